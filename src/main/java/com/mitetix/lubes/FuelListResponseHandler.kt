/*
 * Turns a fuel-list result into the options of the second spinner on LubesRecommendationFragment.
 * It always dismisses the loading dialog first. On success it rebuilds productList and installs a
 * new adapter on the spinner. Server and resource errors show an error dialog, and any other
 * result only dismisses the loading dialog.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.lubes.model.fuelList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class FuelListResponseHandler(private val fragment: LubesRecommendationFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // A result that is not a Result2 throws ClassCastException here.
        result as Result2<*>

        this.fragment.dismissLoadingDialog()
        when(result) {
            is Result2.Success<*> -> {
                this.fragment.productList.clear()
                // The blank first entry stays in place: a Fuel_List of [A, B] gives ["", A, B],
                // and null data gives just [""].
                fragment.productList.add("")
                val response = result.data as Response<*>?
                val data = response?.data as Data?
                data?.Fuel_List?.forEach {
                    this.fragment.productList.add(it)
                }
                // A new adapter is built each time, so the spinner always shows the rebuilt list.
                fragment.productAdapter = ArrayAdapter(fragment.requireContext(), R.layout.sample_myspinner_dropdown, this.fragment.productList)
                fragment.productAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
                fragment.binding.secondSpinner.adapter = fragment.productAdapter
            }
            is Result2.ServerError -> {
                showErrorDialog(this.fragment.requireActivity() ,result.message)
            }
            is Result2.ResourceError -> {
                // A resource error carries a string resource id, which is resolved through the
                // fragment.
                showErrorDialog(this.fragment.requireActivity() ,this.fragment.getString(result.resId))
            }
            else -> {}
        }

    }
}
