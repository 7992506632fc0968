/*
 * Forwards a payment request built from many string arguments to the view model's repository on
 * the IO dispatcher. It then posts the returned result, a list of response entries, into the
 * supplied LiveData. Build the object with all values first, then call execute from a coroutine.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every argument is captured at construction as a plain String. The class itself checks nothing,
 * so any validation or formatting has to happen before it is built.
 */
class TpapIciciUpiPaymentCoroutine(
                                   private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
                                   private val viewModel: TpapViewModel,
                                   private val upiPaymentArg1 : String,
                                   private val upiPaymentArg2 : String,
                                   private val upiPaymentArg3 : String,
                                   private val upiPaymentArg4 : String,
                                   private val upiPaymentArg5 : String,
                                   private val upiPaymentArg6 : String,
                                   private val upiPaymentArg7 : String,
                                   private val upiPaymentArg8 : String,
                                   private val upiPaymentArg9 : String,
                                   private val upiPaymentArg10 : String,
                                   private val upiPaymentArg11 : String,
                                   private val upiPaymentArg12 : String,
                                   private val upiPaymentArg13 : String,
                                   private val upiPaymentArg14 : String,
                                   private val upiPaymentArg15 : String,
                                   private val upiPaymentArg16 : String,
                                   private val upiPaymentArg17 : String,
                                   private val upiPaymentArg18 : String,
                                   private val upiPaymentArg19 : String,
                                   private val upiPaymentArg20 : String,
                                   private val upiPaymentArg21 : String,
                                   private val upiPaymentArg22 : String){

    // This is a suspend function and must be launched from a coroutine. The IO switch keeps the
    // repository work off the caller's thread.
    suspend fun execute(){

        // postValue delivers the result to observers later on the main thread. If two results are
        // posted before delivery, LiveData may pass on only the latest.
        liveData.postValue(
            withContext(Dispatchers.IO) {
                // The compiler does not match positional String arguments to parameter names. Any
                // change to the repository signature must therefore be checked here argument by
                // argument.
                viewModel.repository.doPaymentIciciUpiTransaction(
                    upiPaymentArg1,
                    upiPaymentArg2,
                    upiPaymentArg3,
                    upiPaymentArg4,
                    upiPaymentArg5,
                    upiPaymentArg6,
                    upiPaymentArg7,
                    upiPaymentArg8,
                    upiPaymentArg9,
                    upiPaymentArg10,
                    upiPaymentArg12,
                    upiPaymentArg13,
                    upiPaymentArg14,
                    upiPaymentArg15,
                    upiPaymentArg20,
                    upiPaymentArg19,
                    upiPaymentArg16,
                    upiPaymentArg17,
                    upiPaymentArg18,
                    upiPaymentArg21,
                    upiPaymentArg22
                )

            }
        )
    }

}
