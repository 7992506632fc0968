/*
 * Holds the KYC flow's state: a map of verification steps keyed by step name, built on first use
 * from six default steps, plus one-shot events the screens observe. Each network call (document
 * list, OTP request, e-KYC save) returns a new MutableLiveData at once and fills it later from a
 * viewModelScope coroutine through the profile repository's KYC extensions. updateStepStatus
 * advances the flow by setting one step's status and opening the next pending one, then posts the
 * whole map. getKycSteps must run before updateStepStatus, or no step can change. Helpers cover
 * camera capture (temp image file, Base64 of a file) and checking or length-limiting ID inputs.
 */
package com.mitetix.ui.viewmodels

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.InputFilter
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.DocumentType
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.VerificationType
import com.mitetix.model.EkycResult
import com.mitetix.model.KycAddressModel
import com.mitetix.model.KycStepsModel
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.KycList
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.ProfileRepository
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Every network call below goes through this repository's KYC extension functions.
 */
class KycStepsViewModel constructor(val repository: ProfileRepository) : BaseViewModel() {
    /**
     * JvmName renames the property's generated getter, since Kotlin would otherwise emit
     * getKycSteps() for it and clash with the getKycSteps() function below. The value stays null
     * until that function first builds the map.
     */
    @get:JvmName("kycStepsOrNull")
    var kycSteps: HashMap<String, KycStepsModel>? = null
    /**
     * Absolute path of the last file made by createImageFile; each call overwrites it.
     */
    private var currentPhotoPath: String? = null
    var addressModel: KycAddressModel? = null
    val stepIndexLiveData = SingleLiveEvent<Pair<String, Int>>()
    val documentLiveData = SingleLiveEvent<Triple<ResultState, String, String>>()
    // core: the OTP dialog posts its outcome to the same event the KYC screens observe
    val resultLiveData: SingleLiveEvent<Triple<ResultState, String, String>> get() = documentLiveData
    val stepsLiveData = SingleLiveEvent<HashMap<String, KycStepsModel>>()
    var pendingValue = ""
    var pendingStatus = ""

    val stepProgressLiveData = SingleLiveEvent<Pair<ResultState, Int>>()
    val stepCompletionLiveData = SingleLiveEvent<Pair<ResultState, Int>>()


    companion object {
        // Built anew on each read; caps input at 12 characters, the length isValidIdNumber expects
        // of an Aadhaar number.
        val aadhaarLengthFilters: Array<InputFilter>
            get() = arrayOf(
                InputFilter.LengthFilter(12)
            )

        // Caps input at 11 characters; also a fresh array on each read.
        val elevenDigitFilters: Array<InputFilter>
            get() = arrayOf(InputFilter.LengthFilter(11))
    }

    /**
     * Template for getKycSteps, which copies each entry so status changes never reach these. Only
     * step 1 starts open (pending for approval); the rest stay pending until updateStepStatus
     * opens them one at a time.
     */
    private val defaultSteps =
        arrayListOf(
            KycStepsModel(
                1,
                VerificationType.MOBILE.type,
                ApprovalStatus.PENDING_FOR_APPROVAL.value
            ),
            KycStepsModel(2, VerificationType.EMAIL.type, ApprovalStatus.PENDING.value),
            KycStepsModel(3, VerificationType.VEHICLE.type, ApprovalStatus.PENDING.value),
            KycStepsModel(4, VerificationType.PHOTO.type, ApprovalStatus.PENDING.value),
            KycStepsModel(5, VerificationType.DOCUMENT.type, ApprovalStatus.PENDING.value),
            KycStepsModel(6, VerificationType.E_KYC.type, ApprovalStatus.PENDING.value),
        )


