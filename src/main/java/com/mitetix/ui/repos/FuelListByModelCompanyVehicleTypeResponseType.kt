/*
 * Captures the fuel-list Response's full generic type so Gson can parse it.
 */
package com.mitetix.ui.repos

import com.google.gson.reflect.TypeToken

class FuelListByModelCompanyVehicleTypeResponseType: TypeToken<com.mitetix.net.response.Response<com.mitetix.lubes.model.fuelList.Data>>(){}
