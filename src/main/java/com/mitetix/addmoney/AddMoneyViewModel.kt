/*
 * Exposes the add-money screen's server calls as LiveData holders. Each public call creates a
 * fresh holder, launches a coroutine in viewModelScope and returns the holder at once, so the
 * caller observes it and gets the Result2 later. The gateway start and abort calls run their
 * repository call on Dispatchers.IO here and post the result themselves. The status, balance and
 * save calls pass the holder and this view model to top-level functions of the package, which fill
 * it.
 */
package com.mitetix.addmoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeRepository
import com.mitetix.dashboard.doInitPayment
import com.mitetix.dashboard.doJusPayAbortedCall
import com.mitetix.modelLiveData.regiserUser.model.PaytmPaymentStatusResponse
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.response.WalletBalance
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

        class AddMoneyViewModel(val repository : HomeRepository) : BaseViewModel() {
             val resultLiveData = SingleLiveEvent<Pair<ResultState?, String?>>()


             fun doInitPayment(request: AddMoneyRequest) : SingleLiveEvent<Result2<Response<MutableMap<String?, Any?>?>?>?>  {
                 val liveData = SingleLiveEvent<Result2<Response<MutableMap<String?, Any?>?>?>?>()
                 // The coroutine is tied to viewModelScope, so if the view model is cleared before
                 // the repository answers, nothing is posted to the holder.
                 viewModelScope.launch {
                     val result = withContext(Dispatchers.IO){
                         repository.doInitPayment(request)
                     } as Result2<Response<MutableMap<String?, Any?>?>?>
                     // The cast above is unchecked for the generic arguments, so a mismatched
                     // payload surfaces only when an observer reads its contents.
                     liveData.postValue(result)
                 }
                 return liveData
             }


        /**
         * The repository takes orderId first, so the arguments go in the reverse order of this
         * method's parameters.
         */
        fun callIciciRequestPresentedApi(rawTransactionId: String, orderId: String) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{

            val liveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        repository.doGetIciciRequestPresented(orderId,rawTransactionId)
                } as Result2<Response<MutableMap<String, Any>?>?>
                liveData.postValue(result)
            }
            return liveData
        }
        fun callIciciAbortedCall(rawTransactionId: String?, orderId: String) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{
            val liveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        // rawTransactionId may be null here and is forwarded as is.
                        repository.doIciciRequestAborted(orderId, rawTransactionId)
                } as Result2<Response<MutableMap<String, Any>?>?>
                liveData.postValue(result)
            }
            return liveData
        }
        fun callJustPayAbortedCall(orderId: String?) :SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>{
            val requestLiveData = SingleLiveEvent<Result2<Response<MutableMap<String, Any>?>?>?>()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                        repository.doJusPayAbortedCall(orderId)
                } as Result2<Response<MutableMap<String, Any>?>?>
                requestLiveData.postValue(result)
            }
            return requestLiveData
        }
             /**
              * Returns null for a null map, the value for a present non-null key, and an empty
              * string when the key is absent or maps to null. For example, with map a to x, key a
              * gives x and key b gives an empty string. A value that is not a String makes the
              * cast throw ClassCastException.
              */
             fun getMapString(key: String?, data: Map<*, *>?): String?{
                 return if(data == null)
                     null
                 else if(data.containsKey(key) && data[key] != null)
                     data[key] as String
                 else
                     ""
             }

    // ADDMONEY: the repository under the name the add-money helpers use, and the status, balance and
    // gateway calls of the add-money and payment screens (their coroutine bodies are the top-level
    // functions of this package)
    val homeRepository: HomeRepository get() = repository

    fun getPaytmPaymentStatus(rawTransactionId: String, transactionFor: String, orderId: String, paymentMethod: String)
            : SingleLiveEvent<Result2<Response<MutableList<PaytmPaymentStatusResponse>>>> {
        val liveData = SingleLiveEvent<Result2<Response<MutableList<PaytmPaymentStatusResponse>>>>()
        // Unlike the gateway calls above, this method does not switch to Dispatchers.IO itself;
        // the coroutine starts on viewModelScope's dispatcher.
        viewModelScope.launch { loadPaytmPaymentStatus(liveData, this@AddMoneyViewModel, rawTransactionId, transactionFor, orderId, paymentMethod) }
        return liveData
    }

    /** The CCAvenue transaction detail of the order: its status decides whether the recharge went through. */
    fun getRechargeStatus(transactionFor: String, orderId: String): SingleLiveEvent<Result2<Response<List<Data>>>> {
        // Data here is the paymentThroughMrchntQR model from the imports, not the validateMpin
        // model that fetchAddMoneyStatus names in full.
        val liveData = SingleLiveEvent<Result2<Response<List<Data>>>>()
        viewModelScope.launch { cCAvenueTransactionCoroutine(liveData, this@AddMoneyViewModel, transactionFor, orderId) }
        return liveData
    }

    fun getWalletBalance(): MutableLiveData<Result2<Response<List<WalletBalance>>>> {
        // A plain MutableLiveData keeps the last balance and hands it to each new observer, unlike
        // the SingleLiveEvent holders of the other calls.
        val liveData = MutableLiveData<Result2<Response<List<WalletBalance>>>>()
        viewModelScope.launch { WalletBalanceLoadCoroutine(liveData, this@AddMoneyViewModel) }
        return liveData
    }

    /** The Juspay order's status. */
    fun checkOrderStatus(orderId: String): SingleLiveEvent<Result2<Response<Data>>> {
        // The result wraps a single Data rather than a list as in getRechargeStatus.
        val liveData = SingleLiveEvent<Result2<Response<Data>>>()
        viewModelScope.launch { JusPayTransactionCoroutine(liveData, this@AddMoneyViewModel, orderId) }
        return liveData
    }

    /** Saves the ICICI UPI payment's outcome with the order and reads its status back. */
    fun fetchAddMoneyStatus(
        orderId: String, rawTransactionId: String, amount: String, paymentMethod: String, paymentMode: String,
        bankRrn: String, payeeVa: String, payeeName: String, payerVa: String, sdkSeq: String, transSource: String,
        payerName: String, providerId: String, providerName: String, upiTxnStatus: String,
        merchantTransactionId: String, seq: String, mccCode: String, accountNo: String, responseCode: String
    ): MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data?>>> {
        val liveData = MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data?>>>()
        viewModelScope.launch {
            // All twenty Strings are forwarded in the same order as this method's parameters.
            // Since they share one type, a swapped pair still compiles, so both lists must be kept
            // aligned when a field is added.
            saveIciciUpiStatus(liveData, this@AddMoneyViewModel, orderId, rawTransactionId, amount, paymentMethod, paymentMode,
                bankRrn, payeeVa, payeeName, payerVa, sdkSeq, transSource, payerName, providerId, providerName, upiTxnStatus,
                merchantTransactionId, seq, mccCode, accountNo, responseCode)
        }
        return liveData
    }

    }
