package com.mitetix.ui.repos

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the full generic Response type available at runtime.
 */
class HpLubesRepositoryDoGetFuelListByModelCompanyVehicleType2UserListType1: TypeToken<com.mitetix.net.response.Response<com.mitetix.lubes.model.fuelList.Data>>(){}
