/*
 * Click callback that starts AddMoneyActivity from the fragment; requireContext throws if the
 * fragment is not attached when the click arrives.
 */
package com.mitetix.viewstatement

import android.content.Intent
import android.view.View

import com.mitetix.addmoney.AddMoneyActivity

class AddMoneyClickHandler(private val fragment: StatementTransactionsFragment) : (View) -> Unit {
    override fun invoke(t: View) {
        fragment.startActivity(Intent(fragment.requireContext(), AddMoneyActivity::class.java))
    }
}
