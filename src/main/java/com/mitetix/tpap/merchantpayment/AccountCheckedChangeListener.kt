/*
 * Keeps one account radio selected in the adapter's list and reports the chosen account. Each
 * change clears the radio the adapter remembered, looks up the row's account in accountList,
 * passes that entry's details and the row's display fields to the communicator, and finally stores
 * this row's radio as the new selection.
 */
package com.mitetix.tpap.merchantpayment

import android.widget.CompoundButton
import com.cyralia.ultrasdk.Models.Accounts

class AccountCheckedChangeListener(private val listener: UpiAccountListAdapter, private val accountList: ArrayList<Accounts>, private val list: ArrayList<*>, private val position: Int, private val holder: UpiAccountListAdapter.UpiAccountViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        listener.selectedRadio?.isChecked = false
        // Re-checking the radio already remembered skips the lookup and the report.
        if(button != listener.selectedRadio) {
            for (accountItem in accountList) {
                if (accountItem.accRefNumber == (list[position] as Accounts).account) {
                    listener.communicator?.onMerchantListResult(
                        accountItem.allowedCredentials,
                        accountItem.accRefNumber,
                        (listener.viewModel.listOfAllUpis[position] as Accounts).va,
                        accountItem.ifsc,
                        holder.providerName,
                        holder.accountNumber,
                        holder.accountLabel,
                        holder.bankIconRes,
                        accountItem.name
                    )
                    break
                }
            }
        }
        listener.selectedRadio = holder.binding.radioButton
    }
}
