package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

/** The lube-coin redemption response: its data is the redemption result. */
class LubeCoinRedemptionResponseType : TypeToken<Response<Data>>()
