/*
 * Handles the address submission response on AddressProofFragment. After closing the loading
 * dialog, it shows server or resource errors. When the submit body is successful, it reopens the
 * loading dialog and observes a fresh profile fetch through AddressDataObserver. That observer's
 * callback is a KycResponseCallback holding this submit result.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class SubmitResultObserver(
    private val fragment: AddressProofFragment
) : (Result2<Response<*>?>?) -> Unit {

    override fun invoke(result: Result2<Response<*>?>?) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> activity?.showErrorDialog(
                    result.message.toString()
                )

                is Result2.ResourceError -> activity?.showErrorDialog(getString(result.resId))
                is Result2.Success -> {
                    result.data?.let {
                        if (it.isSuccessful) {
                            // Fetch latest profile
                            val handler = KycResponseCallback(fragment, result)
                            // AddressDataObserver closes this dialog when the profile result
                            // arrives, which is why it is shown again right after the dismiss
                            // above.
                            showLoadingDialog()
                            observeInOwner(
                                homeViewModel.fetchProfile(),
                                AddressDataObserver(fragment, handler)
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
