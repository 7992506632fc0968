/*
 * Gson type token for a Response holding a list of merchant-QR payment Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class PaymentPayUStatusResponseType : TypeToken<Response<List<Data>>>()
