/*
 * Filters the vehicles from a vehicle settings request by a search query and shows the matches in
 * a BookSlotFragment's list. Each call dismisses the loading dialog. It then either shows a dialog
 * for a failure status, no matches or an error, or replaces the fragment's slotList contents with
 * the matches and refreshes the adapter.
 */
package com.mitetix.fragments.bookslot

import android.view.View
import com.mitetix.R
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.DataVehicleSetting
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import java.util.Locale

class VehicleFilterHandler(
    private val fragment: BookSlotFragment,
    private val query: String
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {

        fragment.dismissLoadingDialog()

        when (result) {

            is Result2.Success -> {
                val response = result.data as Response<DataVehicleSetting>?
                val data = response?.data ?: return

                if (data.status == 0) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        data.reason
                    )
                    return
                }

                val list = data.vehicleList ?: emptyList()

                // Vehicle numbers are lowercased but the query is used as given, so only its
                // lowercase characters can match. "MH12AB" becomes "mh12ab", which contains "12ab"
                // but not "12AB". Null numbers are dropped, and an empty query keeps every
                // non-null number.
                val filtered = list.filter {
                    it.vehicleNumber?.lowercase(Locale.getDefault())?.contains(query) == true
                }

                // When nothing matches, the previous list and recycler visibility are left
                // unchanged.
                if (filtered.isEmpty()) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.no_matching_vehicles)
                    )
                    return
                }

                fragment.binding.recycler.visibility = View.VISIBLE

                // The list is cleared and refilled in place, and then the whole adapter is
                // notified. recyclerAdapter must already be set, or the !! throws.
                fragment.slotList.apply {
                    clear()
                    addAll(filtered)
                }

                fragment.recyclerAdapter!!.notifyDataSetChanged()
            }

            is Result2.NetworkError -> {
                val e = result.cause
                val errorMessage = e.message ?: ""
                showErrorDialog(
                    fragment.requireActivity(),
                    errorMessage.ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }
                )
            }

            is Result2.ServerError -> {
                val errorMessage = result.message ?: ""
                showErrorDialog(
                    fragment.requireActivity(),
                    errorMessage.ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }
                )
            }
            else -> {}
        }
    }
}
