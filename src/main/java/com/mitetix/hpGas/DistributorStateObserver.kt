/*
 * On a non-null StatePair, stores it and shows its value in upper case in detailView. It also
 * clears the fuel and price text and hides the detail layout and pay button, so the later choices
 * must be made again.
 */
package com.mitetix.hpGas

import android.view.View
import com.mitetix.hpGas.dataState.StatePair

class DistributorStateObserver(val fragment: LpgDistributorFragment) : (StatePair?) -> Unit {
    override fun invoke(p1: StatePair?) {
        if (p1 != null) {
            fragment.dataStateCollector = p1
            fragment.binding?.detailView?.visibility = View.VISIBLE
            fragment.binding?.detailView?.text = p1.value.uppercase()
            fragment.binding?.fuelView?.text = ""
            fragment.binding?.priceView?.text = ""
            fragment.binding?.rootLayout?.visibility = View.GONE
            fragment.binding?.payButton?.visibility = View.GONE
        }
    }
}
