/*
 * Named Gson TypeToken that keeps the erased generic type Response<List<PaymentGatewayListModel>>
 * available for deserialization.
 */
package com.mitetix.paybyqr

import com.mitetix.net.response.Response
import com.mitetix.paymentoptions.PaymentGatewayListModel
import com.google.gson.reflect.TypeToken

class WalletGatewayListResponseType : TypeToken<Response<List<PaymentGatewayListModel>>>()
