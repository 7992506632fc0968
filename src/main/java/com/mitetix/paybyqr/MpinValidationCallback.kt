/*
 * Dismisses the loading dialog, then turns the MPIN validation result into a call to one of two
 * callbacks. Every result other than a qualifying success leads to onMpinFailure.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class MpinValidationCallback(
    private val activity: PaymentOptionsActivity,
    private val onMpinSuccess: () -> Unit,
    private val onMpinFailure: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.dismissLoadingDialog()

        // Handle different result types
        when (p1) {
            is Result2.ServerError -> onMpinFailure()
            is Result2.NetworkError -> onMpinFailure()
            is Result2.Success<*> -> {
                val response = p1.data as Response<List<Data>>?
                if (response?.isSuccessful == true) {
                    val firstData = response.data?.getOrNull(0)
                    // Only a successful response whose first entry exists and has a status other
                    // than 1 passes. For example, status 0 calls onMpinSuccess, while status 1 or
                    // an empty list calls onMpinFailure.
                    if (firstData == null || firstData.status == 1) {
                        onMpinFailure()
                    } else {
                        onMpinSuccess()
                    }
                } else {
                    onMpinFailure()
                }
            }
            else -> onMpinFailure() // Any other result
        }
    }
}
