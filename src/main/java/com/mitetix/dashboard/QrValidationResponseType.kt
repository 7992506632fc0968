/*
 * Gson type token that doQRValidationCall uses to decode a list of QrDataResponse.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class QrValidationResponseType : TypeToken<Response<List<QrDataResponse>>>()
