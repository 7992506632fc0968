/*
 * Each time the lube type changes, clears quantity and remarks and reloads the brand spinner with
 * that type's product names from productList. When reviewing an order, it then reselects the
 * product chosen earlier if the new list contains it.
 */
package com.mitetix.lubes

import com.mitetix.ui.viewmodels.HpLubesViewModel
import android.view.View
import android.widget.AdapterView

class LubesSpinnerListener(val owner: LubesPurchaseFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        owner.binding.etQuantity.setText("")
        owner.binding.etRemarks.setText("")

        val brands = HpLubesViewModel.getProductNames(owner.binding.spinnerLubeType.selectedItem.toString(), owner.productList)
        owner.setProductOptions(brands)

        // If selectedProduct is empty, or the new list does not contain it, the brand spinner
        // stays at whatever position setProductOptions left it.
        if (owner.isReviewOrder && owner.viewModel.selectedProduct.isNotEmpty()) {
            // Check if selectedProduct exists in brands and set its position
            if (brands.contains(owner.viewModel.selectedProduct)) {
                val brandPosition = HpLubesViewModel.findSpinnerPosition(
                    owner.binding.spinnerBrand,
                    owner.viewModel.selectedProduct
                )
                owner.binding.spinnerBrand.setSelection(brandPosition)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
