/*
 * Named Gson TypeToken that keeps the erased generic type Response<List<Data>> available for
 * deserialization.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.sendLubesOrder.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class SendLubesOrderResponseType : TypeToken<Response<List<Data>>>() {}
