/*
 * Handles the result of a lubes scanner points request, dismissing the loading dialog first. On
 * success it stores the total balance points as a Float on viewModel49 and shows the response
 * message in a dialog whose button finishes the activity. A server error shows its message and
 * pops one back-stack entry when the dialog is dismissed. A resource error shows the resolved
 * string.
 */
package com.mitetix.lubes

import com.mitetix.model.lubess.LubesScannerResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class LubesPointsObserver(private val scannerFragment: LubesScannerFragment) :
    (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        scannerFragment.dismissLoadingDialog()

        when (result) {
            is Result2.Success<*> -> {
                // A null at any step of the chain below leaves the balance at 0.0f. A non-null
                // data value that is not a LubesScannerResponse fails the cast instead.
                val res = result.data as Response<*>?
                scannerFragment.viewModel49.totalBalanced =
                    (res?.data as LubesScannerResponse?)?.data?.response?.response?.totalBalancePoints?.toFloat() ?: 0.0f
                // The message goes through toString(), so a null message is shown as the text
                // "null".
                showErrorDialogWithCallback(scannerFragment.requireActivity(), res?.message.toString(), {
                    it.dismiss()
                    scannerFragment.activity?.finish()
                })
            }

            is Result2.ServerError ->
                showErrorDialogWithCallback(scannerFragment.requireActivity(), result.message.toString(), {
                    it.dismiss()
                    scannerFragment.popBackStack(1)
                })

            is Result2.ResourceError ->
                showErrorDialog(scannerFragment.requireActivity(), scannerFragment.getString(result.resId))

            else -> {}
        }
    }
}
