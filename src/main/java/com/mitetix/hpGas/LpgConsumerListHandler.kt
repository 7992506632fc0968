/*
 * Handles the state-list result for SelectStateFragment, always dismissing the loading dialog
 * first. A Success sorts the states with StateNameComparator, shows them in resultList with the
 * fragment as the adapter's listener, and adds a delayed search watcher over that same list
 * object. ServerError and ResourceError each show an error dialog with their own dismiss handler.
 * Any other result, including null, does nothing.
 */
package com.mitetix.hpGas

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.adapter.StateAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import java.util.Collections

class LpgConsumerListHandler(
    private val fragment: SelectStateFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null input casts to null and ends up in the else branch.
        val result = result as Result2<*>?
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success -> {
                // A null response or null data skips the let block, so the list is left unchanged.
                val response = result.data as Response<*>?
                (response?.data as MutableList<Data>?)?.let { stateList ->
                    fragment.binding.resultList.run {
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(fragment.requireContext())
                        // Sorts the list in place; the adapter and the search watcher share it
                        Collections.sort(stateList, Comparator(StateNameComparator))
                        val stateAdapter = StateAdapter(stateList).apply {
                            stateListener = fragment
                        }
                        adapter = stateAdapter

                        fragment.binding.searchInput.addTextChangedListener(
                            DelayedStateSearchWatcher(fragment, stateList)
                        )
                    }
                }
            }

            is Result2.ServerError -> {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    result.message,
                    StateServerErrorDismissHandler(fragment)
                )
            }

            is Result2.ResourceError -> {
                // The dialog text is resolved from the string resource id the error carries.
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    fragment.getString(result.resId),
                    PaymentDialogDismissHandler(fragment)
                )
            }
            else -> {}
        }
    }
}
