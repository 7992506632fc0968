/*
 * Runs as a dashboard callback: a mobileCode of "005" shows an error dialog, and any other value
 * passes the fragment manager and navigation graph to d_2.y0.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.utility.showErrorDialog
import com.payu.custombrowser.util.d_2

class ProfileNavigationAction(private val fragment: HpGasDashboardFragment) : (() -> Unit) {
    override fun invoke() {
        if (fragment.mobileCode == "005") {
            fragment.activity?.let {
                showErrorDialog(
                    it,
                    fragment.getString(R.string.lpg_mobile_no_different)
                )
            }
        } else {
            d_2.y0(
                fragment.requireActivity().supportFragmentManager,
                R.navigation.suvidha_club_nav_graph,
            )
        }
    }
}
