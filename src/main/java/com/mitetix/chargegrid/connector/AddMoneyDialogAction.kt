/*
 * Dialog callback that stores two boolean flags in shared preferences, one true and one false, and
 * then opens the add-money screen with a false first extra and an empty amount.
 */
package com.mitetix.chargegrid.connector

import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity

class AddMoneyDialogAction(
    private val fragment: ChargeGridConnectorFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // Each flag uses its own edit and apply, so both writes are queued to disk asynchronously.
        fragment.viewModel.repository.prefs.preferences.edit().putBoolean("ISADDMONEY_DASHBOARD", true).apply()
        fragment.viewModel.repository.prefs.preferences.edit().putBoolean("IS_CCAVENUE_OPEN_FORSALE", false).apply()
        val intent = Intent(fragment.requireActivity(), AddMoneyActivity::class.java)
        intent.putExtra("INTENT_DATA_1", false)
        intent.putExtra("AMOUNT", "")
        fragment.startActivity(intent)
    }
}
