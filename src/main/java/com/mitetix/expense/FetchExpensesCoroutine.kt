package com.mitetix.expense

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun fetchExpensesCoroutine(
        resultLiveData: MutableLiveData<Result2<Response<List<ExpenseModel>>>>,
        viewModel: ExpenseViewModel
    ) {
        val result = viewModel.repository.doExpenseTrackerCall()
        // postValue may be called off the main thread; observers receive it on the main thread.
        resultLiveData.postValue(result)
    }
