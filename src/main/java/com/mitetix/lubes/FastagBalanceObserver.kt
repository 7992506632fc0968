/*
 * Pushes a fetched FASTag balance into LubesPaymentOptionsActivity. On success the balance is
 * stored both as the activity's idfcPresetLimit and on the payment-options adapter, and only the
 * row for PaymentMethodLabel.IDFCFASTAG is redrawn. Either error variant only passes a message to
 * b0.y.
 */
package com.mitetix.lubes

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class FastagBalanceObserver(private val activity: LubesPaymentOptionsActivity) : (Result2<Response<Data?>>?) -> Unit {
    override fun invoke(result: Result2<Response<Data?>>?) {
        when (result) {
            is Result2.ServerError ->
                b0.y(activity
                ,
                    result.message
                )

            is Result2.ResourceError ->
                b0.y(
                    activity,
                    activity.getString(result.resId)
                )

            is Result2.Success -> {
                // A success with a null response or null data updates nothing.
                result.data?.data?.let {
                    responseData ->
                    activity.idfcPresetLimit = responseData.balance
                    activity.paymentOptionsAdapter.idfcFastagBalance= responseData.balance
                    // Only the single row at the position returned by findPaymentModePosition is
                    // redrawn, not the whole list.
                    activity.paymentOptionsAdapter.notifyItemChanged(activity.paymentOptionsAdapter.findPaymentModePosition(
                        PaymentMethodLabel.IDFCFASTAG))
                }
            }

            else -> {}
        }
    }
}
