/*
 * Gson type token that doPaymentMethodsCall uses for a list of payment-method Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class PaymentMethodsResponseType : TypeToken<Response<List<Data>>>()
