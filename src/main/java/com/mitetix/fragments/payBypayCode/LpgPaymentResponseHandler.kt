/*
 * Handles the LPG consumer-details lookup for LpgPayCodeFragment. It closes the loader and shows a
 * dialog for server or network failures. On a successful response with status code 1000, it copies
 * consumer, distributor and booking fields into the shared LPGViewModel and preferences. It then
 * opens GeneratePaycodeFragment when the booking is valid for payment, or shows one of two error
 * messages. A null result, a resource error, an unsuccessful response or any other status code
 * leaves only the loader closed.
 */
package com.mitetix.fragments.payBypayCode

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgPaymentResponseHandler(
    private val fragment: LpgPayCodeFragment
) : (Result2<Any>?) -> Unit {
    override fun invoke(result: Result2<Any>?): Unit = with(fragment) {
        dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                requireActivity().showErrorDialog(result.message)
            }
            is Result2.NetworkError -> {
                requireActivity().showErrorDialog(
                    result.cause.message.let {
                        // When the cause has no message, or an empty one, the generic retry text
                        // is shown instead.
                        if (it.isNullOrEmpty()) getString(R.string.something_went_wrong_try_again) else it
                    }
                )
            }
            is Result2.Success -> {
                (result.data as Response<Data>?).let { response ->
                    if (response?.success == true) {
                        when (response.statusCode) {
                            1000 -> {
                                // Calling `toString()` on a null value gives the text "null". So a
                                // missing consumer name is stored as "null", whereas distributor
                                // fields fall back to "" via `?:`.
                                viewModel.consumerName = response.data?.consumerName.toString()
                                viewModel.setConsumerNumber(response.data?.consumerNumber.toString())
                                viewModel.agencyName =
                                    (response.data?.distributorDetails?.distributorName ?: "").toString()
                                viewModel.setDeliveryAddress(
                                    response.data?.consumerAddress.toString())
                                viewModel.amount = response.data?.refillPaymentAmount.toString()
                                viewModel.setUniqueConsumerId(response.data?.uniqueConsumerId.toString())
                                viewModel.setQueryRefNo(
                                    response.data?.queryRefNo.toString())
                                viewModel.setDealerCode(
                                    (response.data?.distributorDetails?.distributorNumber ?: "").toString())
                                viewModel.setConsumerMobileNo(
                                    response.data?.consumerPhone1.toString())
                                // A missing flag is treated as false.
                                viewModel.setRefillPortabilityEnabled(
                                    response.data?.isRefillPortabilityEnabled ?: false)
                                viewModel.setDistributorDistrict(response.data?.distributorDetails?.distributorCity ?: "")

                                // Order number and order date are both written under the same key
                                viewModel.repository.prefs.preferences.edit()
                                    .putString("LPG_ORDER_NO", response.data?.orderNo ?: "").apply()
                                viewModel.repository.prefs.preferences.edit()
                                    .putString("LPG_ORDER_NO", response.data?.orderDate ?: "").apply()

                                // Only an explicit true counts as valid. Null is handled like
                                // false and falls through to the error checks.
                                if (response.data?.isValidForPayment == true) {
                                    // This local value shadows the handler's fragment property.
                                    // That is why the title is read through `this@with`, the outer
                                    // screen.
                                    val fragment = GeneratePaycodeFragment().apply {
                                        this.arguments = bundleOf(
                                            "INTENT_DATA_1" to this@with.getString(R.string.title_lpg_paycode)
                                        )
                                    }
                                    // Using the class name as the back-stack entry lets back
                                    // navigation return to this form.
                                    showFragment(fragment, backStackName = GeneratePaycodeFragment::class.java.name)
                                } else if (response.data?.errorCode == "005") {
                                    // Uses `activity?`, so nothing is shown if the fragment is no
                                    // longer attached.
                                    activity?.showErrorDialog(
                                        getString(R.string.lpg_mobile_no_different)
                                    )
                                } else {
                                    activity?.showErrorDialog(
                                        getString(R.string.no_valid_booking)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
