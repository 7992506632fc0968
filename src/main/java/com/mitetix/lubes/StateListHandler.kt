/*
 * Fills the state spinner of AddNewAddressFragment from a state-list result. Errors are passed to
 * b0.y. On success the fragment's itemList and cityNames are rebuilt together, and a new
 * ArrayAdapter over cityNames is set on the state spinner.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class StateListHandler(
    private val fragment: AddNewAddressFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                b0.y(fragment.requireContext(), result.message)
            }
            is Result2.ResourceError -> {
                b0.y(fragment.requireContext(), fragment.getString(result.resId))
            }
            is Result2.Success -> {
                // Clear and prepare list
                fragment.itemList.clear()
                // Both lists are cleared so that a repeated result replaces the entries instead of
                // adding to them.
                fragment.cityNames.clear()
                // The placeholder at index 0 keeps itemList and cityNames aligned with the
                // spinner, so spinner position n refers to itemList[n]. Its name shows as "SELECT
                // STATE".
                fragment.itemList.add(Data(0, 0, "", 0, "Select State", 0))

                // A null response or a null list leaves only the placeholder.
                val response = result.data as Response<List<Data>>?
                fragment.itemList.addAll(response?.data ?: arrayListOf())

                // Every state name is uppercased before it goes into cityNames, which is the list
                // the adapter displays.
                fragment.itemList.forEach { item: Data ->
                    fragment.cityNames.add(item.state_Name.uppercase())
                }

                // Setup adapter
                fragment.stateAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.sample_myspinner_dropdown,
                    fragment.cityNames
                ).apply {
                    setDropDownViewResource(R.layout.sample_myspinner)
                }

                fragment.binding.stateSpinner.adapter = fragment.stateAdapter
            }
            else -> {}
        }
    }
}
