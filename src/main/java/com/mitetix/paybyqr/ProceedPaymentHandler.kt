/*
 * Dialog callback that dismisses the dialog and posts the payment details, with the view model's
 * mobile number as the authorisation value. It hands the outcome to OtpSentHandler together with
 * the same payment model and retry flag.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel

class ProceedPaymentHandler(
    private val activity: PaymentOptionsActivity,
    private val paymentModel: PaymentModel,
    private val retry: Boolean
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val authorisation = activity.paymentsViewModel.getMobileNumber()
        observeInActivity(
            activity,
            activity.paymentsViewModel.postPaymentDetails(paymentModel, authorisation),
            OtpSentHandler(activity, paymentModel, retry)
        )
    }
}
