/*
 * Places a lubes order through the view model's repository using the product, quantity, payment
 * and coupon values given at construction, then posts the result to the LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doSaveLubesOrderCall
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class HpLubesSaveOrderCall(private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
                           private val viewModel: HpLubesViewModel,
                           private val customerId: String,
                           private val productCode: String,
                           private val productName: String,
                           private val quantity: String,
                           private val deliveryMode: String,
                           private val paymentMode: String,
                           private val couponCode: String,
                           private val totalAmount: String) {

    suspend fun fetch() {
        // totalAmount goes fifth, straight after quantity, rather than last as in the constructor;
        // every argument is a positional String, so the compiler cannot catch a swap.
        resultLiveData.postValue(viewModel.repository.doSaveLubesOrderCall(customerId, productCode, productName, quantity, totalAmount,
        deliveryMode, paymentMode, couponCode))
    }

}
