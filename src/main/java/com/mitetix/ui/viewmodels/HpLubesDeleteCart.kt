/*
 * Deletes a lubes cart entry: the repository call runs on the IO dispatcher, and its result is
 * posted to the caller's LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doDeleteLubesCart
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HpLubesViewModel.doDeleteLubesCart(
    data: MutableLiveData<Result2<Response<List<Data>>>>,
    customerId: String, productId: String, cartId: String
) {
    // With repository as the receiver, this calls the imported extension, not this function
    // itself.
    val response = withContext(Dispatchers.IO) { repository.doDeleteLubesCart(customerId, cartId, productId) }
    data.postValue(response)
}
