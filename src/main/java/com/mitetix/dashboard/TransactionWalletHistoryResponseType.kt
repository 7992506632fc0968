/*
 * Named TypeToken capturing Response<ArrayList<Data>> so Gson can resolve its nested generic type
 * at runtime.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TransactionWalletHistoryResponseType :
    TypeToken<Response<ArrayList<Data>>?>()
