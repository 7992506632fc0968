/*
 * Saves a UPI provider's account details on the IO dispatcher and posts the repository's response
 * list to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TpapViewModel.TpapSaveUpiProviderCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<List<com.mitetix.tpap.model.UpiProviderData>>>>, providerCode: String, providerId: String, upiId: String, accountHolder: String, bankName: String, ifscCode: String,accountNumber:String, mobileNumber:String)
{
    // The repository takes ifscCode last, after mobileNumber, not in this function's parameter
    // order.
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doPaymentSaveUpiProvider(providerCode,providerId,upiId,accountHolder,bankName,accountNumber,mobileNumber,ifscCode) })
}
