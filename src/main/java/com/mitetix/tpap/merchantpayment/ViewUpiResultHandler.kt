/*
 * Continues a UPI lookup once the user's UPI list loads: a null model does nothing, an empty list
 * closes the loading dialog, and a non-empty list starts observing the provider fetch with
 * UpiLookupResultHandler, leaving the dialog open here.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.extensions.observeInOwner
import com.mitetix.tpap.viewupi.ViewUpiModel

class ViewUpiResultHandler(
    private val payToUpiIdFragment: PayToUpiIdFragment
) : (ViewUpiModel?) -> Unit {
    override fun invoke(viewUpiModel: ViewUpiModel?) {
        viewUpiModel?.run {
            if (listOfAllUpis.isEmpty())
                payToUpiIdFragment.dismissLoadingDialog()
            else {
                payToUpiIdFragment.observeInOwner(
                    liveData = payToUpiIdFragment.tpapViewModel.fetchUpiProviders(),
                    onChanged = UpiLookupResultHandler(
                        fragment = payToUpiIdFragment
                    )
                )
            }
        }
    }
}
