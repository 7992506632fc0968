/*
 * Turns a district list result into the district screen. On success it sorts the list, attaches an
 * adapter whose listener is the fragment, wires a delayed search filter over the same list and
 * records each district name in selectedItems.
 */
package com.mitetix.hpGas

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.adapter.DistrictAdapter
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

/**
 * The loading dialog is dismissed first. Server errors use DistrictServerErrorDismissHandler, resource errors
 * DistrictResourceErrorDismissHandler; other results are ignored.
 */
internal class DistrictListHandler(val _this: DistrictFragment) : (Result2<*>) -> Unit {
    operator override fun invoke(p1: Result2<*>){
        _this.dismissLoadingDialog()
        when {
            p1 is Result2.ServerError -> showErrorDialogWithCallback(
                _this.requireActivity(),
                p1.message, DistrictServerErrorDismissHandler(
                    _this
                )
            )
            p1 is Result2.ResourceError -> showErrorDialogWithCallback(
                _this.requireActivity(),
                _this.getString(p1.resId), DistrictResourceErrorDismissHandler(
                    _this
                )
            )
            p1 is Result2.Success -> {
                // A null response or null data ends the handler here, leaving the list view,
                // filter and selectedItems untouched.
                val result = p1.data as Response<*>?
                val data = result?.data as MutableList<Data>?
                if (result == null || data == null)
                    return

                _this.binding.listView.isNestedScrollingEnabled = false
                _this.binding.listView.layoutManager = LinearLayoutManager(_this.requireContext())
                // The list is sorted in place before the adapter and the filter watcher receive
                // the same list object, so both work on the sorted order.
                data.sortWith(SortComparator2(DistrictNameComparator, 0))
                _this.binding.listView.adapter = DistrictAdapter(data).apply { districtListener = _this }
                // The watcher is given the full sorted list so it can filter against it as the
                // search text changes.
                _this.binding.searchInput.addTextChangedListener(DelayedFilterWatcher(_this, data))
                // Adds each district name in sorted order; selectedItems is not cleared first, so
                // a second success adds to what is already there.
                for ((index, d) in data.withIndex()) {
                    _this.selectedItems.add(data[index].districtName)
                }
            }
        }
    }
}
