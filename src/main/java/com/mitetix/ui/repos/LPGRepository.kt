/*
 * Extension functions on CustomerRepository that send lubes loyalty, document, inspection and LPG
 * requests through networkApi and wrap each outcome in a Result2. Every function starts from the
 * JSON object returned by buildDeviceInfoJson, adds its own keys, and posts the text as an
 * application/json UTF-8 body. A response is then serialised with gson and read back through a
 * TypeToken into a typed Response. Most functions turn a successful response into Success, a
 * failed one into ServerError with the message from BaseRepository.parseErrorMessage, and any
 * thrown exception into ResourceError. The first five functions switch to Dispatchers.IO, and the
 * rest run on the caller's dispatcher.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.LoyaltyRegistrationCustomerData
import com.mitetix.model.lubes.DataResponse
import com.mitetix.model.lubes.LubesCustomerTypeListData
import com.mitetix.model.lubes.RegistrationDataResponse
import com.mitetix.model.suraksha.inspection.InspectionRequestListResponse
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data as DocumentListData
import com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg.Data as PortReasonData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.mitetix.model.lubes.Dataa
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data as DistrictData
import com.mitetix.encription.AesEncryptor
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import org.json.JSONObject


    /**
     * Registers the current user as a lubes loyalty customer, with the names, shop, loyalty type,
     * customer type and address taken from customerData. It returns Success with a typed
     * RegistrationDataResponse, ServerError with the parsed message when the response is not
     * successful, or ResourceError when the call or the parse throws.
     */
    suspend fun CustomerRepository.doGetCustomerRegisterLubes(
        customerData: LoyaltyRegistrationCustomerData?
    ): Result2<Response<RegistrationDataResponse>> {
        // The withContext lambda ends with the try/catch expression, so the Result2 produced by
        // whichever branch runs becomes the function's return value. Body building, the network
        // call and the Gson work all happen on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // The request body is built outside the try, so a malformed mobile number is not swallowed
            val deviceInfoRequestObject = buildDeviceInfoJson()
            // The mobile number goes into the JSON as a number, not as quoted text: "9876543210"
            // is sent as 9876543210. A value such as "98765 43210" makes toLong throw
            // NumberFormatException.
            deviceInfoRequestObject.put("mobileNumber",getUserMobile().toLong())
            deviceInfoRequestObject.put("action","registerCustomer")
            deviceInfoRequestObject.put("intLanguageId", 1)
            // JSONObject.put with a null value removes the key. The ?: "" fallbacks therefore keep
            // every field present as an empty string, even when customerData itself is null.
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
            // aadharNumber is always sent as an empty string, whatever customerData holds.
            deviceInfoRequestObject.put("aadharNumber", "")

            // The body is serialised once, at this point. Any put after this line would not reach
            // the server.
            val body = deviceInfoRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            try {
                val response = networkApi.registerLubeLoyaltyCustomer(body)
                if (response.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime.
                    // Gson can then build the nested RegistrationDataResponse instead of a plain
                    // map.
                    val type =
                        object : TypeToken<Response<RegistrationDataResponse>>() {}.type
                    val loginResponse: Response<RegistrationDataResponse> =
                        gson
                            .fromJson(gson.toJson(response), type)
                    Result2.Success(data = loginResponse)
                } else {
                    // parseErrorMessage pulls the message out of the failed response, and
                    // ServerError carries it to the caller. Every function in the file passes
                    // false as the third argument.
                    val errorMsg =
                        BaseRepository.parseErrorMessage(gson, response, false)
                    Result2.ServerError(errorMsg)
                }

            } catch (e: Exception) {
                // Covers the network call, the status check and the Gson round trip. The exception
                // itself is dropped, so the caller gets no detail about the cause.
                Result2.ResourceError()
            }
        }
    }

    /**
     * Fetches the customer types available for loyaltyId, for the current user's mobile number.
     * The result is a typed LubesCustomerTypeListData.
     */
    suspend fun CustomerRepository.doGetCustomerTypeList(
        loyaltyId: String
    ): Result2<Response<LubesCustomerTypeListData>> {

        return withContext(Dispatchers.IO) {
            try {

                // Here the body is built inside the try. A mobile number that fails toLong
                // therefore becomes ResourceError instead of leaving the function, unlike in the
                // registration call above.
                val deviceRequestObject = buildDeviceInfoJson()

                // JSON keys are case-sensitive. This capitalised MobileNumber is a different key
                // from the mobileNumber sent by the registration call.
                deviceRequestObject.put("MobileNumber",getUserMobile().toLong())
                deviceRequestObject.put("TypeOfLoyaltyID", loyaltyId)
                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getLubeLoyaltyCustomerTypes(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<LubesCustomerTypeListData>>() {}.type
                    val appVersionResponse: Response<LubesCustomerTypeListData> =
                        gson.fromJson(gson.toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }


    /**
     * Authenticates the current mobile number with the action authenticateCustomer. There is no
     * isSuccessful branch: every response the call returns is round-tripped and wrapped in
     * Success, so this function never returns ServerError. ResourceError comes only from
     * exceptions, including a non-numeric mobile number.
     */
    suspend fun CustomerRepository.doGetCustomerValidationLubes(): Result2<Response<DataResponse>> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = buildDeviceInfoJson()

                deviceRequestObject.put("MobileNumber",getUserMobile().toLong())
                deviceRequestObject.put("Action", "authenticateCustomer")
                deviceRequestObject.put("intLanguageId", 1)
                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.validateLubeLoyaltyCustomer(body)

                // This conversion also runs for a failed response. The caller therefore gets
                // Success holding whatever that response serialises to.
                val type = object : TypeToken<Response<DataResponse>>() {}.type
                val appVersionResponse: Response<DataResponse> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(appVersionResponse)
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * Lists documents for requestID and source. Unlike the lubes calls, the body carries no mobile
     * number, so getUserMobile is not consulted.
     */
    suspend fun CustomerRepository.doGetDocumentList(
        requestID: String,
        source: String
    ): Result2<Response<List<DocumentListData>>> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = buildDeviceInfoJson()

                deviceRequestObject.put("requestId", requestID)
                deviceRequestObject.put("source", source)

                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                // The result is typed as a list of DocumentListData, the getDocumentList Data
                // class imported under an alias.
                val response = networkApi.getDocumentList(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<List<DocumentListData>>>() {}.type
                    val appVersionResponse: Response<List<DocumentListData>> =
                        gson.fromJson(gson.toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }

    /**
     * Sends aadhaarNo under the key UniqueConsumerId, requestNo under ServiceRefNo, and email as
     * is, to raiseMandatoryInspectionRequest. The reply is parsed as
     * InspectionRequestListResponse.
     */
    suspend fun CustomerRepository.doGetInspectionRequestDetails(
        aadhaarNo: String,
        requestNo: String,
        email: String
    ): Result2<Response<InspectionRequestListResponse>> {

        return withContext(Dispatchers.IO) {
            try {

                val deviceRequestObject = buildDeviceInfoJson()

                deviceRequestObject.put("UniqueConsumerId", aadhaarNo)
                deviceRequestObject.put("ServiceRefNo", requestNo)
                deviceRequestObject.put("email", email)

                val body =
                    deviceRequestObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.raiseMandatoryInspectionRequest(body)
                if (response.isSuccessful) {
                    val type =
                        object :
                            TypeToken<Response<InspectionRequestListResponse>>() {}.type
                    val appVersionResponse: Response<InspectionRequestListResponse> =
                        gson.fromJson(gson.toJson(response), type)
                    Result2.Success(appVersionResponse)
                } else {
                    val message = BaseRepository.parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }

    }



    /**
     * Lists distributors for districtCode, with requestId and source. There is no dispatcher
     * switch, so JSON building and Gson parsing run on whatever dispatcher the caller uses.
     */
    suspend fun CustomerRepository.doGetLPGDistributorList(
        requestId: String,
        source: String,
        districtCode: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            json.put("districtCode", districtCode)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // The request is sent to getDistributorsByDcmsDistrict. On success, the reply is read
            // as a list of getDistributor Data.
            val response = networkApi.getDistributorsByDcmsDistrict(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this, the Exception catch
            // below would turn a cancelled call into an ordinary ResourceError and the caller
            // would carry on as if the request had failed.
            throw e
        } catch (e: Exception) {
            // Network and parse failures end up here; coroutine cancellation is rethrown above.
            // The caller only gets a ResourceError with no message.
            Result2.ResourceError()
        }
    }

    /**
     * Lists districts for stateCode through getDistrictsStates. The TypeToken spells out the same
     * getDistrict Data class that the DistrictData alias names in the return type.
     */
    suspend fun CustomerRepository.doGetLPGDistrictList(
        requestId: String,
        source: String,
        stateCode: String): Result2<Response<List<DistrictData>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            json.put("stateCode", stateCode)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // The outcome is mapped the same way as in the distributor list: Success, ServerError
            // or ResourceError. This function has no separate CancellationException branch.
            val response = networkApi.getDistrictsStates(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Lists LPG states. The body adds only requestId and source to the device info, so there is no
     * state or district filter.
     */
    suspend fun CustomerRepository.doGetLPGStateList(
        requestId: String,
        source: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // On success, the reply is read as a list of getState Data.
            val response = networkApi.getLpgStates(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Retrieves the loyalty points for typeOfLoyaltyId and the current mobile number. The result
     * is typed as Dataa.
     */
    suspend fun CustomerRepository.doGetLubesPoints(typeOfLoyaltyId: String): Result2<Response<Dataa>> {
        // The body is built before the try. An exception from buildDeviceInfoJson or getUserMobile
        // therefore leaves the function instead of becoming ResourceError.
        val json = buildDeviceInfoJson()
        // Unlike the other lubes calls, the mobile number is put exactly as getUserMobile returns
        // it, without toLong. Its JSON type follows that return type.
        json.put("MobileNumber", getUserMobile())
        json.put("TypeOfLoyaltyID", typeOfLoyaltyId)
        val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return try {
            val response = networkApi.getLubeLoyaltyRetrievePoints(listReqBody)
            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<Dataa>>() {}.type
                val typedResponse: Response<Dataa> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Asks generatePortUserOtp to issue an OTP for the consumer identified by uniqueConsumerId,
     * and returns the generateOtpPortUser Data.
     */
    suspend fun CustomerRepository.doGetOtpPortUser(
        requestId: String,
        source: String,
        uniqueConsumerId: String): Result2<Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            // The key is spelt uniqueConsumerID here and in doGetPortReason, but UniqueConsumerId
            // in the inspection call. Because keys are case-sensitive, each spelling has to stay
            // as it is.
            json.put("uniqueConsumerID", uniqueConsumerId)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.generatePortUserOtp(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data>>() {}.type
                val typedResponse: Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

/**
 * LPG operations: port reasons, new connection registration (postlogin/prelogin).
 */

suspend fun CustomerRepository.doGetPortReason(
    requestId: String,
    source: String,
    uniqueConsumerId: String
): Result2<Response<List<PortReasonData>>> {
    return try {
        // apply puts the three keys on the object returned by buildDeviceInfoJson and hands back
        // that same object. reqObj is therefore the device info plus these fields.
        val reqObj = buildDeviceInfoJson().apply {
            put("requestId", requestId)
            put("source", source)
            put("uniqueConsumerID", uniqueConsumerId)
        }

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = reqObj.toString().toRequestBody(mediaType)
        // The consumer id and request context go to getPortabilityReasons. The reply is a list of
        // PortReasonData.
        val response = networkApi.getPortabilityReasons(requestBody)

        if (response.isSuccessful) {
            // The TypeToken keeps the element type, so the list holds PortReasonData items.
            val successResponse = gson.fromJson<Response<List<PortReasonData>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<PortReasonData>>>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}

/**
 * Builds the full new-connection request for the post-login flow and posts it to
 * registerNewConnection. It holds three nested objects (proof of address, proof of identity and
 * photo), four encrypted values, and the remaining lpgKycModel fields as flat top-level keys. The
 * body matches the pre-login function below, so a field change has to be made in both.
 */
suspend fun CustomerRepository.doGetRegisterForNewConnection(
    lpgKycModel: LpgKycModel,
    pOADoc: POADoc,
    pOIDoc: POIDoc,
    photoAttached: PhotoAttached
): Result2<Response<List<Data>>> {
    return try {
        val reqObj = buildDeviceInfoJson()
        // The proof-of-address object has DocType "2", the document value, the issuing authority,
        // and a nested docAttached with the file data, MIME type and file name.
        val poaDoc = JSONObject().apply {
            put("DocType", "2")
            put("Value", pOADoc.Value)
            put("issuingAuthority", pOADoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                // POADoc exposes Value and FileData, while POIDoc below uses value and fileData.
                // The JSON keys written are the same for both.
                put("FileData", pOADoc.docAttached.FileData)
                put("fileMimeType", pOADoc.docAttached.fileMimeType)
                put("fileName", pOADoc.docAttached.fileName)
            })
        }

        // The proof-of-identity object has the same layout as the proof-of-address one, but with
        // DocType "1".
        val poiDoc = JSONObject().apply {
            put("DocType", "1")
            put("Value", pOIDoc.value)
            put("issuingAuthority", pOIDoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                put("FileData", pOIDoc.docAttached.fileData)
                put("fileMimeType", pOIDoc.docAttached.fileMimeType)
                put("fileName", pOIDoc.docAttached.fileName)
            })
        }

        // The photo object holds only the file fields. It has no DocType and no docAttached
        // wrapper, unlike the two document objects.
        val photoAttach = JSONObject().apply {
            put("FileData", photoAttached.FileData)
            put("fileMimeType", photoAttached.fileMimeType)
            put("fileName", photoAttached.fileName)

        }

        // The four AesEncryptor.encrypt calls are inside the try. An exception from the encryptor
        // therefore becomes ResourceError instead of reaching the caller.
        val encryptedBankAccountNumber = AesEncryptor.encrypt(lpgKycModel.bankAccountNumber)
        val encryptedBankISFCCode = AesEncryptor.encrypt(lpgKycModel.ifscCode)
        val encryptedDOB = AesEncryptor.encrypt(lpgKycModel.dateOfBirth)
         val encrptedAdhaarNo =  AesEncryptor.encrypt(lpgKycModel.adhaarNumber)
        // A JSONObject put as a value is written by toString as a nested JSON object, not as a
        // quoted string. The server receives POADoc, POIDoc and photoAttached as objects.
        reqObj.put("POADoc", poaDoc)
        reqObj.put("POIDoc", poiDoc)
        reqObj.put("photoAttached", photoAttach)
        reqObj.put("requestId",lpgKycModel.requestId)
        reqObj.put("source", lpgKycModel.source)
        // The encrypted values replace the plain ones. AadhaarNo, BankIFSCCode, DOB and
        // bankaccountno carry encrypt output, and the plain text is never put into reqObj.
        reqObj.put("AadhaarNo", encrptedAdhaarNo)
        reqObj.put("BankIFSCCode", encryptedBankISFCCode)
        reqObj.put("BuildingName",lpgKycModel.buildingNumber)
        reqObj.put("CityTown",lpgKycModel.cityTown)
        // lpgKycModel.districtCode fills two keys, ConsumerDistrictCode here and subdistrictcode
        // at the end.
        reqObj.put("ConsumerDistrictCode",lpgKycModel.districtCode)
        reqObj.put("ConsumerFirstName",lpgKycModel.firstName)
        reqObj.put("ConsumerMiddleName",lpgKycModel.middleName)
        reqObj.put("consumerlastname",lpgKycModel.lastName)
        reqObj.put("CylinderType", lpgKycModel.cylinderType)
        reqObj.put("DOB", encryptedDOB)
        reqObj.put("Gender",lpgKycModel.gender)
        reqObj.put("HouseNo",lpgKycModel.houseNumber)
        reqObj.put("Landmark",lpgKycModel.landmark)
        reqObj.put("NeedSubsidy", lpgKycModel.doGiveUpSubsidy)
        reqObj.put("StreetName",lpgKycModel.streeName)
        reqObj.put("SubdistrictName",lpgKycModel.districtName)
        reqObj.put("VillageCode",lpgKycModel.stateCode)
        reqObj.put("VillageName",lpgKycModel.stateName)
        reqObj.put("bankaccountno", encryptedBankAccountNumber)
        reqObj.put("distributorcode",lpgKycModel.dealerCode)
        reqObj.put("emailid",lpgKycModel.emailId)
        reqObj.put("mobileno",lpgKycModel.mobileNumber)
        reqObj.put("nameinbankaccount",lpgKycModel.accountHolderName)
        reqObj.put("noofcylinder",lpgKycModel.numberOfCylinder)
        reqObj.put("pincode",lpgKycModel.pincode)
        reqObj.put("subdistrictcode",lpgKycModel.districtCode)



        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = reqObj.toString().toRequestBody(mediaType)
        // The assembled body goes to registerNewConnection. Sending it is the only step that
        // differs from the pre-login function.
        val response = networkApi.registerNewConnection(requestBody)

        if (response.isSuccessful) {
            // Data here is the getDocumentList Data class, the same class aliased as
            // DocumentListData. The success reply is therefore read as a list of those.
            val successResponse = gson.fromJson<Response<List<Data>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<Data>>>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }

    } catch (e: Exception) {
        Result2.ResourceError()
    }
}



/**
 * The pre-login counterpart of doGetRegisterForNewConnection. The nested documents, encryption and
 * every key are built the same way, and only the endpoint differs.
 */
suspend fun CustomerRepository.doGetRegisterForNewConnectionPreLogin(
    lpgKycModel: LpgKycModel,
    pOADoc: POADoc,
    pOIDoc: POIDoc,
    photoAttached: PhotoAttached
): Result2<Response<List<Data>>> {
    return try {
        val reqObj = buildDeviceInfoJson()

        val
                poaDoc = JSONObject().apply {
            put("DocType", "2")
            put("Value", pOADoc.Value)
            put("issuingAuthority", pOADoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                put("FileData", pOADoc.docAttached.FileData)
                put("fileMimeType", pOADoc.docAttached.fileMimeType)
                put("fileName", pOADoc.docAttached.fileName)
            })
        }

        val poiDoc = JSONObject().apply {
            put("DocType", "1")
            put("Value", pOIDoc.value)
            put("issuingAuthority", pOIDoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                put("FileData", pOIDoc.docAttached.fileData)
                put("fileMimeType", pOIDoc.docAttached.fileMimeType)
                put("fileName", pOIDoc.docAttached.fileName)
            })
        }

        val photoAttach = JSONObject().apply {
            put("FileData", photoAttached.FileData)
            put("fileMimeType", photoAttached.fileMimeType)
            put("fileName", photoAttached.fileName)

        }

        // Bank account number, IFSC code, date of birth and Aadhaar number are encrypted before they
        // are placed in the body.
        val encryptedBankAccountNumber = AesEncryptor.encrypt(lpgKycModel.bankAccountNumber)
        val encryptedBankISFCCode = AesEncryptor.encrypt(lpgKycModel.ifscCode)
        val encryptedDOB = AesEncryptor.encrypt(lpgKycModel.dateOfBirth)
        val encrptedAdhaarNo = AesEncryptor.encrypt(lpgKycModel.adhaarNumber)

        // The keys and their sources must stay identical to the post-login function. Both paths
        // send the same request layout, so the server receives the same shape from either flow.
        reqObj.put("POADoc", poaDoc)
        reqObj.put("POIDoc", poiDoc)
        reqObj.put("photoAttached", photoAttach)
        reqObj.put("requestId",lpgKycModel.requestId)
        reqObj.put("source", lpgKycModel.source)
        reqObj.put("AadhaarNo", encrptedAdhaarNo)
        reqObj.put("BankIFSCCode", encryptedBankISFCCode)
        reqObj.put("BuildingName",lpgKycModel.buildingNumber)
        reqObj.put("CityTown",lpgKycModel.cityTown)
        reqObj.put("ConsumerDistrictCode",lpgKycModel.districtCode)
        reqObj.put("ConsumerFirstName",lpgKycModel.firstName)
        reqObj.put("ConsumerMiddleName",lpgKycModel.middleName)
        reqObj.put("consumerlastname",lpgKycModel.lastName)
        reqObj.put("CylinderType", lpgKycModel.cylinderType)
        reqObj.put("DOB", encryptedDOB)
        reqObj.put("Gender",lpgKycModel.gender)
        reqObj.put("HouseNo",lpgKycModel.houseNumber)
        reqObj.put("Landmark",lpgKycModel.landmark)
        reqObj.put("NeedSubsidy", lpgKycModel.doGiveUpSubsidy)
        reqObj.put("StreetName",lpgKycModel.streeName)
        reqObj.put("SubdistrictName",lpgKycModel.districtName)
        reqObj.put("VillageCode",lpgKycModel.stateCode)
        reqObj.put("VillageName",lpgKycModel.stateName)
        reqObj.put("bankaccountno", encryptedBankAccountNumber)
        reqObj.put("distributorcode",lpgKycModel.dealerCode)
        reqObj.put("emailid",lpgKycModel.emailId)
        reqObj.put("mobileno",lpgKycModel.mobileNumber)
        reqObj.put("nameinbankaccount",lpgKycModel.accountHolderName)
        reqObj.put("noofcylinder",lpgKycModel.numberOfCylinder)
        reqObj.put("pincode",lpgKycModel.pincode)
        reqObj.put("subdistrictcode",lpgKycModel.districtCode)



        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = reqObj.toString().toRequestBody(mediaType)
        // Posting to registerNewConnectionPrelogin is the one step where this function differs
        // from the post-login version.
        val response = networkApi.registerNewConnectionPrelogin(requestBody)

        if (response.isSuccessful) {
            // The reply is read as a list of getDocumentList Data, the same type the post-login
            // registration returns.
            val successResponse = gson.fromJson<Response<List<Data>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<Data>>>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }

    } catch (e: Exception) {
        // Any exception, whether from encryption, JSON building, the network or Gson, ends here as
        // ResourceError with no message.
        Result2.ResourceError()
    }
}
