/*
 * Rebuilds the size choices whenever a brand is picked in spinnerBrand. The fragment's productList
 * is turned into a volume-to-price map for that brand, and the map's keys become the size options.
 * In review-order mode, the size, quantity and amount saved in the fragment's view model are then
 * put back into the form.
 */
package com.mitetix.lubes

import com.mitetix.ui.viewmodels.HpLubesViewModel
import android.view.View
import android.widget.AdapterView

class LubesBrandSpinnerListener(private val fragment: LubesPurchaseFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The binding must still be present, or `!!` throws; this runs on every selection,
        // including the spinner's first one.
        val selectedBrand = fragment.binding!!.spinnerBrand.selectedItem.toString()
        // Replaces the previous brand's map, so prices from an earlier brand never carry over.
        fragment.priceByProduct = HpLubesViewModel.getVolumePrices(
            selectedBrand,
            fragment.productList
        )

        // Update size options based on new brand
        val volumeOptions = ArrayList<String>(fragment.priceByProduct.keys)
        fragment.setSizeOptions(volumeOptions)


        // Restoring happens only when a size was saved; an empty selectedSize skips quantity and
        // amount too.
        if (fragment.isReviewOrder) {
            if (fragment.viewModel.selectedSize.isNotEmpty()) {
                // The saved size is selected only if this brand offers it; otherwise the size
                // spinner keeps whatever setSizeOptions left.
                for (option in volumeOptions) {
                    if (fragment.viewModel.selectedSize.isNotEmpty() && option == fragment.viewModel.selectedSize) {
                        fragment.binding!!.spinnerUnit.setSelection(
                            HpLubesViewModel.findSpinnerPosition(
                                fragment.binding!!.spinnerUnit,
                                fragment.viewModel.selectedSize
                            )
                        )
                        break
                    }

                }

                // Empty saved values leave the text fields as they are.
                if (fragment.viewModel.quantity.isNotEmpty()) fragment.binding!!.etQuantity.setText(
                    fragment.viewModel.quantity
                )
                // The saved amount value is the one written into etRemarks.
                if (fragment.viewModel.amount.isNotEmpty()) fragment.binding!!.etRemarks.setText(
                    fragment.viewModel.amount
                )
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
