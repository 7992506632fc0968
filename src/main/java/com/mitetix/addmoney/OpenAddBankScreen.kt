/*
 * Dialog callback that closes the dialog it is given, then shows AddBankFragment over
 * AddMoneyActivity with a COMING_FROM argument naming AddMoneyActivity.
 */
package com.mitetix.addmoney

import com.mitetix.base.BaseActivity
import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.tpap.addbank.AddBankFragment

class OpenAddBankScreen(val activity: AddMoneyActivity) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        // The dialog is closed before the fragment transaction starts.
        p1.dismiss()

        val fragment = AddBankFragment().apply {
            arguments = bundleOf(
                "COMING_FROM" to "AddMoneyActivity",
            )
        }
        // The back-stack entry is named after the fragment class.
        BaseActivity.showFragment(activity, fragment, tag = AddBankFragment::class.java.name)
    }
}
