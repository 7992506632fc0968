/*
 * Click handler that calls the fragment's popBackStack with a count of 1.
 */
package com.mitetix.paymentreceipt

import android.view.View

class ViewClickHandler(private val fragment:PaymentReceiptFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.popBackStack(1)
    }
}
