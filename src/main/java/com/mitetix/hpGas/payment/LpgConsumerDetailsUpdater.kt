/*
 * Handles a consumer-details result for the booking fragment by first closing its loading dialog.
 * Resource and server errors are shown in a dialog on the hosting activity. On success the details
 * are written into the summary views and the user data preferences. View updates sit inside
 * with(binding) and preference writes inside preferences.run, so unqualified names there resolve
 * to the binding and the preferences object. Any other result does nothing beyond closing the
 * dialog.
 */
package com.mitetix.hpGas.payment

import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgConsumerDetailsUpdater(private val fragment: LpgBookingFragment) : (Result2<Response<Data>?>) -> Unit {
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
                // This is null if the response or its inner data is missing, which makes every
                // field below null or empty.
                val data = result.data?.data

                with(binding) {
                    statusText.text = data?.orderNo
                    // Null data leaves this empty, as the stored number below.
                    balanceText.text = data?.consumerNumber?.toString().orEmpty()
                    feeText.text = data?.consumerName
                    discountText.text = data?.orderDate
                    subtotalText.text = data?.orderDealerName
                    taxText.text = data?.orderDealerCode
                    // A null amount is passed to formatDecimalOrDefault as the text "null", since
                    // toString is called on the nullable value.
                    totalText.text = "₹ ${formatDecimalOrDefault(value = data?.refillPaymentAmount.toString())}"
                }

                // This is set before the preferences block because the mobile number key is
                // written from searchValue.
                fragment.searchValue = data?.consumerPhone1.orEmpty()

                val preferences = fragment.preferences
                preferences.run {
                    putPreference("userdatapreferences", "LPG_CONSUMER_NAME", data?.consumerName.orEmpty())
                    putPreference("userdatapreferences", "LPG_CONSUMER_NUMBER", data?.consumerNumber?.toString().orEmpty())
                    putPreference("userdatapreferences", "LPG_AGENCY_NAME", data?.orderDealerName.orEmpty())
                    putPreference("userdatapreferences", "LPG_DELIVERY_ADDRESS", data?.consumerAddress.orEmpty())
                    putPreference("userdatapreferences", "LPG_AMOUNT", data?.refillPaymentAmount?.toString().orEmpty())
                    putPreference("userdatapreferences", "LPG_UNIQUE_CONSUMERID", data?.uniqueConsumerId.orEmpty())
                    putPreference("userdatapreferences", "LPG_QUERY_REF_NO", data?.queryRefNo?.toString().orEmpty())
                    putPreference("userdatapreferences", "LPG_DEALERCODE", data?.orderDealerCode.orEmpty())
                    putPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO", fragment.searchValue)
                    // Without data the stored portability flag keeps its earlier value, unlike the
                    // string keys, which are reset to empty.
                    if (data != null) {
                        putBooleanPreference("isRefill_Portability_Enabled", data.isRefillPortabilityEnabled)
                    }
                }
            }

            else -> {
            }
        }
    }
}
