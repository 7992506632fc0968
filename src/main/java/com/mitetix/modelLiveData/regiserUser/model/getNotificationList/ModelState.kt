package com.mitetix.modelLiveData.regiserUser.model.getNotificationList

import androidx.annotation.Keep

/** The response's model_State object; the app reads none of its fields. */
@Keep
class ModelState
