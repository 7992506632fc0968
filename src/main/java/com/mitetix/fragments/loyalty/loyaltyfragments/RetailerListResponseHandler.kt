/*
 * Handles the retailer-list Result2 by dismissing the loading dialog and turning error results
 * into error dialogs. On success it either shows the reason from the response or replaces the
 * screen with RedeemLubesFragment, passing the retailer category code as INTENT_DATA_1.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import androidx.core.os.bundleOf
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class RetailerListResponseHandler(
    val fragment: LoyaltyFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result2<*>
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ErrorMessage -> fragment.activity?.showErrorDialog(result.message)
            is Result2.ErrorResource -> fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            is Result2.Success -> {
                val response = result.data as Response<LoyaltyMechanicRetailerList>?
                val data = response?.data
                // If the response or its data is null, the success case ends silently here.
                if (data != null) {
                    // Any status other than 1 is treated as a rejection, and data.reason is shown
                    // with DismissDialogAction closing the dialog.
                    if (data.status != 1) {
                        fragment.activity?.showErrorDialogWithCallback(data.reason, DismissDialogAction)
                    } else {
                        val redeemLubesFragment = RedeemLubesFragment()
                        redeemLubesFragment.arguments = bundleOf(
                            "INTENT_DATA_1" to PaymentModeCode.LUBE_CATEGORY_RETAILER.value.toString()
                        )
                        // addBackStack = false means this transaction is not added to the back
                        // stack, unlike the mechanic handler, which keeps the default.
                        fragment.showFragment(redeemLubesFragment, addBackStack = false)
                    }
                }
            }
            else -> Unit
        }
    }

}
