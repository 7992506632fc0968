/*
 * Fixes Response<LPGWalletResponse> as a TypeToken type for Gson decoding of the LPG init-payment
 * reply.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class InitPaymentForLPGResponseType:
    TypeToken<Response<LPGWalletResponse>>()
