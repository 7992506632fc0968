/*
 * Renders the fetched payment methods on the fragment. For every outcome it shows the action
 * button, hides the secondary loading bar and dismisses the loading dialog. Errors then open an
 * error dialog, while success builds the list and rebuilds the fragment's validateStatusList.
 */
package com.mitetix.paymentmethods

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ResponseHandler(private val fragment: PaymentMethodsFragment)
    : (Result2<Response<ArrayList<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<ArrayList<Data>>>) {
        with(fragment) {
            with(binding) {
                actionButton.visibility = View.VISIBLE
                secondaryLoadingBar.visibility = View.GONE
            }
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), result.message)
                }
                is Result2.ResourceError -> {
                    showErrorDialog(requireActivity(), getString(result.resId))
                }
                is Result2.Success -> {
                    // Null or empty data leaves the previous adapter and status list in place.
                    if (!(result.data?.data.isNullOrEmpty())) {
                        val paymentMethodList = arrayListOf<Data>()
                        // Method id 9616 is not listed
                        for (i in result.data?.data!!) {
                            if (i.method_id != "9616") {
                                paymentMethodList.add(i)
                            }
                        }
                        adapter = PaymentMethodAdapter(requireActivity(), paymentMethodList, this)
                        binding.paymentMethodsList.adapter = adapter

                        // Cleared first so a repeated result does not append duplicates.
                        validateStatusList.clear()
                        for (aPaymentMethodResData in paymentMethodList) {
                            val paymentModeIcon = adapter.getPaymentMethodTypeAndIcon(aPaymentMethodResData.method_name)
                            // A status that is not an integer string makes toInt throw.
                            val status_code = aPaymentMethodResData.status.toInt()
                            val payment_mode_id = aPaymentMethodResData.method_id
                            // Position is always 0 here, so every entry starts at 0; e.g. two
                            // methods give two entries with position 0, in list order.
                            validateStatusList.add(ValidateStatus(paymentModeIcon, 0, status_code, payment_mode_id))
                        }
                    }
                }
            }
        }
    }
}
