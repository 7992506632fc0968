/*
 * Runnable that does one of three jobs chosen by the integer kind, casting its four untyped fields
 * to the types that job needs. Kinds 0 and 2 are one polling step each. When the ViewUpiModel has
 * both providers and an account, they show the UPI account choice, close the loading dialog and
 * clear the handler. AddMoneyActivity gets a bank-selection bottom sheet and
 * PaymentOptionsActivity gets an account list. Otherwise they post the runnable held in the Ref
 * again after one second. Kind 1 forwards three strings to HPGasBookingActivity.fetchOrderStatus.
 */
package com.mitetix.addmoney

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet
import com.mitetix.hpGas.payment.HPGasBookingActivity
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.paybyqr.UpiAccountAdapter
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.viewupi.ViewUpiModel
import kotlin.jvm.internal.Ref

internal class DispatchRunnable : Runnable {
    /**
     * Builds a kind-2 job, with the arguments in a different order from the primary constructor.
     * The Ref goes to payload and the provider list to extra, which matches the casts in run.
     */
    constructor(tPAPViewModelVal: ViewUpiModel, paymentOptionsActivityVal: PaymentOptionsActivity, upiProvidersList : ArrayList<GetUpiProviderData>, runnableRef: Ref.ObjectRef<*>) : this(tPAPViewModelVal,  paymentOptionsActivityVal, runnableRef, upiProvidersList, 2)

    /**
     * Picks the branch in run (0, 1 or 2); any other value makes run do nothing.
     */
    val kind: Int
    /**
     * target, host, payload and extra have no type of their own. Each branch of run casts them, so
     * wrong types for a kind fail with a ClassCastException only when run executes.
     */
    val target: Any
    val host: Any
    val payload: Any
    val extra: Any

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
                    val upiProvidersList = extra as ArrayList<GetUpiProviderData>
                    // Both the provider list and the account must be non-empty; if either is
                    // empty, the step is repeated instead.
                    if(tPAPViewModelVal.listOfAllProviders.isNotEmpty() && tPAPViewModelVal.account.isNotEmpty()) {
                    // Stop polling and proceed with payment

                    if (addMoneyActivityVal.tpapViewModel.upiModel != null) {
                        // Reached only when tpapViewModel.upiModel is non-null. The sheet gets the
                        // provider list, the activity as communicator, and the typed amount under
                        // INTENT_DATA_1.
                        val bottomSheet = SelectBankAccountBottomSheet()
                        bottomSheet.providers = upiProvidersList
                        bottomSheet.communicator = addMoneyActivityVal
                        val bundle = bundleOf(
                            "INTENT_DATA_1" to addMoneyActivityVal.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
                        )
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            addMoneyActivityVal.supportFragmentManager,
                            ""
                        )
                    }

                    // Polling stops on this branch even when no sheet was shown.
                    addMoneyActivityVal.dismissLoadingDialog()
                    // removeCallbacksAndMessages(null) drops every pending callback on this
                    // handler, including a queued retry. If handler is null, nothing is removed.
                    addMoneyActivityVal.handler?.removeCallbacksAndMessages(null)
                } else {
                    // Retry polling after delay
                    val retryableRunnable = runnableRef.element as Runnable?
                    if (retryableRunnable != null) {
                        // The Ref lets the runnable re-post itself. If the Ref is still empty or
                        // the handler is null, polling stops here without any notice.
                        addMoneyActivityVal.handler?.postDelayed(retryableRunnable, 1000)
                    }
                }
            }
            // host, payload and extra are cast to String and passed in that order as the three
            // arguments of fetchOrderStatus.
            1  ->
                (target as HPGasBookingActivity).fetchOrderStatus(host as String, payload as String ,  extra as String)
            // Same polling rule as kind 0, but on success it fills the history list of
            // PaymentOptionsActivity instead of showing a bottom sheet.
            2 -> {
                val tPAPViewModelVal = target as ViewUpiModel
                    val paymentOptionsActivityVal = host as PaymentOptionsActivity
                    val upiProvidersList = extra as ArrayList<GetUpiProviderData>
                    val runnableRef = payload as Ref.ObjectRef<*>
                    if(tPAPViewModelVal.listOfAllProviders.isNotEmpty() && tPAPViewModelVal.account.isNotEmpty()) {
                    // Stop polling and proceed with payment
                    if (paymentOptionsActivityVal.viewUpiModel != null) {
                        // The list gets a linear layout, nested scrolling off, and a new
                        // UpiAccountAdapter built from viewUpiModel. That adapter holds the
                        // provider list and the activity as merchant payment listener.
                        paymentOptionsActivityVal.binding.historyList.layoutManager = LinearLayoutManager(paymentOptionsActivityVal)
                        paymentOptionsActivityVal.binding.historyList.setNestedScrollingEnabled(false)
                        paymentOptionsActivityVal.paymentModeAdapter = UpiAccountAdapter(paymentOptionsActivityVal.viewUpiModel!!)
                        paymentOptionsActivityVal.paymentModeAdapter.upiProviders = upiProvidersList
                        paymentOptionsActivityVal.paymentModeAdapter.merchantPaymentListener = paymentOptionsActivityVal
                        paymentOptionsActivityVal.binding.historyList.adapter = paymentOptionsActivityVal.paymentModeAdapter
                        paymentOptionsActivityVal.binding.historyList.addItemDecoration(
                            DividerItemDecoration(
                                paymentOptionsActivityVal,
                                1
                            )
                        )
                    }
                    paymentOptionsActivityVal.dismissLoadingDialog()
                    // Clearing all callbacks also removes any retry already queued, so no further
                    // poll runs.
                    paymentOptionsActivityVal.handler.removeCallbacksAndMessages(null)
                } else {
                    // Retry polling after delay
                    val retryableRunnable = runnableRef.element as Runnable?
                    if (retryableRunnable != null) {
                        // The Ref is read when run executes, so it must already hold this runnable
                        // before the first run for the retry to happen.
                        paymentOptionsActivityVal.handler.postDelayed(retryableRunnable, 1000)
                    }
                }
            }
        }
    }
}
