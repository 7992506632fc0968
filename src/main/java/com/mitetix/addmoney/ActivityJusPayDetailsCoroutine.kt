/*
 * Looks up the JusPay transaction details for an order and then, after a fixed wait, either lets
 * an observer handle the answer or switches the amount screen to a timer. The lookup runs in the
 * view model's scope and posts its result into a SingleLiveEvent that the activity observes. On
 * any Success, ServerError or ResourceError, the observer sets the shared failed flag and resets
 * the QR payment view. It then either opens the add-money fragment or logs Wallet_Recharge_Fail
 * and shows an error. Meanwhile this suspending function waits DEFAULT_VALUE and checks the flag,
 * and only if no result has set it does it show the timer.
 */
package com.mitetix.addmoney

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.extensions.observeInActivity
import com.mitetix.fragments.TimerFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private suspend fun AddMoneyActivity.ActivityJusPayDetailsCoroutine(
    orderId: String,
    DEFAULT_VALUE: Long,
    failed: Ref.BooleanRef
) {
    val finalResultLiveData = SingleLiveEvent<Result2<Response<Data>>>()

    addMoneyViewModel.viewModelScope.launch {
        JusPayTransactionCoroutine(finalResultLiveData, addMoneyViewModel, orderId)
    }

    observeInActivity(finalResultLiveData) { it ->
        dismissLoadingDialog()
        // The amount is read when the result arrives, so it reflects the field's text at that
        // moment, not when the lookup started.
        val rechargeAmt = binding.layoutAddMoney.layoutAmount.etAmount.text.toString()

        when (it) {
            is Result2.Success -> {
                // Set on every handled result, success included, so the delayed branch below skips
                // the timer once any answer has come in.
                failed.element = true
                resetQrPaymentView()
                val response = it.data
                // A null response, or isSuccessful false or null, falls through to the failure
                // branch.
                if (response?.isSuccessful == true) {
                    AddMoneyActivity.openAddMoneyFragment(this)
                } else {
                    val params = arrayListOf<Pair<String, String>>(
                        "Recharge Amount" to rechargeAmt
                    )
                    // A null or empty payment mode is logged as "-".
                    params.add(
                        "Payment Method" to (validateStatus.paymentMode?.first?.value.orEmpty().ifEmpty { "-" })
                    )
                    trackEvent("Wallet_Recharge_Fail", params)

                    showErrorDialog(
                        response?.message ?: getString(R.string.something_went_wrong_try_again)
                    )
                }
            }

            is Result2.ServerError -> {
                failed.element = true
                resetQrPaymentView()
                val params = arrayListOf<Pair<String, String>>(
                    "Recharge Amount" to rechargeAmt
                )
                params.add(
                    "Payment Method" to (validateStatus.paymentMode?.first?.value.orEmpty().ifEmpty { "-" })
                )
                trackEvent("Wallet_Recharge_Fail", params)

                showErrorDialog(it.message)
            }

            is Result2.ResourceError -> {
                failed.element = true
                resetQrPaymentView()
                val params = arrayListOf<Pair<String, String>>(
                    "Recharge Amount" to rechargeAmt
                )
                params.add(
                    "Payment Method" to (validateStatus.paymentMode?.first?.value.orEmpty().ifEmpty { "-" })
                )
                trackEvent("Wallet_Recharge_Fail", params)

                showErrorDialog(getString(it.resId))
            }

            else -> {}
        }
    }

    // If the lookup posts after this wait, the timer is shown anyway and the observer still
    // handles the result later.
    delay(DEFAULT_VALUE)
    dismissLoadingDialog()
    if (!failed.element) {
        binding.layoutAddMoney.layoutAmount.layoutPaymentOptions.visibility = View.GONE
        binding.layoutAddMoney.layoutAmount.tvPaymentInfo.setText("")
        TimerFragment().apply {
            // When the timer finishes, control comes back to this activity through
            // TimerFinishListener.
            onFinishCallback = TimerFinishListener(this@ActivityJusPayDetailsCoroutine)
            arguments = bundleOf(
                "INTENT_DATA_1" to this@ActivityJusPayDetailsCoroutine.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            )
            BaseActivity.showFragmentWithDefaults(
                this@ActivityJusPayDetailsCoroutine,
                this,
                R.id.content_frame_add_money_timer,
                TimerFragment::class.java.simpleName
            )
        }
    }
}
