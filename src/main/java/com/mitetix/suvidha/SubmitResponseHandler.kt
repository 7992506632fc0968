/*
 * Handles the validation code for the Suraksha house replacement form. Any value other than 1000
 * shows an error dialog; 1000 starts the replacement request. On success it turns the checked
 * radio into pendingText "P" or "A" and copies the fragment's consumer fields. It then shows the
 * loading dialog, runs LpgSurakshaReplacementCoroutine in the view model scope, and routes the
 * result LiveData to BookingResponseHandler.
 */
package com.mitetix.suvidha

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.suraksha.DataSurakshaList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LpgSurakshaReplacementCoroutine
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class SubmitResponseHandler(private val fragment:SurakshaHouseReplacementFragment,private val inputValue:String) : (Int?)->Unit {


    override fun invoke(result: Int?) {

        // 1000 marks a successful validation, anything else is an error message resource
        if (result == null || result != 1000) {
            // A null result falls back to something_went_wrong_try_again; any other code is used
            // as the string resource itself.
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(result ?: R.string.something_went_wrong_try_again)
            )
        } else {
            with(fragment.binding!!) {
                // If neither radio is checked, pendingText keeps the value the fragment already
                // held.
                if (firstRadio.isChecked) {
                    fragment.pendingText = "P"
                    secondRadio.isChecked = false
                } else if (secondRadio.isChecked) {
                    fragment.pendingText = "A"
                    firstRadio.isChecked = false
                }
            }

            // These values are read before launch, so the coroutine uses this copy even if the
            // fragment changes later.
            val consumerNumber = fragment.consumerNumber
            val connectionType = fragment.connectionType
            val pendingText = fragment.pendingText
            val emailText = fragment.emailText
            fragment.showLoadingDialog()
            val viewModel = fragment.lpgViewModel
            val liveData = MutableLiveData<Result2<Response<DataSurakshaList>>>()
            viewModel.viewModelScope.launch {
                LpgSurakshaReplacementCoroutine(
                    liveData, viewModel, consumerNumber, connectionType, pendingText, inputValue, emailText
                ).run()
            }
            // BookingResponseHandler is expected to close the loading dialog shown above once the
            // result arrives.
            fragment.observeInOwner(liveData, BookingResponseHandler(fragment))


        }


    }

}
