/*
 * Gson TypeToken subclass carrying the generic type Response<Data>, with Data taken from the
 * nearYouLPGDistributor model package.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class NearByDistributorResponseType : TypeToken<Response<Data>>() {}
