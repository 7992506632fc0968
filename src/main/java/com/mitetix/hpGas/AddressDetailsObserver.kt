/*
 * Fills the fragment's detail section from a non-null StateRecord and reveals it along with the
 * pay button, but only once fuelView already holds text. A null record, or an empty fuelView,
 * leaves the screen unchanged.
 */
package com.mitetix.hpGas

import android.view.View
import com.mitetix.hpGas.dataState.StateRecord

class AddressDetailsObserver(val fragment: LpgDistributorFragment) : (StateRecord?) -> Unit {
    override fun invoke(p1: StateRecord?) {
        if (p1 != null) {
            if (fragment.binding?.fuelView?.text.toString().isNotEmpty() == true)
            {
                // Stored first, because the next lines read region, url and type back from the
                // stored record.
                fragment.dataStateHandler = p1
                fragment.binding?.priceView?.text = p1.name.uppercase()
                fragment.binding?.amountView?.text = fragment.dataStateHandler?.region
                fragment.binding?.titleView?.text = fragment.dataStateHandler?.url
                fragment.binding?.summaryView?.text = fragment.dataStateHandler?.type
                fragment.binding?.rootLayout?.visibility = View.VISIBLE
                fragment.binding?.payButton?.visibility = View.VISIBLE
            }
        }
    }
}
