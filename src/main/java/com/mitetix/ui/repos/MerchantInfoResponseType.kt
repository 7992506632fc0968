/*
 * Gson type token for a Response holding a list of getMerchantInfo Data.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getMerchantInfo.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class MerchantInfoResponseType : TypeToken<Response<List<Data>>>()
