/*
 * Handles an ICICI FASTag balance result. Errors pass their message to b0.y. A success carrying
 * data stores the balance as the activity's preset maximum, saves the hex tag ID in the payments
 * repository, and redraws that option's row in the payment option adapter.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.constants.enums.PaymentMethodLabel
import com.google.android.play.core.splitinstall.b0

class FastagBalanceHandler(private val activity: PaymentOptionsActivity) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        when (response) {
            is Result2.ServerError -> b0.y(activity, response.message)
            is Result2.ResourceError -> b0.y(activity, activity.getString(response.resId))
            is Result2.Success<*> -> {
                val data = (response.data as Response<Data>?)?.data
                // A success without data changes nothing.
                data?.let {
                    activity.presetMaxAmount = it.balance
                    // A null hexTagId is saved as an empty string.
                    activity.paymentsViewModel.repository.setIciciFastagHaxtagId(it.hexTagId ?: "")
                    val adapter = activity.paymentOptionAdapter
                    adapter.iciciFastagBalance = it.balance
                    // Only the ICICI FASTag row is redrawn, so it shows the new balance.
                    adapter.notifyItemChanged(adapter.findPaymentModePosition(PaymentMethodLabel.ICICIFASTAG))
                }
            }
            else -> {}
        }
    }
}
