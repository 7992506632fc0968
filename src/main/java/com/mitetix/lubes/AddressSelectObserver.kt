/*
 * Reacts to the address lookup on ConfirmOrderFragment and decides whether the order screen shows
 * a chosen address or the primary action button. Either error variant sets addressSelected to
 * false and swaps the address block for the button. A non-empty success takes the first address,
 * stores its ID, fills the address view and then starts observing viewModel.addressData through
 * AddressSelectedHandler. An empty success changes nothing on screen.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.constants.AppConstants
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

/**
 * Observes address selection from the ViewModel.
 */
class AddressSelectObserver(
    private val fragment: ConfirmOrderFragment
) : (Result2<Response<List<Data>>>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>?) {
        when (result) {
            is Result2.ServerError -> {
                fragment.addressSelected = false
                fragment.binding.addressContent.visibility = View.GONE
                fragment.binding.primaryActionButton.visibility = View.VISIBLE
                // The comparison is exact and case-sensitive, so only the literal "No Record
                // Found" is kept silent; the screen still falls back to the button in that case.
                if (result.message != "No Record Found") {
                    b0.y(fragment.requireContext(), result.message)
                }
            }
            is Result2.ResourceError -> {
                fragment.addressSelected = false
                fragment.binding.addressContent.visibility = View.GONE
                fragment.binding.primaryActionButton.visibility = View.VISIBLE
                b0.y(fragment.requireContext(), fragment.getString(result.resId))
            }
            is Result2.Success -> {
                // A null response or null data becomes an empty list, so it is handled like an
                // empty result and leaves addressSelected and the views unchanged.
                val addressList = result.data?.data ?: mutableListOf()
                if (addressList.isNotEmpty()) {
                    fragment.addressSelected = true
                    // Only the first entry is used; any further addresses in the list are ignored.
                    val addressValue = addressList[0]
                    val defaultValue = AppConstants.defaultValue
                    addressValue.address3
                    addressValue.city
                    addressValue.district
                    addressValue.address1
                    addressValue.address4
                    val mobile = addressValue.mobile_No?.toString() ?: ""
                    val pincode = addressValue.pinCode?.toString() ?: ""
                    val state = addressValue.state
                    val address2 = addressValue.address2

                    fragment.binding.primaryActionButton.visibility = View.GONE
                    fragment.binding.addressContent.visibility = View.VISIBLE

                    // The chosen entry's addressID is kept on the fragment alongside the
                    // addressSelected flag set above.
                    fragment.selectedAddressId = addressValue.addressID
                    // Title and name come from the view model's repository, not from the address.
                    // A null city, state or pin code is passed as an empty string, while address1
                    // and address2 are passed as they are.
                    fragment.showAddress(
                        fragment.viewModel.repository.title,
                        fragment.viewModel.repository.firstName,
                        fragment.viewModel.repository.lastName,
                        addressValue.address1,
                        addressValue.address2,
                        addressValue.city?.toString() ?: "",
                        addressValue.state?.toString() ?: "",
                        addressValue.pinCode?.toString() ?: ""
                    )
                    // The addressData observation is registered only after an address has been
                    // found, and this call runs again on each non-empty success.
                    observeInOwner(fragment, fragment.viewModel.addressData, AddressSelectedHandler(fragment))
                }
            }
            else -> {}
        }
    }
}
