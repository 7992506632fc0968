/*
 * Handles the outcome of a paycode-generation request and works as a one-argument callback. It
 * dismisses the loading dialog and shows an error dialog for server or resource errors. On a
 * success with at least one entry, it adds the amount to the stored active balance and to a shared
 * conversion value. It then opens the share screen with the first entry's details.
 */
package com.mitetix.fragments.payBypayCode

import androidx.core.os.bundleOf
import com.mitetix.constants.AppConstants
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class PaycodeResultHandler(
    private val fragment: GeneratePaycodeFragment,
    private val amount: String
) : Function1<Result2<Response<List<Data>>>, Unit> {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        // The dialog is dismissed before branching, so it closes for every result, including the
        // ones that fall through to else.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.requireActivity().showErrorDialog(result.message)
            is Result2.ResourceError -> fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
            is Result2.Success -> {
                // Null data is treated as an empty list, so a success with no entries changes no
                // balance and does not navigate.
                val res = result.data?.data ?: emptyList()
                if (res.isNotEmpty()) {
                    // Add the newly generated paycode amount to the stored active balance
                    val activeBalance = fragment.homeViewModel.repository.prefs.sharedPreferences.getString("active_Paycode_Balance", "")?.toDoubleOrNull() ?: 0.0
                    // A missing or non-numeric stored balance counts as 0.0. For example, stored
                    // "50.5" plus amount "20" saves "70.5".
                    fragment.homeViewModel.repository.setActivePaycodeBalance((amount.toDouble() + activeBalance).toString())
                    // The same amount is also added to this global string, so "100.0" plus "20"
                    // becomes "120.0".
                    AppConstants.happyCoinsZillionConversion = (AppConstants.happyCoinsZillionConversion.toDouble() + amount.toDouble()).toString()
                    // The incoming extra is forwarded unchanged, or as an empty string when
                    // absent.
                    val dataFormPay = fragment.arguments?.getString("INTENT_DATA_1") ?: ""
                    // Only the first entry is shown. The class name is used as the back stack name
                    // for the share screen.
                    fragment.showFragment(SharePaycodeFragment().apply {
                        arguments = bundleOf(
                            "PRODUCTNAME" to res[0].product,
                            "AMOUNT" to amount,
                            "PAYCODE" to res[0].payCode,
                            "PAYCODE_EXPIRY" to res[0].payCodeExpiry,
                            "INTENT_DATA_1" to dataFormPay
                        )
                    }, backStackName = SharePaycodeFragment::class.java.name)
                }
            }
            else -> Unit
        }
    }
}
