/*
 * Gson TypeToken subclass that carries the full generic type Response<List<Data>> for
 * deserialization.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class EarnBurnNotificationListResponseType : TypeToken<Response<List<Data>>>() {}
