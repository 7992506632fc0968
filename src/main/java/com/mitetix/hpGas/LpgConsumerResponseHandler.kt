/*
 * Reacts to the LPG consumer details request for LpgBookingFragment. Server and network errors
 * become dialogs. A valid success fills the fragment's consumer details and saves the consumer,
 * distributor and payment fields to preferences. Other outcomes only dismiss the loading dialog.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgConsumerResponseHandler(private val fragment: LpgBookingFragment): (Result<*>)->Unit{

    override fun invoke(result: Result<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result.ServerError -> {
                // requireActivity throws if the fragment is detached, whereas the network branch
                // skips its dialog in that case.
                showErrorDialog(
                    fragment.requireActivity(),
                    result.message
                )
            }
            is Result.NetworkError -> {
                fragment.activity?.let { activity ->
                    showErrorDialog(
                        activity,
                        (result.cause.message ?: "").ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) },
                    )
                }
            }
            is Result.Success -> {
                // This cast is unchecked, so a different payload type goes unnoticed until its
                // fields are read.
                val response = result.data as Response<Data>?

                if (response == null || response.success != true || response.statusCode != 1000) {
                    return
                }

                fragment.fillConsumerDetails(response)
                val consumerData = response.data

                with(fragment) {
                    // Every value except the portability flag goes under the same
                    // "userdatapreferences" first argument.
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_NAME",
                        consumerData?.consumerName ?: "",
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_NUMBER",
                        consumerData?.consumerNumber.toString(),
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_AGENCY_NAME",
                        consumerData?.distributorDetails?.distributorName?.toString() ?: "",
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_DELIVERY_ADDRESS",
                        consumerData?.consumerAddress ?: "",
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_AMOUNT",
                        consumerData?.refillPaymentAmount.toString()
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_UNIQUE_CONSUMERID",
                        consumerData?.uniqueConsumerId ?: ""
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_QUERY_REF_NO",
                        consumerData?.queryRefNo.toString()
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_DEALERCODE",
                        consumerData?.distributorDetails?.distributorNumber?.toString() ?: "",
                    )
                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_MOBILENO",
                        consumerData?.consumerPhone1 ?: "",
                    )

                    // Written only when the flag is non-null, so any earlier stored value is left
                    // in place otherwise.
                    consumerData?.isRefillPortabilityEnabled?.let { isEnabled ->
                        preferences.putBooleanPreference(
                            "isRefill_Portability_Enabled",
                            isEnabled
                        )
                    }

                    preferences.putPreference(
                        "userdatapreferences",
                        "LPG_DISTRIBUTOR_DISTRICT",
                        consumerData?.distributorDetails?.distributorCity ?: "",
                    )
                }
            }
            else -> {}
        }
    }
}
