/*
 * Confirm callback for the surrender dialog. It shows the loading dialog, reads the selected
 * reason, the description text and the consumer's unique ID, then launches
 * surrenderConnectionSuvidhaBooking in the view model scope. Its result LiveData is observed with
 * SurrenderResponseHandler, and the dialog is dismissed last.
 */
package com.mitetix.suvidha

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.suvidha.viewmodel.surrenderConnectionSuvidhaBooking
import kotlinx.coroutines.launch

class SurrenderConfirmAction(private val fragment: SurrenderConnectionFragment) : ((Dialog)->Unit){

    override fun invoke(dialog: Dialog) {

        fragment.showLoadingDialog()
        val viewModel = fragment.viewModel
        val reason = fragment.selectedReason.toString()
        val remarks = fragment.binding!!.etDescription.text.toString()
        // consumerData must already be set; a null uniqueConsumerId is sent as an empty string.
        val uniqueConsumerId = fragment.consumerData!!.uniqueConsumerId ?: ""
        val liveData = MutableLiveData<Result2<Any>>()
        viewModel.viewModelScope.launch {
            surrenderConnectionSuvidhaBooking(liveData, viewModel, reason, remarks, uniqueConsumerId)
        }
        fragment.observeInOwner(
            liveData,
            SurrenderResponseHandler(fragment)
        )
        dialog.dismiss()
    }

}
