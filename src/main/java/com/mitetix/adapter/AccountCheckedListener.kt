/*
 * Keeps one radio button checked across the UPI account list and reports the chosen account. Each
 * change unchecks the previously selected radio, then, if the changed button is a different one,
 * finds the first account whose accRefNumber equals this row's account and passes its details to
 * the communicator.
 */
package com.mitetix.adapter

import android.widget.CompoundButton
import com.cyralia.ultrasdk.Models.Accounts
import com.mitetix.adapter.UpiAccountAdapter.UpiViewHolder

internal class AccountCheckedListener(
    private val adapter: UpiAccountAdapter,
    private val accounts: ArrayList<Accounts>,
    private val upiAccounts: ArrayList<Accounts>,
    private val position: Int,
    private val holder: UpiViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonLike: CompoundButton, checked: Boolean) {
        val previousSelectedRadio = adapter.selectedRadio
        previousSelectedRadio?.isChecked = false
        if (buttonLike != adapter.selectedRadio) for (account in accounts) {
            if (account.accRefNumber != upiAccounts[position].account) {
                continue
            }
            val accountDetailsCommunicator = adapter.communicator
            accountDetailsCommunicator?.onAccountDetailsResult(
                position,
                checked,
                account.accRefNumber,
                adapter.viewModel.listOfAllUpis[position].va,
                account.ifsc,
                holder.accountType,
                holder.accountNumber,
                holder.providerName,
                holder.iconResId,
                account.name,
                account
            )
            break
        }
        // Stored after every change, even when no account matched, so the next change unchecks
        // this row.
        adapter.selectedRadio = holder.binding.radioButton
    }
}
