/*
 * Gives the LPG, lubes and Suvidha screens their server calls, and a set of saved values backed by
 * the repository's two preference stores, prefs and securePrefs. Most fetch methods create a new
 * MutableLiveData, start a coroutine in viewModelScope that posts the repository's result into it,
 * and return it at once, so the value arrives later; a few instead post into a LiveData the caller
 * passes in. The coroutine helpers also receive this view model. Each preference key is read and
 * written through one store only, so a getter sees a value only after the setter for the same key
 * and store has run.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.hpGas.dataState.StateDetails
import com.mitetix.hpGas.dataState.StatePair
import com.mitetix.hpGas.dataState.StateRecord
import com.mitetix.model.bookingstatus.BookingStatusApiResponse
import com.mitetix.model.lubes.Dataa
import com.mitetix.model.lubess.LubesScannerResponse
import com.mitetix.model.suraksha.checkstatus.DataCheckStatusMI
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data as ConsumerDataFromMobile
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data as DestinationDistributorData
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.Data
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data as Data1
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.CustomerRepository
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import unnamed.PreferenceUtils
import com.mitetix.ui.repos.doCheckSurakshaMiStatus
import com.mitetix.ui.repos.doGetBookingHistory
import com.mitetix.ui.repos.doGetSuvidhaBookingHistory
import com.mitetix.ui.repos.doGetConsumerDetailsByConsumerNo
import com.mitetix.ui.repos.doGetConsumerDetailsByLPGID
import com.mitetix.ui.repos.doGetConsumerDetailsByMobileNo
import com.mitetix.ui.repos.doGetCustomerProfileFromMobileNumber
import com.mitetix.ui.repos.doLubesPayByQrCode

/**
 * repository is used both for the network calls and for the preferences of its prefs and
 * securePrefs holders.
 */
class LPGViewModel(val repository: CustomerRepository) : BaseViewModel() {
    /**
     * Each key below goes to exactly one store: EKYC_DONE, CONSUMER_EMAIL, CONSUMER_ADDRESS,
     * AADHAAR_LINKED_TO_LPG, SUVIDHA_CLUB_CONSUMER and IS_SUVIDHA_CLUB_AREA go to securePrefs, and
     * every other key goes to prefs.
     */
    private val EKYC_DONE = "eKycDone"
    private val CONSUMER_EMAIL = "ConsumerEmail"
    private val CONSUMER_ADDRESS = "ConsumerAddress"
    private val CONSUMER_NUMBER = "LPG_CONSUMER_NUMBER"
    private val AADHAAR_LINKED_TO_LPG = "IS_ADHAR_LINKED_TO_LPG"
    private val SUVIDHA_CLUB_CONSUMER = "IS_SUVIDHA_CLUB_CONSUMER"
    private val REFILL_PORTABILITY_ENABLED = "isRefill_Portability_Enabled"
    private val AMOUNT = "LPG_AMOUNT"
    private val CONSUMER_NAME = "LPG_CONSUMER_NAME"
    private val AGENCY_NAME = "LPG_AGENCY_NAME"
    private val CONSUMER_MOBILE_NO = "LPG_CONSUMER_MOBILENO"
    private val CONSUMER_DELIVERY_ADDRESS = "LPG_DELIVERY_ADDRESS"
    private val QUERY_REFERENCE_NO = "LPG_QUERY_REF_NO"
    private val DEALER_CODE = "LPG_DEALERCODE"
    private val LPG_UNIQUE_CONSUMERID = "LPG_UNIQUE_CONSUMERID"

    private val IS_SUVIDHA_CLUB_AREA = "IS_SUVIDHA_CLUB_AREA"
    private val DISTRIBUTOR_DISTRICT = "LPG_DISTRIBUTOR_DISTRICT"


    /**
     * Kept in memory only with no preference behind it, so it is null after the view model is
     * created again.
     */
    var contactDetails: Data? = null
    val messageLiveData = SingleLiveEvent<String>()
    val errorLiveData = SingleLiveEvent<String>()
    val successLiveData = SingleLiveEvent<String>()
    val dealerCodeLiveData = SingleLiveEvent<String>()
    val amountLiveData = SingleLiveEvent<String>()
    val consumerNameLiveData = SingleLiveEvent<String>()
    val checkStatusLiveData = SingleLiveEvent<StatePair>()
    val consumerDetailsLiveData = SingleLiveEvent<StateDetails>()
    val lubesPayLiveData = SingleLiveEvent<StateRecord>()
    val lubesDataLiveData = MutableLiveData<Result2<Response<Dataa>>>()
    val statusLiveData = SingleLiveEvent<Pair<ResultState, String>>()




