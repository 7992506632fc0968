/*
 * Gson TypeToken subclass holding the generic type Response<GetLoginInfoResponse> for
 * deserialization.
 */
package com.mitetix.dashboard

import com.mitetix.dashboard.model.GetLoginInfoResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class LoginDeviceInfoResponseType : TypeToken<Response<GetLoginInfoResponse>>() {}
