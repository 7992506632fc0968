/*
 * Captures the full generic type Response<List<Data>> so Gson can deserialise the list elements as
 * Data.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class ShowDestinationDistributorListResponseType : TypeToken<Response<List<Data>>>()
