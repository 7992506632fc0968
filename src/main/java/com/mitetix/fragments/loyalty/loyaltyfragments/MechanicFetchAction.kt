/*
 * Starts the mechanic-list request from a dialog. It shows the loading dialog, launches
 * loyaltyMechanicCall in the view model's scope to post into a fresh LiveData, and observes that
 * LiveData with MechanicListResponseHandler, which later dismisses the loading dialog. The
 * triggering dialog is dismissed as soon as the request has been started, without waiting for the
 * result.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.loyaltyMechanicCall
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class MechanicFetchAction(val fragment: LoyaltyFragment):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        val dialog = p1 as Dialog
        val categoryIs=PaymentModeCode.LUBE_CATEGORY_MECHANIC.value.toString()
        fragment.showLoadingDialog()

        fragment.viewModel.run {
            // A new LiveData per call binds each handler only to the result of its own request.
            val liveData = MutableLiveData<Result2<Response<LoyaltyMechanicRetailerList>>>()
            viewModelScope.launch { loyaltyMechanicCall(liveData, this@run, categoryIs) }
            fragment.observeInOwner(liveData, MechanicListResponseHandler(fragment))
        }
        dialog.dismiss()
    }
}
