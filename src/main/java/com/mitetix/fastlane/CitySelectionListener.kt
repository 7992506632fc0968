/*
 * Reacts to spinner selection in SelectCityFragment. A real city at position 1 or above stores its
 * name and Id in preferences as cityName and cityId. The placeholder gives an empty name. Choosing
 * "Other" shows and clears the free-text input and sets interested; any other choice hides the
 * input and clears the flag.
 */
package com.mitetix.fastlane

import android.view.View
import android.widget.AdapterView

class CitySelectionListener(private val fragment: SelectCityFragment) :
    AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener{

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedCity = when {
            // Position 0 is the placeholder added first to cityNames; negative positions also land
            // here and store nothing.
            position <= 0 -> "" // Placeholder item
            else -> {
                // Example: position 3 reads cityItems[2], the third city after sorting.
                fragment.viewModel.repository.prefs.preferences.edit().putString("cityName", fragment.cityItems[position - 1].City_Name).apply()
                fragment.cityItems[position - 1].Display_Order
                // reads the stored display order; the value is not used
                fragment.viewModel.repository.prefs.preferences.getString("displayOrder", "")
                fragment.viewModel.repository.prefs.preferences.edit().putString("cityId", fragment.cityItems[position - 1].Id).apply()
                fragment.cityItems[position - 1].City_Name
            }
        }

        if(selectedCity == "Other") {
            fragment.binding?.input?.visibility = View.VISIBLE
            fragment.binding?.input?.setText("")
            fragment.interested = true
        } else {
            fragment.binding?.input?.visibility = View.GONE
            fragment.interested = false
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
