/*
 * Acts on a status code: 1000 starts an LPG status request for statusType and observes it with
 * SuvidhaResultHandler, and any other value shows an error dialog. The request runs in the view
 * model's coroutine scope and fills a new LiveData, which the fragment starts observing right
 * after launch returns, before the request completes.
 */
package com.mitetix.suvidha

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.suraksha.checkstatus.DataCheckStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.lpgSurakshaStatusCoroutine
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class LpgStatusResultHandler(
    private val fragment: SuvidhaStatusCheckFragment,
    private val statusType: String,
) : (Int?) -> Unit {
    override fun invoke(statusCode: Int?) {
        if (statusCode == 1000) {
            val type = statusType
            val tab = SuvidhaStatusCheckFragment.DEFAULT_TAB
            fragment.showLoadingDialog()
            val viewModel = fragment.lpgViewModel.value
            val source = MutableLiveData<Result2<Response<DataCheckStatus>>>()
            viewModel.viewModelScope.launch {
                lpgSurakshaStatusCoroutine(source, viewModel, "", type)
                return@launch
            }
            fragment.observeInOwner(source, SuvidhaResultHandler(fragment, type))
        } else {
            showErrorDialog(
                fragment.requireActivity(),
                statusCode?.let { fragment.getString(it) } ?: fragment.getString(R.string.something_went_wrong_try_again),
            )
        }
    }
}
