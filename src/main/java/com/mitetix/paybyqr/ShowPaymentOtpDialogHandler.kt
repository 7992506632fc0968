/*
 * Runs when the "OTP sent" dialog is closed and opens the OTP entry dialog. It assumes the stored
 * result is a Success with a non-null data map. OtpSentHandler guarantees this by creating it only
 * for non-empty data, and any other value would fail the cast or the non-null assertion. Three
 * reference ids read from that map by key go to PaymentConfirmAction together with the selected
 * option's bank id. Proceeding is handled by ProceedPaymentHandler and dismissal by
 * DismissOnlyHandler.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.showOtpDialogDefault

internal class ShowPaymentOtpDialogHandler(
    private val activity: PaymentOptionsActivity,
    private val response: Result2<Response<Map<String, Any>>>,
    private val model: PaymentModel,
    private val isLubesTransaction: Boolean
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // The "OTP sent" dialog set the shared dialog flag; closed here, it must clear it too.
        dialogShowing = false

        response as Result2.Success<Response<Map<String, Any>>>

        var map = response.data.data!!
        val transId = activity.paymentsViewModel.getStringFromMap("raw_Transaction_Id", map)

        map = response.data.data!!
        val hppayRefId = activity.paymentsViewModel.getStringFromMap("HPCLTxnID", map)

        map = response.data.data!!
        val bankRefId = activity.paymentsViewModel.getStringFromMap("BankRefID", map)

        val bankId = activity.selectedPaymentOption.bankId

        showOtpDialogDefault(
            activity,
            PaymentConfirmAction(
                activity,
                transId,
                hppayRefId,
                bankRefId,
                bankId
            ),
            ProceedPaymentHandler(activity, model, isLubesTransaction),
            DismissOnlyHandler
        )
    }
}
