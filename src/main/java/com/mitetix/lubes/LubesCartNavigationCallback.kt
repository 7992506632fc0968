/*
 * Handles the status code that the lubes purchase screen receives after a cart action. The value
 * 1000 copies the spinner selections, plus the quantity and amount passed to the constructor, into
 * the view model and shared constants. It then opens ConfirmOrderFragment in content_frame, with
 * the form values as arguments. Any other value shows an error dialog instead.
 */
package com.mitetix.lubes

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.helper.AppUtils
import com.mitetix.utility.showErrorDialog

class LubesCartNavigationCallback(
    val context: LubesPurchaseFragment,
    val callback: String,
    val amount: String,
) : (Int?) -> Unit {
    override fun invoke(p0: Int?) {
        val fragment = this.context
        // Null and every value other than 1000 fall through to the error dialog below.
        if (p0 != null && p0 == 1000) {
            // The flag is cleared before the confirm screen opens, and apply() writes it in the
            // background.
            fragment.viewModel.repository.prefs.preferences.edit().putBoolean("IS_BUY_NOW_FROM_LUBESCART", false).apply()
            fragment.viewModel.selectedCategory = fragment.binding.spinnerLubeType.selectedItem.toString()
            fragment.viewModel.selectedProduct = fragment.binding.spinnerBrand.selectedItem.toString()
            fragment.viewModel.selectedSize = fragment.binding.spinnerUnit.selectedItem.toString()
            fragment.viewModel
            fragment.binding.etPrice.text.toString()
            // Quantity and amount come from the constructor, not from the views.
            fragment.viewModel.quantity = this.callback
            fragment.viewModel.amount = this.amount
            val vAL: String = fragment.binding.etQuantity.text.toString()
            val vAL2: String = fragment.binding.etRemarks.text.toString()
            // Empty or non-numeric text in either field counts as 0.0, so navigation still
            // proceeds. For example, "2" and "3.5" give 7.0.
            AppUtils.formatAmount((vAL.toDoubleOrNull() ?: 0.0) * (vAL2.toDoubleOrNull() ?: 0.0))
            AppConstants.totalAmount
            AppConstants.selectedBrand = fragment.binding.spinnerBrand.selectedItem.toString()
            AppConstants.selectedLubeType = fragment.binding.spinnerLubeType.selectedItem.toString()
            fragment.binding.spinnerUnit.selectedItem.toString()
            fragment.binding.etQuantity.text.toString()
            fragment.binding.etRemarks.text.toString()
            val instance = ConfirmOrderFragment()
            // The bundle carries the etQuantity text as INTENT_DATA_6 and the etRemarks text as
            // INTENT_DATA_7.
            val array: Array<Pair<String, Any?>> = arrayOf(
                Pair("INTENT_DATA_3", fragment.binding.spinnerLubeType.selectedItem.toString()),
                Pair("INTENT_DATA_4", fragment.binding.spinnerBrand.selectedItem.toString()),
                Pair("INTENT_DATA_5", fragment.binding.spinnerUnit.selectedItem.toString()),
                Pair("INTENT_DATA_6", vAL),
                Pair("INTENT_DATA_7", vAL2),
                Pair("INTENT_DATA_8", fragment.binding.etPrice.text.toString()),
                Pair("INTENT_DATA_9", fragment.productId.toString())
            )
            instance.arguments = bundleOf(*array)
            fragment.showFragment(instance, R.id.content_frame)
            return
        }
        // A non-null code is used as a string resource id, so it must name a real string; null
        // falls back to something_went_wrong_try_again.
        showErrorDialog(fragment.requireActivity(), fragment.getString(p0 ?: R.string.something_went_wrong_try_again))
    }
}
