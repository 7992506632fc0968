/*
 * Handles the consumer-details response for MakePaymentFragment. On Success it copies the consumer
 * fields into "userdatapreferences" and then picks exactly one outcome: a five-minute retry
 * message, a mobile-number mismatch message, a fetch failure, opening the payment fragment, or the
 * server's error text. Server and resource errors show a dialog, and any other result does
 * nothing. On Success, preferences must be non-null or the !! calls throw.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.hpGas.payment.LpgBookingFragment as LpgPaymentFragment
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgRefillResponseHandler(
    private val fragment: MakePaymentFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<*>?
        fragment.dismissLoadingDialog()

        // Evaluates to "MakePaymentFragment", which the payment fragment receives under
        // INTENT_DATA_12.
        val arg12 = MakePaymentFragment::class.java.simpleName

        when (result) {
            is Result2.Success -> {
                val response = result.data as Response<*>?
                val tempdata = response?.data as Data?

                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_CONSUMER_NAME", tempdata?.consumerName ?: ""
                )
                // When consumerNumber is null, toString() stores the text "null" rather than "",
                // unlike the fields that use an elvis fallback.
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_CONSUMER_NUMBER", tempdata?.consumerNumber.toString()
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_AGENCY_NAME", tempdata?.orderDealerName ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_DELIVERY_ADDRESS", tempdata?.consumerAddress ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_AMOUNT", tempdata?.refillPaymentAmount?.toString() ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_UNIQUE_CONSUMERID", tempdata?.uniqueConsumerId ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_QUERY_REF_NO", tempdata?.queryRefNo?.toString() ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_DEALERCODE", tempdata?.orderDealerCode ?: ""
                )
                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_CONSUMER_MOBILENO", tempdata?.consumerPhone1.toString()
                )

                // The portability flag goes through putBooleanPreference with no store name, and
                // it is not written at all when data is null.
                tempdata?.let {
                    fragment.preferences!!.putBooleanPreference(
                        "isRefill_Portability_Enabled", it.isRefillPortabilityEnabled
                    )
                }

                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_ORDERNO", tempdata?.orderNo ?: ""
                )

                fragment.preferences!!.putPreference(
                    "userdatapreferences", "LPG_ORDERDATE", tempdata?.orderDate ?: ""
                )

                // Only the first matching branch runs. The two checks above the null branch use
                // safe calls, so tempdata is smart-cast to non-null in every branch after it.
                when {
                    // Because this branch is checked first, the five-minute message wins even when
                    // errorCode is also "005".
                    tempdata?.lPGCODLessThanFiveMin == true -> {
                        // A detached fragment has no activity, so the dialog is skipped.
                        fragment.activity?.let {
                            showErrorDialog(
                                it, fragment.getString(R.string.please_try_again_after_5_minutes)
                            )
                        }
                    }
                    tempdata?.errorCode == "005" -> {
                        fragment.activity?.let {
                            showErrorDialog(
                                it, fragment.getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    }
                    tempdata == null -> {
                        showErrorDialog(fragment.requireActivity(), "Unable to fetch consumer details, please try again")
                    }
                    // A null isValidForRefill counts as not valid, because only true fails the !=
                    // true test. For example, refill null and payment true lead here: COMING_FROM
                    // is set and the payment screen opens.
                    tempdata.isValidForRefill != true && tempdata.isValidForPayment == true -> {
                        fragment.preferences!!.putPreference(
                            "userdatapreferences",
                            "COMING_FROM",
                            "ComingfromMakePaymentMobileNo"
                        )
                        val paymentFragment = LpgPaymentFragment().apply {
                            arguments = bundleOf("INTENT_DATA_12" to arg12)
                        }
                        fragment.showFragment(paymentFragment)
                    }
                    // Here payment is false or null, so a fixed message is shown instead of
                    // navigating.
                    tempdata.isValidForRefill == true && tempdata.isValidForPayment != true -> {
                        showErrorDialog(fragment.requireActivity(), "There is no open booking")
                    }
                    // If both flags are true, no branch matches and nothing is shown.
                    tempdata.isValidForRefill != true && tempdata.isValidForPayment != true -> {
                        showErrorDialog(fragment.requireActivity(), tempdata.errorMessage)
                    }
                }
            }

            is Result2.ServerError -> showErrorDialog(fragment.requireActivity(), result.message)
            is Result2.ResourceError -> showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            else -> {}
        }
    }
}
