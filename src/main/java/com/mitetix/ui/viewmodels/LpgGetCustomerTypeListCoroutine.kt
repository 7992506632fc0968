/*
 * Loads customer types for a vehicle type on the IO dispatcher and posts the repository result to
 * the LPG view model's LiveData.
 */
package com.mitetix.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetCustomerTypeList

suspend fun LPGViewModel.LpgGetCustomerTypeListCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<com.mitetix.model.lubes.LubesCustomerTypeListData>>>,vehicleType:String)
{
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doGetCustomerTypeList(vehicleType) })
}
