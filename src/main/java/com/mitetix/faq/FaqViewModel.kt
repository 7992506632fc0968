/*
 * Runs FAQ and wallet-transaction requests on the IO dispatcher and hands each outcome back as a
 * fresh MutableLiveData holding a Result2. Both request methods build a JSON body from
 * repository.buildUserInfoJson, add their own fields and post it through repository.networkApi. A
 * successful reply becomes a typed Response through a Gson round trip, and a failed reply becomes
 * ServerError with a parsed message. Any thrown exception becomes NetworkError. cachedFaq reads
 * and writes the FAQ JSON under the "faq" key of the repository's shared preferences.
 */
package com.mitetix.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseRepository
import com.mitetix.base.BaseViewModel
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data as WalletTransactionData

class FaqViewModel(private val repository: FaqRepository) : BaseViewModel() {

    // FAQ list cached as JSON in shared preferences
    var cachedFaq: String
        get() = repository.prefs.sharedPreferences.getString("faq", "") ?: ""
        set(value) = repository.prefs.sharedPreferences.edit().putString("faq", value).apply()

    /**
     * Returns the LiveData at once and posts to it a single time, after the request ends. Each
     * call starts a new request with its own LiveData. The coroutine belongs to viewModelScope, so
     * clearing the view model cancels it.
     */
    fun doGetAllFAQ(isWalletMode: Boolean): MutableLiveData<Result2<Response<List<Data>>>> {
        val resultLiveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                try {
                    val api = repository.networkApi
                    // Wallet mode calls getLubeFaq with the category field added; otherwise
                    // getAllFaq receives the user info body unchanged.
                    val response = if (isWalletMode) {
                        val info = repository.buildUserInfoJson()
                        // Restrict the request to one FAQ category
                        info.put("Faq_Category", "67001")

                        val requestBody = info.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaType())

                        api.getLubeFaq(requestBody)
                    } else {
                        val info = repository.buildUserInfoJson()

                        val requestBody = info.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaType())

                        api.getAllFaq(requestBody)
                    }
                    if (response.isSuccessful) {
                        // The anonymous TypeToken subclass keeps the generic List<Data> argument,
                        // which a plain class literal would lose to erasure.
                        val userListType = object : TypeToken<Response<List<Data>>>() {}.type
                        // The reply is serialized to JSON and read back as Response<List<Data>>,
                        // so Gson rebuilds each nested item as Data.
                        val parsed: Response<List<Data>> = repository.gson.fromJson(
                            repository.gson.toJson(response),
                            userListType
                        )
                        Result2.Success(parsed)
                    } else {
                        // On a non-success status, the shared parser extracts the message from the
                        // error reply.
                        val message = BaseRepository.parseErrorMessage(repository.gson, response, false)
                        Result2.ServerError(message)
                    }
                } catch (e: Exception) {
                    Result2.NetworkError(e)
                }
            }
            // postValue is needed because this runs on an IO thread; observers receive the result
            // on the main thread.
            resultLiveData.postValue(result)
        }
        return resultLiveData
    }

    /**
     * Follows the same flow as doGetAllFAQ for the user's wallet transaction history. Dates,
     * month, year, category and type are sent empty, page 0 is requested, and the status field is
     * fixed.
     */
    fun doGetTransactionWalletHistory(): MutableLiveData<Result2<Response<List<WalletTransactionData>>>> {
        val resultLiveData = MutableLiveData<Result2<Response<List<WalletTransactionData>>>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                val repo = repository
                try {
                    val api = repo.networkApi
                    val info = repo.buildUserInfoJson()
                    info.put("from_Date", "")
                    // The mobile number is the one the repository holds for the current user.
                    info.put("mobile_No", repo.getUserMobile())
                    info.put("to_Date", "")
                    info.put("month", "")
                    info.put("category", "")
                    info.put("trans_Type", "")
                    info.put("transaction_Status", "TransactionStatus^61404")
                    info.put("pageNumber", 0)
                    info.put("year", "")

                    val requestBody = info.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaType())

                    val response = api.getWalletTransactionHistory(requestBody)
                    if (response.isSuccessful) {
                        val userListType = object : TypeToken<Response<List<WalletTransactionData>>>() {}.type
                        val parsed: Response<List<WalletTransactionData>> = repo.gson.fromJson(
                            repo.gson.toJson(response),
                            userListType
                        )
                        Result2.Success(parsed)
                    } else {
                        val message = BaseRepository.parseErrorMessage(repo.gson, response, false)
                        Result2.ServerError(message)
                    }
                } catch (e: Exception) {
                    Result2.NetworkError(e)
                }
            }
            resultLiveData.postValue(result)
        }
        return resultLiveData
    }

    /** The FAQ list (wallet FAQs when isWalletMode), as the contact and lubes screens ask for it. */
    fun fetchAllFaq(isWalletMode: Boolean) = doGetAllFAQ(isWalletMode)
}
