/*
 * Turns a string result into a dialog after hiding the loading dialog. Failures and a null success
 * payload show a plain error. A non-null message is shown in a dialog whose callback pops one
 * screen and then dismisses the dialog.
 */
package com.mitetix.suvidha

import com.mitetix.base.BaseFragment
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.payu.socketverification.util.a_2

class GenericResultHandler(
    private val fragment: BaseFragment,
) : (Result2<String>) -> Unit {
    override fun invoke(result: Result2<String>) {
        val fragment = fragment
        fragment.dismissLoadingDialog()

        if (result is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), result.message)
        } else if (result is Result2.NetworkError) {
            showErrorDialog(fragment.requireActivity(), a_2.q0(result.cause))
        } else if (result is Result2.Success) {
            val msg = result.data
            if (msg != null) {
               // If the fragment has no activity, nothing is shown here, whereas the other
               // branches call requireActivity, which throws when the fragment is detached.
               fragment.activity?.let { showErrorDialogWithCallback(it, msg, DialogDismissAndReset(fragment)) }
            } else {
                showErrorDialog(fragment.requireActivity(), "Invalid Request")
            }
        }
    }
}
