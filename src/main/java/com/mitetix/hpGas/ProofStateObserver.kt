/*
 * On a non-null StateDetails, clears the price, amount, title and summary text and hides the
 * detail layout and pay button.
 */
package com.mitetix.hpGas

import android.view.View
import com.mitetix.hpGas.dataState.StateDetails

class ProofStateObserver(val fragment: LpgDistributorFragment) : (StateDetails?) -> Unit {
    override fun invoke(p1: StateDetails?) {
        if (p1 != null) {
            // The record is stored and shown only when detailView already has text, as it does
            // after DistributorStateObserver runs. The clearing below happens either way.
            if (fragment.binding?.detailView?.text.toString().isNotEmpty() == true) {
                fragment.dataStateMapper = p1
                fragment.binding?.fuelView?.text = p1.title.uppercase()
            }
            fragment.binding?.priceView?.text = ""
            fragment.binding?.amountView?.text = ""
            fragment.binding?.titleView?.text = ""
            fragment.binding?.summaryView?.text = ""
            fragment.binding?.rootLayout?.visibility = View.GONE
            fragment.binding?.payButton?.visibility = View.GONE
        }
    }
}
