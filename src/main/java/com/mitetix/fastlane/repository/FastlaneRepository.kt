/*
 * Wraps each Fastlane backend call in a suspend function that switches to the IO dispatcher,
 * builds a JSON body from the inherited buildDeviceInfoJson result plus call-specific keys, posts
 * it through networkApi and wraps the outcome in a Result2. A successful HTTP response is
 * round-tripped through gson into a typed Response. A non-success response goes through
 * parseErrorMessage into a ServerError, and any exception becomes a bare ResourceError. The
 * methods share only the inherited userMobile and networkApi and the gson field, and none needs
 * another to have run first.
 */
package com.mitetix.fastlane.repository

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import com.mitetix.modelLiveData.regiserUser.model.fastlane.AddVehicleModel
import com.mitetix.modelLiveData.regiserUser.model.fastlane.CancelVehicleModel
import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data
import com.mitetix.modelLiveData.regiserUser.model.fastlane.GetFastLaneTransactionStatements
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleTagModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method reads gson inside its try block, so gson must be assigned before the first call. If
 * it is not, the lateinit access throws, the catch returns ResourceError, and the caller cannot
 * tell this apart from a network failure.
 */
class FastlaneRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences) {

    /**
     * Set by the view model factory after construction.
     */
    lateinit var gson: Gson


