/*
 * Requests the loyalty retailer and mechanic list for a distributor id, given as a string, via the
 * view model's repository on the IO dispatcher, then posts the result to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loyaltyRetailerMechanicCall(
    resultLiveData: MutableLiveData<Result2<Response<LoyaltyMechanicRetailerList>>>,
    viewModel: HomeViewModel,
    distributorId: String
) {
    val hashMap = withContext(Dispatchers.IO) { viewModel.repository.doLoyaltyRetailerMechanicCall(distributorId) }
    resultLiveData.postValue(hashMap)
}