    /**
     * Reads the whole file in 2048-byte chunks and returns the bytes as Base64 with Android's
     * DEFAULT flags, which break the output into lines. An IOException while reading is logged and
     * yields an empty string.
     */
    fun encodeFileToBase64(file: File): String {
        // Opened outside the try, so a missing file throws FileNotFoundException to the caller
        // instead of returning an empty string.
        val inputStream: InputStream = FileInputStream(file)
        val buffer = ByteArray(2048)
        val output = ByteArrayOutputStream()
        var len: Int
        var encodedString= ""
        try {
            while (inputStream.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
            }
            val b: Bitmap? = BitmapFactory.decodeStream(inputStream, null, BitmapFactory.Options())
            b?.compress(Bitmap.CompressFormat.JPEG, 100, output)
            encodedString = String(Base64.encode(output.toByteArray(), Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            Timber.e(ex)
        } finally {
            // Both streams are closed whether reading succeeded or failed.
            output.close()
            inputStream.close()
        }
        return encodedString
    }

    /**
     * Creates an empty, uniquely named .jpg for a camera capture and records its path.
     */
    fun createImageFile(activity: FragmentActivity?): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
        // Null when the activity is null or external storage is unavailable; File.createTempFile
        // then uses the system temp directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between prefix and suffix, so two calls in the
        // same second still get different files.
        return File.createTempFile(
            "JPEG_${timeStamp}_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    @SuppressLint("CheckResult")
    fun fetchDocumentList(): MutableLiveData<Result2<Response<Data>>> {
        // The LiveData is returned before the request runs. The coroutine posts the result later
        // and is cancelled without posting if the view model is cleared first.
        return MutableLiveData<Result2<Response<Data>>>().apply {
            var result: Result2<Response<Data>>?
            viewModelScope.launch {
                result = repository.doGetDocumentList()
                postValue(result)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestOtp(
        userId: String,
        otpType: String,
        email: String
    ): MutableLiveData<Result2<Response<KycDataResponseForOtp>>> {

        // Same return-at-once, post-later pattern as fetchDocumentList.
        return MutableLiveData<Result2<Response<KycDataResponseForOtp>>>().apply {
            var result: Result2<Response<KycDataResponseForOtp>>?
            viewModelScope.launch {
                result = repository.doGetGenerateOTPCall(userId, otpType, email)
                postValue(result)
            }
        }
    }

    fun getAadhaarFilters(): Array<InputFilter> = arrayOf(
        InputFilter.LengthFilter(12)
    )

    fun getPhoneLengthFilters() = arrayOf(
        InputFilter.LengthFilter(10)
    )


    /**
     * Checks the format only for Aadhaar, accepted under either spelling, and for PAN; a null or
     * any other document code always passes.
     */
    fun isValidIdNumber(selectedDocCode: String?, idNumber: String): Boolean {
        return when (selectedDocCode) {
            "Aadhar Card", "Adhaar Card" -> {
                // Twelve digits with the first from 2 to 9, after trimming outer spaces:
                // 234567890123 passes, 123456789012 fails, and spaces inside the number fail.
                Pattern.matches(
                    "^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$",
                    idNumber.trim()
                )
            }
            DocumentType.PAN_CARD.value -> {
                // Pattern.matches needs the whole string to match five capitals, four digits and
                // one capital, so ABCDE1234F passes and abcde1234f fails.
                Pattern.matches(
                    "[A-Z]{5}[0-9]{4}[A-Z]{1}",
                    idNumber.trim()
                )
            }
            else -> {
                true
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveEKycDetails(
        eKycResult: EkycResult,
        telNumber: String,
        otp: String,
        transactionId: String
    ): MutableLiveData<Result2<Response<KycDataResponseForOtp>>> {

        // Same return-at-once, post-later pattern as fetchDocumentList.
        return MutableLiveData<Result2<Response<KycDataResponseForOtp>>>().apply {
            var result: Result2<Response<KycDataResponseForOtp>>?
            viewModelScope.launch {
                result = repository.saveEKycDetails(telNumber, otp, eKycResult, transactionId)
                                postValue(result)
            }
        }
    }

    /**
     * Sets the named step's status and opens the step numbered one higher if it is still pending.
     * Example with the defaults: approving the mobile step (1) moves step 2, email, from pending
     * to pending for approval, while step 3 stays pending.
     */
    fun updateStepStatus(stepName: String, status: String) {
        // Does nothing unless getKycSteps has built the map; an unknown step name leaves
        // currentStepNumber null, which matches no step.
        kycSteps?.let { mapOfStep ->
            val currentStepNumber = mapOfStep[stepName]?.let { currentStep ->
                mapOfStep[stepName]?.status = status
                currentStep.stepCount + 1
            }
            // Only a pending next step is opened, so a step already approved or already open keeps
            // its status.
            mapOfStep.entries.forEach { kycSteps ->
                kycSteps.takeIf { it.value.stepCount == currentStepNumber }
                    ?.takeIf { it.value.status == ApprovalStatus.PENDING.value }?.also {
                        it.value.status = ApprovalStatus.PENDING_FOR_APPROVAL.value
                    }
            }
        }
        // Posts on every call, even when the map is still null.
        stepsLiveData.postValue(kycSteps)
    }

    var kycList :  List<KycList> = ArrayList()

    // SIDE: the KYC host screen's arguments (e-mail and vehicle number) that the personal details
    // step prefills, and the step map the screens read, built from the default steps on first use.
    var intentData3: String = ""
    var intentData4: String = ""

    /**
     * After the first call every caller gets the same map, so status changes from updateStepStatus
     * are seen everywhere. copy() keeps each step separate from defaultSteps.
     */
    fun getKycSteps(): HashMap<String, KycStepsModel> =
        kycSteps ?: HashMap<String, KycStepsModel>().also { steps ->
            defaultSteps.forEach { steps[it.stepName] = it.copy() }
            kycSteps = steps
        }
}
