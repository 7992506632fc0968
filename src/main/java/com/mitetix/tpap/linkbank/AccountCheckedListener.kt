/*
 * Keeps one account row chosen in LinkBankAdapter: each check change unchecks the adapter's
 * remembered radio button, reports this row's details to the adapter's selection listener unless
 * the changed button is that remembered one, then remembers this row's button.
 */
package com.mitetix.tpap.linkbank

import android.widget.CompoundButton
import com.cyralia.ultrasdk.Models.Accounts

class AccountCheckedListener(
    private val sheet: LinkBankAdapter,
    private val sheetItem: LinkBankAdapter.AccountViewHolder,
    private val account: Accounts
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        sheet.selectedRadio?.isChecked = false
        val isSameButton = button == sheet.selectedRadio
        val binding = sheetItem.binding
        if (!isSameButton) {
            // Arguments are positional: LinkBankAccountFragment.onAccountSelected takes the hint
            // text as upiAddress and the spinner choice as payerVa.
            sheet.accountSelectionListener?.onAccountSelected(
                sheetItem.position,
                binding.hintView.text.toString(),
                account.account,
                binding.titleView.text.toString(),
                binding.valueView.text.toString(),
                binding.spinner.selectedItem.toString(),
                sheetItem.account,
                sheetItem.accountId,
                sheetItem.mbebaCode,
                account.ifsc,
                account.accRefNumber
            )
        }
        sheet.selectedRadio = binding.radioButton
    }
}
