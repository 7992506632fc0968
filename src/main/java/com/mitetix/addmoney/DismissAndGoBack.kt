/*
 * Dialog callback that dismisses the dialog, then runs the activity's back navigation.
 */
package com.mitetix.addmoney

import android.app.Dialog

class DismissAndGoBack(val activity: AddMoneyActivity) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.onBackPressed()
    }
}
