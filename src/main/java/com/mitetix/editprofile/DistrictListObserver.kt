/*
 * Rebuilds the fragment's district data from a district-list result and shows it in spinnerOne.
 * Errors and other non-success states leave everything unchanged. A success refills pincodes and
 * districts in step, wraps districts in a new SalutationSpinnerAdapter and selects the entry
 * matching selectedState.
 */
package com.mitetix.editprofile

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class DistrictListObserver(private val fragment: EditProfileFragment) : (Result2<*>) -> Unit {
    override fun invoke(state: Result2<*>) {
        if (state is Result2.ServerError || state is Result2.ResourceError) return
        if (state !is Result2.Success<*>) return
        fragment.pincodes.clear()
        // A payload that is not a Response holding a list gives an empty list, so the spinner
        // shows only the prompt.
        val items = (state.data as? Response<*>)?.data as? List<Data> ?: arrayListOf()
        // Only named entries, as in the spinner below, so that position - 1 indexes pincodes.
        fragment.pincodes.addAll(items.filter { !it.dName.isNullOrEmpty() })
        fragment.districts.apply {
            clear()
            add("Select District")
            // Entries without a name are left out of the spinner
            items.forEach { dataResItem -> dataResItem.dName?.takeIf { it.isNotEmpty() }?.let { add(it.uppercase()) } }
        }

        // A new adapter is built on each success and replaces the old one.
        fragment.districtAdapter = SalutationSpinnerAdapter(fragment,fragment.requireContext(), fragment.districts)
        fragment.districtAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
        fragment.binding!!.spinnerOne.setAdapter(fragment.districtAdapter)
        fragment.districtAdapter?.let { fragment.binding!!.spinnerOne.setSelection(it.getPosition(fragment.selectedState ?: "")) }

    }
}
