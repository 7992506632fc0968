/*
 * EditRepository sends profile, address, image and state/district lookup requests through the
 * EditProfileRepository passed into each call. That repository supplies the base JSON builders,
 * the signed-in mobile number, the device id, apiService and gson. Each method switches to
 * Dispatchers.IO, builds a body (a base JSON object plus its own keys, or a multipart form), calls
 * one apiService endpoint and maps the outcome to Result2. Success carries the response re-read
 * into a typed Response, ServerError carries the text from BaseRepository.parseErrorMessage, and
 * ResourceError or NetworkError covers thrown exceptions. The class keeps no state of its own, so
 * its methods can be called in any order and concurrently.
 */
package com.mitetix.editprofile

import android.os.Build
import com.mitetix.base.BaseRepository
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data as StateData
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data as UserProfileData
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data as ConsumerDetailsData
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data as UploadImageData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data as DistrictData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class EditRepository() {

    /**
     * Starts from buildDeviceInfoJson and adds the signed-in mobile number plus the five address
     * fields. district and state are sent as the model's code fields, not as display names.
     */
    suspend fun doUpdateAddress(
        editProfileRepository: EditProfileRepository,
        address: KycAddressModel
    ): Result2<Response<ConsumerDetailsData>> = withContext(Dispatchers.IO) {
        try {
            val topLevel = editProfileRepository.buildDeviceInfoJson()

            topLevel.put("MobileNo", editProfileRepository.userMobile)
            topLevel.put("pincode", address.pincode)
            topLevel.put("district", address.districtCode)
            topLevel.put("state", address.stateCode)
            topLevel.put("address1", address.address1)
            topLevel.put("address2", address.address2)
            // The finished JSON object is sent as its string form with a JSON media type that
            // declares UTF-8, so non-ASCII address text is encoded as UTF-8 bytes.
            val kycRequestBody = topLevel.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = editProfileRepository.apiService.editUserAddress(kycRequestBody)

            if (response.isSuccessful) {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so gson
                // targets Response<ConsumerDetailsData> instead of an erased raw type.
                val type = object : TypeToken<Response<ConsumerDetailsData>>() {}.type
                // The response object is serialized to a JSON tree and read back through the
                // TypeToken type, so the result is a new object built from whatever fields gson
                // finds on it.
                val obj = editProfileRepository.gson.fromJson<Response<ConsumerDetailsData>>(
                    editProfileRepository.gson.toJsonTree(response),
                    type
                )
                Result2.Success(obj)
            } else {
                // On a non-successful response, BaseRepository.parseErrorMessage builds the
                // message from the response, and it is passed on unchanged in ServerError.
                val errorMessage =
                    BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                Result2.ServerError(errorMessage)
            }
        } catch (_: java.lang.Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Uploads a profile image as a multipart form. mobileNumber fills Mobile_No, while Userid
     * always comes from the repository's own userMobile.
     */
    suspend fun doUploadImage(
        editProfileRepository: EditProfileRepository,
        imageFile: File?,
        mobileNumber: String
    ): Result2<Response<List<UploadImageData>>> = withContext(Dispatchers.IO) {

        // A null file returns ServerError at once with a fixed message, so no request is sent.
        if (imageFile == null) {
            return@withContext Result2.ServerError("Something went wrong. Try again")
        }

        // The form is built before the try block, so an exception thrown while building it reaches
        // the caller instead of becoming a Result2.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("Mobile_No", mobileNumber)
            .addFormDataPart("Userid", editProfileRepository.userMobile)
            .addFormDataPart("Userip", editProfileRepository.deviceId)
            .addFormDataPart("Useragent", "402")
            .addFormDataPart("DeviceOSversion", Build.VERSION.SDK_INT.toString())
            .addFormDataPart("DeviceModel", Build.MANUFACTURER)
            .addFormDataPart("IMEINumber", editProfileRepository.deviceId)
            .addFormDataPart("AppVersion", "5.38")
            .addFormDataPart("Latitude", "0")
            .addFormDataPart("Longitude", "0")
            .addFormDataPart(
                "FileName", "imagefile.jpg",
                imageFile.asRequestBody("image/jpeg".toMediaType())
            )
            .build()

        try {
            val response = editProfileRepository.apiService.uploadProfileImage(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<UploadImageData>>>() {}.type
                val obj = editProfileRepository.gson.fromJson<Response<List<UploadImageData>>>(
                    editProfileRepository.gson.toJsonTree(response),
                    type
                )
                Result2.Success(obj)
            } else {
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(
                        editProfileRepository.gson,
                        response
                    )
                )
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * Starts from buildUserInfoJson and adds every argument under its own snake_case key.
     */
    suspend fun doSaveProfile(
        editProfileRepository: EditProfileRepository,
        firstName: String,
        customerID: Long,
        lastName: String,
        vehicleNo: String,
        address1: String,
        address2: String,
        fastTagNo: String,
        email: String,
        title: String,
        state: String,
        mobileNo: String,
        dob: String,
        pincode: String,
        district: String,
        city: String,
        gender: String
    ): Result2<Response<List<UserProfileData>>> = withContext(Dispatchers.IO) {
        try {
            val topLevel = editProfileRepository.buildUserInfoJson()
            topLevel.put("first_name", firstName)
            // customerID is put as a Long, so it goes out as a JSON number; every other field goes
            // out as a string.
            topLevel.put("customer_id", customerID)
            topLevel.put("last_name", lastName)
            topLevel.put("vehicle_no", vehicleNo)
            topLevel.put("address1", address1)
            topLevel.put("address2", address2)
            topLevel.put("fasttag_no", fastTagNo)
            topLevel.put("email", email)
            topLevel.put("title", title)
            topLevel.put("state", state)
            topLevel.put("mobile_number", mobileNo)
            topLevel.put("dob", dob)
            topLevel.put("pincode", pincode)
            topLevel.put("district", district)
            topLevel.put("city", city)
            topLevel.put("gender", gender)
            val requestBody = topLevel.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // editNewUserWeb receives the full profile in one request and returns a list of
            // profile entries on success.
            val response = editProfileRepository.apiService.editNewUserWeb(requestBody)

            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<UserProfileData>>>() {}.type
                val obj = editProfileRepository.gson.fromJson<Response<List<UserProfileData>>>(
                    editProfileRepository.gson.toJsonTree(response),
                    type
                )
                Result2.Success(obj)
            } else {
                val errorMessage =
                    BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                Result2.ServerError(errorMessage)
            }
        } catch (_: java.lang.Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Fetches a profile by the given string, sent under mobile_number_or_userid on top of the
     * user-info JSON.
     */
    suspend fun doGetProfile(
        editProfileRepository: EditProfileRepository,
        mobileNumber: String
    ): Result2<Response<List<UserProfileData>>> = withContext(Dispatchers.IO) {
        try {
            val topLevel = editProfileRepository.buildUserInfoJson()
            topLevel.put("mobile_number_or_userid", mobileNumber)

            val kycRequestBody = topLevel.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = editProfileRepository.apiService.getProfileV2(kycRequestBody)

            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<UserProfileData>>>() {}.type
                val obj = editProfileRepository.gson.fromJson<Response<List<UserProfileData>>>(
                    editProfileRepository.gson.toJsonTree(response),
                    type
                )
                Result2.Success(obj)
            } else {
                val errorMessage =
                    BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                Result2.ServerError(errorMessage)
            }
        } catch (e: java.lang.Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * Looks up consumer details for the signed-in user; no mobile number is passed in, because the
     * repository's userMobile is always used.
     */
    suspend fun doConsumerDataFromMobileNumber(editProfileRepository: EditProfileRepository): Result2<Response<ConsumerDetailsData>> =
        withContext(Dispatchers.IO) {
            try {
                val topLevel = editProfileRepository.buildUserInfoJson()
                // The key is spelled mobile_No here, MobileNo in doUpdateAddress and Mobile_No in
                // the upload form. Each spelling belongs to its own endpoint and must be kept
                // exactly.
                topLevel.put("mobile_No", editProfileRepository.userMobile)

                val kycRequestBody = topLevel.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

                val response =
                    editProfileRepository.apiService.getConsumerDataByMobileV3(kycRequestBody)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<ConsumerDetailsData>>() {}.type
                    val obj = editProfileRepository.gson.fromJson<Response<ConsumerDetailsData>>(
                        editProfileRepository.gson.toJsonTree(response),
                        type
                    )
                    Result2.Success(obj)
                } else {
                    val errorMessage =
                        BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                    Result2.ServerError(errorMessage)
                }
            } catch (_: java.lang.Exception) {
                Result2.ResourceError()
            }
        }

    /**
     * Sends only the device-info JSON with no extra keys; the state list depends on no user input.
     */
    suspend fun doGetStateList(editProfileRepository: EditProfileRepository): Result2<Response<List<StateData>>> =
        withContext(Dispatchers.IO) {
            try {
                val topLevel = editProfileRepository.buildDeviceInfoJson()
                val kycRequestBody = topLevel.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = editProfileRepository.apiService.getStates(kycRequestBody)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<List<StateData>>>() {}.type
                    val obj = editProfileRepository.gson.fromJson<Response<List<StateData>>>(
                        editProfileRepository.gson.toJsonTree(response),
                        type
                    )
                    Result2.Success(obj)
                } else {
                    val errorMessage =
                        BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                    Result2.ServerError(errorMessage)
                }
            } catch (_: Exception) {
                Result2.ResourceError()
            }
        }

    /**
     * Adds stateCode under state_Code to the device-info JSON; an empty or unknown code is still
     * sent, and the server's reply decides the result.
     */
    suspend fun doGetDistrictByState(
        editProfileRepository: EditProfileRepository,
        stateCode: String
    ): Result2<Response<List<DistrictData>>> = withContext(Dispatchers.IO) {
        try {
            val topLevel = editProfileRepository.buildDeviceInfoJson()
            topLevel.put("state_Code", stateCode)
            val kycRequestBody = topLevel.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = editProfileRepository.apiService.getDistrictsByState(kycRequestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<DistrictData>>>() {}.type
                val obj = editProfileRepository.gson.fromJson<Response<List<DistrictData>>>(
                    editProfileRepository.gson.toJsonTree(response),
                    type
                )
                Result2.Success(obj)
            } else {
                val errorMessage =
                    BaseRepository.parseErrorMessage(editProfileRepository.gson, response)
                Result2.ServerError(errorMessage)
            }
        } catch (_: Exception) {
            Result2.ResourceError()
        }
    }
}
