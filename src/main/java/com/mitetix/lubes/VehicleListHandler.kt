/*
 * Fills the vehicle spinner of LubesRecommendationFragment from a vehicle-list result. Errors open
 * an error dialog. A success rebuilds vehicleList, wraps it in a new ArrayAdapter and sets that
 * adapter on fourthSpinner.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.lubes.model.getVehicleList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class VehicleListHandler(
    private val fragment: LubesRecommendationFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
            }

            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }

            is Result2.Success -> {
                fragment.vehicleList.clear()
                // The empty first entry gives the spinner a blank initial choice and moves each
                // vehicle to position index + 1.
                fragment.vehicleList.add("")

                // A null response, null data or null Vehicle_List leaves only the blank entry.
                val response = result.data as Response<Data>?
                response?.data?.Vehicle_List?.forEach {
                    fragment.vehicleList.add(it)
                }

                fragment.vehicleAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.sample_myspinner_dropdown,
                    fragment.vehicleList
                ).apply {
                    setDropDownViewResource(R.layout.sample_myspinner)
                }

                // A new adapter is built on every success, and the fragment keeps a reference to
                // it in vehicleAdapter.
                fragment.binding.fourthSpinner.adapter = fragment.vehicleAdapter
            }
            else -> {}
        }
    }
}
