/*
 * Handles the result of an LPG consumer lookup for the registration fragment. It first closes the
 * loading dialog, then shows an error dialog or copies the lookup data. On a successful response
 * with status 1000, each consumer field is written into the fragment's lpgViewModel and then saved
 * under the same defaults in the "userdatapreferences" store, so the view model and the stored
 * values match. Missing fields become empty strings. Any other status, a false success flag or
 * another Result2 kind changes nothing and shows nothing.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a plain one-argument callback
 * is expected. It keeps the fragment and writes into its lpgViewModel and contextHelper.
 */
internal class LpgConsumerFetchHandler(
    private val fragment: SuvidhaClubRegistraionFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast throws ClassCastException for anything that is not a Result2. The local name
        // shadows the parameter.
        val result = result as Result2<*>

        // This runs before the branch, so the loading dialog closes on every outcome, including
        // the ones that are ignored.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // The server message is shown as it is, with no generic fallback text, unlike the
                // network branch.
                showErrorDialog(fragment.requireActivity(), result.message)
            }
            is Result2.NetworkError -> {
                // If the fragment has no activity, no dialog is shown. A null or empty cause
                // message is replaced by the generic retry text.
                fragment.activity?.let { safeContext ->
                    showErrorDialog(
                        safeContext,
                        (result.cause.message ?: "")
                            .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                    )
                }
            }
            is Result2.Success<*> -> {
                // When data is null, response is null, the safe call makes the success check
                // false, and nothing is updated.
                val response = result.data as Response<Data>?
                if (response?.success == true) {
                    // 1000 is the status code of a successful lookup
                    when (response.statusCode) {
                        1000 -> {
                            fragment.lpgViewModel.consumerName = (response.data?.consumerName ?: "")
                            // The consumer number is turned into text with toString, and a null
                            // value becomes "".
                            fragment.lpgViewModel.setConsumerNumber(
                                response.data?.consumerNumber?.toString() ?: ""
                            )
                            fragment.lpgViewModel.agencyName = (
                                response.data?.distributorDetails?.distributorName?.toString()
                                    ?: ""
                            )
                            fragment.lpgViewModel.setDeliveryAddress(
                                response.data?.consumerAddress ?: ""
                            )
                            fragment.lpgViewModel.amount = (
                                response.data?.refillPaymentAmount?.toString() ?: ""
                            )
                            fragment.lpgViewModel.setUniqueConsumerId(
                                response.data?.uniqueConsumerId ?: ""
                            )
                            fragment.lpgViewModel.setQueryRefNo(
                                response.data?.queryRefNo?.toString() ?: ""
                            )
                            // The Elvis is applied before toString. A null distributorNumber gives
                            // "".toString(), which is "", and any other value gives its text form.
                            fragment.lpgViewModel.setDealerCode(
                                (response.data?.distributorDetails?.distributorNumber
                                    ?: "").toString()
                            )
                            fragment.lpgViewModel.setConsumerMobileNo(
                                response.data?.consumerPhone1 ?: ""
                            )
                            // The == true comparison turns a null data object into false.
                            fragment.lpgViewModel.setRefillPortabilityEnabled(
                                response.data?.isRefillPortabilityEnabled == true
                            )
                            fragment.lpgViewModel.setDistributorDistrict(
                                response.data?.distributorDetails?.distributorCity ?: ""
                            )
                            // From here on, each preference write uses the same expression and
                            // default as the matching view model setter above. Keep the two lists
                            // in step when a field is added.
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_CONSUMER_NAME",
                                response.data?.consumerName ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_CONSUMER_NUMBER",
                                response.data?.consumerNumber?.toString() ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_AGENCY_NAME",
                                response.data?.distributorDetails?.distributorName?.toString()
                                    ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_DELIVERY_ADDRESS",
                                response.data?.consumerAddress ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_AMOUNT",
                                response.data?.refillPaymentAmount?.toString() ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_UNIQUE_CONSUMERID",
                                response.data?.uniqueConsumerId ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_QUERY_REF_NO",
                                response.data?.queryRefNo?.toString() ?: ""
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_DEALERCODE",
                                (response.data?.distributorDetails?.distributorNumber
                                    ?: "").toString()
                            )
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_CONSUMER_MOBILENO",
                                response.data?.consumerPhone1 ?: ""
                            )
                            // This flag is saved under its own key with no "userdatapreferences"
                            // group, and only when data is non-null. For example, with null data
                            // the view model gets false, but the stored flag keeps its earlier
                            // value.
                            response.data?.let { data ->
                                fragment.contextHelper.putBooleanPreference(
                                    "isRefill_Portability_Enabled",
                                    data.isRefillPortabilityEnabled
                                )
                            }
                            // The district preference is filled from distributorCity, as the view
                            // model setter is.
                            fragment.contextHelper.putPreference(
                                "userdatapreferences",
                                "LPG_DISTRIBUTOR_DISTRICT",
                                response.data?.distributorDetails?.distributorCity ?: ""
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
