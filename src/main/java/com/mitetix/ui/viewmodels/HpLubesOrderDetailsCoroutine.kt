/*
 * Fetches one lubes order's details by id on the IO dispatcher; postValue then hands the result to
 * observers on the main thread.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doLubesOrderDetailsByOrderId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HpLubesViewModel.HpLubesOrderDetailsCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.OrderDetailsByOrderId>>>,orderId:String)
{
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doLubesOrderDetailsByOrderId(orderId) })
}
