/*
 * Gson type token for a Response holding one QrDataResponse, keeping the generic type at runtime.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class LubesPayByQrCodeResponseType : TypeToken<Response<QrDataResponse>>()
