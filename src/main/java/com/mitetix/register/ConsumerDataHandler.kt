/*
 * Turns a consumer lookup result into the fragment's next step. It closes the loading dialog and
 * shows server or resource errors in a dialog. On success it opens enrollment when a consumer name
 * is present; otherwise the response error code chooses between handleCustomerCheck and an error
 * dialog.
 */
package com.mitetix.register

import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Processes consumer data response for the consumer lookup
 */
class ConsumerDataHandler(
    private val fragment: ExistingHPGasCustomerFragment
) : (Result2<Response<Data?>>) -> Unit {
    override fun invoke(result: Result2<Response<Data?>>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> activity?.let { showErrorDialog(it, result.message) }
                is Result2.ResourceError -> activity?.let { showErrorDialog(it, getString(result.resId)) }
                is Result2.Success -> {
                    val consumerHPGasData = result.data?.data
                    // A missing data object or missing code becomes an empty string here, so
                    // openEnrollmentFragment is never given null for it.
                    val errorCode = consumerHPGasData?.errorCode ?: ""
                    val consumerName = consumerHPGasData?.consumerName

                    // A non-empty name wins over any error code: name "A" with code "145" still
                    // opens enrollment. The !! holds because the name was read from that same
                    // object.
                    if (!consumerName.isNullOrEmpty()) {
                        openEnrollmentFragment(consumerName, consumerHPGasData!!.pinCode, errorCode)
                        return@with
                    }

                    // Only "000" and "101" call b_2.c first; "005" goes straight to
                    // handleCustomerCheck.
                    when (consumerHPGasData?.errorCode) {
                        "000",
                        "101" -> {
                            com.moengage.core.analytics.b_2.c(
                                requireContext(),
                                true,
                                "HP Gas"
                            )
                            handleCustomerCheck(consumerHPGasData)
                        }

                        "005" -> {
                            handleCustomerCheck(consumerHPGasData)
                        }

                        else -> {
                            // A null code also lands here.
                            activity?.let { showErrorDialog(it, consumerHPGasData?.errorMessage) }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
