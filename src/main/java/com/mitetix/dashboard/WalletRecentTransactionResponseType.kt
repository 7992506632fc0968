/*
 * Subclassing TypeToken keeps the generic type Response<List<Data>> available at runtime despite
 * erasure.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

internal class WalletRecentTransactionResponseType :
    TypeToken<Response<List<Data>>>()
