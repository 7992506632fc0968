/*
 * Rebuilds the visible provider list for a search query. It keeps the providers whose name
 * contains the query, ignoring case, sorts them by name and installs a new adapter on the
 * fragment's RecyclerView. The run touches views, so it has to run on the main thread.
 */
package com.mitetix.tpap.addbank

import android.text.Editable
import com.mitetix.tpap.addbank.communication.AddBankAccountModel
import java.util.Locale

class ProviderFilterRunnable(
    private val accounts: MutableList<AddBankAccountModel>,
    private val query: Editable,
    val fragment: AddBankFragment
) : Runnable {
    override fun run() {
        val filteredList: ArrayList<AddBankAccountModel> = ArrayList()
        filteredList.clear()
        for (item in accounts) {
            // Both sides are uppercased, so "bank" matches "State Bank". An empty query keeps
            // every provider.
            if (item.accountProvider.uppercase(Locale.getDefault())
                    .contains(query.toString().uppercase(Locale.getDefault()))
            ) {
                filteredList.add(item)
            }
        }

        // compareTo here is case-sensitive, so "abc Bank" sorts after "Zeta Bank".
        filteredList.sortWith(Comparator { o1, o2 -> o1.accountProvider.compareTo(o2.accountProvider) })
        // A new adapter is built on each run, with the same flag and listener as the first one.
        fragment.adapter = AddBankAdapter(filteredList)
        fragment.adapter!!.searchQuery = fragment.accountFlag
        fragment.adapter!!.accountListener = fragment
        fragment.binding!!.recyclerView.adapter = fragment.adapter
    }
}
