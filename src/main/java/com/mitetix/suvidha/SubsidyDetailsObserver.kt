/*
 * Handles the subsidy details result for SubsidyDetailsFragment. It hides the progress bar, passes
 * server and network errors to b0.D along with the activity, and on success fills the
 * RecyclerView. The list is built by taking the subsidyDetails of each refill history entry from
 * the response's Data. Every success installs a new adapter, replacing whatever list was shown
 * before.
 */
package com.mitetix.suvidha

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.SubsidyDetailsData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.adapter.SubsidyDetailsAdapter
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

/** Observes the subsidy details result and fills the subsidy list. */
class SubsidyDetailsObserver(private val fragment: SubsidyDetailsFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // The binding must be non-null when a result arrives, or the non-null assertion throws.
        fragment.binding!!.progressBar.visibility = View.GONE
        when (result) {
            is Result2.ServerError -> {
                b0.D(fragment.requireActivity(), result.message)
            }

            is Result2.NetworkError -> {
                // A network error is given to b0.D as a_2.q0 applied to the exception, while a
                // server error passes its message directly.
                b0.D(
                    fragment.requireActivity(),
                    a_2.q0(result.cause)
                )
            }
            is Result2.Success<*> -> {
                fragment.viewModel
                val response = result.data as Response<*>?
                // Empty list when the response, its data or the history is missing
                val refillHistory: List<RefillHistoryData> =
                    (response?.data as Data?)?.refillHistoryData ?: ArrayList()

                val subsidyList = ArrayList<SubsidyDetailsData>()
                // Each history entry yields exactly one row, in the same order. For example, three
                // refills give three subsidy rows, and a missing history gives an empty list.
                for (history in refillHistory) {
                    subsidyList.add(history.subsidyDetails)
                }

                // Set up RecyclerView
                fragment.binding!!.subsidyDetailsRecyclerView.isNestedScrollingEnabled = false
                val recyclerView = fragment.binding!!.subsidyDetailsRecyclerView
                // A LinearLayoutManager shows the rows as a vertical list, and nested scrolling is
                // turned off just above so the list scrolls with its parent.
                recyclerView.layoutManager = LinearLayoutManager(fragment.activity)
                fragment.requireActivity()
                val adapter = SubsidyDetailsAdapter(subsidyList)
                fragment.binding!!.subsidyDetailsRecyclerView.adapter = adapter
            }
            else -> {}
        }
    }
}
