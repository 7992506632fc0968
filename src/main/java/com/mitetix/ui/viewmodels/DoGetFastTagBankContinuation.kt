package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetFastTagBank
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * Both the list and each entry may be null, so observers must guard every level.
 */
suspend fun FasttagViewModel.doGetFastTagBankContinuation(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>
) {
    val result = repository.doGetFastTagBank()
    resultLiveData.postValue(result)
}

/**
 * The launch block SelectBankFragment starts in the view model's scope; completion is the unused
 * continuation slot of its constructor.
 */
class DoGetFastTagBankContinuation(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: FasttagViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.doGetFastTagBankContinuation(resultLiveData)
    }
}
