/*
 * The subclass captures Response<Data> with its type argument, so Gson can deserialize the wrapped
 * payload.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class IciciUpiStatusTypeToken : TypeToken<Response<Data>>()
