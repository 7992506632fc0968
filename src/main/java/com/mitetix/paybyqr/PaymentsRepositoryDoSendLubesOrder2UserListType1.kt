package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.sendLubesOrder.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

/**
 * This subclass keeps Response<List<Data>> readable at runtime despite type erasure.
 */
class PaymentsRepositoryDoSendLubesOrder2UserListType1 : TypeToken<Response<List<Data>>>() {}
