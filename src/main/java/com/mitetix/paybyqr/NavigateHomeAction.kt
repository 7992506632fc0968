/*
 * Dialog action that opens HomePageActivity and finishes this activity, along with the ones below
 * it that share its affinity.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

class NavigateHomeAction(private val activity: PaymentOptionsActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.startActivity(Intent(activity, HomePageActivity::class.java))
        activity.finishAffinity()
    }
}
