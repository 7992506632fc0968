package com.mitetix.dashboard

import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment
import com.mitetix.net.Result
import com.mitetix.utility.showErrorDialog

class LoyaltyFragmentObserver(private val fragment: HomeDashboardFragment) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        // The loading dialog is dismissed for every result. NetworkError and other unhandled cases
        // show no message.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result.ServerError -> fragment.activity?.let { it.showErrorDialog(result.message) }
            is Result.ResourceError -> fragment.activity?.let { it.showErrorDialog(fragment.getString(result.resId)) }
            is Result.Success<*> -> {
                // The success data is ignored; success only opens LoyaltyFragment.
                val frg = LoyaltyFragment()
                fragment.showFragment(frg, backStackName = LoyaltyFragment::class.java.name)
            }
            else -> {}
        }
    }
}
