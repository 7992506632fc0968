/*
 * Captures the full generic type Response<LPGWalletResponse> so Gson can deserialize it despite
 * type erasure.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class InitPaymentForWalletFromSuvidhaResponseType : TypeToken<Response<LPGWalletResponse>>() {

}
