/*
 * Reusable Gson type token for a Response holding a list of wallet transaction Data.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class ViewTransactionHistoryResponseType : TypeToken<Response<List<Data>>>()
