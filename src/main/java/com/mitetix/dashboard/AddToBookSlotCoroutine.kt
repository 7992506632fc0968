/*
 * Saves a slot booking via the HomeViewModel repository and posts the wrapped result to the
 * LiveData the caller passes in.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.SaveBookingSlotRequest
import com.mitetix.fragments.bookslot.SaveSlotBookingDetailsResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.addToBookSlotCoroutine(
    observeLiveData: MutableLiveData<Result2<Response<SaveSlotBookingDetailsResponse>>>,
    sentSmsRequestBody: SaveBookingSlotRequest
) {
    val addSlotBook = repository.saveSlotBookingDetails(
        sentSmsRequestBody
    )
    // postValue works off the main thread, and a throw from the repository call skips it.
    observeLiveData.postValue(addSlotBook)
}
