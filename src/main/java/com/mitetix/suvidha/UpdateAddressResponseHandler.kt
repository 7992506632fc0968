/*
 * Handles the result of a location update for UpdateAddressFragment. After the loading dialog
 * closes, errors go to b0.D. A success with non-null data shows a confirmation whose dismissal
 * runs UpdateAddressDismissHandler.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class UpdateAddressResponseHandler(
    private val fragment: UpdateAddressFragment
) : (Result2<*>) -> Unit {
    override operator fun invoke(it: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (it) {
            is Result2.ServerError -> b0.D(
                fragment.requireActivity(),
                it.message
            )
            is Result2.NetworkError -> b0.D(
                fragment.requireActivity(),
                a_2.q0(it.cause)
            )
            is Result2.Success<*> -> {
                // A null payload shows nothing. UpdateConsumerLocationCoroutine returns an empty
                // string on success, which is non-null and so still shows the confirmation.
                if (it.data != null) {
                    showErrorDialogWithCallback(
                        context = fragment.requireActivity(),
                        message = "Geo-Coordinates updated successfully",
                        callback = UpdateAddressDismissHandler(fragment)
                    )
                }
            }
            else -> {}
        }
    }
}