    /**
     * Every call makes its own LiveData and starts its own coroutine, so calling twice gives two
     * independent results; an observer must attach to the returned instance to see the payment
     * response.
     */
    fun doLubesPayByQrCode(transactionId: String,amount: String): MutableLiveData<Result2<Response<LubesScannerResponse>>> {
        // This local shadows the lubesDataLiveData field, so the QR payment result reaches only
        // the returned instance and never the field.
        val lubesDataLiveData = MutableLiveData<Result2<Response<LubesScannerResponse>>>()
        viewModelScope.launch {
            lubesDataLiveData.postValue(
                repository.doLubesPayByQrCode(transactionId,amount)
            )
        }
        return lubesDataLiveData
    }
    fun doGetCustomerProfileFromMobileNumber():MutableLiveData<Result2<Response<ConsumerDataFromMobile>>>{
        val custProf = MutableLiveData<Result2<Response<ConsumerDataFromMobile>>>()
        viewModelScope.launch {
            custProf.postValue(
                repository.doGetCustomerProfileFromMobileNumber()
            )
        }
        return custProf

    }
    /**
     * The getter turns a missing key into "", so despite the nullable type it never yields null;
     * the setter sends its nullable argument through PreferenceUtils as is.
     */
    var aadhaarLinkedToLpg: String?
        get() = repository.securePrefs.preferences.getString(AADHAAR_LINKED_TO_LPG, "") ?: ""
        set(aadhaarLinked) {
            PreferenceUtils.putString(repository.securePrefs.preferences, AADHAAR_LINKED_TO_LPG, aadhaarLinked)
        }
    /**
     * Read-only view of the value stored by setSuvidhaClubConsumer; both use securePrefs, and ""
     * comes back when nothing is stored.
     */
    val suvidhaClubConsumer: String?
        get() = repository.securePrefs.preferences.getString(SUVIDHA_CLUB_CONSUMER, "") ?: ""

    fun setSuvidhaClubConsumer(suvidhaClubLPG: String) {
        PreferenceUtils.putString(repository.securePrefs.preferences, SUVIDHA_CLUB_CONSUMER, suvidhaClubLPG)
    }

    fun setConsumerEmail(email: String) {
        PreferenceUtils.putString(repository.securePrefs.preferences, CONSUMER_EMAIL, email)
    }

    /**
     * Stored as a Boolean in prefs, not securePrefs, unlike the string flags above.
     */
    fun setRefillPortabilityEnabled(enabled: Boolean) {
        PreferenceUtils.putBoolean(repository.prefs.preferences,REFILL_PORTABILITY_ENABLED,enabled)
    }

    fun setConsumerNumber(consumerNumber: String) {
        PreferenceUtils.putString(repository.prefs.preferences, CONSUMER_NUMBER, consumerNumber)
    }

    /**
     * Defaults to 0f when never saved; the setter writes through edit().putFloat(...).apply()
     * directly, not through PreferenceUtils, under the literal key "totalBalanced".
     */
    var totalBalanced: Float
        get() = repository.securePrefs.preferences.getFloat("totalBalanced", 0f)
        set(totalBalanced) {
            repository.securePrefs.preferences.edit().putFloat("totalBalanced", totalBalanced).apply()
        }

    fun setEkycDone(ekycDone: String) {
        PreferenceUtils.putString(repository.securePrefs.preferences, EKYC_DONE, ekycDone)
    }
    /**
     * Read from securePrefs with "" as the fallback; no setter for CONSUMER_ADDRESS exists in this
     * class.
     */
    val consumerAddress: String?
        get() = repository.securePrefs.preferences.getString(CONSUMER_ADDRESS, "") ?: ""
    fun setConsumerMobileNo(mobileNo: String) {
        PreferenceUtils.putString(repository.prefs.preferences, CONSUMER_MOBILE_NO, mobileNo)
    }

