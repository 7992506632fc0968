package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

/** The consumer-data-by-mobile response: its data is one LPG consumer's details. */
class ConsumerDataFromMobileNumberResponseType : TypeToken<Response<Data?>>()
