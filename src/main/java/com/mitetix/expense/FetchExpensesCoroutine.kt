package com.mitetix.expense

import androidx.lifecycle.MutableLiveData
import com.mitetix.dashboard.doExpenseTrackerCall
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun fetchExpensesCoroutine(
        resultLiveData: MutableLiveData<Result2<Response<List<ExpenseModel>>>>,
        viewModel: ExpenseViewModel
    ) {
        // The repository parses the body as a list of ExpenseModel but declares Response<*>.
        @Suppress("UNCHECKED_CAST")
        val result = viewModel.repository.doExpenseTrackerCall() as Result2<Response<List<ExpenseModel>>>
        // postValue may be called off the main thread; observers receive it on the main thread.
        resultLiveData.postValue(result)
    }
