/*
 * Turns each preset-outlet result into UI on InstafuelPresetFragment. It always dismisses the
 * loading dialog first, then shows the outlet list, the empty state or an error dialog depending
 * on the Result2 case. As a function type it is passed straight to observeInOwner, and it reaches
 * the views only through the fragment's binding.
 */
package com.mitetix.instafuel.preset

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.instafuel.adapter.OutletAdapter
import com.mitetix.instafuel.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ResponseObserver(private val fragment: InstafuelPresetFragment) : (Result2<Response<Data>>) -> Unit {

    override fun invoke(result: Result2<Response<Data>>) {
            // Done before the branching so the dialog closes in every case, including the ones
            // that fall into else.
            fragment.dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    val data = result.data?.data
                    // A success whose data is null leaves the screen as it was.
                    if (data != null) {
                        if (data.Response.isNotEmpty()) {
                            showOutletsAvailability(fragment, true)
                            setOutletsRecyclerArrayList(fragment, data)
                        } else {
                            showOutletsAvailability(fragment, false)
                        }
                    }
                }

                is Result2.ServerError -> {
                    // A server error shows the same empty state as an empty list, not a message.
                    showOutletsAvailability(fragment, false)
                }

                is Result2.NetworkError -> {
                    // A null or empty cause message falls back to the generic retry string.
                    val errorMessage = result.cause.message ?: ""
                    showErrorDialog(
                        fragment.requireActivity(),
                        if (errorMessage.isNotEmpty()) errorMessage
                        else fragment.getString(R.string.something_went_wrong_try_again)
                    )
                }

                else -> {}
            }
        }

    /**
     * The true branch is the exact inverse of showEmptyState.
     */
    private fun showOutletsAvailability(fragment: InstafuelPresetFragment, isAvailable: Boolean) {
        if (isAvailable) {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.imageView.visibility = View.GONE
            fragment.binding.messageText.visibility = View.GONE
        } else {
            InstafuelPresetFragment.showEmptyState(fragment)
        }
    }



    private fun setOutletsRecyclerArrayList(fragment: InstafuelPresetFragment, data: Data) {
        data.Response.let {
            fragment.binding.recyclerView.run {
                // Turned off so an enclosing scroll container does the scrolling.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(fragment.activity)
                // Each successful load builds a new adapter that replaces the old list, and the
                // fragment is passed in as presetManager.
                adapter = OutletAdapter(fragment.requireActivity(), it).apply {
                    presetManager = fragment
                }
            }
        }
    }

}
