/*
 * A Gson TypeToken for Response<List<GetAllPaycodeData>>, used by doGetPaycodeProduct to re-read
 * the product list.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

internal class PaycodeProductResponseType :
   TypeToken<Response<List<GetAllPaycodeData>>>()
