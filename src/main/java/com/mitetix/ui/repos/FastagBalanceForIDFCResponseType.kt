/*
 * Reusable Gson type token that keeps the Response<Data> generic type at runtime for IDFC balance
 * replies.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class FastagBalanceForIDFCResponseType : TypeToken<Response<Data>>()
