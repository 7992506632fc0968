/*
 * Loads the loyalty mechanic-retailer list for one request id on the IO dispatcher and posts the
 * repository result to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loyaltyMechanicCall(
    resultLiveData: MutableLiveData<Result2<Response<LoyaltyMechanicRetailerList>>>,
    viewModel: HomeViewModel,
    requestId: String
) {
    val result = withContext(Dispatchers.IO) {
        // The id is passed on as given, with no check here for empty text.
        viewModel.repository.doLoyaltyMechanicCall(requestId)
    }
    resultLiveData.postValue(result)

}
