/*
 * Turns the payment methods response into the options list of LubesPaymentOptionsActivity and
 * makes the activity the click listener. The steps run in order: the methods are filtered into
 * ValidateStatus entries, paymentsViewModel.buildPaymentOptions makes the adapter items, the
 * adapter is attached, and then the Payback value is filled in. That value is stored in the
 * activity's lastStatus, which LubesPaymentConfirmHandler compares with the amount before it
 * allows a Payback payment. Both error kinds show a dialog whose callback action receives the
 * activity.
 */
package com.mitetix.lubes

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.utility.showErrorDialogWithCallback

// Result2 observer for the payment methods list. Builds the payment options
// adapter (method id "9617" is left out), sets the Payback value shown on the
// Payback option and starts the IDFC / ICICI Fastag balance observers when
// those are enabled in the preferences.
class LubesPaymentOptionsObserver(private val activity: LubesPaymentOptionsActivity) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        val a = activity
        // The dialog is closed before branching, so no result, handled or not, leaves the loading
        // dialog up.
        a.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialogWithCallback(a, result.message, DismissAndFinishAction(a))
            }

            is Result2.NetworkError -> {
                val errorMsg = result.cause.message.orEmpty()
                showErrorDialogWithCallback(a, errorMsg.ifEmpty { a.getString(R.string.something_went_wrong_try_again) }, DismissDialogFinishAction(a))
            }

            is Result2.Success -> {
                // A null response falls back to an empty list, so an empty adapter is still set
                // and the rest of this branch still runs.
                val resp = result.data as Response<List<Data>>?

                val paymentOptionsList = resp?.data ?: mutableListOf()
                val statuses = arrayListOf<ValidateStatus>()
                paymentOptionsList.forEach { item ->
                    if (item.method_id != "9617") {
                        statuses.add(
                            ValidateStatus(
                                a.homeViewModel.getPaymentIcon(item.method_id),
                                0,
                                status = item.status.toInt(),
                                methodId = item.method_id,
                                chargeInfo = item.charges_Info,
                                bankId = item.bank_Id,
                                methodName = item.method_name
                            )
                        )
                    }
                }

                val layoutManager = LinearLayoutManager(a)
                a.mBinding.recyclerView.layoutManager = layoutManager
                a.mBinding.recyclerView.isNestedScrollingEnabled = false

                val options = a.paymentsViewModel.buildPaymentOptions(statuses)
                val adapter = PaymentOptionsAdapter(options)
                // The adapter is stored on the activity before the Payback update below, which
                // reads it back through paymentOptionsAdapter.
                a.paymentOptionsAdapter = adapter
                adapter.clickListener = a
                a.mBinding.recyclerView.adapter = adapter

                a.refreshWalletAmount()
                // A missing or non-numeric total becomes 0.0. For a total of "200", the Payback
                // value is 200 / 4 = 50.0, stored as "50.0".
                val total = AppConstants.getTotalAmount().toDoubleOrNull() ?: 0.0
                val rewardPoints = total / 4
                a.lastStatus = rewardPoints.toString()
                val zillionAdapter = a.paymentOptionsAdapter!!
                zillionAdapter.zillionCoinsBalance = rewardPoints
                // Only the Payback row is redrawn, so the other rows keep what buildPaymentOptions
                // gave them.
                zillionAdapter.notifyItemChanged(zillionAdapter.findPaymentModePosition(PaymentMethodLabel.PAYBACK))

                // Each Fastag observer starts only when its flag is exactly 1. A missing key reads
                // as 0, and both observers can run together.
                if (a.paymentsViewModel.repository.prefs.preferences.getInt("isIDFC_Fasttag", 0) == 1) {
                    a.observeInActivity(a.paymentsViewModel.getFastagBalance(), FastagBalanceObserver(a))
                }
                if (a.paymentsViewModel.repository.prefs.preferences.getInt("isICICI_Fasttag", 0) == 1) {
                    a.observeInActivity(a.paymentsViewModel.getIciciFastagBalance(), FastagBalanceHandler(a))
                }
            }

            else -> {}
        }
    }
}
