/*
 * Builds a new list of the districts whose names contain the search text, ignoring case. It shows
 * that list through a fresh DistrictAdapter whose listener is the fragment, and it sorts the
 * caller's district list in place by name.
 */
package com.mitetix.hpGas

import android.text.Editable
import com.mitetix.adapter.DistrictAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import java.util.Collections
import java.util.Locale

/**
 * Filters the districts by the search text and shows the result
 */
class DistrictFilterTask(
    private val districts: MutableList<Data>,
    private val searchText: Editable,
    private val fragment: DistrictFragment,
) : Runnable {

    override fun run() {
        // Create filtered list
        val filteredList = ArrayList<Data>()
        filteredList.clear()

        for (data in districts) {
            // Uppercasing both sides with the default locale makes "pune" match "Pune"; empty
            // search text keeps every district.
            val contains = data.districtName.uppercase(Locale.getDefault())
                .contains(searchText.toString().uppercase(Locale.getDefault()), false)
            if (contains) {
                filteredList.add(data)
            }
        }

        // Sort the source list
        val comparator = Comparator<Data> { lhs, rhs -> lhs.districtName.compareTo(rhs.districtName) }
        // filteredList was built before this sort, so it keeps the order the source list had
        // before sorting.
        Collections.sort(districts, comparator)

        // Update adapter
        val filterListListAdapter = DistrictAdapter(filteredList)
        filterListListAdapter.districtListener = fragment
        fragment.binding?.listView?.adapter = filterListListAdapter
    }
}
