package com.mitetix.lubes

import android.view.View
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog

class AddAddressResultHandler(private val fragment: AddNewAddressFragment) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        fragment.dismissLoadingDialog()

        // 1000 marks success; any other value is the string resource of the error to show
        if (state == 1000) {
            // A new loading dialog covers the save request, whose result goes to
            // AddressResultHandler.
            fragment.showLoadingDialog()
            val binding = fragment.binding
            observeInOwner(
                fragment,
                fragment.viewModel.saveAddress(
                    binding.secondSpinner.selectedItem.toString(),
                    geolocationLat = "",
                    binding.firstSpinner.text.toString(),
                    binding.recyclerView.text.toString(),
                    binding.thirdSpinner.selectedItem.toString(),
                    binding.contentLayout.text.toString(),
                    binding.nameInput.text.toString(),
                    binding.emailInput.text.toString(),
                    fragment.selectedState.toString(),
                    binding.addressInput.text.toString(),
                    fragment.selectedDistrict.toString(),
                    "",
                    binding.logoImage.text.toString()
                ),
                AddressResultHandler(fragment)
            )
        } else {
            // The submit button is shown again so the form can be resent after the error.
            fragment.binding.submitButton.visibility = View.VISIBLE
            fragment.dismissLoadingDialog()
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(state ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
