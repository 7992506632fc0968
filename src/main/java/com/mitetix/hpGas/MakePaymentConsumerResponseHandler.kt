/*
 * Processes the consumer-details lookup for the make-payment screen. It closes the loading dialog,
 * reports server and resource errors in a dialog, and ignores other result kinds. A success first
 * saves every consumer field to the "userdatapreferences" store. It then picks one outcome in
 * order: the COD flag, error code "005", or, when data is present, the refill and payment flags. A
 * success whose data is null stores the cleared keys and shows nothing.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.hpGas.payment.LpgBookingFragment
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class MakePaymentConsumerResponseHandler(private val fragment: MakePaymentFragment) : (Result2<Response<Data>?>) -> Unit {
    override fun invoke(result: Result2<Response<Data>?>) {
        // Runs ahead of the when, so no result leaves the loading dialog open.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(
                    fragment.requireActivity(),
                    fragment.getString(result.resId),
                )
            }
            is Result2.Success -> {
                // preferences!! fails with an exception if the fragment's preferences are null.
                // With null data, these writes still run and set most keys to an empty string.
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_CONSUMER_NAME",
                    result.data?.data?.consumerName ?: ""
                )
                // There is no elvis on consumerPhone1 below, so a null one is stored as the text
                // "null", not as an empty string.
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_CONSUMER_NUMBER",
                    result.data?.data?.consumerNumber?.toString() ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_AGENCY_NAME",
                    result.data?.data?.orderDealerName ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_DELIVERY_ADDRESS",
                    result.data?.data?.consumerAddress ?: ""
                )
                // The amount and the query reference go through toString, and a null value is
                // stored as an empty string.
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_AMOUNT",
                    result.data?.data?.refillPaymentAmount?.toString() ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_UNIQUE_CONSUMERID",
                    result.data?.data?.uniqueConsumerId ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_QUERY_REF_NO",
                    result.data?.data?.queryRefNo?.toString() ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_DEALERCODE",
                    result.data?.data?.orderDealerCode ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_CONSUMER_MOBILENO",
                    result.data?.data?.consumerPhone1.toString()
                )
                // Skipped when data is null, which leaves whatever flag value was saved before. It
                // is written without a store name.
                result.data?.data?.let {
                    fragment.preferences!!.putBooleanPreference(
                        "isRefill_Portability_Enabled",
                        it.isRefillPortabilityEnabled
                    )
                }
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_ORDERNO",
                    result.data?.data?.orderNo ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences",
                    "LPG_ORDERDATE",
                    result.data?.data?.orderDate ?: ""
                )
                // A null flag or null data compares unequal to true, so control falls through to
                // the error-code check.
                if (result.data?.data?.lPGCODLessThanFiveMin == true)
                {
                    // If the fragment is detached, activity is null and no dialog appears. The
                    // requireActivity calls elsewhere would throw instead.
                    fragment.activity?.let {
                        showErrorDialog(
                            it,
                            fragment.getString(R.string.please_try_again_after_5_minutes),
                        )
                    }
                }
                else if (result.data?.data?.errorCode=="005")
                {
                    // Only the exact string "005" matches, and only when the COD flag was not
                    // true.
                    fragment.activity?.let {
                        showErrorDialog(
                            it,
                            fragment.getString(R.string.lpg_mobile_no_different),
                        )
                    }
                }
                else if (result.data?.data != null)
                    {
                    // From here on, data is non-null. Payment-only
                    // validity leads to booking. When both flags are true, nothing is shown.
                    if (!result.data?.data!!.isValidForRefill && result.data?.data!!.isValidForPayment) {
                        // Example: refill invalid and payment valid. The COMING_FROM value is
                        // saved before showFragment is called with a new booking fragment.
                        fragment.preferences!!.putPreference(
                            "userdatapreferences",
                            "COMING_FROM",
                            "ComingfromMakePaymentMobileNo"
                        )
                        fragment.showFragment(LpgBookingFragment())
                    } else if (!result.data?.data!!.isValidForRefill && !result.data?.data!!.isValidForPayment) {
                        // When neither refill nor payment is valid, the server's errorMessage is
                        // shown unchanged.
                        showErrorDialog(fragment.requireActivity(), result.data?.data!!.errorMessage)
                    } else if (result.data?.data!!.isValidForRefill && !result.data?.data!!.isValidForPayment) {
                        // A valid refill without payment validity shows a fixed message.
                        showErrorDialog(fragment.requireActivity(), "There is no open booking")
                    }
                }
            }

            else -> {}
        }
    }
}
