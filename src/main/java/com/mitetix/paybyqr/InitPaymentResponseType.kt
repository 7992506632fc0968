/*
 * A named, reusable Gson type token for Response<List<Data>>, so the type can be built without an
 * anonymous subclass.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class InitPaymentResponseType : TypeToken<Response<List<Data>>>()
