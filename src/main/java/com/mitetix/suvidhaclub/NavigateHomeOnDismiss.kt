/*
 * Dialog callback that opens the home screen and finishes this activity together with those below
 * it sharing its task affinity.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

class NavigateHomeOnDismiss(
    private val activity: SuvidhaClubPaymentActivity
) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        activity.startActivity(Intent(activity, HomePageActivity::class.java))
        activity.finishAffinity()
    }
}
