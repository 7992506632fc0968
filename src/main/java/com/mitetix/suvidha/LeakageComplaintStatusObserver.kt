/*
 * Handles the check-complaint result for LeakageCmplnFragment. Server and resource errors show an
 * error dialog. A success with data shows a non-cancellable dialog with the first complaint's
 * reference number and status. The dialog's yes button goes through DialogInvokeListener to
 * LeakageRetryDismissListener, which dismisses the dialog and calls popBackStack(1) on the
 * fragment. The shared dialogShowing flag decides whether the dialog opens; this observer sets the
 * flag but never clears it.
 */
package com.mitetix.suvidha

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.AppCompatTextView
import android.widget.TextView
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.checkcomplaint.CheckComplaintData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.DialogInvokeListener
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.showErrorDialog

/** Shows the reference number and status of an existing leakage complaint. */
class LeakageComplaintStatusObserver(private val fragment: LeakageCmplnFragment) : Function1<Result2<Response<CheckComplaintData>>?, Unit> {
    override fun invoke(resource: Result2<Response<CheckComplaintData>>?) {
        // Runs for every result, including null; any result other than the three handled below
        // does nothing more.
        fragment.dismissLoadingDialog()
        if (resource is Result2.ServerError) {
            val activity = fragment.getActivity()
            // The error is shown only while the fragment is attached to an activity; otherwise the
            // message is dropped.
            if (activity != null) showErrorDialog(
                activity,
                (resource).message
            )
        } else if (resource is Result2.ResourceError) {
            val activity = fragment.getActivity()
            if (activity != null) showErrorDialog(
                activity,
                fragment.getString((resource).resId)
            )
        } else if (resource is Result2.Success) {
            val checkComplaintData = (resource).data?.data
            if (checkComplaintData != null) {
                val activity = fragment.getActivity()
                if (activity != null) {
                    // Only index 0 of the complaint list is read. A null list leaves both values
                    // null, and setText then shows empty text.
                    val complaintRefNo = checkComplaintData.data?.get(0)?.complaintRefNo
                    val currentStatusCode = checkComplaintData.data?.get(0)?.currentStatusCode
                    val onYes = LeakageRetryDismissListener(fragment)
                    // Only one such dialog is shown at a time
                    if (!dialogShowing) {
                        dialogShowing = true
                        val dialog = Dialog(activity)
                        dialog.setContentView(R.layout.error_alert_mechanic_service)
                        // Back presses and outside taps cannot close the dialog, so the yes button
                        // is the only way out.
                        dialog.setCancelable(false)
                        // The colour is fully transparent, so only the layout's own background
                        // shows.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val yesButton = dialog.findViewById<AppCompatTextView>(R.id.yes_Layout)
                        val tvRefNo = dialog.findViewById<TextView>(R.id.tvRefNo)
                        val tvStatus = dialog.findViewById<TextView>(R.id.tvStatus)
                        tvRefNo.setText(complaintRefNo)
                        tvStatus.setText(currentStatusCode)
                        yesButton.setOnClickListener(DialogInvokeListener(1, dialog, onYes))
                        dialog.show()
                    }
                }
            }
        }
    }
}
