/*
 * Handles the result of a point-redeem request from LubesPointRedeemFragment. The loading dialog
 * is dismissed before any branch. Errors open dialogs, and a network error closes through
 * ReceiptDialogDismisser. A success with data shows the server message and then runs
 * LubesHomeNavigator. Any other success passes its message to b0.y.
 */
package com.mitetix.lubes

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class ResponseDialogHandler(private val fragment: LubesPointRedeemFragment) : (Result2<Any?>) -> Unit {
    override fun invoke(t: Result2<Any?>) {
        fragment.dismissLoadingDialog()
        when (t) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), t.message)
            }

            is Result2.NetworkError -> {
                // The cause's message may be null and is passed on as it is.
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    t.cause.message,
                    ReceiptDialogDismisser
                )
            }

            is Result2.Success -> {

                val response = t.data as? Response<*>
                // success == true treats a null flag as false, so it counts like an explicit
                // failure.
                val hasData = response != null && response.success == true &&
                        response.data != null
                if (hasData) {
                    val response =
                        t.data
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        response.message,
                        LubesHomeNavigator(fragment)
                    )
                } else {
                    // response is null here when data is not a Response, so a null message is
                    // passed.
                    b0.y(fragment.activity, response?.message)
                }
            }
            else -> {}
        }
    }
}
