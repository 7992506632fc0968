/*
 * Turns the surrender request result into a dialog after hiding the loading dialog. A server error
 * shows the server message. A network error shows text built from the cause. A success with data
 * stores the surrenderSubmit flag and then shows the returned text. Each dialog gets its own
 * callback to run when it is closed.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.payu.socketverification.util.a_2

class SurrenderResponseHandler(private val fragment: SurrenderConnectionFragment) : ((Result2<Any>)->Unit){

    override fun invoke(result: Result2<Any>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    result.message.toString(),
                    SurrenderConnectionDismissHandler(fragment)
                )
            }
            is Result2.NetworkError -> {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    a_2.q0(result.cause),
                    SurrenderConnectionCloseHandler(fragment)
                )
            }
            is Result2.Success -> {
                // A success with null data shows "Invalid Request" instead and leaves the
                // surrenderSubmit flag unset.
                if (result.data != null) {

                    fragment.viewModel.repository.prefs.sharedPreferences.edit()
                        .putBoolean("surrenderSubmit", true).apply()
                    // The success payload must be a String, since the cast throws for any other
                    // type.
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        result.data as String,
                        SurrenderExitDialogAction(fragment)
                    )

                } else {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        "Invalid Request",
                        SurrenderErrorDialogAction(fragment)
                    )
                }

            }
            else -> {}
        }
    }

}
