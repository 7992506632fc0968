/*
 * Captures the generic type Response<NotificationData?>? as a TypeToken subclass so gson can parse
 * into it.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data as NotificationData
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class PushNotificationStatusResponseType : TypeToken<Response<NotificationData?>?>()
