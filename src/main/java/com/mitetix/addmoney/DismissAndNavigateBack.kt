/*
 * Dismisses the given dialog, then triggers the activity's back press handling.
 */
package com.mitetix.addmoney

import android.app.Dialog

class DismissAndNavigateBack(val activity: AddMoneyActivity) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.onBackPressed()
    }
}
