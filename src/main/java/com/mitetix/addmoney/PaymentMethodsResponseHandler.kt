/*
 * Turns the payment-methods response into the add-money screen's list. The loading dialog closes
 * first, and a network error shows a message and then finishes the screen. On success, every
 * returned method is saved to the home view model. Only the listed, enabled methods are then kept
 * and reordered, with ICICI UPI and a header row on top. They go to a new adapter that is stored
 * on the activity.
 */
package com.mitetix.addmoney

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.enums.PaymentMethodType
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ItemType
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

class PaymentMethodsResponseHandler(
    private val activity: AddMoneyActivity
) : (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>) {
        // Runs for every result, so results that fall into the empty else branch still close the
        // loading dialog.
        activity.dismissLoadingDialog()

        when (result) {
            is Result2.NetworkError -> {
                // A null or empty exception message falls back to the generic try-again string.
                val msg = result.cause.message.orEmpty().ifEmpty {
                    activity.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialogWithCallback(activity, msg, DismissAndFinishAction(activity))
            }

            is Result2.Success -> {
                // Built from every returned entry before any filtering, each with position 0.
                val cards = ArrayList<ValidateStatus?>()
                (result.data?.data ?: emptyList()).forEach { paymentMode ->
                    cards.add(
                        ValidateStatus(
                            paymentMode = activity.homeViewModel.getPaymentIcon(paymentMode.method_id),
                            position = 0,
                            status = paymentMode.status.toInt(),
                            methodId = paymentMode.method_id,
                            chargeInfo = paymentMode.charges_Info,
                            bankId = paymentMode.bank_Id,
                            methodName = paymentMode.method_name,
                            actualMethodName = paymentMode.method_name
                        )
                    )
                }

                // Saved before filtering, so the view model also holds methods that are disabled
                // or not in the list below.
                activity.homeViewModel.saveValidatedPaymentMethods(cards)

                // Filter and sort
                val enabledMethodIds = listOf<String?>(
                    "9602", "9608", "9609", "9611", "9603", "9616", "9618",
                    PaymentMethodType.ICICI_UPI.value
                )
                val availablePaymentModes = ArrayList<ValidateStatus>()
                // Method 9603 is listed after all other enabled methods
                val deferredPaymentModes = ArrayList<ValidateStatus>()
                for (card in cards.filterNotNull()) {
                    // A method needs both a listed ID and status 1; any other status drops it.
                    if (card.methodId in enabledMethodIds && card.status == 1) {
                        if (card.methodId == "9603") {
                            deferredPaymentModes.add(card)
                        } else {
                            availablePaymentModes.add(card)
                        }
                    }
                }
                // Input order is kept within each group, so [9603, 9602, 9608] becomes [9602,
                // 9608, 9603].
                availablePaymentModes.addAll(deferredPaymentModes)

                // ICICI UPI goes first, followed by a header row
                val iciciUpiMode = availablePaymentModes.firstOrNull {
                    it.methodId == PaymentMethodType.ICICI_UPI.value
                }
                // With ICICI UPI present, [9602, ICICI UPI, 9603] becomes [ICICI UPI, header,
                // 9602, 9603]. Without it the list is unchanged and no header exists.
                val containsHeader = if (iciciUpiMode != null) {
                    availablePaymentModes.remove(iciciUpiMode)
                    availablePaymentModes.add(0, iciciUpiMode)
                    availablePaymentModes.add(
                        1,
                        ValidateStatus(
                            position = 1,
                            status = 1,
                            itemType = ItemType.ADD_MONEY_HEADER.value
                        )
                    )
                    true
                } else {
                    false
                }

                // A header is only ever added next to ICICI UPI, so an empty list here means no
                // usable method remains.
                if (availablePaymentModes.isEmpty()) {
                    showErrorDialogWithCallback(activity, activity.getString(R.string.empty_add_money), DismissAndFinishHandler(activity))
                } else {
                    // Setup RecyclerView
                    val mLayoutManager = LinearLayoutManager(activity)
                    activity.binding.layoutAddMoney.layoutAmount.rvPaymentModes.layoutManager = mLayoutManager
                    activity.binding.layoutAddMoney.layoutAmount.rvPaymentModes.isNestedScrollingEnabled = false
                    // The adapter is kept on the activity as sdkConfig and gets the activity as
                    // its listener. showAll is true only when no header row was inserted.
                    activity.sdkConfig = PaymentModeAdapter(availablePaymentModes).apply {
                        this.showAll = !containsHeader
                        this.listener = activity
                    }
                    activity.binding.layoutAddMoney.layoutAmount.rvPaymentModes.adapter = activity.sdkConfig
                }
            }

            else -> {}
        }
    }
}
