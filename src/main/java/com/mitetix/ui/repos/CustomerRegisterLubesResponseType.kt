/*
 * Captures Response<RegistrationDataResponse> as a TypeToken subclass so Gson can deserialize that
 * generic type.
 */
package com.mitetix.ui.repos

import com.mitetix.model.lubes.RegistrationDataResponse
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class CustomerRegisterLubesResponseType : TypeToken<Response<RegistrationDataResponse>>()
