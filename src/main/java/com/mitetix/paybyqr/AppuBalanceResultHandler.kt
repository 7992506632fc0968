/*
 * Handles the result of the ICICI fastag balance request on the Appu payment options screen.
 * Server and resource errors pass their message to b0.y. A success that carries data stores the
 * balance as the activity's presetLimit and saves the tag id through the repository. It then gives
 * the balance to the adapter and redraws that payment row.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.constants.enums.PaymentMethodLabel
import com.google.android.play.core.splitinstall.b0

class AppuBalanceResultHandler(
    private val activity: PaymentOptionsAppuActivity
) : Function1<Result2<*>?, Unit> {

    override fun invoke(result: Result2<*>?) {
        activity.apply {
            when (result) {
                is Result2.ServerError -> b0.y(activity, result.message)
                is Result2.ResourceError -> b0.y(activity, getString(result.resId))
                is Result2.Success<*> -> {
                    // A null response or null inner data skips every update, so the previous
                    // limit, tag id and row stay as they were.
                    val data = result.data as Response<Data>?
                    data?.data?.let {
                        presetLimit = it.balance
                        // A missing hex tag id is stored as an empty string, not null.
                        paymentViewModel.repository.setIciciFastagHaxtagId(it.hexTagId ?: "")
                        adapter.iciciFastagBalance = it.balance
                        // Only the row whose payment mode is ICICIFASTAG is redrawn; it is found
                        // by label rather than by a fixed index.
                        adapter.notifyItemChanged(adapter.findPaymentModePosition(PaymentMethodLabel.ICICIFASTAG))
                    }
                }
                else -> {}
            }
        }
    }
}
