/*
 * Handles the result of a paycode generation request for PayCodeFragment. It dismisses the loading
 * dialog and records a success or failure tracking event with the amount and product. On success
 * it adds the amount to the stored active paycode balance and opens the slot-booking screen or the
 * share screen with the first returned paycode. The fragment's addToBookSlot flag decides which
 * screen opens.
 */
package com.mitetix.fragments.payBypayCode

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.fragments.bookslot.BookSlotFragment
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Implements a function type, so an instance can be passed wherever a callback taking Any? is
 * expected.
 */
class PaymentResultHandler(
    private val fragment: PayCodeFragment,
    private val amount: String?,
    private val productName: Any
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // The generic part of this cast is unchecked because of type erasure; only the Result2
        // subtype is tested by the when below.
        val result = state as Result2<Response<List<Data>>>
        // Dismissed before branching, so the dialog closes on every outcome, including Result2
        // kinds that no branch handles.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                val trackableProperties =
                    arrayListOf<Pair<String, Any>>(
                        Pair(
                            "Paycode Amount",
                            try {
                                // Tracked amount: null or empty gives 0.0, and a non-numeric
                                // string such as "abc" is caught and also gives 0.0. The same rule
                                // is repeated in the other two branches.
                                if (amount.isNullOrEmpty()) 0.0 else amount.toDouble()
                            } catch (ignored: NumberFormatException) {
                                0.0
                            }
                        ),
                        Pair("Product", productName.toString())
                    )
                fragment.sendTrackEvent("Generate_FuelCode_Fail", trackableProperties)
                fragment.activity?.showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                val trackableProperties =
                    arrayListOf<Pair<String, Any>>(
                        Pair(
                            "Paycode Amount",
                            try {
                                if (amount.isNullOrEmpty()) 0.0 else amount.toDouble()
                            } catch (ignored: NumberFormatException) {
                                0.0
                            }
                        ),
                        Pair("Product", productName.toString())
                    )
                fragment.sendTrackEvent("Generate_FuelCode_Fail", trackableProperties)
                // Shows the text of the string resource id carried by the error rather than a
                // server message.
                fragment.activity
                    ?.showErrorDialog(fragment.getString(result.resId))
            }
            is Result2.Success -> {
                val trackableProperties =
                    arrayListOf<Pair<String, Any>>(
                        Pair(
                            "Paycode Amount",
                            try {
                                if (amount.isNullOrEmpty()) 0.0 else amount.toDouble()
                            } catch (ignored: NumberFormatException) {
                                0.0
                            }
                        ),
                        Pair("Product", productName.toString())
                    )
                fragment.sendTrackEvent("Generate_FuelCode_Success", trackableProperties)
                val response = result.data
                // A missing response or data list is treated as an empty list and leads to the
                // error dialog at the end.
                val paycodeResponse: List<Data> = response?.data ?: arrayListOf()
                if (paycodeResponse.isNotEmpty()) {
                    // The stored balance is text. A missing key gives "" and leaves the balance at
                    // 0.00, and so does a value that does not parse.
                    val currentBalance: String =
                        fragment.viewModel.repository.prefs.preferences
                            .getString("active_Paycode_Balance", "") ?: ""
                    var balance = 0.00
                    if (currentBalance.isNotEmpty()) {
                        try {
                            balance = currentBalance.toDouble()
                        } catch (ignored: java.lang.NumberFormatException) {
                        }
                    }
                    // For example, a stored "150.0" and an amount of "200.00" give "350.0", which
                    // is saved through the repository and mirrored in
                    // AppConstants.currentActiveBaLance.
                    fragment.viewModel.repository.setActivePaycodeBalance((balance + amount!!.toDouble()).toString())
                    AppConstants.currentActiveBaLance = (balance + amount.toDouble()).toString()
                    // Both screens get the paycode and expiry from the first entry of the returned
                    // list only; any further entries are ignored.
                    if (fragment.addToBookSlot) {
                        val bookSlotFragment = BookSlotFragment()
                        // Same keys as the share screen, plus FuelPayCodeFragment set to true.
                        val args = bundleOf(
                            "PRODUCTNAME" to productName.toString(),
                            "AMOUNT" to amount,
                            "PAYCODE" to paycodeResponse[0].payCode,
                            "PAYCODE_EXPIRY" to paycodeResponse[0].payCodeExpiry,
                            "INTENT_DATA_1" to fragment.getString(R.string.title_fuel_paycode),
                            "FuelPayCodeFragment" to true
                        )
                        bookSlotFragment.arguments = args
                        // The class name serves as the back stack name for this transaction.
                        fragment.showFragment(
                            bookSlotFragment,
                            backStackName = BookSlotFragment::class.java.name
                        )
                    } else {
                        val bundle =
                            SharePaycodeFragment()
                        val args = bundleOf(
                            "PRODUCTNAME" to productName.toString(),
                            "AMOUNT" to amount,
                            "PAYCODE" to paycodeResponse[0].payCode,
                            "PAYCODE_EXPIRY" to paycodeResponse[0].payCodeExpiry,
                            "INTENT_DATA_1" to fragment.getString(R.string.title_fuel_paycode)
                        )
                        bundle.arguments = args
                        fragment.showFragment(
                            bundle,
                            backStackName = SharePaycodeFragment::class.java.name
                        )
                    }
                } else {
                    // A success with no paycodes shows the response message instead of navigating
                    // and leaves the stored balance unchanged.
                    fragment.activity?.showErrorDialog(response?.message)
                }
            }
            else -> {
            }
        }
    }

}
