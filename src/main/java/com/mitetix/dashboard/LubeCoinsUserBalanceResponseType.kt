/*
 * Gson type token for a Response wrapping one LubesCoinBalance. Subclassing TypeToken keeps the
 * full generic type at runtime.
 */
package com.mitetix.dashboard

import com.mitetix.model.lubes.LubesCoinBalance
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class LubeCoinsUserBalanceResponseType : TypeToken<Response<LubesCoinBalance>>()
