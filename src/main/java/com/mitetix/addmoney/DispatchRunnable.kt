package com.mitetix.addmoney

import android.content.Context
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet
import com.mitetix.hpGas.payment.HPGasBookingActivity
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.paybyqr.UpiAccountAdapter
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.moengage.inapp.internal.c0
import com.moengage.inapp.internal.d0
import com.moengage.inapp.internal.engine.r0
import com.moengage.inapp.internal.m3
import com.moengage.inapp.internal.model.configmeta.c_2
import com.moengage.inapp.internal.n3
import com.moengage.inapp.internal.repository.q
import com.moengage.inapp.internal.t4
import com.moengage.inapp.internal.u6
import com.moengage.inapp.internal.x
import `in`.juspay.services.HyperServices
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * One Runnable whose work is picked by kind. The four untyped fields are cast back in run() per
 * branch, so callers must pass values in the order that branch expects.
 */
internal class DispatchRunnable : Runnable {
    /**
     * Kind is fixed at 2. Note the swap: the ref becomes payload and the provider list becomes
     * extra, unlike this constructor's parameter order.
     */
    constructor(tPAPViewModelVal: ViewUpiModel, paymentOptionsActivityVal: PaymentOptionsActivity, upiProvidersList : ArrayList<UpiProvider>, runnableRef: Ref.ObjectRef<*>) : this(tPAPViewModelVal,  paymentOptionsActivityVal, runnableRef, upiProvidersList, 2)

    val kind: Int
    val target: Any
    val host: Any
    val payload: Any
    val extra: Any

    /**
     * Order is target, host, payload, extra. A mismatch fails with ClassCastException only when
     * run() executes, not here.
     */
    constructor(jVal: Any, pVal: Any, sVal: Any, tVal: Any, j: Int) {
        kind = j
        target = jVal
        host = pVal
        payload = sVal
        extra = tVal
    }

