/*
 * Click handler that opens AddMoneyActivity from the scanner fragment's context, ignoring its
 * argument.
 */
package com.mitetix.fragments

import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity

class OpenAddMoneyHandler(private val fragment: ScannerViewFragment) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        fragment.startActivity(Intent(fragment.requireContext(), AddMoneyActivity::class.java))
    }
}
