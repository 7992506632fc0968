/*
 * Click handler on the payment status screen that opens the home screen and finishes the
 * activities sharing its task affinity.
 */
package com.mitetix.suvidhaclub

import android.content.Intent
import android.view.View
import com.mitetix.dashboard.HomePageActivity

class OpenHomeFromStatusAction(
    private val activity: SuvidhaClubPaymentStatusActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        with(activity) {
            startActivity(Intent(activity, HomePageActivity::class.java))
            finishAffinity()
        }
    }
}
