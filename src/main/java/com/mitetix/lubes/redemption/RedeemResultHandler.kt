/*
 * Observer for the redeem LiveData: it first closes the loading dialog and then shows the error
 * text or the exception message. On a successful response it stores the new total balance and
 * shows the server message with a callback that finishes the activity.
 */
package com.mitetix.lubes.redemption

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

@Suppress("UNCHECKED_CAST")
class RedeemResultHandler(private val fragment: LubesCoinsToWalletFragment) : (Result2<*>) -> Unit {
    override fun invoke(it: Result2<*>) {
        // This runs before the branch, so every result, including one that matches no branch,
        // clears the dialog.
        fragment.dismissLoadingDialog()
        when (it) {
            is Result2.Error -> {
                showErrorDialog(fragment.requireActivity(), it.message)
            }

            is Result2.Failure -> {
                showErrorDialogWithCallback(fragment.requireActivity(), it.exception.message, DismissDialogAction)
            }

            is Result2.Success<*> -> {
                // The cast is unchecked, hence the suppression; data of another type throws
                // ClassCastException.
                val response = it.data as Response<Data>?
                if (response?.success == true && response.data != null) {
                    response.data?.response?.let {
                        // Updates the balance shared through the activity-scoped lpgViewModel; a
                        // null totalBalancePoints becomes 0.
                        fragment.lpgViewModel.totalBalanced =
                            it.totalBalancePoints?.toFloat() ?: 0f
                    }
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        response.message,
                        FinishActivityAction(fragment)
                    )
                } else {
                    b0.y(
                        fragment.activity, response?.message
                    )
                }
            }

            else -> {}
        }
    }
}
