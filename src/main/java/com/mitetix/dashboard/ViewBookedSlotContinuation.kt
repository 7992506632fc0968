/*
 * Requests the booked-slot list on the IO dispatcher and posts the result to the given LiveData.
 * It takes no filters, so the repository decides what is returned.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.DataViewBookSlotList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun viewBookedSlotContinuation(
    resultLiveData: MutableLiveData<Result2<Response<DataViewBookSlotList>>>,
    viewModel: HomeViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.getViewBookedSlot()
    }
    resultLiveData.postValue(result)
}
