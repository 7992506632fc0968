/*
 * Dialog callback that closes the dialog, then shows AddBankFragment over the AddMoneyActivity
 * with the argument COMING_FROM set to "AddMoneyActivity".
 */
package com.mitetix.addmoney

import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.base.BaseActivity
import com.mitetix.tpap.addbank.AddBankFragment

internal class DismissAndOpenAddBank(
    private val activity: AddMoneyActivity
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        BaseActivity.showFragment(activity, AddBankFragment().apply {
            arguments = bundleOf(
                "COMING_FROM" to "AddMoneyActivity"
            )
        })
    }
}
