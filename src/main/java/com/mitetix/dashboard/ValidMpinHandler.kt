/*
 * Turns a Result2 from MPIN validation into exactly one of two callbacks, after closing the
 * fragment's loading dialog. Because it implements the function type, an instance can be passed
 * wherever a (Result2<*>) -> Unit callback is expected.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class ValidMpinHandler(
    private val viewModel: HomeDashboardFragment,
    private val onInvalid: () -> Unit,
    private val onValid: () -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // This runs before any branch, so the dialog also closes on errors.
        viewModel.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> onInvalid()
            is Result2.NetworkError -> onInvalid()
            is Result2.Success -> {
                // A null response, a failed response or an empty list all end in onInvalid. For
                // example, an empty list makes getOrNull(0) return null, so the status check
                // fails.
                val successResponse = result.data as Response<*>?
                if (successResponse != null && successResponse.isSuccessful()) {
                    // Only a first entry with status 1 counts as a valid MPIN
                    val userData =
                        (successResponse.data as List<*>?)?.getOrNull(0) as Data?
                    if (userData?.status == 1) {
                        onValid()
                    } else {
                        onInvalid()
                    }
                } else {
                    onInvalid()
                }
            }

            else -> onInvalid()
        }
    }
}
