/*
 * Reacts to the mechanic-list Result2 by first dismissing the loading dialog and showing error
 * dialogs for error results. On success it either shows the response's reason or opens
 * RedeemLubesFragment with the mechanic category code as INTENT_DATA_1.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import androidx.core.os.bundleOf
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class MechanicListResponseHandler(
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
                // A success carrying a null response or null data stops here, with no dialog and
                // no navigation.
                if (data != null) {
                    // Only status 1 counts as accepted; any other status shows data.reason in a
                    // dialog wired to DialogDismisser.
                    if (data.status != 1) {
                        fragment.activity?.showErrorDialogWithCallback(data.reason, DialogDismisser)
                    } else {
                        val redeemLubesFragment = RedeemLubesFragment()
                        redeemLubesFragment.arguments = bundleOf(
                            "INTENT_DATA_1" to PaymentModeCode.LUBE_CATEGORY_MECHANIC.value.toString()
                        )
                        // This uses showFragment's default back-stack setting, whereas the
                        // retailer handler passes addBackStack = false.
                        fragment.showFragment(redeemLubesFragment)
                    }
                }
            }
            else -> Unit
        }
    }

}
