/*
 * Turns the result of a raise-complaint request into UI on UpiHelpFragment. It closes the loading
 * dialog first, then branches on the Result2 subtype. Errors show a dialog. An ApiResponse's
 * response code picks an email draft, a duplicate-complaint message or the server message. A
 * Success with full transaction details opens ComplaintFragment with them. The email branch reads
 * selectedComplaint with !!, so a complaint must have been stored before that result arrives.
 */
package com.mitetix.tpap.upihelp

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.formatTwoDecimals
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.upicomplaint.ComplaintFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

internal class UpiComplaintResultHandler(
    private val fragment: UpiHelpFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {

        // Called before the branch, so the loading dialog closes even for subtypes that the empty
        // else branch ignores.
        fragment.dismissLoadingDialog()

        when (result) {

            is Result2.ServerError -> {
                showErrorDialogWithCallback(
                    context = fragment.requireActivity(),
                    message = result.message,
                    callback = DismissDialogNoop
                )
            }

            is Result2.ApiResponse<*> -> {

                // A null payload, a null model or a null code all skip the let block and reach the
                // fallback dialog below, which shows the ApiResponse's message.
                val response = result.response as Response<*>?
                val errorMessage = result.message

                val data = response?.data as RaiseTransactionComplaintModel?

                data?.apiMessage?.response?.let { code ->

                    when (code) {

                        "1053" -> {

                            // Code 1053 drafts an email. A description of "Amount debited" gives
                            // the subject "Subject-Amount debited". The body carries the mobile
                            // number and upiRemarks as the reference number.
                            val subject =
                                "Subject-" + fragment.selectedComplaint!!.description

                            val mobileNo = fragment.viewModel.getMobileNumber()
                            val refNumber = fragment.upiRemarks

                            val body =
                                "Mobile no: $mobileNo \n Upi reference no: $refNumber"

                            // ACTION_SENDTO with a bare mailto: URI targets apps that handle
                            // mailto. Recipient, subject and body travel as extras.
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                this.data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, arrayOf("helpdesk@mail.example"))
                                putExtra(Intent.EXTRA_SUBJECT, subject)
                                putExtra(Intent.EXTRA_TEXT, body)
                            }

                            // Any exception from starting the chooser is caught and replaced by a
                            // short toast with the no-email-app string.
                            try {
                                fragment.startActivity(
                                    Intent.createChooser(intent, "Send Mail")
                                )
                            } catch (e: Exception) {
                                Toast.makeText(
                                    fragment.context,
                                    fragment.getString(R.string.err_email_app_not_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        "1051" -> {
                            // Code 1051 ignores the server message and shows a fixed local string
                            // about multiple complaints.
                            showErrorDialogWithCallback(
                                context = fragment.requireActivity(),
                                message = fragment.getString(
                                    R.string.cannot_raise_multiple_complaint
                                ),
                                callback = DismissDialogOnly
                            )
                        }

                        else -> {
                            // Any other code, for example "1000", shows the ApiResponse's own
                            // message.
                            showErrorDialogWithCallback(
                                context = fragment.requireActivity(),
                                message = errorMessage,
                                callback = DismissDialogSimple
                            )
                        }
                    }
                    // Fallback when there is no response code or no dialog was shown
                } ?: showErrorDialogWithCallback(
                    context = fragment.requireActivity(),
                    message = errorMessage,
                    callback = DismissDialogBasic
                )
            }

            is Result2.NetworkError -> {
                // A null or zero-length cause message falls back to the generic retry string.
                showErrorDialogWithCallback(
                    context = fragment.requireActivity(),
                    message = result.cause.message
                        ?.takeIf { it.isNotEmpty() }
                        ?: fragment.getString(R.string.something_went_wrong_try_again),
                    callback = DismissThenExit(fragment)
                )
            }

            is Result2.Success<*> -> {

                // Response, its data, mobileAppData and details must all be present to open the
                // complaint screen. Any missing level goes to the error dialog.
                val response = result.data as Response<*>?
                val data = response?.data as RaiseTransactionComplaintModel?
                val mobileData = data?.mobileAppData
                val details = mobileData?.details

                if (response != null &&
                    data != null &&
                    mobileData != null &&
                    details != null
                ) {

                    // The original transaction's fields go under keys INTENT_DATA_2 to
                    // INTENT_DATA_8. The amount passes through formatTwoDecimals and then
                    // formatDecimalOrDefault. The screen is added to the back stack under its
                    // class name.
                    fragment.showFragment(
                        ComplaintFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_2" to details.originalTxnPayerName,
                                "INTENT_DATA_3" to details.originalTxnPayeeva,
                                "INTENT_DATA_4" to formatDecimalOrDefault(
                                    amount = details.originalTxnAmount.formatTwoDecimals()
                                ),
                                "INTENT_DATA_5" to details.originalTxnDate,
                                "INTENT_DATA_6" to details.complaintRefNo,
                                "INTENT_DATA_7" to details.originalTxnRrn,
                                "INTENT_DATA_8" to details.originalTxnId
                            )
                        },
                        backStackName = ComplaintFragment::class.java.name
                    )

                } else {
                    // The dialog is shown only while an activity is attached. Its message comes
                    // from the Success payload itself, because the parsed model was incomplete.
                    fragment.activity?.let {
                        val data = result.data
                        showErrorDialog(it, data?.message)
                    }
                }
            }

            else -> {}
        }
    }
}
