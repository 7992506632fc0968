package com.mitetix.addmoney

import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeRepository
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

        /**
         * Each call below creates its own SingleLiveEvent, so callers must observe the returned
         * one. It gets one value when the IO call finishes, or none if the ViewModel is cleared
         * first.
         */
        class AddMoneyViewModel(private val repository : HomeRepository) : BaseViewModel() {
             val resultLiveData = SingleLiveEvent<Pair<ResultState?, String?>>()


             fun doInitPayment(request: AddMoneyRequest?) : SingleLiveEvent<Result2<Response<MutableMap<String?, Any?>?>?>?>  {
                 val liveData = SingleLiveEvent<Result2<Response<MutableMap<String?, Any?>?>?>?>()
                 viewModelScope.launch {
                     val result = withContext(Dispatchers.IO){
                         repository.doInitPayment(request)
                     }
                     liveData.postValue(result)
                 }
                 return liveData
             }


        fun callIciciRequestPresentedApi(rawTransactionId: String, orderId: String) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{

            val liveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        // The repository takes the order id first, so the arguments are in the
                        // opposite order to this method's parameters.
                        repository.doGetIciciRequestPresented(orderId,rawTransactionId)
                }
                liveData.postValue(result)
            }
            return liveData
        }
        /**
         * Here rawTransactionId may be null, unlike in callIciciRequestPresentedApi, and is passed
         * on unchanged.
         */
        fun callIciciAbortedCall(rawTransactionId: String?, orderId: String) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{
            val liveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        repository.doIciciRequestAborted(orderId, rawTransactionId)
                }
                liveData.postValue(result)
            }
            return liveData
        }
        fun callJustPayAbortedCall(orderId: String?) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{
            val requestLiveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        repository.doJusPayAbortedCall(orderId)
                }
                requestLiveData.postValue(result)
            }
            return requestLiveData
        }
             companion object{
                 /**
                  * A null map gives null, and a missing key or null value gives an empty string.
                  * Any non-String value makes the cast throw ClassCastException.
                  */
                 @JvmStatic
                 fun getMapString(key: String?, data: Map<String?, Any?>?): String?{
                     return if(data == null)
                         null
                     else if(data.containsKey(key) && data[key] != null)
                         data[key] as String
                     else
                         ""
                 }
             }

    }
