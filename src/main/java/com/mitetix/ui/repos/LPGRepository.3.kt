package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.encription.AesEncryptor
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * LPG operations: port reasons, new connection registration (postlogin/prelogin).
 */

suspend fun CustomerRepository.doGetPortReason(
    requestId: String,
    source: String,
    uniqueConsumerId: String
): Result2<Any> {
    // Every exception, whether from building the body, encrypting, the network call or parsing,
    // becomes a bare ResourceError and the cause is dropped. ServerError is returned only when the
    // server answers with a non-2xx status.
    return try {
        // The device info object is the base of the body, and the request fields are added to it.
        // JSONObject.put replaces an existing key, so a field here with the same name as a
        // device-info key overrides it.
        val reqObj = buildDeviceInfoJson().apply {
            put("requestId", requestId)
            put("source", source)
            // The server key is spelled "uniqueConsumerID" with a capital ID, unlike the parameter
            // name.
            put("uniqueConsumerID", uniqueConsumerId)
        }

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = reqObj.toString().toRequestBody(mediaType)
        val response = networkApi.getPortabilityReasons(requestBody)

        if (response.isSuccessful) {
            // The result is typed as Any, so callers must cast it to
            // Response<List<PortReasonUser>> themselves.
            val successResponse = gson.fromJson<Any>(
                gson.toJson(response),
                object : TypeToken<Response<List<PortReasonUser>>>() {}.type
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
 * Builds the new-connection KYC body, with both documents and the photo nested, and posts it to
 * the post-login endpoint.
 */
suspend fun CustomerRepository.doGetRegisterForNewConnection(
    lpgKycModel: LpgKycModel,
    pOADoc: POADoc,
    pOIDoc: POIDoc,
    photoAttached: PhotoAttached
): Result2<Response<List<Data>>> {
    return try {
        // Key names are mixed-case and must match the server exactly; JSONObject does no case
        // mapping.
        val reqObj = buildDeviceInfoJson()
        val poaDoc = JSONObject().apply {
            // POA and POI have the same shape, so the server can tell them apart only by DocType:
            // "2" here and "1" for POI.
            put("DocType", "2")
            put("Value", pOADoc.value)
            put("issuingAuthority", pOADoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                put("FileData", pOADoc.docAttached.fileData)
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

        // The photo is a flat file object with no DocType, placed at the top level under
        // "photoAttached".
        val photoAttach = JSONObject().apply {
            put("FileData", photoAttached.fileData)
            put("fileMimeType", photoAttached.fileMimeType)
            put("fileName", photoAttached.fileName)

        }

        // These fields go through AesEncryptor before they are put in the body. If encrypt throws,
        // the outer catch turns the failure into ResourceError and nothing is sent.
        val encryptedBankAccountNumber = AesEncryptor.encrypt(lpgKycModel.bankAccountNumber)
        val encryptedBankISFCCode = AesEncryptor.encrypt(lpgKycModel.ifscCode)
        val encryptedDOB = AesEncryptor.encrypt(lpgKycModel.dateOfBirth)
         val encrptedAdhaarNo =  AesEncryptor.encrypt(lpgKycModel.adhaarNumber)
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



        // The body is serialized once after all puts, so any field added after this line is not
        // sent.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = reqObj.toString().toRequestBody(mediaType)
        val response = networkApi.registerNewConnection(requestBody)

        // isSuccessful is true only for HTTP 2xx. A 2xx with an unexpected body shape throws in
        // fromJson and ends in ResourceError, not ServerError.
        if (response.isSuccessful) {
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
 * Builds the same KYC body as doGetRegisterForNewConnection but posts it to the pre-login
 * endpoint. A key renamed in one function must be renamed in the other to keep the two requests
 * matching.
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
            put("Value", pOADoc.value)
            put("issuingAuthority", pOADoc.issuingAuthority)

            put("docAttached", JSONObject().apply {
                put("FileData", pOADoc.docAttached.fileData)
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
            put("FileData", photoAttached.fileData)
            put("fileMimeType", photoAttached.fileMimeType)
            put("fileName", photoAttached.fileName)

        }

        // Bank account number, IFSC code and date of birth are encrypted before they are placed in
        // the body.
        val encryptedBankAccountNumber = AesEncryptor.encrypt(lpgKycModel.bankAccountNumber)
        val encryptedBankISFCCode = AesEncryptor.encrypt(lpgKycModel.ifscCode)
        val encryptedDOB = AesEncryptor.encrypt(lpgKycModel.dateOfBirth)

        reqObj.put("POADoc", poaDoc)
        reqObj.put("POIDoc", poiDoc)
        reqObj.put("photoAttached", photoAttach)
        reqObj.put("requestId",lpgKycModel.requestId)
        reqObj.put("source", lpgKycModel.source)
        reqObj.put("AadhaarNo", lpgKycModel.adhaarNumber)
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
        val response = networkApi.registerNewConnectionPrelogin(requestBody)

        // Same parsing as the post-login call: a non-2xx status is turned into a message by
        // BaseRepository.parseErrorMessage and returned as ServerError.
        if (response.isSuccessful) {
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
