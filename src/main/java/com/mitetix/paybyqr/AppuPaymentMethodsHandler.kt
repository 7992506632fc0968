/*
 * Handles the payment-method list result for the Appu payment options screen. Server and network
 * errors show an error dialog whose callback closes the screen, and a network error with no
 * message falls back to a generic string. On success the methods are filtered and wrapped as
 * ValidateStatus rows. The payment view model turns them into adapter items, which are bound to
 * optionsList with the activity as click listener. Afterwards the wallet balance is refreshed, the
 * payback row gets its converted balance, and Fastag balances are observed only when their
 * preference flags are set.
 */
package com.mitetix.paybyqr

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.AmountProvider
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

@Suppress("USELESS_ELVIS")
internal class AppuPaymentMethodsHandler(private val activity: PaymentOptionsAppuActivity) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result2: Result2<Response<List<Data>>>) {
        when (result2) {
            is Result2.ServerError -> activity.showErrorDialogWithCallback(result2.message, DismissAndFinishAppuAction(activity))

            is Result2.NetworkError -> activity.showErrorDialogWithCallback(
                result2.cause.message.orEmpty().ifEmpty { activity.getString(R.string.something_went_wrong_try_again) },
                AppuDialogDismissHandler(activity)
            )

            is Result2.Success -> {
                val list = mutableListOf<ValidateStatus>()
                (result2.data?.data ?: emptyList()).forEach { data: Data ->
                    if (data.method_id != "9612" && data.method_id != "9614" && data.method_id != "9617") {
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

                val mLayoutManager = LinearLayoutManager(activity)

                activity.binding.optionsList.let { binding ->
                    binding.layoutManager = mLayoutManager
                    binding.isNestedScrollingEnabled = false
                    // The rows are copied into an ArrayList before being handed on, and the new
                    // adapter is stored on the activity so the payback update below reaches the
                    // same instance.
                    activity.paymentViewModel.buildPaymentOptions(ArrayList(list)).let {
                        activity.adapter = PaymentOptionsAdapter(it).apply { clickListener = activity }
                        binding.adapter = activity.adapter
                    }
                }
                PaymentOptionsAppuActivity.updateWalletBalance(activity)

                val rupeesToZillionCoinsConversionRate = 4.0

                val balanceValue = AmountProvider.paybackBalance

                // A blank or unparsable balance counts as 0.0, and the result is divided by 4.0,
                // so a stored "100" yields 25.0.
                val finalBalanceInRupees = (try {
                    if (balanceValue.isEmpty()) 0.0 else balanceValue.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }) / rupeesToZillionCoinsConversionRate

                val zillionCoinsBalance = finalBalanceInRupees.toString()

                activity.adapter.apply {
                    this.zillionCoinsBalance = finalBalanceInRupees
                    // Only the payback row is redrawn, located by its payment mode rather than a
                    // fixed index.
                    notifyItemChanged(findPaymentModePosition(PaymentMethodLabel.PAYBACK))
                }

                // Each Fastag balance is fetched only when its flag is exactly 1; a missing key
                // reads as 0, so nothing is requested.
                if (activity.paymentViewModel.repository.prefs.preferences.getInt("isIDFC_Fasttag", 0) == 1) {
                    activity.observeInActivity(activity.paymentViewModel.getFastagBalance(), IdfcBalanceResultHandler(activity))
                }

                if (activity.paymentViewModel.repository.prefs.preferences.getInt("isICICI_Fasttag", 0) == 1) {
                    activity.observeInActivity(activity.paymentViewModel.getIciciFastagBalance(), AppuBalanceResultHandler(activity))
                }
            }
            else -> {}
        }
    }
}
