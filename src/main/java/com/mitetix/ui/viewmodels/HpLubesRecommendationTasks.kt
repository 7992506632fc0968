/*
 * Four suspend lambdas, one per dropdown list, each fetch a list and deliver it to a LiveData that
 * the caller creates and observes. The company and model tasks hand the whole job to helper
 * coroutines. The fuel and district tasks call the repository themselves on the IO dispatcher and
 * post what it returns. Each task keeps only the selections it was built with, so a later spinner
 * change needs a new task.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetDistrictByState
import com.mitetix.ui.repos.doGetFuelListByModelCompanyVehicleType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The launch blocks that the lubes recommendation screen's spinner listeners start, one list each
 * (vehicle type -> companies -> models -> fuels); completion is the unused continuation slot.
 */

class FetchCompanyListTask(
    private val result: MutableLiveData<Result2<Response<com.mitetix.lubes.model.getCompanyList.Data>>>,
    private val viewModel: HpLubesViewModel,
    private val vehicleType: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes only the chosen vehicle type; the helper both fetches the companies and fills the
        // LiveData.
        hpLubesCompanyListCoroutine(result, viewModel, vehicleType)
    }
}

class FetchModelListTask(
    private val result: MutableLiveData<Result2<Response<com.mitetix.lubes.model.getModelList.Data>>>,
    private val viewModel: HpLubesViewModel,
    private val company: String,
    private val vehicleType: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The helper takes vehicle type before company, the reverse of this class's constructor
        // order.
        HpLubesModelListCoroutine(result, viewModel, vehicleType, company).execute()
    }
}

class FetchFuelListTask(
    private val result: MutableLiveData<Result2<Response<com.mitetix.lubes.model.fuelList.Data>>>,
    private val viewModel: HpLubesViewModel,
    private val company: String,
    private val vehicleType: String,
    private val model: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the repository call finishes on an IO thread. postValue then
        // hands the result to the main thread, so this works whichever dispatcher started the
        // task; if several posts land before the main thread runs, observers see only the last.
        result.postValue(withContext(Dispatchers.IO) {
            // Passed as vehicle type, company, model; the constructor takes company before vehicle
            // type.
            viewModel.repository.doGetFuelListByModelCompanyVehicleType(vehicleType, company, model)
        })
    }
}

/** The add-address screen's district fetch for the chosen state. */
class FetchDistrictListTask(
    private val result: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data>>>>,
    private val viewModel: HpLubesViewModel,
    private val stateCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same pattern as the fuel task, keyed only by the state code.
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doGetDistrictByState(stateCode) })
    }
}
