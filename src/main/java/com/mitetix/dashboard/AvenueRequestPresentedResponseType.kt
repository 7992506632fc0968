/*
 * Supplies a reusable Gson TypeToken describing a Response that wraps a List of Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class AvenueRequestPresentedResponseType : TypeToken<Response<List<Data>>>()
