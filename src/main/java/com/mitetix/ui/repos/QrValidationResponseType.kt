/*
 * Gson type token for a Response holding a list of QrDataResponse objects.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class QrValidationResponseType : TypeToken<Response<List<QrDataResponse>>>()
