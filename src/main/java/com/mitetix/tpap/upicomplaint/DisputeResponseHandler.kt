/*
 * Handles the reply to a dispute-status request on behalf of a ComplaintFragment. Whatever the
 * outcome, it first dismisses the loading dialog. Server and network errors both show the same
 * generic error dialog, and a success opens UpiComplaintStatusFragment with details of the first
 * dispute. Any other Result2 outcome only closes the dialog.
 */
package com.mitetix.tpap.upicomplaint

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckDispute
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment
import com.mitetix.utility.showErrorDialog

internal class DisputeResponseHandler(private val host: ComplaintFragment) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        host.dismissLoadingDialog()
        // A null activity means the fragment is detached, so the error branches skip the dialog
        // rather than call getString on a detached host.
        val context = host.activity
        when {
            result is Result2.ServerError -> {
                context?.let { activity ->
                    activity.showErrorDialog(host.getString(R.string.something_went_wrong_try_again))
                }
            }

            result is Result2.NetworkError -> {
                context?.let { activity ->
                    activity.showErrorDialog(host.getString(R.string.something_went_wrong_try_again))
                }
            }

            // If the reply has no data, no dispute list, an empty list or a first entry without
            // disputeInfo, nothing further runs and the user sees no screen change after the
            // dialog closes.
            result is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val statusRes = result.data as Response<UpiCheckDispute>?
                // Opens the status screen for the first dispute that carries transaction info
                statusRes?.data?.mobileAppData?.details?.dispute?.getOrNull(0)?.disputeInfo?.let { disputeInfo ->
                    val statusFragment = UpiComplaintStatusFragment()
                    statusFragment.arguments = bundleOf(
                        "INTENT_DATA_1" to disputeInfo.orgTxnStatus,
                        "INTENT_DATA_2" to disputeInfo.adjflag,
                        "INTENT_DATA_3" to disputeInfo.adjreasoncode,
                        "INTENT_DATA_4" to disputeInfo.Remarks
                    )
                    host.replaceFragment(statusFragment, backStackName = UpiComplaintStatusFragment::class.java.name)
                }
            }
        }
    }
}
