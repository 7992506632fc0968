/*
 * Handles the result of an LPG consumer-details request for LpgBookingFragment. It hides the
 * loading dialog, shows an error dialog for server or resource errors, and on success fills the
 * booking screen's labels. It then saves consumer, dealer, amount and reference values under
 * "userdatapreferences". It reads and writes the fragment's binding, preferences and searchValue.
 * It needs the fragment attached, because requireActivity throws otherwise.
 */
package com.mitetix.hpGas.payment

import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class OrderDetailsHandler(private val fragment: LpgBookingFragment) : (Result2<Response<Data>>) -> Unit {
    override fun invoke(result2: Result2<Response<Data>>) {
        // Runs before the branch, so the loading dialog closes for every result, including the
        // ignored else cases.
        fragment.dismissLoadingDialog()
        when (result2) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result2.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result2.resId))
            }
            is Result2.Success -> {
                val binding = fragment.binding
                val responseWithData = result2.data
                // Either level may be null; every read below uses safe calls, so a success with no
                // payload blanks the labels instead of throwing.
                val data = responseWithData?.data
                binding.statusText.text = data?.orderNo
                // A null number or null data shows an empty field here, as the preference
                // writes below fall back to "".
                binding.balanceText.text = data?.consumerNumber?.toString() ?: ""
                binding.feeText.text = data?.consumerName
                binding.discountText.text = data?.orderDate
                binding.subtotalText.text = data?.orderDealerName
                binding.taxText.text = data?.orderDealerCode
                binding.totalText.text = "₹ " + formatDecimalOrDefault(amountStr = data?.refillPaymentAmount.toString())

                // Set before the preference writes because LPG_CONSUMER_MOBILENO below stores this
                // same value.
                fragment.searchValue = data?.consumerPhone1 ?: ""
                fragment.preferences.putPreference("userdatapreferences", "LPG_CONSUMER_NAME", data?.consumerName ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_CONSUMER_NUMBER", data?.consumerNumber?.toString() ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_AGENCY_NAME", data?.orderDealerName ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_DELIVERY_ADDRESS", data?.consumerAddress ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_AMOUNT", data?.refillPaymentAmount?.toString() ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_UNIQUE_CONSUMERID", data?.uniqueConsumerId ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_QUERY_REF_NO", data?.queryRefNo?.toString() ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_DEALERCODE", data?.orderDealerCode ?: "")
                fragment.preferences.putPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO", fragment.searchValue)
                // Unlike the string keys, which get "" on null data, this flag is only written
                // when data exists, so any earlier stored value stays.
                data?.let {
                    fragment.preferences.putBooleanPreference("isRefill_Portability_Enabled",
                            it.isRefillPortabilityEnabled)
                }
            }
            else -> {}
        }
    }

}
