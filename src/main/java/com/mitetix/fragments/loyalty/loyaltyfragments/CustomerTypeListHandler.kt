/*
 * Handles the customer-type request for the registration form, closing the loading dialog before
 * looking at any result. Server and network errors go to an error dialog only while the fragment
 * still has an activity. A successful payload fills the customer-type spinner and unlocks the form
 * fields. A success without data passes the server message, or a fallback string, to b0.y, and
 * other variants are ignored.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.model.lubes.CustomerType
import com.mitetix.model.lubes.LubesCustomerTypeListData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class CustomerTypeListHandler(val fragment: LoyaltyRegistrationFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    activity?.let { showErrorDialog(it, result.message) }
                }
                is Result2.NetworkError -> {
                    activity?.let {
                        // A network failure whose cause has no message, or an empty one, falls
                        // back to the generic retry string resource.
                        val message = result.cause.message ?: ""
                        showErrorDialog(
                            it,
                            if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message
                        )
                    }
                }
                is Result2.Success -> {
                    val response = result.data as Response<*>?
                    val data = response?.data as LubesCustomerTypeListData?
                    if (data != null) {
                        val customerList = data.customerTypeList
                        // The placeholder takes position 0, so server entries sit one index
                        // higher: with types A and B the spinner holds three items and position 2
                        // is B.
                        val customerTypes = mutableListOf("Type of Customer")
                        for (country: CustomerType in customerList) {
                            customerTypes.add(country.customerTypeName)
                        }
                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            customerTypes
                        )
                        // Dropdown rows use the platform dropdown layout, while the closed spinner
                        // uses simple_spinner_item.
                        adapter
                            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
                            .let { binding.customerTypeSpinner.adapter = it }
                        // Form inputs and the submit button are enabled only here, once the type
                        // list has arrived.
                        binding.etFirstName.isEnabled = true
                        binding.etCid.isEnabled = true
                        binding.etLastName.isEnabled = true
                        binding.etRetailShopName.isEnabled = true
                        binding.etAddress.isEnabled = true
                        binding.customerTypeSpinner.isEnabled = true
                        binding.btnSubmit.isEnabled = true
                    } else {
                        val context = requireContext()
                        val message = response?.message ?: getString(R.string.something_went_wrong_try_again)
                        b0.y(context, message)
                    }
                }
                else -> Unit
            }
        }
    }
}
