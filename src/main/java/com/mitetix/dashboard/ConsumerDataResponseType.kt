/*
 * Gson type token for a Response whose data is one nullable LPG consumer details object.
 */
package com.mitetix.dashboard

import com.google.gson.reflect.TypeToken

open class ConsumerDataResponseType : TypeToken<com.mitetix.net.response.Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data?>>()
