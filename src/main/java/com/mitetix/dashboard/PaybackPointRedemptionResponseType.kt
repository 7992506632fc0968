/*
 * Gson type token that doPaybackPointRedemption uses to decode a list of redemption Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class PaybackPointRedemptionResponseType : TypeToken<Response<List<Data>>>()
