/*
 * A Gson TypeToken for Response<List<Data>>, with Data from the generateOTPRedeemPoint model
 * package, kept generic at runtime.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

internal class OtpForPointRedeemResponseType :
   TypeToken<Response<List<Data>>>()
