/*
 * Captures the full generic type Gson needs to deserialize a merchant-list response.
 */
package com.mitetix.dashboard

import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the nested type arguments available at runtime despite erasure.
 */
class LatLngFromMerchantResponseType : TypeToken<Response<List<MerchantDetailFroLatLng>>>()
