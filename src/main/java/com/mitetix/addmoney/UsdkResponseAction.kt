/*
 * Deferred action that shows the activity's UPI response dialog for the stored SDK response.
 */
package com.mitetix.addmoney

import com.cyralia.ultrasdk.Models.USDKResponse

class UsdkResponseAction(private val activity: AddMoneyActivity, private val response: USDKResponse?) : () -> Unit {
    override fun invoke() {
        activity.showUpiResponseDialog(response, false)
    }
}
