/*
 * Observer that dismisses the loading dialog for every result and shows server or resource errors
 * as dialogs on the hosting activity. On success it opens a new LoyaltyFragment under a back-stack
 * name equal to its class name. Other results only dismiss the dialog.
 */
package com.mitetix.dashboard

import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class LoyaltyFragmentObserver(private val fragment: HomeDashboardFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.activity?.let { it.showErrorDialog(result.message) }
            is Result2.ResourceError -> fragment.activity?.let { it.showErrorDialog(fragment.getString(result.resId)) }
            is Result2.Success<*> -> {
                val frg = LoyaltyFragment()
                fragment.showFragment(frg, backStackName = LoyaltyFragment::class.java.name)
            }
            else -> {}
        }
    }
}
