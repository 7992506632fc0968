/*
 * Handles the result of a loyalty-type request for LoyaltyTypeFragment. The loading dialog is
 * dismissed first for every result, and errors open a dialog with a callback. A success shows both
 * cards and records the returned status.
 */
package com.mitetix.lubes

import android.view.View
import unnamed.PreferenceUtils
import com.mitetix.model.lubes.DataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

class ResponseObserver(val fragment: LoyaltyTypeFragment): (Result2<Response<DataResponse>>) -> Unit {
    override fun invoke(response: Result2<Response<DataResponse>>) {
        fragment.dismissLoadingDialog()
        when (response) {
            is Result2.ServerError -> showErrorDialogWithCallback(
                fragment.requireActivity(),
                response.message, DismissDialogCallback(fragment)
            )

            is Result2.ResourceError -> showErrorDialogWithCallback(
                fragment.requireActivity(),
                fragment.getString(response.resId), DialogDismissCallback(fragment)
            )

            is Result2.Success -> {
                fragment.binding!!.topCard.visibility = View.VISIBLE
                fragment.binding!!.bottomCard.visibility = View.VISIBLE
                val result = response.data?.data
                // A missing value at any level of the response gives the status "N".
                val status = result?.response?.status ?: "N"
                fragment.selectedType = status

                val successResponse = response.data

                // A null body counts as success here. A body with isSuccessful false has still set
                // selectedType above before its message is shown.
                if (successResponse != null && !successResponse.isSuccessful) {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        successResponse.message, DismissDialogHandler(fragment)
                    )
                } else {
                    val productStatus = successResponse?.data
                    val productListResponse = productStatus?.response?.Response
                    // The retailer status is stored only when it is present; otherwise any value
                    // stored earlier stays in place.
                    productListResponse?.lube_Retailer_Status?.let {
                        PreferenceUtils.putString(fragment.homeViewModel.repository.prefs.preferences, "lube_Retailer_Status", it)
                    }
                }
            }

            else -> {}
        }
    }

}
