/*
 * Turns the leakage complaint registration result into the dialog the user sees. Server and
 * resource errors show an error dialog. A successful response is branched on its errorCode into
 * one of three dialogs: a yes/no prompt to check an existing complaint, a one-off confirmation
 * dialog, or an error dialog carrying the server's message. The shared dialogShowing flag keeps a
 * second confirmation from stacking over the first. The refNo given to the constructor, not the
 * server's complaintRefNo, is handed to the follow-up actions.
 */
package com.mitetix.suvidha

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.registercomplaint.RegisterComplaintDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.DialogInvokeListener
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled
import com.mitetix.utility.DialogCancelListener

/** Observes the leakage complaint registration result and shows the matching dialog. */
class LeakageComplaintResultObserver(
    private val fragment: LeakageCmplnFragment,
    private val refNo: String
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Runs before the branch so the loading indicator is cleared for every outcome, including
        // the ignored ones and the early return below.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                fragment.activity?.let { it.showErrorDialog(result.message) }
            }

            is Result2.ResourceError -> {
                fragment.activity?.let { it.showErrorDialog(fragment.getString(result.resId)) }
            }

            is Result2.Success<*> -> {
                // If the response or its data is null, the method returns here and no dialog
                // appears.
                val response = result.data as Response<*>?
                val resp = response?.data as RegisterComplaintDataList? ?: return

                val complaintRefNo = resp.complaintRefNo
                when {
                    // The match is exact and case-sensitive, so "190" takes this branch and
                    // anything other than "190" or "000" falls through to the error dialog.
                    resp.errorCode.equals("190", ignoreCase = false) -> {
                        fragment.activity?.let {
                            it.showYesNoDialogLabeled(
                                "Already a complaint with  reference no. $complaintRefNo is in process, Pl confirm if you want to check status",
                                okHandler = LeakageDialogActionListener(fragment, refNo),
                                dismissHandler = DismissDialogListener,
                                btnPositive = "Now",
                                btnNegative = "Later"
                            )
                        }
                    }

                    resp.errorCode.equals("000", ignoreCase = false) -> {
                        fragment.activity?.let { ctx ->
                            val msg =
                                "Your complaint with reference no. $complaintRefNo is initiated"
                            val from = ComplaintDialogConfirm(fragment, refNo)
                            // Only one such dialog at a time
                            if (dialogShowing) return
                            // Set before the dialog is built, so a result arriving while this
                            // dialog is open returns at the check above.
                            dialogShowing = true
                            val dialog = Dialog(ctx)
                            dialog.setContentView(R.layout.layout_confirm_error_register_complaint)
                            // Back press and outside taps cannot close it, so the user must press
                            // one of the two buttons.
                            dialog.setCancelable(false)

                            // A transparent window background lets the layout's own shape show
                            // instead of the default dialog frame.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            val yes =
                                dialog.findViewById<TextView>(R.id.yes_Layout)
                            val no =
                                dialog.findViewById<TextView>(R.id.no_Layout)
                            val tvMsg = dialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
                            var str = msg
                            if (str.isEmpty() || str.equals("null", ignoreCase = true)) {
                                str = ctx.getString(R.string.something_went_wrong_try_again)
                            } else {
                                // Looks only at the last character. For example, "…is initiated."
                                // ends in ".", so the text becomes "…is initiated" with the period
                                // dropped.
                                val trimmed = str.substring(str.length - 1, str.length).trim()
                                if (trimmed.endsWith(".")) {
                                    str = str.substring(0, str.length - 1)
                                }
                            }
                            tvMsg.text = str
                            // Yes runs ComplaintDialogConfirm, which calls
                            // fragment.checkComplaint(refNo) and then dismisses the dialog.
                            yes.setOnClickListener(DialogInvokeListener(0, dialog, from))
                            // No runs DialogDismissAction, which only dismisses the dialog.
                            no.setOnClickListener(DialogCancelListener(2, dialog, DialogDismissAction))
                            dialog.show()
                        }
                    }

                    else -> {
                        // Any other errorCode shows the server's errorMessage, and its callback
                        // only closes the dialog.
                        fragment.activity?.let {
                            it.showErrorDialogWithCallback(
                                resp.errorMessage,
                                DialogDismissAction
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
