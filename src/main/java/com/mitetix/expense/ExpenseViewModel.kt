package com.mitetix.expense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.dashboard.HomeRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the monthly expense summary for the expense tracker screen.
 */
class ExpenseViewModel(val repository: HomeRepository) : BaseViewModel() {

    /**
     * Axis labels for months 1 to 12, in calendar order.
     */
    val monthLabels: List<String> =
        listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    /**
     * Starts one fetch and returns the LiveData that receives its single result.
     */
    fun fetchExpenses(): LiveData<Result2<Response<List<ExpenseModel>>>> {
        val resultLiveData = MutableLiveData<Result2<Response<List<ExpenseModel>>>>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) { fetchExpensesCoroutine(resultLiveData, this@ExpenseViewModel) }
        }
        return resultLiveData
    }
}
