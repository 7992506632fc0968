/*
 * Connects the UI to SuvidhaRepository calls. Each request method creates a new MutableLiveData,
 * starts the repository call in viewModelScope and posts the result to it. Each caller therefore
 * observes its own LiveData, which gets one value when the call ends, and the call is cancelled if
 * the ViewModel is cleared. Consumer details are read directly from stored preferences.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.checkcomplaint.CheckComplaintData
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data as BookingHistoryData
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.net.response.Response
import com.mitetix.suvidha.SuvidhaRepository
import com.mitetix.suvidha.model.changeMobile.Data
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class SuvidhaViewModel(val repository: SuvidhaRepository) : BaseViewModel() {

    /**
     * mobileUpdateStatus returns this same instance, so observers of either one see the same
     * single-delivery events.
     */
    val statusLiveData = SingleLiveEvent<Pair<ResultState, String>>()

    /**
     * These return an empty string when nothing is stored under the key.
     */
    fun getConsumerMobile() = repository.prefs.preferences.getString("consumerMobile", "") ?: ""
    fun getConsumerName() = repository.prefs.preferences.getString("consumerName", "") ?: ""
    fun getConsumerNo() = repository.prefs.preferences.getString("consumerNo", "") ?: ""

    /**
     * Each call returns a new LiveData, so observers must watch the instance returned here and not
     * an earlier one.
     */
    fun updateMobileNo(newRegisteredMobile: String, uniqueConsumerId: String): MutableLiveData<Result2<Response<Data>>> {
        val liveData = MutableLiveData<Result2<Response<Data>>>()
        viewModelScope.launch {
            val result = repository.updateMobileNo(newRegisteredMobile, uniqueConsumerId)
            liveData.postValue(result)
        }
        return liveData
    }

    fun cancelSuvidhaBooking(
        consumerNo: String,
        bookingNo: String,
        cancelReason: String
    ): LiveData<Result2<Any>> {
        val liveData = MutableLiveData<Result2<Any>>()
        viewModelScope.launch {
            // The repository takes its arguments in a different order than this method: booking
            // number, reason, then consumer number.
            val result = repository.cancelSuvidhaBooking(bookingNo, cancelReason, consumerNo) as Result2<Any>
            liveData.postValue(result)
        }
        return liveData
    }

    fun dbcRegistrationSuvidhaBooking(uniqueConsumerId: String): LiveData<Result2<Any>> {
        val liveData = MutableLiveData<Result2<Any>>()
        viewModelScope.launch {
            // The cast to Result2<Any> lets a handler such as BookingResponseHandler, which
            // accepts Result2<Any>, consume this result.
            val result = repository.dbcRegistrationSuvidhaBooking(uniqueConsumerId) as Result2<Any>
            liveData.postValue(result)
        }
        return liveData
    }

    /**
     * No consumer is passed here; the repository call takes no arguments.
     */
    fun doBookingHistoryCall(): MutableLiveData<Result2<Response<BookingHistoryData>>> {
        val getOutput = MutableLiveData<Result2<Response<BookingHistoryData>>>()
        viewModelScope.launch {
            val output2 = repository.doBookingHistoryCall()
            getOutput.postValue(output2)
        }
        return getOutput
    }

    fun doCheckComplaintStatus(consumerNo: String): MutableLiveData<Result2<Response<CheckComplaintData>>> {
        val getOutput = MutableLiveData<Result2<Response<CheckComplaintData>>>()
        viewModelScope.launch {
            val output2 = repository.doCheckComplaintStatus(consumerNo)
            getOutput.postValue(output2)
        }
        return getOutput
    }

    /**
     * The same event as statusLiveData: the outcome of a mobile number change.
     */
    val mobileUpdateStatus: SingleLiveEvent<Pair<ResultState, String>>
        get() = statusLiveData

    /**
     * This delegates to updateMobileNo, so both names start the same request.
     */
    fun updateMobileNumber(newRegisteredMobile: String, uniqueConsumerId: String): MutableLiveData<Result2<Response<Data>>> =
        updateMobileNo(newRegisteredMobile, uniqueConsumerId)

    /**
     * Fetches the LPG consumer registered to consumerNumber, or to the user's own mobile number
     * when it is empty.
     */
    fun getConsumerDataByMobile(consumerNumber: String): LiveData<Result2<ConsumerData>> {
        val liveData = MutableLiveData<Result2<ConsumerData>>()
        // The work goes to a three-argument getConsumerDataByMobile, which receives the LiveData
        // returned here and this ViewModel.
        viewModelScope.launch { getConsumerDataByMobile(liveData, this@SuvidhaViewModel, consumerNumber) }
        return liveData
    }

    /**
     * This is another name for getConsumerDataByMobile with the same behaviour.
     */
    fun getConsumerData(consumerNumber: String): LiveData<Result2<ConsumerData>> =
        getConsumerDataByMobile(consumerNumber)
}