    override fun run() {
        when (kind) {
            0  -> {
                val tPAPViewModelVal = target as ViewUpiModel
                    val addMoneyActivityVal = host as AddMoneyActivity
                    val runnableRef = payload as Ref.ObjectRef<*>
                    val upiProvidersList = extra as ArrayList<UpiProvider>
                    // Both the provider list and the account must be non-empty; otherwise this
                    // poll is posted again.
                    if(tPAPViewModelVal.listOfAllProviders.isNotEmpty() && tPAPViewModelVal.account.isNotEmpty()) {
                    // Stop polling and proceed with payment

                    if (addMoneyActivityVal.tpapViewModel.upiModel != null) {
                        // The sheet needs upiModel to be non-null, but the loading dialog is
                        // dismissed and polling stopped either way.
                        val bottomSheet = SelectBankAccountBottomSheet()
                        bottomSheet.providers = upiProvidersList
                        bottomSheet.communicator = addMoneyActivityVal
                        // The amount is passed as typed, unparsed, under INTENT_DATA_1.
                        val bundle = bundleOf(
                            "INTENT_DATA_1" to addMoneyActivityVal.binding.amountSection.inputLayout.amountInput.text.toString()
                        )
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            addMoneyActivityVal.supportFragmentManager,
                            ""
                        )
                    }

                    addMoneyActivityVal.dismissLoadingDialog()
                    // A null token removes every pending callback and message on this handler, not
                    // only this poll.
                    addMoneyActivityVal.handler.removeCallbacksAndMessages(null)
                } else {
                    // Retry polling after delay
                    val retryableRunnable = runnableRef.element as Runnable?
                    if (retryableRunnable != null) {
                        // Retries every 1000 ms with no limit. It stops only when data arrives or
                        // the handler is cleared.
                        addMoneyActivityVal.handler.postDelayed(retryableRunnable, 1000)
                    }
                }
            }
            // The three String fields go in target, host, payload, extra order.
            1  ->
                HPGasBookingActivity.fetchOrderStatus(target as HPGasBookingActivity, host as String, payload as String ,  extra as String)
            2 -> {
                val tPAPViewModelVal = target as ViewUpiModel
                    val paymentOptionsActivityVal = host as PaymentOptionsActivity
                    val upiProvidersList = extra as ArrayList<UpiProvider>
                    val runnableRef = payload as Ref.ObjectRef<*>
                    if(tPAPViewModelVal.listOfAllProviders.isNotEmpty() && tPAPViewModelVal.account.isNotEmpty()) {
                    // Stop polling and proceed with payment
                    if (paymentOptionsActivityVal.viewUpiModel != null) {
                        paymentOptionsActivityVal.binding.historyList.layoutManager = LinearLayoutManager(paymentOptionsActivityVal)
                        paymentOptionsActivityVal.binding.historyList.setNestedScrollingEnabled(false)
                        paymentOptionsActivityVal.paymentModeAdapter = UpiAccountAdapter(paymentOptionsActivityVal.viewUpiModel!!)
                        paymentOptionsActivityVal.paymentModeAdapter.setUpiProviders(upiProvidersList)
                        paymentOptionsActivityVal.paymentModeAdapter.setMerchantPaymentListener(paymentOptionsActivityVal)
                        paymentOptionsActivityVal.binding.historyList.adapter = paymentOptionsActivityVal.paymentModeAdapter
                        paymentOptionsActivityVal.binding.historyList.addItemDecoration(
                            DividerItemDecoration(
                                paymentOptionsActivityVal,
                                1
                            )
                        )
                    }
                    paymentOptionsActivityVal.dismissLoadingDialog()
                    // Clears all pending work on the handler, as in kind 0.
                    paymentOptionsActivityVal.handler.removeCallbacksAndMessages(null)
                } else {
                    // Retry polling after delay
                    val retryableRunnable = runnableRef.element as Runnable?
                    if (retryableRunnable != null) {
                        // Same unbounded one-second retry as kind 0.
                        paymentOptionsActivityVal.handler.postDelayed(retryableRunnable, 1000)
                    }
                }
            }
            3-> {
                val engine = (target as u6).a
                    val context = host as Context
                    val campaignBase = payload as c_2
                    val campaignPayload = extra as String
                    r0.c(context,engine)
                    // Only the exact type "NON_INTRUSIVE" takes this path. Any other value,
                    // including null, goes to the else branch.
                    if(campaignBase.f == "NON_INTRUSIVE") {
                        t4.q(engine,campaignBase,campaignPayload)
                        // Lazily create the shared instance
                        val ip = x.c ?: synchronized(x::class.java) {
                            val current = x.c ?: x()
                            x.c = current
                            current
                        }
                        // A failure in logging or the list removal is logged at level 1. The q.c
                        // removal and DISMISS call below still run.
                        try {
                            com.moengage.core.internal.logger.g.a_2.a(0, null, null, c0(ip, campaignBase), 7)
                            // Only the first entry with a matching b is removed; later duplicates
                            // stay.
                            val element = q.b.firstOrNull { it.b == campaignBase.b }
                            if (element != null) {
                                q.b.remove(element)
                            }
                        } catch (e: Throwable) {
                            com.moengage.core.internal.logger.g.a_2.a(1, e, null, d0(ip), 4)
                        }
                    } else {
                        n3.m(false)
                        // Lazily create the shared instance
                        val ip = x.c ?: synchronized(x::class.java) {
                            val current = x.c ?: x()
                            x.c = current
                            current
                        }
                        ip.a()
                    }
                    // Runs after either branch, so both paths end with the same removal and
                    // DISMISS.
                    q.c.remove(campaignBase.b)
                    m3.b(engine).f(campaignBase, com.moengage.inapp.internal.model.enums.g.DISMISS)
            }
            else ->
                HyperServices.a(target as HyperServices, host as FragmentActivity ,  payload as ViewGroup ,  extra as JSONObject)
        }
    }
}
