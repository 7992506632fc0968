/*
 * Wraps the KYC network calls: each method builds a request body, sends it through the networkApi
 * of the ProfileRepository passed in, and turns the outcome into a Result2. The class holds no
 * state. Every method reads the API, the Gson instance, the user mobile, the device id and the
 * base JSON builders from that ProfileRepository argument. JSON calls start from a base object
 * from the repository, add their own keys and post it as UTF-8 JSON. Upload calls send multipart
 * forms with fixed device fields. Replies are re-parsed into a typed Response, a failure reply
 * becomes ServerError, and a thrown exception becomes ResourceError or NetworkError depending on
 * the method.
 */
package com.mitetix.ui.repos

import android.os.Build
import com.mitetix.base.BaseRepository
import com.mitetix.encription.AesEncryptor
import com.mitetix.model.EkycResult
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.model.apu.AppuRegistrationResponse
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.Data as KycDocumentData
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data as UploadImageData
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data as UploadKycData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import unnamed.HashCombiner
import java.io.File

/**
 * Has no fields, so any instance behaves the same. Callers must supply a ready ProfileRepository
 * on every call.
 */
class KycRepository {

    /**
     * Registers a new connection from the form model plus its documents. The proof-of-identity
     * document is required; the address document and the photo are optional and are sent as
     * empty-string fields when absent. Any exception, including one thrown while building the
     * JSON, is returned as ResourceError without its cause.
     */
    suspend fun doAppuRegistration(
        repository: ProfileRepository,
        model: LpgKycModel,
        poaDoc: POADoc?,
        poiDoc: POIDoc,
        photoAttached: PhotoAttached?
    ): Result2<Response<AppuRegistrationResponse?>> {
        return try {
            val api = repository.networkApi
            val json = repository.buildDeviceInfoJson()

            // With no address document, every key is still present, DocType included, but each
            // holds an empty string. The body keeps the same shape either way.
            val poaJson = JSONObject().apply {
                if (poaDoc != null) {
                    put("DocType", "2")
                } else {
                    put("DocType", "")
                }
                put("Value", poaDoc?.Value ?: "")
                put("issuingAuthority", poaDoc?.Value ?: "")
                put("docAttached", JSONObject().apply {
                    put("FileData", poaDoc?.docAttached?.FileData ?: "")
                    put("fileMimeType", poaDoc?.docAttached?.fileMimeType ?: "")
                    put("fileName", poaDoc?.docAttached?.fileName ?: "")
                })
            }

            // The identity document is non-null, so its values go in directly. DocType "1" marks
            // it apart from the address document's "2".
            val poiJson = JSONObject().apply {
                put("DocType", "1")
                put("Value", poiDoc.value)
                put("issuingAuthority", poiDoc.value)
                put("docAttached", JSONObject().apply {
                    put("FileData", poiDoc.docAttached.fileData)
                    put("fileMimeType", poiDoc.docAttached.fileMimeType)
                    put("fileName", poiDoc.docAttached.fileName)
                })
            }

            // Same null handling as the address document: a missing photo yields three
            // empty-string fields rather than a missing object.
            val photoJson = JSONObject().apply {
                put("FileData", photoAttached?.FileData ?: "")
                put("fileMimeType", photoAttached?.fileMimeType ?: "")
                put("fileName", photoAttached?.fileName ?: "")
            }

            // Date of birth is the only field encrypted before sending. All other personal fields
            // in this request go out as plain text.
            val encryptedDob = AesEncryptor.encrypt(model.dateOfBirth)

            // Adds to the object returned by buildDeviceInfoJson, so the device keys from the
            // repository sit beside these registration keys in one flat body.
            json.apply {
                put("POADoc", poaJson)
                put("POIDoc", poiJson)
                put("photoAttached", photoJson)
                put("RequestId", "001")
                put("Source", "H")
                put("DistributorCode", model.dealerCode)
                put("ConsumerFirstName", model.firstName)
                put("ConsumerMiddleName", model.middleName)
                put("ConsumerLastName", model.lastName)
                // Sends only the first character, e.g. "Male" becomes "M". An empty gender string
                // throws here, and the catch below turns that into ResourceError.
                put("Gender", model.gender.substring(0, 1))
                put("DOB", encryptedDob)
                put("HouseNo", model.houseNumber)
                put("BuildingName", model.buildingNumber)
                put("StreetName", model.streeName)
                put("Landmark", model.landmark)
                put("CityTown", model.cityTown)
                // Non-numeric text falls back to 0 rather than failing. For example, "560001" is
                // sent as 560001, while "56O001" is sent as 0.
                put("ConsumerDistrictCode", model.districtCode.toIntOrNull() ?: 0)
                put("PinCode", model.pincode.toIntOrNull() ?: 0)
                // Parsed as Long because a 10-digit number such as 9876543210 is larger than Int's
                // maximum of 2147483647. Unparseable input becomes 0.
                put("MobileNo", model.mobileNumber.toLongOrNull() ?: 0L)
                put("EmailId", model.emailId)
                put("CylinderType", model.cylinderId.toString())
                put("NoOfCylinder", model.qtyOfCylinder)
            }

            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = api.registerNewConnectionApp(requestBody)

            // Only an explicit true counts as success, so a null success flag is handled as a
            // server error.
            if (response.success == true) {
                // Gson loses generic types at runtime. The TypeToken keeps
                // Response<AppuRegistrationResponse?>, and the toJson/fromJson round trip converts
                // whatever the API returned into that typed shape.
                val type = object : TypeToken<Response<AppuRegistrationResponse?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<AppuRegistrationResponse?>>(
                        repository.gson.toJson(response),
                        type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }

        } catch (e: Exception) {
            // The exception is dropped here, so callers cannot tell a network failure from a
            // building or parsing failure.
            Result2.ResourceError()
        }
    }

    /**
     * Asks the server to send an OTP for the given Aadhaar number. The body is the device-info
     * JSON plus the number.
     */
    suspend fun doGetAadharGenerateOTPCall(
        repository: ProfileRepository,
        aadharNo: String
    ): Result2<Response<KycDataResponseForOtp?>> {
        return try {

            val api = repository.networkApi
            val json = repository.buildDeviceInfoJson()
            json.put("aadharNo", aadharNo)
            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // api calling
            val response = api.generateAadharOtp(requestBody)
            // Checks isSuccessful rather than the success flag used by the registration and
            // document-upload calls, so the two groups judge failure differently.
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Fetches the KYC document list. It is the only call built on buildUserInfoJson, and it adds
     * no keys of its own.
     */
    suspend fun doGetDocumentList(repository: ProfileRepository): Result2<Response<KycDocumentData?>> {
        return try {
            val api = repository.networkApi
            val json = repository.buildUserInfoJson()

            // api calling
            val response = api.getKycDocumentList(
                json.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDocumentData?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDocumentData?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Requests an eKYC OTP of the given type. The email is sent as given, and an empty userId is
     * replaced as shown below.
     */
    suspend fun doGetGenerateOTPCall(
        repository: ProfileRepository,
        userId: String,
        otpType: String,
        email: String
    ): Result2<Response<KycDataResponseForOtp?>> {
        return try {
            val api = repository.networkApi
            val json = repository.buildDeviceInfoJson()
            // Empty userId falls back to the repository's stored mobile number, so callers may
            // pass "" for the current user.
            json.put("userid", if (userId.isEmpty()) repository.userMobile else userId)
            json.put("deviceId", repository.deviceId)
            json.put("otpType", otpType)
            json.put("email", email)
            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // api calling
            val response = api.generateEkycOtp(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Uploads one JPEG for KYC as a multipart form. A null file returns a ServerError with a fixed
     * message before any request is built.
     */
    suspend fun doUploadImage(
        repository: ProfileRepository,
        file: File?,
        mobileNo: String
    ): Result2<Response<List<UploadImageData?>?>> {
        if (file == null) {
            return Result2.ServerError("Something went wrong. Try again")
        }

        // Built before the try block, so only the network call and the parsing below are turned
        // into NetworkError.
        val mBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("Mobile_No", mobileNo)
            addFormDataPart("Userid", repository.userMobile)
            addFormDataPart("Userip", repository.deviceId)
            // The user agent code, app version and zero latitude/longitude are constants sent on
            // every upload, whatever the device reports.
            addFormDataPart("Useragent", "402")
            addFormDataPart("DeviceOSversion", Build.VERSION.SDK_INT.toString())
            addFormDataPart("DeviceModel", Build.MANUFACTURER)
            addFormDataPart("IMEINumber", repository.deviceId)
            addFormDataPart("AppVersion", "5.38")
            addFormDataPart("Latitude", "0")
            addFormDataPart("Longitude", "0")
            addFormDataPart("fromKyc", "True")
            // The part name is FileName and the uploaded filename is always imagefile.jpg. OkHttp
            // reads the file's bytes only when the body is written, during the API call.
            addFormDataPart(
                "FileName", "imagefile.jpg",
                file.asRequestBody("image/jpeg".toMediaType())
            )
        }.build()

        return try {
            val api = repository.networkApi
            val response = api.uploadProfileImage(mBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<UploadImageData?>?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<List<UploadImageData?>?>>(
                        repository.gson.toJson(response),
                        type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            // Unlike the ResourceError paths, this keeps the exception, so the caller can inspect
            // the cause.
            Result2.NetworkError(e)
        }
    }

    /**
     * Sends any number of KYC documents in one multipart form, with a numbered field per item. The
     * three lists are walked independently and their lengths are not compared.
     */
    suspend fun doUploadKycDocuments(
        repository: ProfileRepository, documentTypeIds: ArrayList<Int>,
        documentIds: ArrayList<String>,
        identityProofs: ArrayList<IdentityProofModelClass>
    ): Result2<Response<List<UploadKycData?>?>> {
        // Mobile_No and Userid both take the repository's stored mobile number here, unlike
        // doUploadImage, which takes the mobile from its caller.
        val mBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("Mobile_No", repository.userMobile)
            addFormDataPart("Userid", repository.userMobile)
            addFormDataPart("Userip", repository.deviceId)
            addFormDataPart("Useragent", "402")
            addFormDataPart("DeviceOSversion", Build.VERSION.SDK_INT.toString())
            addFormDataPart("DeviceModel", Build.MANUFACTURER)
            addFormDataPart("IMEINumber", repository.deviceId)
            addFormDataPart("AppVersion", "5.38")
            addFormDataPart("Upload_Type", "")

            // Numbering starts at 1, so the first entry is passed to HashCombiner.fieldName as
            // ("DocumentTypeID", 1), the second as 2, and so on. The getOrNull check can only skip
            // null elements, since index always lies within the list.
            for ((index, value) in documentTypeIds.withIndex()) {
                if (documentTypeIds.getOrNull(index) != null) {
                    val fieldName = HashCombiner.fieldName("DocumentTypeID", index + 1)
                    addFormDataPart(fieldName, value.toString())
                }
            }

            for ((index, value) in documentIds.withIndex()) {
                if (documentIds.getOrNull(index) != null) {
                    val fieldName = HashCombiner.fieldName("DocumentId", index + 1)
                    addFormDataPart(fieldName, value)
                }
            }

            // Each proof becomes a file part using its imageName as the filename. A null path
            // throws at the !! before the try block, so the caller gets the exception instead of a
            // Result2.
            for ((index, value) in identityProofs.withIndex()) {
                if (identityProofs.getOrNull(index) != null) {
                    val fieldName = HashCombiner.fieldName("FileName", index + 1)
                    addFormDataPart(
                        fieldName, value.imageName,
                        value.path!!.asRequestBody("multipart/form-data".toMediaType())
                    )
                }
            }

            addFormDataPart("Latitude", "0")
            addFormDataPart("Longitude", "0")

        }.build()

        return try {
            val api = repository.networkApi
            val response = api.uploadKycDocument(mBody)
            // Success is judged by the explicit success flag, the same as in registration; null
            // means failure.
            if (response.success == true) {
                val type = object : TypeToken<Response<List<UploadKycData?>?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<List<UploadKycData?>?>>(
                        repository.gson.toJson(response),
                        type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Saves the eKYC result for a customer by copying each EkycResult field under the key the
     * server expects. Mobile, customer id and unique consumer id come from the caller, not from
     * the result.
     */
    suspend fun saveEKycDetails(
        repository: ProfileRepository,
        mobileNo: String,
        customerId: String,
        ekycResult: EkycResult,
        uniqueConsumerId: String
    ): Result2<Response<KycDataResponseForOtp?>> {

        return try {
            val api = repository.networkApi
            val json = repository.buildDeviceInfoJson()
            json.put("mobileNumber", mobileNo)
            json.put("Customer_Id", customerId)
            // Values are put as they come from EkycResult. Whether a null field is left out or
            // stored depends on JSONObject.put's null handling.
            json.put("authFlag", ekycResult.authFlag)
            json.put("name", ekycResult.name)
            json.put("gender", ekycResult.gender)
            json.put("dob", ekycResult.dob)
            json.put("addressLine1", ekycResult.addressLine1)
            json.put("addressLine2", ekycResult.addressLine2)
            json.put("addressLine3", ekycResult.addressLine3)
            json.put("city", ekycResult.city)
            json.put("district", ekycResult.district)
            json.put("state", ekycResult.state)
            json.put("pincode", ekycResult.pinCode)
            json.put("ProfilePhoto", ekycResult.photo)
            json.put("email", ekycResult.email)
            json.put("Transactionid", ekycResult.transactionId)
            json.put("UniqueConsumerId", uniqueConsumerId)
            json.put("responseCode", ekycResult.responseCode)
            json.put("responseMessage", ekycResult.responseMessage)
            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // api calling
            val response = api.saveConsumerEkycDetails(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)
                )
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * Uploads a single document with its type and id. Only the first entry of identityProofs is
     * sent, and any further entries are ignored.
     */
    suspend fun uploadKYCDocumentForAppu(
        repository: ProfileRepository, documentTypeId: String,
        documentId: String,
        identityProofs: ArrayList<IdentityProofModelClass>
    ): Result2<Response<List<UploadKycData?>?>> {

        // Built outside the try block: an empty identityProofs list or a null path on its first
        // entry throws to the caller rather than returning a Result2.
        val mBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("Mobile_No", repository.userMobile)
            .addFormDataPart("DocumentTypeID", documentTypeId)
            .addFormDataPart("DocumentID", documentId)
            .addFormDataPart("Userid", repository.userMobile)
            .addFormDataPart("Userip", repository.deviceId)
            .addFormDataPart("Useragent", "402")
            .addFormDataPart("DeviceOSversion", "" + Build.VERSION.SDK_INT)
            .addFormDataPart("DeviceModel", Build.MANUFACTURER)
            .addFormDataPart("IMEINumber", repository.deviceId)
            .addFormDataPart("AppVersion", "5.38")
            .addFormDataPart("Latitude", "0")
            .addFormDataPart("Longitude", "0")
            .addFormDataPart("FileName", identityProofs[0].imageName,
                identityProofs[0].path!!.asRequestBody("multipart/form-data".toMediaType())
            ).build()

        return try {
            val api = repository.networkApi
            // Uses the V2 upload endpoint and checks the explicit success flag, mapping exceptions
            // to ResourceError as doUploadKycDocuments does.
            val response = api.uploadKycDocumentV2(mBody)
            if (response.success == true) {
                val type = object : TypeToken<Response<List<UploadKycData?>?>>() {}.type
                val data = repository.gson.fromJson<Response<List<UploadKycData?>?>>(
                    repository.gson.toJson(response), type
                )
                Result2.Success(data)
            } else {
                Result2.ServerError(BaseRepository.parseErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }



    /**
     * Verifies a vehicle number. The body is the device-info JSON plus vehicleNo, and the reply is
     * parsed into the same OTP response type as the other verification calls.
     */
    suspend fun vehicleVerification(
        repository: ProfileRepository,
        vehicleNo: String
    ): Result2<Response<KycDataResponseForOtp?>> {

        return try {
            val api = repository.networkApi

            val json = repository.buildDeviceInfoJson()
            json.put("vehicleNo", vehicleNo)

            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // api calling
            val response = api.verifyVehicleEkyc(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)

                )
            }
        } catch (e: Exception) {
            // The exception is passed on, as in the other verification and OTP-check calls.
            Result2.NetworkError(e)
        }
    }

    /**
     * Submits the Aadhaar OTP for checking. No Aadhaar number is sent here, so the request relies
     * on the repository's device-info JSON and on state the server holds from the earlier OTP
     * request.
     */
    suspend fun verifyAadharOTP(
        repository: ProfileRepository,
        otp: String
    ): Result2<Response<KycDataResponseForOtp?>> {
        return try {

            val api = repository.networkApi

            val json = repository.buildDeviceInfoJson()
            json.put("otp", otp)
            // A fixed verify type is sent with every call, whatever the caller passes.
            json.put("VerifyCustomerType", "66702")

            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = api.verifyAadharOtp(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)

                )
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * Validates an eKYC OTP. The otpType and email should match what was sent to
     * doGetGenerateOTPCall, since the request carries nothing else that links the two calls.
     */
    suspend fun verifyOTP(
        repository: ProfileRepository,
        otpType: String,
        otp: String,
        email: String
    ): Result2<Response<KycDataResponseForOtp?>> {
        return try {
            val api = repository.networkApi

            val json = repository.buildDeviceInfoJson()
            json.put("otpType", otpType)
            json.put("otp", otp)
            json.put("email", email)

            val requestBody = json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // The reply is handled as in the other OTP calls: isSuccessful decides between Success
            // and ServerError, and exceptions become NetworkError.
            val response = api.validateEkycOtp(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<KycDataResponseForOtp?>>() {}.type
                val data =
                    repository.gson.fromJson<Response<KycDataResponseForOtp?>>(
                        repository.gson.toJson(
                            response
                        ), type
                    )
                Result2.Success(data)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(repository.gson, response)

                )
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }


}
