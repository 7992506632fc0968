/*
 * Handles an IDFC FASTag balance result. Errors pass their message to b0.y. A success carrying
 * data sets the balance both as the activity's preset minimum and on the adapter, then redraws
 * only the IDFC FASTag row.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class IdfcBalanceHandler(private val activity: PaymentOptionsActivity) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        when (response) {
            is Result2.ServerError -> b0.y(activity, response.message)
            is Result2.ResourceError -> b0.y(activity, activity.getString(response.resId))
            is Result2.Success<*> -> {
                val data = (response.data as Response<Data>?)?.data
                // A success without data leaves the activity and the adapter unchanged.
                data?.let {
                    activity.presetMinAmount = it.balance
                    val adapter = activity.paymentOptionAdapter
                    adapter.idfcFastagBalance = it.balance
                    adapter.notifyItemChanged(adapter.findPaymentModePosition(PaymentMethodLabel.IDFCFASTAG))
                }
            }
            else -> {}
        }
    }
}
