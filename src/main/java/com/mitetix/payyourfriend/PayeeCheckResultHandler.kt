/*
 * Handles the check code for a payee number: 1000 starts a payee lookup handled by
 * PayeeLookupResultHandler, and anything else shows an error.
 */
package com.mitetix.payyourfriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.payyourfriend.viewmodel.CheckPayeeMobileNoCoroutine
import com.mitetix.payyourfriend.viewmodel.PayYourFriendViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class PayeeCheckResultHandler(private val fragment:PayYourFriendFragment, private val payeeNumber:String) : Function1<Int?, Unit> {
    override fun invoke(code: Int?) {
        if (code == null || code != 1000) {
            // A non-null code other than 1000 is itself used as the string resource id; only null
            // falls back to the generic retry message.
            val messageResId = code ?: R.string.something_went_wrong_try_again
            showErrorDialog(fragment.requireActivity(), fragment.getString(messageResId))
        } else {
            fragment.showLoadingDialog()
            val viewModel: PayYourFriendViewModel = fragment.payViewModel
            // A new LiveData per call gives each lookup its own result stream, filled by the
            // coroutine and read by PayeeLookupResultHandler.
            val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
            viewModel.viewModelScope.launch { CheckPayeeMobileNoCoroutine(liveData, viewModel, payeeNumber).run() }
            fragment.observeInOwner(liveData, PayeeLookupResultHandler(fragment))
        }
    }
}
