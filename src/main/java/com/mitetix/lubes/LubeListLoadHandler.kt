/*
 * Handles a result code: on 1000 it shows loading and observes the lube list for the fragment's
 * current selections, sending null selections as empty strings; otherwise it shows an error
 * dialog.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog

class LubeListLoadHandler(private val target: LubesRecommendationFragment) : (Int?) -> Unit {
    override fun invoke(errorCode: Int?) {
      // Any other non-null code is used as a string resource id, and null falls back to the
      // generic retry message.
      if (errorCode == 1000) {
        val vehicleNumber = target.selectedVehicle
        val loyaltyCardId = target.selectedCompany
        val fuelType = target.selectedProduct
        val brand = target.selectedBrand
        target.showLoadingDialog()
        observeInOwner(
            target,
            target.viewModel.getLubeList(vehicleNumber.orEmpty(), loyaltyCardId.orEmpty(), fuelType.orEmpty(), brand.orEmpty()),
            LubeListResultHandler(target)
        )
      } else
          target.requireActivity().showErrorDialog(target.getString(errorCode ?: R.string.something_went_wrong_try_again))
    }
}
