package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.LoyaltyRegistrationCustomerData
import com.mitetix.model.lubes.DataResponse
import com.mitetix.model.lubes.LubesCustomerTypeListData
import com.mitetix.model.suraksha.inspection.InspectionRequestListResponse
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data as DocumentListData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class LPGRepository {

    /**
     * Registers a lubes loyalty customer. Returns Success with the parsed list, ServerError with
     * the parsed message on HTTP failure, or ResourceError if the call or parsing throws.
     */
    suspend fun doGetCustomerRegisterLubes(
        repository: CustomerRepository,
        customerData: LoyaltyRegistrationCustomerData?
    ): Result2<*> {
        // Request building, the network call and JSON parsing all run on the IO dispatcher, so
        // callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            // The request body is built outside the try, so a malformed mobile number is not swallowed
            val deviceInfoRequestObject = repository.buildDeviceInfoJson()
            deviceInfoRequestObject.put("mobileNumber",repository.getUserMobile().toLong())
            deviceInfoRequestObject.put("action","registerCustomer")
            deviceInfoRequestObject.put("intLanguageId", 1)
            // With null customerData every field below is still sent, as an empty string rather
            // than omitted.
            deviceInfoRequestObject.put("firstName", customerData?.firstName?:"")
            deviceInfoRequestObject.put("lastName", customerData?.lastName?:"")
            deviceInfoRequestObject.put("retailerShopName", customerData?.retailShopName?:"")
            deviceInfoRequestObject.put("TypeOfLoyaltyID", customerData?.loyaltyType?:"")
            deviceInfoRequestObject.put("typeOfCustomer", customerData?.customerType?:"")
            deviceInfoRequestObject.put("address", customerData?.address?:"")
            deviceInfoRequestObject.put("postalcode", customerData?.pincode?:"")
            deviceInfoRequestObject.put("city", customerData?.city?:"")
            deviceInfoRequestObject.put("state", customerData?.state?:"")
            deviceInfoRequestObject.put("district", customerData?.districtName?:"")
            deviceInfoRequestObject.put("stateId", customerData?.stateId?:"")
            deviceInfoRequestObject.put("districtId", customerData?.districtId?:"")
            // Always sent empty; the key stays present in the body.
            deviceInfoRequestObject.put("aadharNumber", "")

            val body = deviceInfoRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            try {
                val response = repository.networkApi.registerLubeLoyaltyCustomer(body)
                if (response.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the nested generic type for Gson.
                    val type =
                        object : TypeToken<Response<ArrayList<RegisterCustomerData>>>() {}.type
                    // Serialising the response and parsing it back with the TypeToken yields an
                    // object typed with its full generic arguments, which a plain class literal
                    // cannot carry at runtime.
                    val loginResponse: Response<ArrayList<RegisterCustomerData>> =
                        repository.getGson()
                            .fromJson(repository.getGson().toJson(response), type)
                    Result2.Success(data = loginResponse)
                } else {
                    val errorMsg =
                        BaseRepository.parseErrorMessage(repository.getGson(), response, false)
                    Result2.ServerError(errorMsg)
                }

            } catch (e: Exception) {
                // Any failure in the call or conversion is reported as ResourceError without the
                // exception.
                Result2.ResourceError()
            }
        }
    }

    /**
     * Fetches customer types for one loyalty type. The key case differs from registration
     * ("MobileNumber" against "mobileNumber"), so each request keeps its own keys.
     */
    suspend fun doGetCustomerTypeList(
        repository: CustomerRepository,
        loyaltyId: String
    ): Result2<*> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = repository.buildDeviceInfoJson()

                // Unlike registration, toLong() runs inside the try here, so a non-numeric stored
                // mobile number becomes ResourceError instead of propagating.
                deviceRequestObject.put("MobileNumber",repository.getUserMobile().toLong())
                deviceRequestObject.put("TypeOfLoyaltyID", loyaltyId)
                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = repository.networkApi.getLubeLoyaltyCustomerTypes(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<LubesCustomerTypeListData>>() {}.type
                    val appVersionResponse: Response<LubesCustomerTypeListData> =
                        repository.getGson().fromJson(repository.getGson().toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(repository.getGson(), response, false)
                    Result2.ServerError(message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }


    /**
     * Authenticates the stored mobile number; only thrown exceptions lead to ResourceError.
     */
    suspend fun doGetCustomerValidationLubes(repository: CustomerRepository): Result2<*> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = repository.buildDeviceInfoJson()

                deviceRequestObject.put("MobileNumber",repository.getUserMobile().toLong())
                deviceRequestObject.put("Action", "authenticateCustomer")
                deviceRequestObject.put("intLanguageId", 1)
                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                // This endpoint's result is never checked with isSuccessful, so an HTTP error
                // response is still converted and returned as Success.
                val response = repository.networkApi.validateLubeLoyaltyCustomer(body)

                val type = object : TypeToken<Response<DataResponse>>() {}.type
                val appVersionResponse: Response<DataResponse> =
                    repository.getGson().fromJson(repository.getGson().toJson(response), type)
                Result2.Success(appVersionResponse)
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * Lists documents for a request ID and source. Both are sent unchanged, including when empty.
     */
    suspend fun doGetDocumentList(
        repository: CustomerRepository,
        requestID: String,
        source: String
    ): Result2<*> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = repository.buildDeviceInfoJson()

                deviceRequestObject.put("requestId", requestID)
                deviceRequestObject.put("source", source)

                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = repository.networkApi.getDocumentList(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<List<DocumentListData>>>() {}.type
                    val appVersionResponse: Response<List<DocumentListData>> =
                        repository.getGson().fromJson(repository.getGson().toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(repository.getGson(), response, false)
                    Result2.ServerError(message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }

    /**
     * Sends the consumer ID, service reference and email, and parses the result as an inspection
     * request list.
     */
    suspend fun doGetInspectionRequestDetails(
        repository: CustomerRepository,
        aadhaarNo: String,
        requestNo: String,
        email: String
    ): Result2<*> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = repository.buildDeviceInfoJson()

                // The aadhaarNo argument is sent under "UniqueConsumerId", not under an Aadhaar
                // key.
                deviceRequestObject.put("UniqueConsumerId", aadhaarNo)
                deviceRequestObject.put("ServiceRefNo", requestNo)
                deviceRequestObject.put("email", email)

                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = repository.networkApi.raiseMandatoryInspectionRequest(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<InspectionRequestListResponse>>() {}.type
                    val appVersionResponse: Response<InspectionRequestListResponse> =
                        repository.getGson().fromJson(repository.getGson().toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(repository.getGson(), response, false)
                    Result2.ServerError(response.message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }



}
