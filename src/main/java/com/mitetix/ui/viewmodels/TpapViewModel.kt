/*
 * Drives the UPI screens through the payment SDK held in sdkManager and through TpapRepository for
 * the app's own backend. SDK calls are callback based: fetchProfileId stores the profile id, then
 * chains into fetchProfileDetails, which fills a ViewUpiModel, keeps it in upiModel and posts it
 * on upiModelLiveData. SDK failures that carry a response are posted as ERROR on
 * transactionResultLiveData. Repository calls each return a fresh MutableLiveData that a
 * viewModelScope coroutine fills later. Pure helpers in the companion map status codes to
 * ResultState, resolve amount limits and parse the SDK's key=value results and tag-length-value
 * payment data.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.PaymentCode
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckDispute
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintListModel
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintReasonCodeModel
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckTransactionDisputeResponse
import com.mitetix.tpap.model.UpiProviderData
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.mitetix.ui.repos.TpapRepository
import com.mitetix.utility.SingleLiveEvent
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.Accounts
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.CheckBalanceReq
import com.cyralia.ultrasdk.RequestModels.GetProfileDetailsReq
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq
import com.cyralia.ultrasdk.RequestModels.ListAccounsReq
import com.cyralia.ultrasdk.RequestModels.ListAccountProviderReq
import com.cyralia.ultrasdk.SDKManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * sdkManager must be assigned before any SDK method runs; every call goes through ?., so with a
 * null manager a request is skipped silently and no callback or LiveData ever fires.
 */
