/*
 * Observer for the lube product-list request that fills the purchase fragment's category spinner.
 * Each call first dismisses the loading dialog and calls showLoadingState. Server and resource
 * errors switch to the empty state, make the unit spinner non-clickable and forward their message
 * text to b0.y. On success it hides the first form, shows the second, replaces the fragment's
 * productList with the returned products and builds a spinner adapter from the categories derived
 * from them. When the fragment is reviewing an order, the spinner is moved to the view model's
 * saved category if that category is in the new list.
 */
package com.mitetix.lubes

import com.mitetix.ui.viewmodels.HpLubesViewModel
import android.view.View
import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class LubesCategoryStateObserver(
    private val fragment: LubesPurchaseFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        fragment.dismissLoadingDialog()
        fragment.showLoadingState()

        when (state) {
            is Result2.ServerError -> {
                fragment.showEmptyState()
                fragment.binding?.spinnerUnit?.isClickable = false
                b0.y(fragment.requireContext(), state.message)
            }

            is Result2.ResourceError -> {
                fragment.showEmptyState()
                fragment.binding?.spinnerUnit?.isClickable = false
                b0.y(fragment.context, fragment.getString(state.resId))
            }

            is Result2.Success<*> -> {
                fragment.binding?.clFormOne?.visibility = View.GONE
                fragment.binding?.clFormTwo?.visibility = View.VISIBLE
                fragment.productList.clear()
                // A null response or null data yields an empty list, so productList ends up
                // cleared and the categories come from no products.
                val products = ((state.data as Response<*>?)?.data as List<Nothing>?) ?: arrayListOf()
                fragment.productList.addAll(products)
                val categories = HpLubesViewModel.getCategories(products)
                // With no categories, a single placeholder entry keeps the spinner non-empty; it
                // is added to the list that getCategories returned, so that list has to be
                // mutable.
                if (categories.isEmpty()) {
                    categories.add(
                        "Select Category"
                    )
                }
                // The adapter is stored on the fragment as cityAdapter, so the non-null assertion
                // on the next line always sees the instance just created.
                fragment.cityAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.salutation_myspinner_dropdown,
                    categories
                )
                fragment.cityAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
                fragment.binding?.spinnerLubeType?.adapter = fragment.cityAdapter
                fragment.binding?.spinnerBrand?.isClickable = true
                if (fragment.isReviewOrder == true) {
                    if (fragment.viewModel.selectedCategory?.isNotEmpty() == true) {
                        // Selection is restored only for a non-empty saved category that is
                        // present in the new list; otherwise the spinner stays on its default
                        // first item.
                        if (categories.firstOrNull { it == fragment.viewModel.selectedCategory } != null) {
                            fragment.binding?.spinnerLubeType?.setSelection(
                                HpLubesViewModel.findSpinnerPosition(
                                    fragment.binding?.spinnerLubeType!!,
                                    fragment.viewModel.selectedCategory!!
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
