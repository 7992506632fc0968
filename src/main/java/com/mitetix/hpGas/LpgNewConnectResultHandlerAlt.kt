/*
 * Reacts to the result of a new-connection request made from IdentityProofFragment, the same way
 * as LpgNewConnectResultHandler. Errors log a failure event and show their message. Success logs a
 * success event and shows a confirmation. If firstLoad is set, it also restarts HomePageActivity
 * as a fresh task.
 */
package com.mitetix.hpGas

import android.content.Intent
import com.mitetix.R
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgNewConnectResultHandlerAlt(private val owner: IdentityProofFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(it: Result2<*>) {
        owner.dismissLoadingDialog()
        when (it) {
            is Result2.ServerError -> {
                // Both error kinds log the same failure event name.
                owner.trackEvent("LPG_NewConnect_Fail")
                owner.activity?.let { it1 ->
                    showErrorDialog(
                        it1,
                        it.message
                    )
                }
            }
            is Result2.ResourceError -> {
                owner.trackEvent("LPG_NewConnect_Fail")
                owner.activity?.let { it1 ->
                    showErrorDialog(
                        it1,
                        owner.getString(it.resId)
                    )
                }
            }
            is Result2.Success<*> -> {
                // The event is logged even when the fragment is detached; only the confirmation
                // dialog is skipped then.
                owner.trackEvent("LPG_NewConnect_Success")
                owner.activity?.let { it1->
                    showErrorDialog(
                        it1,
                        owner.getString(R.string.connection_request_sent_successfully)
                    )
                }
                // Runs only when firstLoad is true; otherwise the current screen stays in place.
                if(owner.homeViewModel.firstLoad){
                    val intent= Intent(owner.requireContext(), HomePageActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK clears the current task, so HomePageActivity
                        // becomes its root and Back cannot return here.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    owner.startActivity(intent)
                }
            }
            else -> {}
        }
    }

}