class TpapViewModel(val repository: TpapRepository) : BaseViewModel() {
    /**
     * Written only by fetchProfileId's success callback, which also hands the same value to the
     * SDK; it stays empty until that callback runs.
     */
    @JvmField var profileId: String = ""
    val errorLiveData = SingleLiveEvent<Triple<Int, String, String>>()
    /**
     * Carries the result state, the raw SDK response and a flag; fetchProfileId posts false as the
     * flag, while the account, profile-detail and balance failures post true.
     */
    @JvmField val transactionResultLiveData = SingleLiveEvent<Triple<ResultState, USDKResponse?, Boolean>>()
    val upiModelLiveData = SingleLiveEvent<ViewUpiModel?>()
    val messageLiveData = SingleLiveEvent<String>()
    @JvmField var sdkManager: SDKManager? = null
    /**
     * Set by fetchProfileDetails once the accounts list is filtered, so it is null until the first
     * profile-details response arrives.
     */
    var upiModel: ViewUpiModel? = null
    var selectedAccount: Accounts? = null
    companion object {
        /* -------------------------------------------------------
             * Helpers
             * ------------------------------------------------------- */
        fun toErrorCode(
            status: String?,
            message: String
        ): String {
            // The status is tested before the message, and the message test sits in the same
            // branch, so status "91" with a message containing "Success" still gives "64901"; a
            // null status with message "Payment successful" also gives "64901".
            return when {
                status == "00" || status == "0" ||
                        message.contains("success", true) -> "64901"
                status == "91" || status == "92" || status == "BT" -> "64903"
                else -> "64902"
            }
        }

        /**
         * The inverse of toErrorCode, so statusFromErrorCode(toErrorCode(s, m)) equals
         * toTransactionStatus(s, m) for the same input; any unknown code, including an empty one,
         * maps to FAILED.
         */
        fun statusFromErrorCode(code: String): ResultState {
            return when (code) {
                "64901" -> ResultState.SUCCESS
                "64903" -> ResultState.PENDING
                else -> ResultState.FAILED
            }
        }

        fun toTransactionStatus(
            status: String?,
            message: String
        ): ResultState {
            // Same branch order as toErrorCode, yielding the ResultState directly instead of a
            // code string.
            return when {
                status == "00" || status == "0" ||
                        message.contains("success", true) -> ResultState.SUCCESS

                status == "91" || status == "92" || status == "BT" -> ResultState.PENDING

                else -> ResultState.FAILED
            }
        }


        /* -------------------------------------------------------
     * SDK Response Parsing
     * ------------------------------------------------------- */
        fun parseMobileAppResult(response: USDKResponse): HashMap<String, String> {
            // An absent or empty result string returns an empty map; for "a=1,b=2,c" the map is
            // {a=1, b=2}, since items without '=' are skipped and a repeated key keeps its last
            // value.
            val map = HashMap<String, String>()

            response.mobileAppData?.result
                ?.takeIf { it.isNotEmpty() }
                ?.split(",")
                ?.forEach { item ->
                    if (item.contains("=")) {
                        val parts = item.split("=")
                        map[parts[0]] = parts[1]
                    }
                }

            return map
        }

        /* -------------------------------------------------------
     * Business Logic Helpers
     * ------------------------------------------------------- */
        // Returns either a single amount or a (min, max) pair, together with a flag.
        fun calculateAmountRange(
            max: Double?,
            min: Double?
        ): Pair<Any, Boolean> {
            val result: Any
            val showError: Boolean

            // A missing bound counts as zero here, so any mix of null and 0.0 falls back to the
            // default range (0.0, 100000.0).
            if ((max == 0.0 && min == 0.0) || (max == 0.0 && min == null) ||
                (max == null && min == 0.0) || (max == null && min == null)
            ) {
                result = Pair(0.0, 100000.0)
            } else if (max != null && max > 0.0 && (min == null || min == 0.0) || max != null && min == null) {
                // Reached with a positive max and no min, or with any non-null max and a null min,
                // so (500.0, null) returns 500.0 and so does a negative max with a null min.
                result = max
            } else if ((max == null || max == 0.0) && min != null && min > 0.0) {
                // Only a positive min: (0.0, 50.0) returns (50.0, 100000.0).
                result = Pair(min, 100000.0)
            } else if (max != null && min != null && max > 0.0 && min > 0.0) {
                // Both positive: (200.0, 50.0) returns (50.0, 200.0); the pair is taken as given,
                // so (50.0, 200.0) would return (200.0, 50.0).
                result = Pair(min, max)
            } else {
                result = Pair(0.0, 100000.0)
            }

            // The flag is false only when max is non-zero and non-null and min is 0.0 or null;
            // (500.0, null) gives false, (200.0, 50.0) and (0.0, 50.0) give true.
            showError = max == 0.0 || max == null || (min != 0.0 && min != null)

            return Pair(result, showError)
        }

        // Returns either a single amount, an ordered (low, high) pair or Double.MAX_VALUE, together with a flag.
        fun resolveAmountLimit(
            maxAmount: Double?,
            minAmount: Double?
        ): Pair<Any, Boolean> {
            // Double.MAX_VALUE survives when both bounds are missing or zero, or when no branch
            // below matches, such as a negative max with a positive min.
            var result: Any = Double.MAX_VALUE
            var showError = false

            if (!(maxAmount == 0.0 && minAmount == 0.0) && !(maxAmount == 0.0 && minAmount == null) &&
                !(maxAmount == null && minAmount == 0.0) && !(maxAmount == null && minAmount == null)
            ) {
                when {
                    (maxAmount != null && maxAmount > 0.0 && (minAmount == null || minAmount == 0.0)) ||
                            (maxAmount != null && minAmount != null && maxAmount == minAmount) -> {
                        // Equal bounds collapse to one amount: (100.0, 100.0) returns 100.0 with
                        // the flag false, and equal negative bounds also land here.
                        result = maxAmount
                    }

                    (maxAmount == null || maxAmount == 0.0) && minAmount != null && minAmount > 0.0 -> {
                        result = Pair(minAmount, 100000.0)
                    }

                    maxAmount != null && minAmount != null &&
                            maxAmount > 0.0 && minAmount > 0.0 -> {
                        // The pair is ordered low to high whichever argument is larger: (300.0,
                        // 100.0) and (100.0, 300.0) both give (100.0, 300.0).
                        result = if (maxAmount > minAmount)
                            Pair(minAmount, maxAmount)
                        else
                            Pair(maxAmount, minAmount)
                    }
                }
            }

            // The flag is raised when neither bound is positive, treating null as 0.0, so (null,
            // null) returns MAX_VALUE with the flag true.
            if (!((maxAmount ?: 0.0) > 0.0) && !((minAmount ?: 0.0) > 0.0)) {
                showError = true
            }

            // Any range result raises the flag as well, so only a single amount from positive
            // input returns false.
            if (result is Pair<*, *>) {
                showError = true
            }

            return Pair(result, showError)
        }

        // Parses tag-length-value data; tags listed in doubleTags are parsed again as nested data.
        fun parseTlvData(
            data: String,
            subtagLength: Int,
            doubleTags: List<String>,
            parentKey: String
        ): HashMap<String, String> {

            // The tag and the length field both take subtagLength characters, and the value takes
            // the decoded length.
            val result = HashMap<String, String>()
            var index = 0

            try {
                // With subtagLength 2, "5905SHOPX" gives tag "59", length 5 and value "SHOPX", and
                // the loop ends at index 9.
                while (index < data.length) {

                    val tag = data.substring(index, index + subtagLength)
                    index += subtagLength

                    val length = data
                        .substring(index, index + subtagLength)
                        .toInt()
                    index += subtagLength

                    val value = data.substring(index, index + length)
                    index += length

                    // Nested keys join the parent tag with "subtag": "2607" followed by "0103a@b"
                    // yields key "26subtag01" with value "a@b" when "26" is listed in doubleTags.
                    val fullKey =
                        if (parentKey.isNotEmpty()) "${parentKey}subtag$tag" else tag

                    // The nested call passes an empty doubleTags list, so nesting goes only one
                    // level deep.
                    if (doubleTags.contains(tag)) {
                        result.putAll(
                            parseTlvData(value, subtagLength, emptyList(), fullKey)
                        )
                    } else {
                        result[fullKey] = value
                    }
                }
            } catch (e: Exception) {
                // A short tail or a non-numeric length throws, and whatever was parsed before the
                // bad element is still returned; a nested call catches its own errors and returns
                // its partial map to putAll.
                Timber.e(e)
            }

            return result
        }
        /**
         * Picks five keys out of a map from parseTlvData, including the nested "26subtag01" and
         * "26subtag02"; other keys are ignored and missing ones leave the UpiData fields as
         * constructed.
         */
        fun parseUpiData(map: HashMap<String, String>): Pair<Boolean, UpiData> {
            val upiData = UpiData()
            var hasError = false

            for ((key, value) in map) {
                when (key) {
                    "52" -> upiData.mcCode = value
                    "54" -> upiData.am = value
                    "59" -> upiData.pn = value
                    "26subtag01" -> upiData.pa = value
                    "26subtag02" -> upiData.maxAmount = value
                }
            }

            return Pair(hasError, upiData)
        }
        /**
         * Keeps in model.listOfAllUpis only the accounts whose va matches a kept provider's vpaid,
         * and returns the kept providers in account-major, provider-minor order.
         */
        fun filterUpis(
            model: ViewUpiModel,
            providerList: List<GetUpiProviderData>
        ): ArrayList<GetUpiProviderData> {
            val filteredUpis = ArrayList<Accounts>()
            val filteredProviders = ArrayList<GetUpiProviderData>()

            val uniqueUpis = LinkedHashSet<String>()
            val bankMap = LinkedHashMap<String, Pair<String, String>>()

            // Every account is compared with every provider, so the work grows as accounts times
            // providers.
            for (account in model.listOfAllUpis) {
                for (provider in providerList) {
                    val accRefNumber = provider.accRefNumber

                    // Providers without an account reference match on the VPA alone, and the
                    // providerID plus vpaid key admits one provider per key.
                    if (accRefNumber.isNullOrEmpty()) {
                        if (account.va == provider.vpaid &&
                            !bankMap.containsKey(provider.providerID + provider.vpaid)
                        ) {
                            filteredProviders.add(provider)
                            uniqueUpis.add(provider.vpaid)
                            bankMap[provider.providerID + provider.vpaid] =
                                Pair(provider.providerName.orEmpty(), provider.providerID.orEmpty())
                        }
                    } else if (provider.accRefNumber == account.account) {
                        // Providers with an account reference match on the account number instead
                        // of the VPA.
                        val providerId = provider.providerID

                        // A provider with an empty id or vpaid is added without the duplicate-key
                        // check, so it can be added again for each matching account.
                        if (providerId.isNullOrEmpty() || provider.vpaid.isEmpty()) {
                            uniqueUpis.add(provider.vpaid)
                            filteredProviders.add(provider)
                            bankMap[provider.providerID + provider.vpaid] =
                                Pair(provider.providerName.orEmpty(), provider.providerID.orEmpty())
                        } else if (!bankMap.containsKey(provider.providerID + provider.vpaid)) {
                            uniqueUpis.add(provider.vpaid)
                            filteredProviders.add(provider)
                            bankMap[provider.providerID + provider.vpaid] =
                                Pair(provider.providerName.orEmpty(), provider.providerID.orEmpty())
                        }
                    }
                }
            }

            // The original order of listOfAllUpis is kept, and duplicate accounts sharing a kept
            // va all stay.
            for (account in model.listOfAllUpis) {
                if (uniqueUpis.contains(account.va)) {
                    filteredUpis.add(account)
                    if (account.va != null && !bankMap.containsKey(account.va)) {
                        bankMap[account.va] = Pair("ICICI Bank", "10")
                    }
                }
            }

            // The model's list is replaced in place, so anything already holding
            // model.listOfAllUpis sees the filtered contents.
            model.listOfAllUpis.clear()
            model.listOfAllUpis.addAll(filteredUpis)

            return filteredProviders
        }
    }
    /**
     * The ViewUpiModel created here is the one fetchProfileDetails fills and publishes, so the
     * whole chain starts from an empty model each time.
     */
    fun fetchProfileId() {
        val upiModel = ViewUpiModel()

        val request = GetProfileIdReq()

        sdkManager?.getProfileId(
            request,
            RequestCodes.GET_PROFILE_ID.requestCode,
            object : UltraSDKCallBack {

                override fun onFailure(response: USDKResponse?, error: Throwable?) {
                    response?.let {
                        transactionResultLiveData.postValue(
                            Triple(ResultState.ERROR, it, false)
                        )
                    }
                }

                // A null response, or one without reqCode, ends the chain, and neither profileId
                // nor upiModelLiveData changes.
                override fun onResponse(response: USDKResponse?) {
                    response?.let {

                        if (it.reqCode != null) {

                            profileId = it.userProfile ?: ""
                            sdkManager?.setProfileID(profileId)

                            // The profile id is stored on the SDK before details are requested, so
                            // the details call runs with the id just received.
                            fetchProfileDetails(upiModel, profileId)
                        }
                    }
                }
            }
        )
    }
    /**
     * The provider list is written into the passed model and nothing is posted, so callers read
     * upiModel.listOfAllProviders after the callback runs.
     */
    fun fetchAccountDetails(upiModel: ViewUpiModel) {
        val providerRequest = ListAccountProviderReq()
        providerRequest.seqNo = sdkManager?.generateSequenceNo()

        Timber.tag(TpapViewModel::class.java.simpleName)
            .d("initiateAccountDetailsCall")

        sdkManager?.listAccountProvider(
            providerRequest,
            RequestCodes.LIST_ACCOUNT_PROVIDER.requestCode,
            object : UltraSDKCallBack {

                override fun onFailure(response: USDKResponse?, error: Throwable?) {
                    response?.let {
                        transactionResultLiveData.postValue(
                            Triple(ResultState.ERROR, it, true)
                        )
                    }
                }

                override fun onResponse(response: USDKResponse?) {
                    // The list is cleared before the null check on the response, so a null
                    // response or one without providers leaves it empty.
                    upiModel.listOfAllProviders.clear()
                    upiModel.listOfAllProviders.addAll(
                        response?.mobileAppData?.details?.providers ?: arrayListOf()
                    )
                }
            }
        )
    }
    /**
     * The LiveData is returned at once and receives one value when the suspend repository call
     * finishes; the coroutine belongs to viewModelScope, so clearing the view model first means
     * nothing is posted.
     */
    fun fetchUpiProviders() : MutableLiveData<Result2<Response<List<GetUpiProviderData>>>>{
        val liveData = MutableLiveData<Result2<Response<List<GetUpiProviderData>>>>()
        viewModelScope.launch {
            liveData.postValue(repository.doPaymentGetUpiProviders())
        }
        return liveData
    }
    fun fetchAccounts(
        upiModel: ViewUpiModel,
        accountProvider: String,
        onComplete: () -> Unit
    ) {
        // Each SDK request takes a fresh sequence number from the manager, and a null manager
        // leaves seqNo null, though the call is then skipped too.
        val accountsRequest = ListAccounsReq().apply {
            aadharrConsent = "N"
            linkType = "MOBILE"
            payerName = repository.firstName
            this.accountProvider = accountProvider
            seqNo = sdkManager?.generateSequenceNo()
        }

        // The bank's accounts are added to upiModel.account, which the callers' deferred lists wait for.
        sdkManager?.listAccounts(
            accountsRequest,
            RequestCodes.LIST_ACCOUNTS.requestCode,
            AccountsCallback(upiModel, onComplete, this)
        )
    }
    /**
     * Replaces the model's accounts with the response's, keeps only those passing the filter
     * below, then publishes the model both in the upiModel field and on upiModelLiveData.
     */
    fun fetchProfileDetails(upiModel: ViewUpiModel, profileId: String) {
        val profileDetailsRequest = GetProfileDetailsReq().apply {
            this.profileId = profileId
        }

        sdkManager?.getProfileDetails(
            profileDetailsRequest,
            RequestCodes.GET_PROFILE_DETAILS.requestCode,
            object : UltraSDKCallBack {

                override fun onFailure(response: USDKResponse?, error: Throwable?) {
                    response?.let { transactionResultLiveData.postValue(Triple(ResultState.ERROR,it,true)) }
                }

                override fun onResponse(response: USDKResponse?) {
                    upiModel.listOfAllUpis.clear()
                    upiModel.listOfAllUpis.addAll(
                        response?.mobileAppData?.details?.accounts ?: arrayListOf()
                    )
                    // Accounts with a null va are kept, because the safe call yields null and null
                    // == false is false; only a non-null va lacking ".fuelco" (any case) is removed.
                    upiModel.listOfAllUpis.removeIf { account ->
                        account.va?.contains(".fuelco", ignoreCase = true) == false
                    }

                    // The field is written before posting, so an observer of upiModelLiveData can
                    // read upiModel and get the same instance.
                    this@TpapViewModel.upiModel = upiModel
                    upiModelLiveData.postValue(upiModel)
                }
            }
        )
    }
    /**
     * onSuccess receives the raw response on any SDK success without any status check; a failure
     * goes to transactionResultLiveData instead, and onSuccess is not called.
     */
    fun checkBalance(selectedAccount: Accounts, virtualAddress: String, accProvider:String,onSuccess: (USDKResponse?) -> Unit) {

        val checkBalanceRequest = CheckBalanceReq().apply {
            accountProvider = accProvider
            this.virtualAddress = virtualAddress
            seqNo = sdkManager?.generateSequenceNo()
            showStatus = "N"
            // Inside apply, the parameter takes precedence over the request's own property name,
            // so the request gets the passed account and the view model's selectedAccount field is
            // left unchanged.
            this.selectedAccount = selectedAccount
        }

        sdkManager?.balanceEnquiry(
            checkBalanceRequest,
            RequestCodes.BALANCE_ENQUIRY.requestCode,
            object : UltraSDKCallBack {

                override fun onFailure(response: USDKResponse?, error: Throwable?) {
                    response?.let {
                        transactionResultLiveData.postValue(Triple(ResultState.ERROR,it,true))
                    }
                }

                override fun onResponse(response: USDKResponse?) {
                    onSuccess(response)
                }
            }
        )
    }
    /**
     * Reads the persisted id under "upi_profile_id", not the profileId field, and yields an empty
     * string when nothing is stored.
     */
    fun getProfileId(): String {
        return repository.prefs.preferences.getString("upi_profile_id", "") ?: ""
    }
    /**
     * apply() writes asynchronously, and a getProfileId call right after still sees the new value
     * through the same SharedPreferences instance.
     */
    fun saveProfileId(id: String) {
        repository.prefs.preferences.edit().putString("upi_profile_id", id).apply()
    }


