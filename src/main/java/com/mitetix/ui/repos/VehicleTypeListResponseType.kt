/*
 * Gson type token that doGetVehicleTypeList uses to parse a Response of VehicleTypeListM.
 */
package com.mitetix.ui.repos

import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import com.mitetix.lubes.model.getVehicleList.Data as VehicleTypeListM

class VehicleTypeListResponseType : TypeToken<Response<VehicleTypeListM>>()
