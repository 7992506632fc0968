/*
 * Handles the existing-customer lookup result on the given fragment. After closing the loading
 * dialog, it shows server and resource errors in a dialog. On success it branches on the response
 * error code: some codes go to handleCustomerCheck, "145" asks the user whether to continue to
 * enrollment, and any other code shows the error message. Unlike ConsumerDataHandler, it never
 * checks the consumer name first.
 */
package com.mitetix.register

import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled

/**
 * Processes consumer lookup response for an existing customer
 */
class ConsumerLookupHandler(
    private val fragment: ExistingHPGasCustomerFragment
) : (Result2<Response<Data?>>) -> Unit {
    override fun invoke(result: Result2<Response<Data?>>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> activity?.let { showErrorDialog(it, result.message) }
                is Result2.ResourceError -> activity?.let { showErrorDialog(it, getString(result.resId)) }
                is Result2.Success -> {
                    // A null response, data object or code falls through to the else branch.
                    when (result.data?.data?.errorCode) {
                        "000",
                        "101" -> {
                            // Only "000" and "101" call b_2.c before handleCustomerCheck; "005"
                            // skips that call.
                            com.moengage.core.analytics.b_2.c(
                                requireContext(),
                                true,
                                "HP Gas"
                            )
                            handleCustomerCheck(result.data.data)
                        }

                        "005" -> {
                            handleCustomerCheck(result.data.data)
                        }

                        "145" -> {
                            val data = result.data?.data
                            // Inside this branch the code is always "145". The data!! below holds
                            // because the code was read through the same object.
                            val errorCode = result.data?.data?.errorCode
                            // Ok runs EnrollmentDialogAction with the name, pin code and code;
                            // Cancel runs DismissDialogAction.
                            showYesNoDialogLabeled(
                                requireActivity(),
                                "This consumer number is not registered with Northwind Fuel. Do you want to proceed with Northwind Wallet enrollment?",
                                EnrollmentDialogAction(
                                    this@with,
                                    data!!.consumerName,
                                    data.pinCode,
                                    errorCode
                                ), DismissDialogAction, "Ok", "Cancel"
                            )
                        }

                        else -> {
                            activity?.let { showErrorDialog(it, result.data?.data?.errorMessage) }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
