/*
 * Handles a loyalty request result for MyVehicleFragment. The loading dialog is dismissed first,
 * errors become an error dialog, and any Success opens LoyaltyFragment under a named back stack
 * entry.
 */
package com.mitetix.dashboard

import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class LoyaltyResultHandler(
    private val fragment: MyVehicleFragment,
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when {
            result is Result2.ServerError -> {
                fragment.activity?.showErrorDialog(result.message)
            }
            result is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }
            result is Result2.Success -> {
                // The success payload is not read here; reaching Success is enough to navigate.
                fragment.showFragment(
                    LoyaltyFragment(),
                    backStackName = LoyaltyFragment::class.java.name
                )
            }
        }
    }
}