    /**
     * Each getter here returns an empty string when its preference key is absent.
     */
    fun getCarrierName(): String {
        return repository.prefs.preferences.getString("upi_selected_carrer_name", "") ?: ""
    }
    fun getMobileNumber(): String {
        return repository.userMobile
    }
    fun getSelectedMobileNumber(): String {
        return repository.prefs.preferences.getString("upi_selected_mobile_number", "") ?: ""
    }

    fun getSelectedSubscriptionId(): String {
        return repository.prefs.preferences.getString("upi_selected_subcription_id", "") ?: ""
    }

    /**
     * Builds the top-up request sent after a UPI payment, combining fixed merchant and bank ids,
     * enum-derived codes, the user's mobile number and the SDK sequence number.
     */
    fun buildAddMoneyRequest(
        txnId: String,
        seqNo: String,
        trnCode: String? = null,
        productId: Int? = null

    ): AddMoneyRequest {

        // The amount comes from parsing txnId as a number, so whatever txnId holds becomes the
        // request amount after AppUtils formatting.
        val amount = AppUtils.formatAmount(AppUtils.safeParseDouble(txnId))

        val tranDate = AppUtils
            .formatDate(
                AppUtils.INSTANCE, "yyyy-MM-dd HH:mm:ss", 2
            )

        val request = AddMoneyRequest(
            amount = amount,
            currency = "INR",
            merchantId = "402",
            transactionDate = tranDate
        )

        request.bankId = "102"

        request.transactionFor =
            ServiceCode.QR_CODE.value.toString()

        request.paymentMode =
            PaymentModeCode.TPAP_UPI.value.toString()

        request.transactionMode =
            PaymentMethodLabel.ICICI_UPI.value

        // A blank or null trnCode is replaced by "EZY" plus a random UUID with its four hyphens
        // removed, giving a 35-character id.
        request.merchant_TransactionId =
            trnCode.takeIf { !it.isNullOrEmpty() }
                ?: "EZY" + java.util.UUID.randomUUID()
                    .toString()
                    .replace("[\\s\\-()]", "")
                    .replace("-", "")

        request.paymentMethod =
            PaymentCode.UPI.value.toString()

        request.mobileNo = getMobileNumber()

        request.seqNo = seqNo

        // Only an explicit 0 skips the assignment; the default null is not equal to 0, so it is
        // assigned.
        if (productId!=0) request.productID = productId

        return request
    }
    /**
     * Same return-then-post pattern as fetchUpiProviders, passing saId straight to the repository.
     */
    fun updateDeviceBindingCount(saId: String) : MutableLiveData<Result2<Response<List<Data>>>>{
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModelScope.launch {
            liveData.postValue(repository.updateDeviceBindingCount(saId))
        }
        return liveData
    }
    fun raiseDispute(
        txnId: String,
        txnMonth: String,
        refId: String,
        orgPcode: String,
        month: String
    ) : MutableLiveData<Result2<Response<UpiCheckDispute>>>{
        val liveData = MutableLiveData<Result2<Response<UpiCheckDispute>>>()
        viewModelScope.launch {
            // The category is fixed to "DISPUTE", while both txnMonth and month are passed on.
            liveData.postValue(repository.doCheckTransactionDisputeStatus(txnId, txnMonth, refId, orgPcode, "DISPUTE", month))
        }
        return liveData
    }
    /**
     * onComplete runs once whatever the repository returns, success or error, but only if the
     * coroutine is not cancelled before the call returns.
     */
    fun  logUpiError(methodName: String, methodInputRequest: String, methodResponse: String, onComplete: () -> Unit){
        viewModelScope.launch {
            val res = repository.logUpiError(methodName,
                    methodInputRequest,methodResponse)
            when(res){
                is Result2.Success -> {
                    if (res.data?.isSuccessful == true){
                        onComplete.invoke()
                    } else onComplete.invoke()
                }
                is Result2.NetworkError -> onComplete.invoke()
                is Result2.ServerError ->  onComplete.invoke()
                else -> onComplete.invoke()
            }
        }
    }

