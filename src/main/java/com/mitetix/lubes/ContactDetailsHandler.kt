/*
 * Handles the result of the contact-details request for LubesContactFragment. It dismisses the
 * loading dialog first on every call. Server and resource errors show an error dialog. A success
 * either renders its data or hides the five detail texts and shows the response message.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.GetHPLubesContactDetailsResponse
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ContactDetailsHandler(private val orderDetailsFragment: LubesContactFragment) : (Result2<GetHPLubesContactDetailsResponse>?) -> Unit {
    override fun invoke(result: Result2<GetHPLubesContactDetailsResponse>?) {
        orderDetailsFragment.dismissLoadingDialog()
        // A null result, or any other Result2 subtype, falls into the empty branch, so only the
        // loading dialog is dismissed.
        when (result) {
            is Result2.ServerError -> showErrorDialog(orderDetailsFragment.requireActivity(), result.message)
            is Result2.ResourceError -> showErrorDialog(orderDetailsFragment.requireActivity(), orderDetailsFragment.getString(result.resId))
            is Result2.Success -> {
                val response = result.data
                val data = response?.data
                when (data) {
                    null -> {
                        orderDetailsFragment.binding!!.priceText.visibility = View.GONE
                        orderDetailsFragment.binding!!.viscosityText.visibility = View.GONE
                        orderDetailsFragment.binding!!.stockText.visibility = View.GONE
                        orderDetailsFragment.binding!!.brandText.visibility = View.GONE
                        orderDetailsFragment.binding!!.titleText.visibility = View.GONE
                        // The message is null when the whole response body is null.
                        showErrorDialog(orderDetailsFragment.requireActivity(), response?.message)
                    }
                    else -> orderDetailsFragment.displayContactDetails(data)
                }
            }
            else -> {}
        }
    }
}
