/*
 * Gson type token that doPaytmPaymentStatusCall uses to decode a list of
 * PaytmPaymentStatusResponse.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.PaytmPaymentStatusResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class PaytmPaymentStatusResponseType : TypeToken<Response<List<PaytmPaymentStatusResponse>>>()
