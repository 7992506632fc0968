/*
 * Runs the repository lookup for the given vehicle type and company id on the IO dispatcher, then
 * posts whatever it returns into the supplied LiveData for observers.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetModelListByCompanyVehicleType
import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HpLubesModelListCoroutine(private val liveData: MutableLiveData<Result2<Response<com.mitetix.lubes.model.getModelList.Data>>>, private val viewModel: HpLubesViewModel,  private val vehicleType: String, private val companyId: String) {

    suspend fun execute(){

        // postValue may be called from any thread. If the repository throws, withContext rethrows
        // it and nothing is posted.
        liveData.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doGetModelListByCompanyVehicleType(vehicleType, companyId)

            }
        )
    }
}
