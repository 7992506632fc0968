/*
 * Handles the Result2 from the distributor-list request for a DistributorFragment. Server and
 * resource errors show an error dialog. A successful response with a non-null list is sorted in
 * place and shown in the fragment's recycler view through a DistributorAdapter, with the fragment
 * as its click listener. The search field gets a DelayedSearchWatcher over that same list. The
 * handler reads and writes the fragment's binding, so it must only run while that binding is set.
 */
package com.mitetix.hpGas

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.DistributorAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.util.Collections
import com.mitetix.utility.showErrorDialogWithCallback

class DistributorListHandler(private val fragment: DistributorFragment) : (Result2<*>) -> Unit,
    Any() {
    override fun invoke(result: Result2<*>) {
        // The loading dialog and the screen's progress bar are dismissed before any branch runs.
        // Both error paths wait for the dialog callback, then pop one back-stack entry.
        fragment.dismissLoadingDialog()
        fragment.binding.root.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
        if (result is Result2.ServerError) {
            val errorMessage = result.message
            showErrorDialogWithCallback(fragment.requireActivity(), errorMessage
            ) {
                fragment.popBackStack(
                    count = 1
                )
            }
        } else if (result is Result2.ResourceError) {
            val errorMessage2 = fragment.getString(result.resId)
            showErrorDialogWithCallback(fragment.requireActivity(), errorMessage2
            ) {
                fragment.popBackStack(
                    count = 1
                )
            }
        } else if (result is Result2.Success<*>) {
            // The cast is unchecked. A null response or a null data list leaves the screen as it
            // is, with only the loading views dismissed.
            val data2 = result.data as Response<MutableList<Data>>?
            if (data2 != null) {
                val listData = data2.data
                if (listData != null) {
                    fragment.binding.rvPanelList.setNestedScrollingEnabled(false)
                    fragment.binding.rvPanelList.setLayoutManager(
                        LinearLayoutManager(
                            fragment.requireContext()
                        )
                    )
                    // The list is sorted before the adapter and the search watcher get it, so both
                    // start from the same ordered list instance.
                    Collections.sort(
                        listData,
                        SortComparator(DealerNameComparator, 0)
                    )
                    val distributorAdapter = DistributorAdapter(listData)
                    distributorAdapter.distributorListener = fragment
                    fragment.binding.rvPanelList.setAdapter(distributorAdapter)
                    // addTextChangedListener adds to the listeners already on the field, so each
                    // success result attaches one more watcher.
                    fragment.binding.panelSearch.addTextChangedListener(
                        DelayedSearchWatcher(
                            fragment,
                            listData
                        )
                    )
                }
            }
        }
    }
}
