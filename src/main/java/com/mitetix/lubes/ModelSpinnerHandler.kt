/*
 * Observes the model list request and refills the fragment's third spinner. It closes the loading
 * dialog and shows either error in a dialog. On success it rebuilds brandList from the response's
 * Model_List and wraps it in a new ArrayAdapter.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.lubes.model.getModelList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ModelSpinnerHandler(
    private val fragment: LubesRecommendationFragment
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val fragment1 = fragment
        fragment1.dismissLoadingDialog()
        when (val result = p1 as Result2<*>) {
            is Result2.ServerError -> {
                showErrorDialog(fragment1.requireActivity(), result.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment1.requireActivity(), fragment1.getString(result.resId))
            }
            is Result2.Success -> {
                val data = result.data
                // The list is cleared first, so a success whose response or data is null leaves
                // only the blank entry.
                fragment1.brandList.clear()

                // A blank first entry means spinner position 0 holds no model; models X and Y give
                // the list ["", X, Y], so position n maps to model n-1.
                fragment1.brandList.add("")
                val response = data as Response<*>?
                val temp = response?.data as Data?
                temp?.let { list ->
                    list.Model_List?.forEach {
                        fragment1.brandList.add(it)
                    }
                }

                // The adapter is recreated on every success, with one layout for the closed
                // spinner and another for the dropdown rows.
                fragment1.brandAdapter = ArrayAdapter(
                    fragment1.requireContext(),
                    R.layout.sample_myspinner_dropdown,
                    fragment1.brandList
                ).apply {
                    // Specify the layout to use when the list of choices appears
                    setDropDownViewResource(R.layout.sample_myspinner)
                }
                fragment1.binding.thirdSpinner.adapter = fragment1.brandAdapter
            }
            else -> {}
        }
    }

}
