/*
 * Fills PortFragment's reason spinner from the portability reason result, after closing the
 * loading dialog. Errors open an error dialog. A success counts only when the response reports
 * success with status code 1000. The fragment's reasonItems and reasonNames lists are then rebuilt
 * together and wrapped in a new adapter.
 */
package com.mitetix.fragments.lpgPortRqst

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ReasonListHandler(private val fragment: PortFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                val msg = result.message
                showErrorDialog(fragment.requireActivity(), msg)
                return
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
                return
            }
            is Result2.Success<*> -> {
                val response = result.data as Response<*>?
                if (response?.success != true || response.statusCode != 1000) return
                // Both lists are cleared so that a repeated result replaces the entries instead of
                // adding to them.
                fragment.reasonItems.clear()
                fragment.reasonNames.clear()
                // Index 0 is a placeholder with an empty code, so the names line up with
                // reasonItems by position.
                fragment.reasonItems.add(Data("", "Select Reason"))
                val list = response.data as List<Data>? ?: emptyList()
                fragment.reasonItems.addAll(list)
                for (i in fragment.reasonItems.indices) {
                    fragment.reasonNames.add(fragment.reasonItems[i].portabilityReasonDesc)
                }
                // This name is added only to reasonNames, so the last spinner position has no
                // entry in reasonItems. With 3 reasons, the items hold 4 entries and the names
                // hold 5.
                fragment.reasonNames.add("Any Other Reason")
                fragment.adapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.salutation_myspinner_dropdown,
                    fragment.reasonNames
                ).also { it.setDropDownViewResource(R.layout.sample_myspinner) }
                fragment.getBinding().reasonSpinner.adapter = fragment.adapter
                return
            }
            else -> {}
        }
    }
}
