/*
 * Gives the FASTag screens LiveData handles for IDFC and ICICI FASTag work: sending and validating
 * OTPs, listing banks, fetching balances and deleting tags, plus reading and writing per-bank
 * flags. Each network method creates a fresh MutableLiveData, starts a coroutine in viewModelScope
 * that calls the repository or a package helper, and returns the LiveData at once, so the result
 * arrives later through postValue. The flag getters read SharedPreferences directly through
 * repository.prefs, while the setters go through CommonRepository. The ViewModel holds no state of
 * its own, so every call stands alone.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doSendOTPForICICIFAstagVerification
import com.mitetix.ui.repos.doSendOTPForIDFCVerification
import com.mitetix.ui.repos.doValidateOtpForICICIFastag
import com.mitetix.ui.repos.doValidateOtpForMoVerification
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.CommonRepository
import kotlinx.coroutines.launch

/**
 * The repository is a public val, so package helpers that receive this ViewModel, as in
 * doDeleteFastTag, can reach it.
 */
class FasttagViewModel(val repository: CommonRepository) : BaseViewModel() {


    /**
     * Only forwards the state to the repository; the getters below read the keys themselves, so
     * the repository decides how the value is stored.
     */
    fun setIdfcFasttagState(state: Int) {
        repository.setIdfcFasttag(state)
    }

    fun setIciciFasttagState(state: Int) {
        repository.setIciciFasttag(state)
    }

    /**
     * getInt returns 0 when the key has never been written, so a fresh install reads as 0.
     */
    fun getIsIdfcFasttag(): Int {
        return repository.prefs.preferences.getInt("isIDFC_Fasttag", 0)
    }

    fun getIsIciciFasttag(): Int {
        return repository.prefs.preferences.getInt("isICICI_Fasttag", 0)
    }

    /**
     * The elvis turns a null from getString into an empty string, so callers get a non-null String
     * in every case.
     */
    fun getIdfcBankId(): String {
        return repository.prefs.preferences.getString("idfc_bank_id", "") ?: ""
    }

    /**
     * The argument order is vehicleNumber, bankId, mobileNumber, action, while the ICICI variant
     * puts mobileNumber before bankId; all four are Strings, so a swapped call still compiles.
     */
    fun doSendOTPForIDFCVerification(
        vehicleNumber: String,
        bankId: String,
        mobileNumber: String,
        action: String,
    ): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>> {
        val result2 =
            MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>>()

        // The LiveData is returned before this coroutine finishes. Observers see nothing until
        // postValue runs, and if the ViewModel is cleared first, viewModelScope cancels the job
        // and no value is posted.
        viewModelScope.launch {
            // The repository switches to the IO dispatcher itself
            val result = repository.doSendOTPForIDFCVerification(vehicleNumber, bankId, mobileNumber, action
            )

            // postValue hands the value to the main thread, and active observers receive it once
            // the main looper runs that post.
            result2.postValue(result)
        }

        return result2
    }

    fun doSendOTPForICICIFAstagVerification(
        vehicleNumber: String,
        mobileNumber: String,
        bankId: String,
        action: String,
    ): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>> {
        val result2 =
            MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>>()

        viewModelScope.launch {
            val result = repository.doSendOTPForICICIFAstagVerification(
                vehicleNumber, mobileNumber, bankId, action
            )

            result2.postValue(result)
        }

        return result2
    }

    /**
     * Data here is the imported fastagValidateGenerateOTP.Data, the same type that the send
     * methods spell out in full.
     */
    fun doValidateOtpForICICIFastag(
        otp: String,
        otpId: String
    ): MutableLiveData<Result2<Response<List<Data>>>> {
        val result2 =
            MutableLiveData<Result2<Response<List<Data>>>>()

        viewModelScope.launch {
            val result = repository.doValidateOtpForICICIFastag(
                otp, otpId
            )

            result2.postValue(result)
        }

        return result2
    }

    fun doValidateOtpForMoVerification(
        otp: String,
        otpId: String
    ): MutableLiveData<Result2<Response<List<Data>>>> {
        val result2 =
            MutableLiveData<Result2<Response<List<Data>>>>()

        viewModelScope.launch {
            val result = repository.doValidateOtpForMoVerification(
                otp, otpId
            )

            result2.postValue(result)
        }

        return result2
    }

    // FASTLANE: the calls the FASTag screens observe; each runs its coroutine body (the *Continuation
    // functions of this package) in viewModelScope and posts into a new LiveData.
    fun doGetFastTagBank(): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data>>>> {
        val result = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data>>>>()
        viewModelScope.launch { doGetFastTagBankContinuation(result) }
        return result
    }

    /**
     * Balance calls carry a single Data object rather than a list, and the vehicle number reaches
     * the helper unchanged.
     */
    fun doFetchIdfcFastTagBalance(vehicleNumber: String): MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data>>> {
        val result = MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data>>>()
        viewModelScope.launch { doFetchIdfcFastTagBalanceContinuation(result, vehicleNumber) }
        return result
    }

    fun doFetchIciciFastTagBalance(vehicleNumber: String): MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data>>> {
        val result = MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data>>>()
        viewModelScope.launch { doFetchIciciFastTagBalanceContinuation(result, vehicleNumber) }
        return result
    }

    /**
     * Unlike the other helpers, this one also receives the ViewModel itself, along with the
     * LiveData and the three identifiers.
     */
    fun doDeleteFastTag(vehicleNumber: String, fastagNumber: String, mobileNumber: String): MutableLiveData<Result2<Response<com.mitetix.fasTag.model.Data>>> {
        val result = MutableLiveData<Result2<Response<com.mitetix.fasTag.model.Data>>>()
        viewModelScope.launch { deleteFastTagCoroutine(result, this@FasttagViewModel, vehicleNumber, fastagNumber, mobileNumber) }
        return result
    }

    fun doDeleteIciciFastag(vehicleNumber: String, fastagNumber: String, mobileNumber: String): MutableLiveData<Result2<Response<com.mitetix.fasTag.model.Data>>> {
        val result = MutableLiveData<Result2<Response<com.mitetix.fasTag.model.Data>>>()
        viewModelScope.launch { doDeleteIciciFastagContinuation(result, vehicleNumber, fastagNumber, mobileNumber) }
        return result
    }
}
