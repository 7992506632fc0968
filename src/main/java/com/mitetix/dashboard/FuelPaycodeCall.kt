/*
 * Requests a fuel paycode for the given amount, fuel type and retailer on the IO dispatcher, then
 * posts the repository result to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fuelPaycodeCall(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel,
    amount: Double,
    fuelType: String,
    retailerId: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doGenerateFuelPaycode(
            amount,
            fuelType,
            retailerId

        )
    }
    // postValue hands the value to the main thread for observers.
    resultLiveData.postValue(result)

}
