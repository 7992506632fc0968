/*
 * Runs the MPIN change once a validation code arrives. Code 1000 starts the request, and any other
 * non-null code is shown as a string-resource error. On 1000 it shows a loading dialog and
 * launches ChangeLoginHpPayCoroutine in the repository's viewModelScope with a fresh LiveData. It
 * then observes that LiveData from the fragment. The observer closes the dialog, shows actionView
 * and tracks success or failure.
 */
package com.mitetix.sideMenu

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.ChangeLoginHpPayCoroutine
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.changeMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch

class ChangeMpinHandler(
    private val fragment: ChangeMpinFragment,
    private val oldMpin: String,
    private val newMpin: String
) : Function1<Int?, Unit> {

    override fun invoke(validationResult: Int?) {
        // 1000 is the passing code. Any other value is used as a string resource id, so it must
        // name an existing resource.
        if (validationResult == 1000) {
            fragment.showLoadingDialog()

            val viewModel = fragment.repository
            // Both PINs go through HashUtils.sha512Hex here. Only these results, not the typed
            // digits, are handed to the coroutine.
            val processedOldMpin = com.mitetix.utility.HashUtils.sha512Hex(oldMpin)
            val processedNewMpin = com.mitetix.utility.HashUtils.sha512Hex(newMpin)
            // A new LiveData is made on every call, so this observer only sees the result of this
            // attempt.
            val changeMpinData = MutableLiveData<Result2<Response<List<Data>>>>()
            viewModel.viewModelScope.launch {
                ChangeLoginHpPayCoroutine(changeMpinData, viewModel, processedOldMpin, processedNewMpin)()
            }

            fragment.observeInOwner(changeMpinData) { response ->
                fragment.dismissLoadingDialog()
                // actionView is made visible on every outcome, before the result is examined.
                fragment.getBinding().actionView.setVisibility(View.VISIBLE)

                when (response) {
                    is Result2.ServerError -> {
                        showErrorDialog(fragment.requireActivity(), response.message.toString())
                        fragment.trackEvent("Change_MPIN_Fail")
                    }
                    is Result2.ResourceError -> {
                        fragment.trackEvent("Change_MPIN_Fail")
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(response.resId)
                        )
                    }
                    is Result2.Success -> {
                        fragment.trackEvent("Change_MPIN_Success")
                        val data = (response.data as Response<List<Data>>?)?.data
                        // A success with a null or empty data list is still tracked as success,
                        // but it shows no dialog and the screen stays open.
                        if (data?.isNotEmpty() == true) {
                            showErrorDialogWithCallback(
                                fragment.requireActivity(),
                                fragment.getString(R.string.mpin_has_been_changed_successfully)
                            ) { dialog ->
                                dialog.dismiss()
                                fragment.popBackStack(1)
                            }
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // A null code shows nothing at all.
            validationResult?.let {
                val errorMessage = fragment.getString(it)
                showErrorDialog(fragment.requireActivity(), errorMessage)
            }
        }
    }
}
