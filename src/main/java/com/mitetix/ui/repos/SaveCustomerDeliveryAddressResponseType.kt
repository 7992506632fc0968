/*
 * Gson type token for a Response holding a list of DataX items.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.DataX
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class SaveCustomerDeliveryAddressResponseType : TypeToken<Response<List<DataX>>>()
