/*
 * Cancels a booked slot by booking id through the HomeViewModel repository, then posts the wrapped
 * result to the caller's LiveData for its observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.response.cancelbooking.CancelSlotBookingList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.cancelBookedSlotCoroutine(
    observeLiveData: MutableLiveData<Result2<Response<CancelSlotBookingList>>>,
    bookingid: String
) {
    val cancelBookList = repository.cancelBookedSlot(
        bookingid
    )
    observeLiveData.postValue(cancelBookList)
}
