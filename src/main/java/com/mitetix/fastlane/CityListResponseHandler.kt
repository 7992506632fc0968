/*
 * Handles the result of the city list request for SelectCityFragment, and always dismisses the
 * fragment's loading dialog first. Server and resource errors go to b0.y. Success refills the
 * fragment's cityItems and cityNames and installs a new spinner adapter over cityNames. cityNames
 * holds a placeholder at index 0, so spinner position n matches cityItems[n - 1], which
 * CitySelectionListener relies on.
 */
package com.mitetix.fastlane

import com.mitetix.R
import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0

class CityListResponseHandler(private val fragment: SelectCityFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                b0.y(
                    fragment.requireContext(),
                    result.message
                )
            }
            is Result2.ResourceError -> {
                b0.y(
                    fragment.context,
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success -> {

                with(fragment.cityItems) {
                    // Rebuilds cityItems from scratch, as cityNames below is rebuilt
                    // from scratch.
                    clear()
                    // A missing response, or data that is not a list, gives an empty cityItems,
                    // leaving only the placeholder in the spinner.
                    addAll((result.data as? com.mitetix.net.response.Response<*>)?.data as? List<com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data> ?: emptyList())
                    // With zero or one item there is nothing to order.
                    if(size > 1) { sortWith(DisplayOrderComparator()) }
                }

                with(fragment.cityNames) {
                    clear()
                    add("Select Your City")
                    for (item in fragment.cityItems) {
                        add(item.City_Name)
                    }
                }

                // Built on the lists just refilled, so the spinner shows the new order right away.
                val flightNumbersAdapter = StyledArrayAdapter(
                    fragment,
                    fragment.requireContext(),
                    fragment.cityNames
                )
                fragment.binding?.spinner?.adapter = flightNumbersAdapter
                flightNumbersAdapter.setDropDownViewResource(R.layout.sample_myspinner)
            }
            else -> {}
        }
    }
}
