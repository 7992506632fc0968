package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * The launch blocks of the Suvidha screens: each runs one repository call in the view model's
 * scope and posts its result to the screen's LiveData.
 */

/** Cancels the booking `orderRefNo` of the consumer for the chosen reason code. */
@Suppress("UNCHECKED_CAST")
suspend fun cancelBookingCoroutine(
    liveData: MutableLiveData<Result2<String>>,
    viewModel: SuvidhaViewModel,
    reasonCode: String,
    orderRefNo: String,
    uniqueConsumerId: String
) {
    liveData.postValue(viewModel.repository.cancelSuvidhaBooking(orderRefNo, reasonCode, uniqueConsumerId) as Result2<String>)
}

/** Requests a double-bottle connection for the consumer. */
@Suppress("UNCHECKED_CAST")
suspend fun dbcBookingCoroutine(liveData: MutableLiveData<Result2<Any>>, viewModel: SuvidhaViewModel, uniqueConsumerId: String) {
    liveData.postValue(viewModel.repository.dbcRegistrationSuvidhaBooking(uniqueConsumerId) as Result2<Any>)
}

/** Fetches the user's refill booking history. */
suspend fun bookingHistoryCoroutine(liveData: MutableLiveData<Result2<Response<Data>>>, viewModel: SuvidhaViewModel) {
    liveData.postValue(viewModel.repository.doBookingHistoryCall())
}
