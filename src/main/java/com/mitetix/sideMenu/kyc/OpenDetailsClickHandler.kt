/*
 * Ignores the clicked view and opens a new HpGasDashboardFragment through the owner, naming its
 * back-stack entry after the class's simple name.
 */
package com.mitetix.sideMenu.kyc

import android.view.View
import com.mitetix.hpGas.HpGasDashboardFragment

class OpenDetailsClickHandler(private val owner: KycStatusFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.showFragment(
            HpGasDashboardFragment(),
            backStackName = HpGasDashboardFragment::class.java.simpleName
        )
    }
}
