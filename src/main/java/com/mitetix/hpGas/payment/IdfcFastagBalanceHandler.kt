/*
 * Handles the result of an IDFC FASTag balance request the same way as the ICICI handler, but
 * writes no preference. Errors go to b0.y, and a successful response with data sets idfcLimit and
 * the adapter's IDFC balance, then redraws the IDFC FASTag row.
 */
package com.mitetix.hpGas.payment

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

// Shows errors, or stores the IDFC FASTag balance and refreshes its payment option.
class IdfcFastagBalanceHandler(
    private val activity: HPGasBookingActivity
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                b0.y(activity, result.message)
            }
            is Result2.ResourceError -> {
                b0.y(activity, activity.getString(result.resId))
            }
            is Result2.Success -> {
                (result.data as Response<*>?)?.data?.let {
                    val response: Response<Data> =
                        result.data as Response<Data>
                    // Returns from invoke when the payload is null, leaving idfcLimit and the
                    // adapter unchanged.
                    val data = response.data ?: return
                    activity.apply {
                        idfcLimit = data.balance
                        paymentAdapter?.idfcFastagBalance = data.balance
                        paymentAdapter?.let {
                            // findPaymentModePosition locates the IDFC FASTag row, so only that
                            // item rebinds with the new balance.
                            it.notifyItemChanged(it.findPaymentModePosition(PaymentMethodLabel.IDFCFASTAG))
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