    fun setDealerCode(dealerCode: String) {
        PreferenceUtils.putString(repository.prefs.preferences, DEALER_CODE, dealerCode)
    }

    /**
     * A null deliveryAddress is handed to PreferenceUtils as is.
     */
    fun setDeliveryAddress(deliveryAddress: String?) {
        PreferenceUtils.putString(repository.prefs.preferences, CONSUMER_DELIVERY_ADDRESS, deliveryAddress)
    }

    fun setQueryRefNo(queryRefNo: String) {
        PreferenceUtils.putString(repository.prefs.preferences, QUERY_REFERENCE_NO, queryRefNo)
    }

    /**
     * Returns an empty LiveData at once; the distributor list appears in it only after the
     * launched coroutine finishes.
     */
    fun getDestinationDistributors(populatedString: String): MutableLiveData<Result2<Response<List<DestinationDistributorData>>>> {
        val destinationDistributors =
            MutableLiveData<Result2<Response<List<DestinationDistributorData>>>>()
        // The returned LiveData is passed into the call along with this ViewModel, so it can
        // deliver the distributor list into it. "001" and "H" are fixed arguments, passed as they
        // stand.
        viewModelScope.launch {
            doShowDestinationDistributorList(
                destinationDistributors,
                "001", "H", populatedString
            )
        }
        return destinationDistributors;
    }

    /**
     * The mobile number and gascerNumber are passed to the repository in that order.
     */
    fun doCheckSurakshaMiStatus(mobilenumber: String, gascerNumber: String): MutableLiveData<Result2<Response<DataCheckStatusMI>>> {
        val result = MutableLiveData<Result2<Response<DataCheckStatusMI>>>()
        viewModelScope.launch {
            result.postValue(
                repository.doCheckSurakshaMiStatus(mobilenumber,gascerNumber)
            )
        }
        return result

    }


    /**
     * The three consumer detail lookups below share the Data1 result type and differ only in the
     * key they send: consumer number plus mobile, LPG ID, or mobile alone.
     */
    fun doGetConsumerDetailsByConsumerNo(consumerNo: String,mobileNumber:String): MutableLiveData<Result2<Response<Data1>>> {
        val result = MutableLiveData<Result2<Response<Data1>>>()
        viewModelScope.launch {
            result.postValue(
                repository.doGetConsumerDetailsByConsumerNo(consumerNo, mobileNumber)
            )
        }
        return result
    }

    fun doGetConsumerDetailsByLpgId(lpgId: String): MutableLiveData<Result2<Response<Data1>>> {
        val result = MutableLiveData<Result2<Response<Data1>>>()
        viewModelScope.launch {
            result.postValue(
                repository.doGetConsumerDetailsByLPGID(lpgId)
            )
        }
        return result
    }

    fun doGetConsumerDetailsByMobileNo(mobileNumber: String): MutableLiveData<Result2<Response<Data1>>> {
        val result = MutableLiveData<Result2<Response<Data1>>>()
        viewModelScope.launch {
            result.postValue(
                repository.doGetConsumerDetailsByMobileNo(mobileNumber)
            )
        }
        return result
    }


    /**
     * Written to prefs; uniqueConsumerId reads the same key back from prefs, giving "" until this
     * has run.
     */
    fun setUniqueConsumerId(lpgUniqueConsumerNo:String) {
        PreferenceUtils.putString(repository.prefs.preferences, LPG_UNIQUE_CONSUMERID, lpgUniqueConsumerNo)
    }

    fun setSuvidhaClubArea(isSuvidhaClubArea: String) {
        PreferenceUtils.putString(repository.securePrefs.preferences,IS_SUVIDHA_CLUB_AREA,isSuvidhaClubArea)
    }

    fun setDistributorDistrict(districtName: String) {
        PreferenceUtils.putString(repository.prefs.preferences,DISTRIBUTOR_DISTRICT,districtName)
    }

    /**
     * Falls back to 0f when "lubePoints" was never stored; nothing in this class writes that key.
     */
    fun getLubePoints(): Float {
        return repository.securePrefs.preferences.getFloat("lubePoints", 0f)
    }

