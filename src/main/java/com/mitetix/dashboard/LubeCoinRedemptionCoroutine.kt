/*
 * Redeems lube coins for a confirmation voucher code via the view model's repository on the IO
 * dispatcher, then posts the resulting response to the given LiveData for its observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lubeCoinRedemption(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HomeViewModel,
    confirmVoucherCode: String
) {
    val hashMap = withContext(Dispatchers.IO) { viewModel.repository.doLubeCoinRedemption(confirmVoucherCode) }
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(hashMap)
}
