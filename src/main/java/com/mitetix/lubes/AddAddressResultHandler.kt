/*
 * Handles an integer state passed back to AddNewAddressFragment. On the success code it reads the
 * form fields from the fragment's binding and passes them to the view model's saveAddress. That
 * result is observed with an AddressResultHandler bound to the same fragment. Any other value
 * brings back the save button and shows an error dialog.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog

class AddAddressResultHandler(private val fragment: AddNewAddressFragment) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // The loading dialog is closed first on both paths, and the success path reopens it for
        // the save request.
        fragment.dismissLoadingDialog()

        // 1000 marks success; any other value is the string resource of the error to show
        if (state == 1000) {
            fragment.showLoadingDialog()
            val binding = fragment.binding
            observeInOwner(
                fragment,
                fragment.viewModel.saveAddress(
                    binding.titleSpinner.selectedItem.toString(),
                    geolocationLat = "",
                    binding.mobileField.text.toString(),
                    binding.addressField.text.toString(),
                    binding.districtSpinner.selectedItem.toString(),
                    binding.pincodeField.text.toString(),
                    binding.cityField.text.toString(),
                    binding.emailField.text.toString(),
                    fragment.selectedState.toString(),
                    binding.firstNameField.text.toString(),
                    fragment.selectedDistrict.toString(),
                    "",
                    binding.lastNameField.text.toString()
                ),
                AddressResultHandler(fragment)
            )
        } else {
            fragment.binding.saveButton.visibility = View.VISIBLE
            fragment.dismissLoadingDialog()
            // A null state falls back to the generic retry message, while a non-null state is
            // passed to getString unchanged as a resource id.
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(state ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
