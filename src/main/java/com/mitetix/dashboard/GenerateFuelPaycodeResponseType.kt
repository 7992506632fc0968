/*
 * Type token that lets Gson rebuild a Response holding a list of fuel paycode Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class GenerateFuelPaycodeResponseType: TypeToken<Response<List<Data>>>()
