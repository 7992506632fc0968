/*
 * Saves the current lubes form as a cart order when the incoming status is 1000, and shows an
 * error dialog otherwise. On success it fills an event property set and shows a loading dialog. It
 * then reads the form views and calls doSaveLubesOrderCall in the view model's coroutine scope.
 * The response is posted to a fresh LiveData, which CartEventHandler observes through the
 * fragment.
 */
package com.mitetix.lubes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart.Data
import com.mitetix.net.Resource
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.ui.repos.doSaveLubesOrderCall
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class LubesSaveCartCallback(val context: LubesPurchaseFragment) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        val fragment = this.context
        if (p1 != null && p1 == 1000) {
            val properties = com.moengage.core.f_2()
            properties.a(fragment.binding.etQuantity.text, "Amount")
            properties.a("", "Product Id")
            properties.a(fragment.binding.etRemarks.text.toString(), "Quantity")
            properties.a("", "size")
            properties.a(fragment.viewModel.repository.getUserMobile(), "Mobile No")
            fragment.showLoadingDialog()
            val model: HpLubesViewModel = fragment.viewModel
            // All form values are captured here on the calling thread, so the coroutine never
            // touches the views.
            val amountText = fragment.binding.etQuantity.text.toString()
            val lubeType = fragment.binding.spinnerLubeType.selectedItem.toString()
            val orderType = AppConstants.distributorCode
            // A null merchantId is sent as an empty string, while distributorCode is passed as it
            // is.
            val orderSource = AppConstants.merchantId ?: ""
            val brand = fragment.binding.spinnerBrand.selectedItem.toString()
            val remarks = fragment.binding.etRemarks.text.toString()
            val unit = fragment.binding.spinnerUnit.selectedItem.toString()
            val productId = fragment.productId.toString()
            // A new LiveData is made for each invocation, so each response reaches only the
            // handler attached by this call.
            val result = MutableLiveData<Resource<Response<List<Data>>>>()
            model.viewModelScope.launch {
                // postValue is used because the value is set from inside the coroutine rather than
                // directly on the main thread.
                result.postValue(
                    model.repository.doSaveLubesOrderCall(
                        amount = amountText, category = lubeType, distributorCode = orderType, merchantId = orderSource, product = brand, quantity = remarks, size = unit, productId = productId
                    )
                )
            }
            // Observing after the launch still delivers the response, because LiveData hands its
            // latest value to an observer once it becomes active.
            observeInOwner(fragment, result, CartEventHandler(fragment))
        } else {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(p1 ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
