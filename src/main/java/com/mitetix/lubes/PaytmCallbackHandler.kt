/*
 * Implements the j callbacks for a payment started from LubesPaymentOptionsActivity and keeps the
 * order and merchant IDs needed for the follow-up steps. Every callback dismisses the activity's
 * loading dialog. a reads RESPMSG and RESPCODE from the bundle and lets AppUtils.dispatchByCode
 * choose one of three follow-ups. Two of them show the loader again and post a delayed task for
 * this order, and the third fetches PayU aborts for the lubes service and hands the result to
 * LubesPaymentResultHandler. f also fetches aborts, b, c and e show a message through b0.y, and d
 * only closes the dialog.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zenrovex.indiasdk.TypedTask
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.google.android.play.core.splitinstall.b0
import com.paytm.pgsdk.j

class PaytmCallbackHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val orderId: String,
    private val merchantId: String
) : j {

    override fun a(bundle: Bundle?) {
        with(activity) {
            dismissLoadingDialog()
            // A null bundle skips every follow-up, leaving only the dismissed dialog.
            bundle?.let {
                val msg = it.getString("RESPMSG")
                val code = it.getString("RESPCODE")
                val orderId1 = orderId
                val merchantId1 = merchantId

                AppUtils.dispatchByCode(
                    code,
                    {

                        showLoadingDialog()
                        // postDelayed on the main looper runs TypedTask, with flag 1, on the UI
                        // thread about 4000 ms later, and the loader stays visible in between.
                        Handler(
                            Looper.getMainLooper()
                        ).postDelayed(
                            TypedTask(
                                this,
                                orderId1, 1, merchantId1),
                            4000
                        )


                    },
                    {

                        showLoadingDialog()
                        // A missing RESPMSG becomes an empty string before it reaches
                        // LubesPaymentResultHandler.
                        val resultMessage = msg ?: ""
                        observeInActivity(this, paymentsViewModel.fetchPayUAborts(
                            merchantId1, ServiceCode.LUBES.value.toString()
                        ),
                            LubesPaymentResultHandler(this, resultMessage)
                        )
                    },
                    {
                        showLoadingDialog()
                        // This is the same delayed main-thread run as the first branch, but with
                        // LubesTaskRunnable and 0 in place of TypedTask and 1.
                        Handler(
                            Looper.getMainLooper()
                        ).postDelayed(
                            LubesTaskRunnable(
                            this, orderId1, 0, merchantId1),
                            4000
                        )


                    }
                )
            }
        }
    }

    override fun b(message: String?) {
        with(activity) {
            dismissLoadingDialog()
            // The message may be null and is passed to b0.y as received.
            b0.y(
                activity,
                message
            )
        }
    }

    override fun c() {
        with(activity) {
            dismissLoadingDialog()
            b0.y(
                activity,
                "Some error occured while initializing UI of Payment Gateway Activity"
            )
        }
    }

    override fun e() {
        with(activity) {
            dismissLoadingDialog()
            b0.y(
                activity,
                "Please retry with valid parameters"
            )
        }
    }

    override fun f(message: String?) {
        with(activity) {
            // The abort lookup starts before the dialog is dismissed and the message shown. Here
            // the handler gets an empty message, unlike the RESPMSG path in a.
            observeInActivity(this, paymentsViewModel.fetchPayUAborts(
                merchantId, ServiceCode.LUBES.value.toString()),
                LubesPaymentResultHandler(this, "")
            )
            dismissLoadingDialog()
            b0.y(
                activity,
                message
            )
        }
    }

    override fun d() {
        with(activity) {
            dismissLoadingDialog()
        }
    }
}
