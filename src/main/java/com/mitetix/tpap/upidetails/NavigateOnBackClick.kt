/*
 * Click listener that ignores the clicked view and opens a new TpapFragment on the back stack. It
 * is used for the toolbar back icon.
 */
package com.mitetix.tpap.upidetails

import android.view.View
import com.mitetix.tpap.TpapFragment

class NavigateOnBackClick(private val fragment: UpiDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showFragment(
            TpapFragment(),
            backStackName = TpapFragment::class.java.name,
            addBackStack = true
        )
    }
}
