/*
 * Turns a device-binding result into one of two callbacks. It first dismisses the fragment's
 * loading dialog. It then calls onSuccess only for a Result2.Success whose data is a successful
 * Response whose first Data item has status 1. Server errors, network errors and all other cases
 * call onFailure.
 */
package com.mitetix.tpap.upibinding

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class DeviceBindingResponseHandler(
    private val fragment: UpiDeviceBindingFragment,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> onFailure()
                is Result2.NetworkError -> onFailure()
                is Result2.Success<*> -> {
                    if ((result.data as? Response<*>)?.isSuccessful == true) {
                        val apiResponse = result.data as? Response<List<Data>>
                        // An empty or null list gives null here, so the status check fails and
                        // onFailure runs.
                        val dataResponse = apiResponse?.data?.getOrNull(0)
                        if (dataResponse?.status == 1) {
                            onSuccess()
                        } else {
                            onFailure()
                        }
                    } else {
                        onFailure()
                    }
                }

                else -> onFailure()
            }
        }
    }
}
