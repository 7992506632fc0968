package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.R

class DistrictSpinnerHandler(
    private val fragment: AddNewAddressFragment
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val fragment1 = fragment
        fragment1.dismissLoadingDialog()
        when (val result = p1 as Result2<*>) {
            is Result2.ServerError -> {
                // On a server error the spinner is rebound to the emptied stateNames, so no stale
                // districts stay selectable.
                fragment1.stateNames.clear()
                fragment1.districtAdapter = ArrayAdapter(
                    fragment1.requireContext(),
                    R.layout.sample_myspinner_dropdown,
                    fragment1.stateNames
                ).apply {
                    // Specify the layout to use when the list of choices appears
                    setDropDownViewResource(R.layout.sample_myspinner)
                }
                fragment1.binding.districtSpinner.adapter = fragment1.districtAdapter
                com.google.android.play.core.splitinstall.b0.y(fragment1.requireContext(), result.message)

            }
            is Result2.ResourceError -> {
                com.google.android.play.core.splitinstall.b0.y(fragment1.requireContext(), fragment1.getString(result.resId))

            }
            is Result2.Success -> {
                val data = result.data
                // Both lists are rebuilt from scratch; districtNames stays index-aligned with
                // itemListExtra.
                fragment1.itemListExtra.clear()

                fragment1.districtNames.clear()
                // A placeholder at index 0, so spinner position 0 is never a real district and
                // position n maps to itemListExtra[n].
                fragment1.itemListExtra.add(
                    Data(0, 0, "Select District", "",
                        0, 0, "")
                )

                (data as Response<List<Data>>?)?.data?.let { fragment1.itemListExtra.addAll(it) }

                // Copies names in order, e.g. two districts give ["Select District", d1, d2].
                for(i in 0 until fragment1.itemListExtra.size){
                    fragment1.districtNames.add(fragment1.itemListExtra[i].district_Name)
                }

                // A fresh adapter is built each time instead of notifying the old one of the
                // changes.
                fragment1.districtAdapter = ArrayAdapter(
                    fragment1.requireContext(),
                    R.layout.sample_myspinner_dropdown,
                    fragment1.districtNames
                ).apply {
                    // Specify the layout to use when the list of choices appears
                    setDropDownViewResource(R.layout.sample_myspinner)
                }
                fragment1.binding.districtSpinner.adapter = fragment1.districtAdapter
            }
            else -> {}
        }
    }

}
