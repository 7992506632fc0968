package com.mitetix.paybyqr

import com.mitetix.net.response.Response
import com.mitetix.paymentoptions.PaymentGatewayListModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<PaymentGatewayListModel> visible to Gson at runtime despite erasure.
 */
class PaymentsRepositoryDoWalletGetGatewayList2UserListType1 : TypeToken<Response<List<PaymentGatewayListModel>>>()
