/*
 * Routes LiveData values into NetBankingFragment's bank search UI, with the token fixed at
 * construction choosing the branch. Token 0 filters whichever list adapter exists, and token 2
 * installs a new quick-options adapter. Tokens 1 and 3 update the title and the search visibility,
 * and any other token hides the keyboard.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.payu.ui.model.adapters.BankListAdapter
import com.payu.ui.model.adapters.SearchResultAdapter

internal class SearchListObserver(val target: NetBankingFragment, val token: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (token) {
            0 -> {
                // The full bank adapter takes precedence, and the quick-options adapter is
                // filtered only when bankAdapter is null. If both are null, the query is dropped.
                // A new filter object is built for every query.
                val query = value as String?
                val bankAdapter = target.bankAdapter
                if (bankAdapter != null) {
                    val filter = BankListAdapter.BankFilter(bankAdapter)
                    filter.filter(query)
                } else {
                    val quickAdapter = target.quickOptionsAdapter
                    if (quickAdapter != null) {
                        val resultFilter = SearchResultAdapter.SearchResultFilter(quickAdapter)
                        resultFilter.filter(query)
                    }
                }
            }
            1 -> {
                val title = value as String?
                target.allBanksTitle?.text = title
            }
            2 -> {
                // A null list keeps the current adapter. Otherwise the new adapter is saved on the
                // fragment before being attached, so token 0 can filter it whenever bankAdapter is
                // null.
                val results = value as ArrayList<NetBankingQuickOptions>?
                if (results != null) {
                    val newAdapter = SearchResultAdapter(target.activity, target, results)
                    target.quickOptionsAdapter = newAdapter
                    target.quickOptionsRecyclerView?.adapter = newAdapter
                }
            }
            3 -> {
                val hide = value as Boolean
                if (hide) {
                    target.searchView?.visibility = View.GONE
                } else {
                    target.searchView?.visibility = View.VISIBLE
                }
            }
            else -> {
                val shouldHide = value as Boolean?

                val activity = target.activity
                // The keyboard is hidden from searchEditText's window only while the activity
                // exists and is neither finishing nor destroyed. A null searchEditText passes a
                // null token.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(target.searchEditText?.windowToken, 0)
                }
            }
        }
    }
}
