/*
 * Filters the dealer list by a case-insensitive substring of the typed query. It then installs a
 * new DistributorAdapter holding the matches on the fragment's list view, with the owning fragment
 * as its listener.
 */
package com.mitetix.hpGas

import android.text.Editable
import com.mitetix.adapter.DistributorAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class DealerFilterTask(
    private val dealers: List<Data>,
    private val query: Editable,
    private val owner: DistributorFragment
) : Runnable {
    override fun run() {
        val filtered = ArrayList<Data>()
        filtered.clear()

        dealers.forEach {
            // Both sides are uppercased with the default locale, so "gas" matches "HP Gas Agency",
            // and an empty query keeps every dealer.
            if (it.dealerName.uppercase(Locale.getDefault()).contains(query.toString().uppercase(Locale.getDefault()))) {
                filtered.add(it)
            }
        }

        Collections.sort(dealers, Comparator<Data> { dealer1, dealer2 ->
            return@Comparator dealer1.dealerName.compareTo(dealer2.dealerName)
        })

        val adapter = DistributorAdapter(filtered)
        adapter.distributorListener = owner
        owner.binding.rvPanelList.adapter = adapter
    }
}
