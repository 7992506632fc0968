/*
 * Handles the payment-method list result on the main payment options screen. Both error types show
 * a dialog whose callback closes the screen. On success the submit button appears and every method
 * except one id becomes a ValidateStatus row. The rows are saved on the home view model and then
 * bound to listView through the payments view model's options and a new adapter. The wallet
 * balance is refreshed, the payback balance is loaded under a loading dialog, and the two Fastag
 * balances are observed only when their preference flags equal 1.
 */
package com.mitetix.paybyqr

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data as WalletBalanceData
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch

internal class PaymentMethodsObserver(private val activity: PaymentOptionsActivity) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        // The loading dialog is closed before any branch, so every result type ends the pending
        // spinner.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialogWithCallback(result.message, DismissAndFinishCallback(activity))
            is Result2.NetworkError -> activity.showErrorDialogWithCallback(
                result.cause.message.orEmpty().ifEmpty { activity.getString(R.string.something_went_wrong_try_again) },
                DismissAndFinishAction(activity)
            )
            is Result2.Success -> {
                // The submit button only becomes visible once the methods have loaded
                // successfully.
                activity.binding.submitButton.visibility = View.VISIBLE
                val list = mutableListOf<ValidateStatus>()
                (result.data?.data ?: emptyList()).forEach { data: Data ->
                    if (data.method_id != "9617") {
                        val validateStatus = ValidateStatus(
                            activity.homeViewModel.getPaymentIcon(data.method_id),
                            0,
                            data.status.toInt(),
                            methodId = data.method_id,
                            chargeInfo = data.charges_Info,
                            bankId = data.bank_Id,
                            methodName = data.method_name
                        )
                        validateStatus.let(list::add)
                    }
                }
                // The filtered rows are saved on the home view model before the payments view
                // model builds adapter items from a copy.
                activity.homeViewModel.saveValidatedPaymentMethods(list)
                activity.binding.listView.layoutManager = LinearLayoutManager(activity)
                activity.binding.listView.isNestedScrollingEnabled = false

                activity.paymentsViewModel.buildPaymentOptions(ArrayList(list)).let {
                    // Storing the adapter on the activity lets later balance updates reach the
                    // same instance.
                    activity.paymentOptionAdapter = PaymentOptionsAdapter(it).apply { clickListener = activity }
                    activity.binding.listView.adapter = activity.paymentOptionAdapter
                    activity.binding.listView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
                }

                activity.updateWalletBalance()

                // A fresh LiveData is created for each call, so PaybackPointsHandler only sees
                // this load's result; the loading dialog is shown just before the load starts.
                activity.showLoadingDialog()
                val homeViewModel = activity.homeViewModel
                val paybackBalance = MutableLiveData<Result2<Response<List<WalletBalanceData>>>>()
                // The wallet balance is loaded in the view model's scope and delivered through paybackBalance
                homeViewModel.viewModelScope.launch {
                    homeViewModel.paybackBalance(paybackBalance, homeViewModel)
                }
                activity.observeInActivity(paybackBalance, PaybackPointsHandler(activity))

                // A missing preference reads as 0, which leaves that Fastag balance unrequested.
                if (activity.paymentsViewModel.repository.prefs.preferences.getInt("isIDFC_Fasttag", 0) == 1) {
                    activity.observeInActivity(activity.paymentsViewModel.getFastagBalance(), IdfcBalanceHandler(activity))
                }

                if (activity.paymentsViewModel.repository.prefs.preferences.getInt("isICICI_Fasttag", 0) == 1) {
                    activity.observeInActivity(activity.paymentsViewModel.getIciciFastagBalance(), FastagBalanceHandler(activity))
                }
            }
            else -> {}
        }
    }
}
