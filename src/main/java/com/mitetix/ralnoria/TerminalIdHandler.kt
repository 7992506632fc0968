/*
 * Receives each decoded terminal id and ignores null or empty ones. For the rest, it stops
 * recording, shows the loading dialog and launches the merchant lookup in the view model's scope.
 */
package com.mitetix.ralnoria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class TerminalIdHandler(private val fragment: RalnoRiaFragment) : (String?) -> Unit {
    override fun invoke(tId: String?) {
        if (tId.isNullOrEmpty()) {
            return
        }
        fragment.run {
            println("tId: $tId")
            stopRecording()
            showLoadingDialog()
            val viewModel = ralnoRiaViewModel!!
            // A new LiveData and a new observer are made for each id, so each result reaches a
            // PaymentResultHandler that holds its own id.
            val data = MutableLiveData<Result2<Response<List<Merchant>>>>()
            // Look up the merchant for the received terminal id and publish the result
            viewModel.viewModelScope.launch {
                data.postValue(getMerchantByTId(viewModel.editProfile, tId))
            }
            observeInOwner(data, PaymentResultHandler(fragment, tId))
        }
    }

}
