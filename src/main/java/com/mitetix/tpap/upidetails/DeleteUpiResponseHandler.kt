/*
 * Handles a Result2 that carries a list of UpiProviderData after a UPI address is deleted. It
 * first closes the fragment's loading dialog, then reads only the first provider entry.
 */
package com.mitetix.tpap.upidetails

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.UpiProviderData
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class DeleteUpiResponseHandler(
    private val fragment: UpiDetailsFragment
) : (Result2<Response<List<UpiProviderData>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<UpiProviderData>>>) {
        fragment.dismissLoadingDialog()

        // A non-success result, or a null or empty list, only closes the loading dialog and shows
        // nothing.
        if (result is Result2.Success) {
            val providers = result.data?.data
            if (!providers.isNullOrEmpty()) {
                val data = providers[0]

                // Status 1 shows a success dialog whose dismissal opens TpapFragment. Any other
                // status shows data.reason, but only while the fragment is still attached to an
                // activity.
                when (data.status) {

                    1 -> showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        "UPI ${fragment.upiAddress} has been deleted successfully",
                        DismissAndNavigate(fragment)
                    )

                    else -> fragment.activity?.let { act ->
                        showErrorDialog(
                            act,
                            data.reason
                        )
                    }
                }
            }
        }
    }
}