    // TPAP: the complaint list of UpiTransactionHistoryFragment
    fun getComplaintList(profileId: String, channelCode: String, seqNo: String): MutableLiveData<Result2<Response<UpiComplaintListModel>>> {
        // Returns a LiveData at once and posts the repository's complaint list when the call
        // finishes.
        val liveData = MutableLiveData<Result2<Response<UpiComplaintListModel>>>()
        viewModelScope.launch {
            liveData.postValue(repository.doGetComplaintList(profileId, channelCode, seqNo))
        }
        return liveData
    }

    // TPAP: the record of a UPI payment (UpiPaymentReceiptFragment); the arguments go to
    // TpapIciciUpiPaymentCoroutine in its order
    fun fetchIciciUpiPayment(
        upiPaymentArg1: String,
        upiPaymentArg2: String,
        upiPaymentArg3: String,
        upiPaymentArg4: String,
        upiPaymentArg5: String,
        upiPaymentArg6: String,
        upiPaymentArg7: String,
        upiPaymentArg8: String,
        upiPaymentArg9: String,
        upiPaymentArg10: String,
        upiPaymentArg11: String,
        upiPaymentArg12: String,
        upiPaymentArg13: String,
        upiPaymentArg14: String,
        upiPaymentArg15: String,
        upiPaymentArg16: String,
        upiPaymentArg17: String,
        upiPaymentArg18: String,
        upiPaymentArg19: String,
        upiPaymentArg20: String,
        upiPaymentArg21: String,
        upiPaymentArg22: String
    ): MutableLiveData<Result2<Response<List<Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModelScope.launch {
            // The helper receives the returned LiveData and this view model together with the 22
            // arguments, and execute() runs inside the viewModelScope coroutine.
            TpapIciciUpiPaymentCoroutine(liveData, this@TpapViewModel, upiPaymentArg1, upiPaymentArg2, upiPaymentArg3, upiPaymentArg4, upiPaymentArg5, upiPaymentArg6, upiPaymentArg7, upiPaymentArg8, upiPaymentArg9, upiPaymentArg10, upiPaymentArg11, upiPaymentArg12, upiPaymentArg13, upiPaymentArg14, upiPaymentArg15, upiPaymentArg16, upiPaymentArg17, upiPaymentArg18, upiPaymentArg19, upiPaymentArg20, upiPaymentArg21, upiPaymentArg22).execute()
        }
        return liveData
    }

    // TPAP: the complaint reasons UpiHelpFragment offers
    fun getComplaintReasonCode(profileId: String, channelCode: String, seqNo: String): MutableLiveData<Result2<Response<UpiComplaintReasonCodeModel>>> {
        val liveData = MutableLiveData<Result2<Response<UpiComplaintReasonCodeModel>>>()
        viewModelScope.launch {
            // Same return-then-post pattern, passing the profile id, channel code and sequence
            // number through unchanged.
            liveData.postValue(repository.doGetComplaintReasonCode(profileId, channelCode, seqNo))
        }
        return liveData
    }

    // TPAP: deleting a UPI id (UpiDetailsFragment's UpiProvidersResponseCallback)
    fun deleteUpiProvider(vpaid: String): MutableLiveData<Result2<Response<List<UpiProviderData>>>> {
        val liveData = MutableLiveData<Result2<Response<List<UpiProviderData>>>>()
        viewModelScope.launch {
            // The VPA passes straight to the repository, and the provider list in the response is
            // posted as it arrives.
            liveData.postValue(repository.doPaymentDeleteUpiProvider(vpaid))
        }
        return liveData
    }

    // TPAP: the complaint UpiHelpFragment's submit raises; the arguments go to
    // TpapRaiseComplaintCoroutine in its order
    fun raiseComplaint(
        complaintArg1: String,
        complaintArg2: String,
        complaintArg3: String,
        complaintArg4: String,
        complaintArg5: String,
        complaintArg6: String
    ): MutableLiveData<Result2<Response<RaiseTransactionComplaintModel>>> {
        val liveData = MutableLiveData<Result2<Response<RaiseTransactionComplaintModel>>>()
        viewModelScope.launch {
            // Same pattern as fetchIciciUpiPayment: the returned LiveData and this view model go
            // to the helper with the six arguments.
            TpapRaiseComplaintCoroutine(liveData, this@TpapViewModel, complaintArg1, complaintArg2, complaintArg3, complaintArg4, complaintArg5, complaintArg6).execute()
        }
        return liveData
    }

    // TPAP: the status check of a UPI payment (the receipt's check-status button)
    fun checkTransactionStatus(
        profileId: String,
        channelCode: String,
        oriSeqNo: String,
        seqNo: String,
        category: String,
        history: String
    ): MutableLiveData<Result2<Response<UpiCheckTransactionDisputeResponse>>> {
        val liveData = MutableLiveData<Result2<Response<UpiCheckTransactionDisputeResponse>>>()
        viewModelScope.launch {
            // tpapTransactionStatusCoroutine is called directly inside the launched coroutine,
            // with the LiveData that is returned to the caller.
            tpapTransactionStatusCoroutine(liveData, this@TpapViewModel, profileId, channelCode, oriSeqNo, seqNo, category, history)
        }
        return liveData
    }
}
