/*
 * Fetches a customer's payment limit data from the view model's repository and posts the result
 * into a LiveData the caller supplies. The class wraps that call as a suspend block that takes a
 * coroutine scope, so it can be handed to a launch. Its completion argument is accepted but never
 * stored.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * The receiver is not used. All the work goes through the viewModel argument.
 */
suspend fun HomeViewModel.checkUserPaymentLimit(
    mutableLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel,
    customerIdValue: Int,
    number: String
) {
    val result = viewModel.repository.doCheckUserPaymentLimit(customerIdValue, number)
    // Only Result2 itself is checked at runtime. A response with other type arguments fails later,
    // where an observer reads the list.
    @Suppress("UNCHECKED_CAST")
    mutableLiveData.postValue(result as Result2<Response<List<Data>>>)
}

// JAVA: the launch block FamilyMembersAdapter starts; completion is the unused continuation slot
// of its constructor.
class CheckUserPaymentLimitContinuation(
    private val mutableLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: HomeViewModel,
    private val customerIdValue: Int,
    private val number: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.checkUserPaymentLimit(mutableLiveData, viewModel, customerIdValue, number)
    }
}
