/*
 * Handles the add-money button. If a voucher payment method is selected, it shows the voucher
 * fragment. Otherwise it checks the typed amount against a stored minimum and posts one result
 * code to a SingleLiveEvent observed by ValidationResultHandler. The first failing check decides
 * the code, and 1000 means every check passed.
 */
package com.mitetix.addmoney

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.constants.enums.PaymentMethodId
import com.mitetix.extensions.observe
import com.mitetix.fragments.voucher.VoucherFragment
import com.mitetix.utility.SingleLiveEvent

class ValidateAmountClickHandler(private val activity: AddMoneyActivity) : (View) -> Unit {
    override fun invoke(clickTarget: View) {
        val addMoneyActivity = activity

        // validateStatus is used only once a payment mode is selected; otherwise the voucher
        // branch is skipped.
        val status = if (addMoneyActivity.isPaymentModeSelected) addMoneyActivity.validateStatus else null
        // A substring test of methodId against the voucher method id in string form.
        if (status != null && status.methodId.contains(PaymentMethodId.ADD_VOUCHER_GRAM.value.toString())) {
            BaseActivity.showFragment(
                addMoneyActivity,
                VoucherFragment(),
                R.id.content_frame_add_money_inside
            )
        } else {
            // Falls back to 50 when no minimum has been stored.
            val minimumRechargeAmount =
                addMoneyActivity.addMoneyViewModel.repository.securePrefs.sharedPreferences.getFloat(
                    "minimum_Recharge_Amount", 50F
                )
            // The raw text is saved before validation, so an amount that fails the checks below is
            // still recorded.
            addMoneyActivity.homeViewModel.repository.securePrefs.sharedPreferences.edit().putString(
                "initiated_recharge_amount",
                addMoneyActivity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            ).apply()
            val amount = addMoneyActivity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            val isAccepted = addMoneyActivity.binding.layoutAddMoney.layoutAmount.cbAccept.isChecked
            val result: MutableLiveData<Int> = SingleLiveEvent()
            // Order matters. "" gives addd_money and "0" gives the greater-than-zero error. "abc",
            // or "30" with a minimum of 50, gives the threshold error, because a non-number makes
            // that check true. "100" with the box unchecked gives please_accept, and "100" checked
            // gives 1000.
            when {
                amount.isEmpty() -> result.postValue(R.string.addd_money)
                amount == "0" -> result.postValue(R.string.err_amnt_should_be_greater_than_zero)
                amount.toDoubleOrNull()?.let { it < minimumRechargeAmount } ?: true -> result.postValue(R.string.amount_less_than_threshold)
                !isAccepted -> result.postValue(R.string.please_accept)
                else -> result.postValue(1000)
            }
            // Each click creates a new SingleLiveEvent and registers a new observer for it,
            // carrying the minimum used in the checks.
            addMoneyActivity.observe(result, ValidationResultHandler(addMoneyActivity, minimumRechargeAmount))
        }
    }
}
