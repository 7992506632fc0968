/*
 * Reusable Gson type token that keeps the Response<Data> generic type at runtime for ICICI balance
 * replies.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class FastagBalanceForICICIResponseType : TypeToken<Response<Data>>()
