/*
 * Handles the result of the IDFC fastag balance request on the Appu payment options screen. Server
 * and resource errors pass their message to b0.y. A success with data stores the balance as
 * presetFastagLimit and gives it to the adapter. It then redraws the IDFC row; unlike the ICICI
 * handler, it stores no tag id.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class IdfcBalanceResultHandler(
    private val activity: PaymentOptionsAppuActivity
) : Function1<Result2<*>?, Unit> {

    override fun invoke(result: Result2<*>?) {
        activity.apply {
            when (result) {
                is Result2.ServerError -> b0.y(activity, result.message)
                is Result2.ResourceError -> b0.y(activity, getString(result.resId))
                is Result2.Success<*> -> {
                    // A null response or null data leaves the limit and the row unchanged; a null
                    // result, or any other result type, is ignored.
                    val data = result.data as Response<Data>?
                    data?.data?.let {
                        presetFastagLimit = it.balance
                        adapter.idfcFastagBalance = it.balance
                        // Only the row whose payment mode is IDFCFASTAG is redrawn, found by its
                        // label.
                        adapter.notifyItemChanged(adapter.findPaymentModePosition(PaymentMethodLabel.IDFCFASTAG))
                    }
                }
                else -> {}
            }
        }
    }
}