    /**
     * The whole body runs on Dispatchers.IO, so callers may invoke it from the main thread.
     * Whatever the try or catch returns becomes the value withContext hands back.
     */
    suspend fun doFastlaneCustomerRegistration(vehicleTagType: String):
            Result2<Response<List<Data>>> = withContext(Dispatchers.IO) {
        try {
            // The body starts from the device info fields and the keys below are added on top. The
            // vehicleTagType argument is sent under emailId, and the mobile number comes from the
            // inherited userMobile rather than from a parameter.
            val model = buildDeviceInfoJson()
            model.put("emailId", vehicleTagType)
            model.put("mobileNo", userMobile)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.registerFastlaneCustomer(body)
            // isSuccessful alone picks the branch. A success status whose body gson cannot map
            // throws during parsing and ends in the catch, not in ServerError.
            if (response.isSuccessful) {
                // The anonymous TypeToken subclass keeps the full generic type
                // Response<List<Data>>, which erasure would otherwise lose. This lets gson build
                // typed list elements instead of generic maps.
                val userListType = object :
                    TypeToken<Response<List<Data>>>() {}.type
                // Serialising the raw response with toJson and reading it back with fromJson
                // copies its fields by JSON name into the app's Response model. Fields with no
                // matching name are dropped, and fields absent from the JSON are left unset.
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                // This is the only call in the class that passes true as the third argument of
                // parseErrorMessage; every other method passes false.
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, true
                    )
                )

            }
        } catch (e: Exception) {
            // Any exception, whether from the network call, JSON handling or an unset gson, ends
            // here with no message. Callers only learn that the request did not complete.
            return@withContext Result2.ResourceError()
        }
    }

    suspend fun doFastlaneGetVehicleList(vehicleTagType: String, fastlaneFlag: String):Result2<Response<List<VehicleListModel>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // Flag carries vehicleTagType and PresetFlag carries fastlaneFlag. These keys, and
            // MobileNumber below, start with a capital letter, unlike the mobileNumber key the
            // other methods send.
            model.put("Flag", vehicleTagType)
            model.put("PresetFlag", fastlaneFlag)
            model.put("MobileNumber", userMobile)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getVehicleList(body)
            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<List<VehicleListModel>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }


    suspend fun doFastlaneCancelPreset(vehicleTagType: String):Result2<Response<List<CancelVehicleModel>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // The single argument is sent as vehicleNumber and no mobile number is added, so the
            // body identifies the preset by vehicle number plus device info only.
            model.put("vehicleNumber", vehicleTagType)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.cancelVehiclePreset(body)
            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<List<CancelVehicleModel>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }

    suspend fun doFastlaneGetPresetVehicleList() : Result2<Response<List<VehicleListModel>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // Only the mobile number is added, so the returned list is tied to the inherited
            // userMobile. It parses into the same VehicleListModel type as
            // doFastlaneGetVehicleList.
            model.put("mobileNumber", userMobile)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getPresetVehicleList(body)
            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<List<VehicleListModel>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }
    }

    suspend fun doFastlaneVehicleTagMapping(vehicleTagType: String,vehicleNumber: String, fastlaneFlag: String):Result2<Response<List<VehicleTagModel>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // Arguments map to keys by position, not by name. vehicleTagType goes out as
            // vehicleNumber, vehicleNumber as tagNumber and fastlaneFlag as tagType, so callers
            // must pass values in that order.
            model.put("vehicleNumber", vehicleTagType)
            model.put("tagNumber", vehicleNumber)
            model.put("tagType", fastlaneFlag)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.mapVehicleTag(body)
            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<List<VehicleTagModel>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }


    suspend fun doAddVehicleVehicleValidation(vehicleTagType: String):Result2<Response<AddVehicleModel>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // Only the vehicle number is added; no mobile number is sent for this validation
            // request.
            model.put("vehicleNumber", vehicleTagType)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.validateFastlaneVehicle(body)
            if (response.isSuccessful) {
                // Unlike the list endpoints, the payload here is parsed as a single
                // AddVehicleModel. A JSON array in that field would fail parsing and come back as
                // ResourceError.
                val userListType = object :
                    TypeToken<Response<AddVehicleModel>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }

    suspend fun doFastlaneVehicleRegistration(vehicleTagType: String, vehicleNumber: String): Result2<Response<List<Data>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            model.put("vehicleNumber", vehicleTagType)
            // The first argument goes out as vehicleNumber and the second, named vehicleNumber, is
            // sent as fuelType. Swapping them at the call site would put the fuel type in the
            // vehicle number field.
            model.put("fuelType", vehicleNumber)
            model.put("mobileNumber", userMobile)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.registerFastlaneVehicle(body)
            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<List<Data>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }


    suspend fun doGetActiveCityList(): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data>>> = withContext(Dispatchers.IO)
    {
        try {
            val model = buildDeviceInfoJson()
            // No extra keys are added, so the body holds only the device info fields.
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getActiveCityList(body)
            if (response.isSuccessful) {
                // The fully qualified Data here comes from the getFastlane package. It is a
                // different class from the imported fastlane.Data used by the two registration
                // methods.
                val userListType = object :
                    TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data>>>() {}.type
                return@withContext Result2.Success(
                    gson.fromJson(
                        gson.toJson(response),
                        userListType
                    )
                )
            } else {
                return@withContext Result2.ServerError(
                    parseErrorMessage(
                        gson, response, false
                    )
                )

            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }

    }



    suspend fun doGetFastlaneTransactionStatement(transactionType: String,
                                                  fromDate: String,
                                                  toDate: String): Result2<Response<GetFastLaneTransactionStatements>> = withContext(Dispatchers.IO) {
        try {
            val model = buildDeviceInfoJson()
            // transaction_type is the only snake_case key in the class. fromDate and toDate are
            // sent exactly as given, with no parsing or range check here, so their format is the
            // caller's responsibility.
            model.put("transaction_type", transactionType)
            model.put("mobileNumber", userMobile)
            model.put("fromDate", fromDate)
            model.put("toDate", toDate)
            val body = model.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getFastlaneTransactionStatement(body)

            if (response.isSuccessful) {
                val userListType = object :
                    TypeToken<Response<GetFastLaneTransactionStatements>>() {}.type
                // The round-trip is the same as in the other methods, but it yields a single
                // GetFastLaneTransactionStatements rather than a list.
                return@withContext Result2.Success(gson.fromJson(gson.toJson(response), userListType))
            } else {
                return@withContext Result2.ServerError(parseErrorMessage(gson, response, false))
            }
        } catch (e: Exception) {
            return@withContext Result2.ResourceError()
        }
    }

}
