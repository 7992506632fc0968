/*
 * Handles the ICICI FASTag balance response for the payment options screen. Both error kinds go to
 * b0.y with a message. On a success that carries a payload, the balance is stored on the activity
 * and the adapter, and the hex tag id is saved in the repository.
 */
package com.mitetix.lubes

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class FastagBalanceHandler(private val activity: LubesPaymentOptionsActivity) : (Result2<Response<Data?>>?) -> Unit {

    override fun invoke(res: Result2<Response<Data?>>?) {
        when (res) {
            is Result2.ServerError -> b0.y(activity, res.message)

            is Result2.ResourceError -> b0.y(activity, activity.getString(res.resId))

            is Result2.Success -> {
                when {

                    res.data?.data != null -> {
                        activity.presetLimit = res.data?.data!!.balance
                        // A null hex tag id is saved as an empty string.
                        activity.paymentsViewModel.repository.setIciciFastagHaxtagId(res.data?.data!!.hexTagId ?: "")
                        activity.paymentOptionsAdapter.iciciFastagBalance = res.data?.data!!.balance
                        activity.paymentOptionsAdapter.apply {
                            // Only the ICICI FASTag row is redrawn, so it picks up the new
                            // balance.
                            notifyItemChanged(findPaymentModePosition(PaymentMethodLabel.ICICIFASTAG))
                        }
                    }
                }
            }
            else -> {}
        }
    }


}
