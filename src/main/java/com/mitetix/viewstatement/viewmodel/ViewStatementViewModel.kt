package com.mitetix.viewstatement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.base.BaseViewModel
import com.mitetix.viewstatement.model.FilterModel

/**
 * Keeps the statement filter selections for the activity, so they survive leaving and reopening
 * the filter screen, and carries the applied filter back to the statement list.
 */
class ViewStatementViewModel : BaseViewModel() {

    /**
     * The filter screen posts the applied filter here; the statement list observes it.
     */
    @JvmField
    val filterLiveData = MutableLiveData<FilterModel>()

    /**
     * The same LiveData as filterLiveData, under the name the statement list uses.
     */
    val type: MutableLiveData<FilterModel>
        get() = filterLiveData

    /** The filter screen's type, status, payment and category codes, kept by its apply action. */
    val selectedTypeCodes: ArrayList<String> get() = selectedTypes
    val selectedStatusCodes: ArrayList<String> get() = selectedCards
    val selectedPaymentCodes: ArrayList<String> get() = selectedProducts
    val selectedCategoryCodes: ArrayList<String> get() = selectedVehicles

    val selectedFilters: ArrayList<String> = arrayListOf()
    val selectedSortOptions: ArrayList<String> = arrayListOf()
    val selectedAmountOptions: ArrayList<String> = arrayListOf()

    @JvmField
    var selectedTypes: ArrayList<String> = arrayListOf()

    @JvmField
    var selectedCards: ArrayList<String> = arrayListOf()

    @JvmField
    var selectedProducts: ArrayList<String> = arrayListOf()

    @JvmField
    var selectedVehicles: ArrayList<String> = arrayListOf()
}
