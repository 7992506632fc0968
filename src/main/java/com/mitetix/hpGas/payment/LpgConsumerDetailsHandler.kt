/*
 * Fills the booking fragment's summary fields from a consumer-details response and stores the same
 * values in the user data preferences. The fragment's loading dialog is closed first, whatever the
 * result. Resource and server errors are shown in a dialog on the hosting activity. On success the
 * phone number is kept on the fragment and then saved, so the stored mobile number always matches
 * searchValue.
 */
package com.mitetix.hpGas.payment

import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgConsumerDetailsHandler(private val fragment: LpgBookingFragment) : (Result2<Response<Data>?>) -> Unit {
    override fun invoke(result: Result2<Response<Data>?>) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
            }

            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(result.message)
            }

            is Result2.Success -> {
                val binding = fragment.binding
                // This is null when either the result data or its inner data is missing, and every
                // field below then falls back to null or empty text.
                val data = result.data?.data
                binding.statusText.text = data?.orderNo
                // Like the saved copy below, a missing number shows here as an empty field.
                binding.balanceText.text = data?.consumerNumber?.toString().orEmpty()
                binding.feeText.text = data?.consumerName
                binding.discountText.text = data?.orderDate
                binding.subtotalText.text = data?.orderDealerName
                binding.taxText.text = data?.orderDealerCode
                val amount = data?.refillPaymentAmount
                binding.totalText.text =
                    "₹ ${formatDecimalOrDefault(value = amount.toString())}"
                // This must run before the preference writes, because they read searchValue back
                // as the saved mobile number.
                fragment.searchValue = data?.consumerPhone1.orEmpty()
                val preferences = fragment.preferences
                // Save booking-related values
                preferences.putPreference("userdatapreferences", "LPG_CONSUMER_NAME", data?.consumerName.orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_CONSUMER_NUMBER", data?.consumerNumber?.toString().orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_AGENCY_NAME", data?.orderDealerName.orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_DELIVERY_ADDRESS", data?.consumerAddress.orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_AMOUNT", data?.refillPaymentAmount?.toString().orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_UNIQUE_CONSUMERID", data?.uniqueConsumerId.orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_QUERY_REF_NO", data?.queryRefNo?.toString().orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_DEALERCODE", data?.orderDealerCode.orEmpty())
                preferences.putPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO", fragment.searchValue)
                // With no data, the portability flag keeps whatever was stored before, while the
                // string keys above are overwritten with empty text.
                if (data != null) {
                    preferences.putBooleanPreference("isRefill_Portability_Enabled", data.isRefillPortabilityEnabled)
                }
            }

            else -> {

            }
        }
    }
}