    var consumerName: String?
        get() = repository.prefs.preferences.getString(CONSUMER_NAME, "") ?: ""
        set(amount) {
            PreferenceUtils.putString(repository.prefs.preferences, CONSUMER_NAME, amount)
        }
    var amount: String?
        get() = repository.prefs.preferences.getString(AMOUNT, "") ?: ""
        set(amount) {
            // The literal "LPG_AMOUNT" equals the AMOUNT constant, so the getter above reads back
            // what this setter stores.
            PreferenceUtils.putString(repository.prefs.preferences,"LPG_AMOUNT", amount)
        }

    var agencyName: String?
        get() = repository.prefs.preferences.getString(AGENCY_NAME, "") ?: ""
        set(agency) {
            PreferenceUtils.putString(repository.prefs.preferences, AGENCY_NAME, agency)
        }

    val uniqueConsumerId: String?
        get() = repository.prefs.preferences.getString(LPG_UNIQUE_CONSUMERID, "") ?: ""

    // LPG: members the hpGas screens use

    /**
     * Track and trace of the latest refill booking (BookingStatusFragment): the parsed response, or
     * null with an error text.
     */
    fun bookingStatus(): MutableLiveData<Pair<BookingStatusApiResponse?, String>> {
        // The repository reports through a callback, and each callback posts one Pair, so
        // observers get either the response with an error text or a null response with the error.
        val result = MutableLiveData<Pair<BookingStatusApiResponse?, String>>()
        viewModelScope.launch {
            repository.fetchBookingStatus { response, error -> result.postValue(Pair(response, error)) }
        }
        return result
    }

    /** Refill booking history (OrderHistoryFragment): the repository result, posted to [result]. */
    fun getLpgBookingHistory(result: MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data>>>) {
        // The caller owns result, so one LiveData can be reused across refreshes; each call posts
        // a new value into it.
        viewModelScope.launch { result.postValue(repository.doGetBookingHistory()) }
    }

    /** Suvidha booking history of the consumer (OrderHistoryFragment, sponsored orders), posted to [result]. */
    fun getSuvidhaBookingHistory(consumerId: String, result: MutableLiveData<Result2<com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response>>) {
        viewModelScope.launch {
            // Because of erasure the cast is not checked here, and a payload of another type would
            // fail only where an observer reads it as the Suvidha history Response.
            @Suppress("UNCHECKED_CAST")
            result.postValue(repository.doGetSuvidhaBookingHistory(consumerId) as Result2<com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response>)
        }
    }

    /** Consumer details of a mobile number (the user's own when empty), as the booking screens read them. */
    fun getLpgConsumerDetails(mobileNo: String = ""): MutableLiveData<Result2<Response<Data1>>> {
        val result = MutableLiveData<Result2<Response<Data1>>>()
        // The coroutine helper gets result and this view model and does the posting itself; an
        // empty mobileNo selects the user's own details, as the KDoc says.
        viewModelScope.launch { LPGConsumerDetailsSelfCoroutine(result, this@LPGViewModel, mobileNo).execute() }
        return result
    }

    /** Districts of a state (DistrictFragment). */
    fun lpgDistrictListFetch(requestId: String, source: String, stateCode: String):
            MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>>>> {
        val result = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>>>>()
        // Same pattern as the consumer lookup: the helper fills result, and this method only
        // supplies the scope and returns result at once.
        viewModelScope.launch { LpgDistrictListFetch(result, this@LPGViewModel, requestId, source, stateCode).fetch() }
        return result
    }

    /** States (SelectStateFragment), posted to [result]. */
    fun fetchLpgStateList(
        result: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>>>>,
        countryCode: String, userToken: String
    ) {
        // Posts into the caller's LiveData like getLpgBookingHistory, so nothing is returned.
        viewModelScope.launch { LpgStateListFetch(result, this@LPGViewModel, countryCode, userToken).fetch() }
    }

    // JAVA: the LPG connection reference screen's status check, run in this view model's scope
    fun getRegistrationStatus(referenceNumber: String): MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data>>> =
        MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data>>>().also {
            // also launches the status coroutine and then returns the new LiveData, which stays
            // empty until getStatusCoroutine posts into it.
            viewModelScope.launch { getStatusCoroutine(it, this@LPGViewModel, referenceNumber) }
        }
}
