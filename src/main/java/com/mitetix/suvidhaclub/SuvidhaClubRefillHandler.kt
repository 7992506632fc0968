/*
 * Handles the refill-detail result. On every result it first removes the timer fragment if one is
 * attached. On an Error it resets the payment views through the activity's companion helper and
 * shows the error message. Success and loading results do nothing beyond removing the timer.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.fragments.TimerFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class SuvidhaClubRefillHandler(
    private val activity: SuvidhaClubPaymentActivity,
    private val txnRef: String
) : (Result2<Response<RefillDtls>>) -> Unit {
    override fun invoke(result: Result2<Response<RefillDtls>>) {
        // The timer removal runs for every result, including Loading, before the result type is
        // checked.
        activity.supportFragmentManager.findFragmentByTag(TimerFragment::class.java.simpleName)
            ?.let {
                val tx = activity.supportFragmentManager.beginTransaction()
                tx.remove(it)
                tx.commit()
            }
        when (result) {
            is Result2.Error -> {
                // A null errorMessage falls back to the generic retry string.
                val message =
                    result.errorMessage ?: activity.getString(R.string.something_went_wrong_try_again)

                // Views are reset before the dialog opens, so the screen behind the error already
                // shows its default state.
                SuvidhaClubPaymentActivity.resetPaymentViews(activity)
                showErrorDialog(
                    activity,
                    message,
                )

            }

            else -> {}
        }
    }
}
