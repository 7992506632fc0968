/*
 * Sends an edited address. It shows the loading dialog, runs UpdateAddressTask in the edit view
 * model's scope, and has SubmitResultObserver watch the result through the fragment.
 */
package com.mitetix.sideMenu.kyc.submodules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.editprofile.UpdateAddressTask
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class SaveAddressHandler(private val fragment: AddressProofFragment) :
    (KycAddressModel) -> Unit {

    override fun invoke(model: KycAddressModel) {
        fragment.showLoadingDialog()
        val viewModel = fragment.editViewModel
        // Each call creates its own LiveData, so each save is observed only by its own observer.
        val liveData = MutableLiveData<Result2<Response<Data>>>()
        viewModel.viewModelScope.launch { UpdateAddressTask(liveData, viewModel, model).run() }
        fragment.observeInOwner(liveData, SubmitResultObserver(fragment))
    }
}
