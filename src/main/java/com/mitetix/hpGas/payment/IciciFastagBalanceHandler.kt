/*
 * Handles the result of an ICICI FASTag balance request for the booking activity. Error results
 * pass their text, either the server message or a string resolved from a resource id, to b0.y. A
 * successful response with data writes the balance into the activity and its payment adapter,
 * saves the hex tag id to preferences and redraws only the ICICI FASTag row.
 */
package com.mitetix.hpGas.payment

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

// Shows errors, or stores the ICICI FASTag balance and hex tag id and refreshes its payment option.
class IciciFastagBalanceHandler(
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
                    // The return leaves invoke entirely, so a missing payload changes no state.
                    val data = response.data ?: return
                    activity.apply {
                        generalLimit = data.balance
                        // A null hex tag id is saved as an empty string, overwriting any earlier
                        // stored id.
                        prefsHelper.putPreference("userdatapreferences", "ICICIFASTAG_HAXTAG_ID", data.hexTagId ?: "")
                        paymentAdapter?.iciciFastagBalance = data.balance
                        paymentAdapter?.let {
                            // Only the row found for the ICICI FASTag mode is redrawn, so it picks
                            // up the new balance.
                            it.notifyItemChanged(it.findPaymentModePosition(PaymentMethodLabel.ICICIFASTAG))
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
