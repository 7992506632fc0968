/*
 * Loads vehicle types for a category on the IO dispatcher and posts the repository result to the
 * given LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetVehicleTypeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HpLubesViewModel.HpLubesGetVehicleTypeListCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<com.mitetix.lubes.model.getVehicleList.Data>>>,categoryId:String,vehicleType:String)
{
    // The repository takes vehicleType before categoryId, the reverse of this function's parameter
    // order.
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doGetVehicleTypeList(vehicleType,categoryId) })
}
