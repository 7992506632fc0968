package com.mitetix.addmoney

import android.app.Dialog

class DismissAndFinishAction(private val activity: AddMoneyActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // This ignores which dialog called it and finishes the add-money activity.
        activity.finish()
    }
}
