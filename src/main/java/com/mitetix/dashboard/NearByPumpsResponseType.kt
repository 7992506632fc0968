/*
 * A Gson TypeToken that keeps Response<Data?> generic at runtime for the nearby-pumps reply.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

internal class NearByPumpsResponseType : TypeToken<Response<Data?>>()
