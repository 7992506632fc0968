/*
 * Narrows the state list to names that contain the search text, ignoring case. It installs a new
 * StateAdapter holding that subset, with its listener pointing back at the fragment. The source
 * list is also sorted in place by name.
 */
package com.mitetix.hpGas

import android.text.Editable
import com.mitetix.adapter.StateAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data
import java.util.Collections
import java.util.Locale

/**
 * Filters the states by the search text and shows the result
 */
class StateFilterTask(
    private val states: MutableList<Data>,
    private val searchText: Editable,
    private val fragment: SelectStateFragment,
) : Runnable {

    override fun run() {
        var filteredList = ArrayList<Data>()
        filteredList.clear()

        // Filter list
        for (data in states) {
            // Both sides are uppercased with the default locale, so "ker" matches "Kerala"; empty
            // search text matches every state.
            val contains = data.stateName.uppercase(Locale.getDefault())
                .contains(searchText.toString().uppercase(Locale.getDefault()), false)
            if (contains) {
                filteredList.add(data)
            }
        }

        // Sort the source list
        val comparator = Comparator<Data> { lhs, rhs -> lhs.stateName.compareTo(rhs.stateName) }
        Collections.sort(states, comparator)

        // Create and set adapter
        val filterListListAdapter = StateAdapter(filteredList)
        filterListListAdapter.stateListener = fragment
        fragment.binding?.resultList?.adapter = filterListListAdapter
    }
}
