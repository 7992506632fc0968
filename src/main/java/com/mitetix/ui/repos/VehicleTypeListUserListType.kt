package com.mitetix.ui.repos

import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

/**
 * Captures Response<VehicleTypeListM> at runtime so Gson can deserialize it.
 */
class VehicleTypeListUserListType : TypeToken<Response<VehicleTypeListM>>()
