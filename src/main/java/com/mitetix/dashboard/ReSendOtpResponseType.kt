/*
 * Gson type token for a Response holding a list of OTP-generation Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class ReSendOtpResponseType : TypeToken<Response<List<Data>>>()
