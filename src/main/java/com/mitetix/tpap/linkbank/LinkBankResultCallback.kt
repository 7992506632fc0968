/*
 * Handles the result of a bank-link request for the owning fragment, always hiding its loading
 * dialog first. Server and network failures show an error dialog. On success it reads the first
 * provider record from the response, sends a tracking event, and checks the record's status.
 * Status 1 either returns to the add-money flow, by posting COMPLETED and popping two entries, or
 * opens LinkBankDetailsFragment with account data read from the fragment. Any other status shows
 * the record's reason in an error dialog.
 */
package com.mitetix.tpap.linkbank

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.linkbankdetails.LinkBankDetailsFragment
import com.mitetix.tpap.model.UpiProviderData
import com.mitetix.utility.showErrorDialog
import java.text.SimpleDateFormat
import java.util.Date

class LinkBankResultCallback(
    private val fragment: LinkBankAccountFragment,
    private val upiId: String,
    private val bankName: String,
    private val accountReference: String
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when {
            result is Result2.ServerError -> {
                fragment.activity?.let { activity ->
                    activity.showErrorDialog(result.message)
                }
            }

            result is Result2.NetworkError -> {
                fragment.activity?.let { activity ->
                    activity.showErrorDialog(
                        result.cause.message.orEmpty().ifEmpty {
                            // Used when the exception has no message or an empty one.
                            fragment.getString(R.string.something_went_wrong_try_again)
                        }
                    )
                }
            }

            result is Result2.Success<*> -> {
                // These are unchecked casts, so a non-null payload of another type throws
                // ClassCastException here instead of being skipped.
                val vpaResponse = result.data as Response<*>?
                val providerList = vpaResponse?.data as List<*>?

                // Proceed only when the response carries provider data
                if (!providerList.isNullOrEmpty()) {
                    // Only the first provider entry is read. A null or empty list ends the
                    // callback silently, with the loading dialog already dismissed.
                    val upiProviderData = providerList[0] as UpiProviderData
                    
                    // Track UPI link success
                    val trackAttributes = arrayListOf<Pair<String, Any>>().apply {
                        add(Pair("UPI Enabled", true))
                        // The fragment gets this same list when it holds only the UPI Enabled
                        // pair, so any pairs it adds come before Name.
                        fragment.trackAttributes(this)
                        val userName = fragment.viewModel.repository.getCustomerName()
                        add(Pair("Name", userName))
                        val mobileNumber = fragment.viewModel.getMobileNumber()
                        add(Pair("Mobile no", mobileNumber))
                        add(Pair("App Version", "5.38"))
                        add(Pair("Platform Type", "FuelPay Android"))
                        // A formatting failure leaves Time empty rather than dropping the event.
                        // The pattern is month-day-year with 24-hour time.
                        val time = try {
                            SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Date())
                        } catch (e: Exception) {
                            ""
                        }
                        add(Pair("Time", time))
                        add(Pair("Upi Id", upiId))
                        add(Pair("Bank Name", bankName))
                    }
                    fragment.sendTrackEvent("Link bank account success", trackAttributes)
                    
                    if (upiProviderData.status == 1) {
                        // Update viewModel.selectedAccount with the selected account
                        fragment.viewModel.selectedAccount = fragment.selectedAccount
                        
                        // This is an exact match on a caller name. Any other value, including
                        // null, opens the details screen.
                        if (fragment.comingFrom == "AddMoneyActivity") {
                            fragment.viewModel.messageLiveData.postValue("COMPLETED")
                            fragment.popBackStack(2)
                        } else {
                            val linkBankDetailsFragment = LinkBankDetailsFragment().apply {
                                // The INTENT_DATA_3 value carries an "Account: " prefix, which
                                // LinkBankDetailsFragment strips again before forwarding it.
                                arguments = bundleOf(
                                    "INTENT_DATA_1" to fragment.selectedIndex,
                                    "INTENT_DATA_2" to fragment.upiAddress,
                                    "INTENT_DATA_3" to "Account: ${fragment.accountNumber}",
                                    "INTENT_DATA_4" to fragment.cardDigits,
                                    "INTENT_DATA_5" to fragment.accountType,
                                    "INTENT_DATA_6" to fragment.payerVaCopy,
                                    "INTENT_DATA_7" to fragment.bankId,
                                    "INTENT_DATA_8" to accountReference
                                )
                            }

                            fragment.showFragment(
                                linkBankDetailsFragment,
                                backStackName = LinkBankDetailsFragment::class.java.name
                            )
                        }
                    }else{
                        fragment.activity?.let { activity ->
                            activity.showErrorDialog(upiProviderData.reason)
                        }
                    }
                }
            }
        }
    }
}
