/*
 * Gives the home page and the screens it opens one place to start repository requests and to read
 * the signed-in user's session values. Most requests go through load, which starts a coroutine in
 * viewModelScope, runs the repository call on the IO dispatcher and posts its result to a fresh
 * LiveData that the caller must observe. A few take a caller-owned LiveData instead, or hand it to
 * a helper together with this view model. Session values are read on demand from two preference
 * stores held by the repository, or from private in-memory flags that start at their defaults for
 * each new view model. Many members are aliases that return the same value or start the same
 * request.
 */
package com.mitetix.dashboard

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentMethodType
import com.mitetix.constants.enums.MenuOption
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.model.Type
import com.mitetix.fragments.bookslot.SaveBookingSlotRequest
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Answer
import com.mitetix.net.Result2
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.response.Response
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The view model shared by the home page and the screens it opens. Each call runs its repository
 * request on the IO dispatcher and posts the result to a new LiveData that it returns; the other
 * members read or write the session values kept in the repository's preferences.
 */
class HomeViewModel(val repository: DashboardRepository) : BaseViewModel() {

    /**
     * Both names return the constructor's repository, so every request below goes through that one
     * instance.
     */
    val homeRepository: DashboardRepository get() = repository
    val repo: DashboardRepository get() = repository

    // Screen state kept across configuration changes
    var firstLoad = true
    /**
     * These public flags, like firstLoad, are only set and read by the screens; no member of this
     * class changes them, so they last as long as the view model and are lost when it is cleared.
     */
    var pendingRefresh = false
    var backNavigationEnabled = false
    /**
     * In-memory state behind the getters and setters below; unlike the preference-backed values,
     * it starts at these defaults each time a view model is created and is not saved anywhere.
     */
    private var lpgUser = false
    private var hasUniqueConsumerId = false
    private var upiInitiated = false
    private var sdkAuthenticated = false
    private var screenActive = true
    private var happyCoinsPoints = "0"
    /**
     * Holds whatever list saveValidatedPaymentMethods last passed; the star projection accepts a
     * list of any element type.
     */
    private var validatedPaymentMethods: List<*> = emptyList<Any>()
    private var profile: Any? = null

    /**
     * Unlike the LiveData that load creates for each call, these fields are shared by every
     * observer of this view model, so a value posted to one reaches every screen that observes it.
     */
    val unreadNotificationCount = MutableLiveData<Int>()
    val booleanResult = MutableLiveData<Boolean>()
    val consumerDataResult = MutableLiveData<com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data?>()
    val requestLoyalty = MutableLiveData<Any?>()
    /**
     * Pairs the request's ResultState with its data; the data side is nullable, so observers need
     * to handle a state that arrives without data.
     */
    val bannerData = MutableLiveData<Pair<ResultState, com.mitetix.dashboard.model.Data?>>()
    val consumerDetails = MutableLiveData<Pair<ResultState, com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data?>>()
    /** DASH: the consumer lookups the home page posts; the dashboard rebuilds its Suvidha tiles from them. */
    val homeEvents get() = consumerDataResult
    /**
     * Star-projected so that any Result2 can be posted; readers must cast the payload themselves.
     */
    val merchantDetails = MutableLiveData<Result2<*>>()
    val paymentMerchant = MutableLiveData<Result2<*>>()

    @get:JvmName("walletBalanceLiveData")
    val walletBalance = MutableLiveData<String>()

    // Runs the call on the IO dispatcher and posts its result to the returned LiveData.
    private fun <T> load(call: suspend () -> T): MutableLiveData<T> {
        // A new LiveData per call, so two calls, even to the same method, never share a result and
        // each starts its own request.
        val liveData = MutableLiveData<T>()
        // The coroutine starts on viewModelScope's main dispatcher and switches to IO only for the
        // call; if the view model is cleared first, the job is cancelled and nothing is posted. If
        // the call throws, no value is posted and the exception goes to the coroutine's handling
        // rather than to the observer.
        viewModelScope.launch {
            liveData.postValue(withContext(Dispatchers.IO) { call() })
        }
        // Returned before the call finishes; the value arrives later through postValue, and an
        // observer attached late still gets it because LiveData keeps its last value.
        return liveData
    }

    /**
     * Same as load, but posts into a LiveData the caller owns, so one observer can see repeated
     * calls. When two results are posted before the main thread runs, LiveData delivers only the
     * later one.
     */
    private fun <T> loadInto(liveData: MutableLiveData<T>, call: suspend () -> T) {
        viewModelScope.launch {
            liveData.postValue(withContext(Dispatchers.IO) { call() })
        }
    }

    /**
     * Two separate stores: the user's preferences and the repository's secure preferences. Each
     * access reads the repository again, and a key written in one store is not visible in the
     * other.
     */
    private val userPrefs get() = repository.prefs.preferences
    private val appPrefs get() = repository.securePrefs.preferences

    /**
     * getString can return null for a stored null, so the elvis keeps the result non-null; for
     * example userValue("city") with no city stored returns "".
     */
    private fun userValue(key: String, default: String = ""): String =
        userPrefs.getString(key, default) ?: default

    private fun appValue(key: String, default: String = ""): String =
        appPrefs.getString(key, default) ?: default

    // ---- Wallet, balances and payment methods ----

    fun fetchWalletBalance() = load { repository.doGetWalletBalance() }
    /**
     * getBalance and getTotalWalletBalance start the same request; each call makes its own network
     * request and its own LiveData.
     */
    fun getBalance() = load { repository.doGetUserWalletBalance() }
    fun getTotalWalletBalance() = load { repository.doGetUserWalletBalance() }
    fun fetchHappyCoinsBalance() = load { repository.doHappyCoinsGetUserBalance() }
    // ADDMONEY/QR: typed as the payment-method screens read it (the repository parses a list of getPaymentMetthod.Data)
    @Suppress("UNCHECKED_CAST")
    fun fetchPaymentMethods() = load {
        // The cast is unchecked because generics are erased, so it always succeeds at runtime; a
        // mismatch would appear only as a ClassCastException where an element is read as
        // getPaymentMetthod.Data.
        repository.doPaymentMethodsCall() as Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data>>>
    }

    /**
     * Must be called from a coroutine; it switches no dispatcher here and hands the target
     * LiveData and this view model to paybackBalanceContinuation.
     */
    suspend fun paybackBalance(
        result: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>>,
        viewModel: HomeViewModel
    ) = paybackBalanceContinuation(result, viewModel)

    /** The stored wallet balance, as the last balance call saved it. */
    fun getWalletBalance(): String = repository.walletBalance
    /**
     * These aliases read repository.walletBalance on every call, so they see a value set by
     * loadWalletBalance right away.
     */
    fun walletBalance(): String = repository.walletBalance
    fun getHpPayBalance(): String = repository.walletBalance
    fun getHppayBalance(): String = repository.walletBalance
    fun getAvailableBalance(): String = repository.walletBalance
    /**
     * Read from the user's preferences under paybackPoints; returns "0" when nothing is stored.
     */
    val paybackBalance: String get() = userValue("paybackPoints", "0")

    /**
     * The repository is updated before the post, so synchronous readers such as getWalletBalance
     * see the new balance at once, while observers get it later on the main thread.
     */
    fun loadWalletBalance(balance: String) {
        repository.walletBalance = balance
        walletBalance.postValue(balance)
    }

    /**
     * Keeps the caller's list reference; if the caller later changes a mutable list it passed, the
     * change shows up here.
     */
    fun saveValidatedPaymentMethods(methods: List<*>) {
        validatedPaymentMethods = methods
    }

    /**
     * ADDMONEY/QR: the payment mode and its icon for a payment method id, as the payment option lists
     * keep them (ValidateStatus.paymentMode).
     */
    fun getPaymentIcon(methodId: String?): Pair<PaymentMethodLabel, Int> = when (methodId) {
        // Each branch compares the id with one PaymentMethodType value, and the first match wins;
        // UPI and ICICI_UPI share the upi icon, and PAYU uses the net banking icon. A null or
        // unknown id falls to the else branch and comes back as WALLET with ic_wallet.
        PaymentMethodType.HPPAY_WALLET.value -> PaymentMethodLabel.WALLET to R.drawable.ic_wallet
        PaymentMethodType.CREDIT_CARD.value -> PaymentMethodLabel.CREDIT_CARD to R.drawable.creditcard_icon
        PaymentMethodType.DEBIT_CARD.value -> PaymentMethodLabel.DEBIT_CARD to R.drawable.debitcard_icon
        PaymentMethodType.NET_BANKING.value -> PaymentMethodLabel.NETBANKING to R.drawable.netbanking_icon
        PaymentMethodType.UPI.value -> PaymentMethodLabel.UPI to R.drawable.upi
        PaymentMethodType.PAYTM.value -> PaymentMethodLabel.PAYTM to R.drawable.paytm_icon
        PaymentMethodType.ZILLION_COINS.value -> PaymentMethodLabel.ZILLION_COINS to R.drawable.ic_zillion_coins
        PaymentMethodType.ICICI_FASTAG.value -> PaymentMethodLabel.ICICIFASTAG to R.drawable.icici_icon
        PaymentMethodType.IDFC_FASTAG.value -> PaymentMethodLabel.IDFCFASTAG to R.drawable.idfc_icon
        PaymentMethodType.PAYU.value -> PaymentMethodLabel.PAYU to R.drawable.netbanking_icon
        PaymentMethodType.ADD_VOUCHER.value -> PaymentMethodLabel.ADD_VOUCHER to R.drawable.ic_gyftr
        PaymentMethodType.ICICI_UPI.value -> PaymentMethodLabel.ICICI_UPI to R.drawable.upi
        PaymentMethodType.JUSPAY_PAYMENT.value -> PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY to R.drawable.creditcard_icon
        PaymentMethodType.LOYALTY_TYPE.value -> PaymentMethodLabel.PAYBACK to R.drawable.pay_payback_icon
        else -> PaymentMethodLabel.WALLET to R.drawable.ic_wallet
    }

    /**
     * The amount text is parsed to a Double: "250.50" is sent as 250.5, while "" or "12a" becomes
     * 0.0 and the transfer is still requested.
     */
    fun transferAmount(mobileNumber: String, amount: String) =
        load { repository.doFundTransferToFamilyWallet(mobileNumber, amount.toDoubleOrNull() ?: 0.0) }

    fun transferFundsToFamilyWallet(mobileNumber: String, amount: Double) =
        load { repository.doFundTransferToFamilyWallet(mobileNumber, amount) }

    // ---- Statements and transaction history ----

    fun doWalletTransactionHistory(
        fromDate: String, toDate: String, year: String, month: String, category: String,
        transType: String, transactionStatus: String, pageNumber: String
    ) = load {
        // A page number that does not parse as an Int, such as "" or "abc", is sent as page 1.
        repository.doGetTransactionWalletHistory(
            fromDate, toDate, year, month, category, transType, transactionStatus,
            pageNumber.toIntOrNull() ?: 1
        )
    }

    /**
     * The statement page: the selected type ids go as the transaction type filter; the sort and
     * search choices have no field in the statement request.
     */
    fun allTransactions(
        fromDate: String, toDate: String, selectedTypes: String, category: String,
        sortDateOrAmt: String, sortMostLeastAmt: String, sortPaybackPoints: String, searchKey: String,
        pageNumber: Int
    ) = load {
        // When selectedTypes is empty, sortPaybackPoints is sent in its place; for example,
        // selectedTypes "" and sortPaybackPoints "3" send "3" as the type filter.
        repository.doGetTransactionWalletHistory(
            // The statement's fetchTransactions passes the filter's year, month, categories, type and
            // status codes (FilterAppliedHandler) as category, sortDateOrAmt, ... searchKey.
            fromDate, toDate, category, sortDateOrAmt, sortMostLeastAmt, selectedTypes.ifEmpty { sortPaybackPoints }, searchKey, pageNumber
        )
    }

    /**
     * Unlike the load call above, the suspend variant below returns the repository result directly
     * on whatever dispatcher its caller uses.
     */
    fun transactionHistoryFilterList() = load { repository.doGetTransactionHistoryFilterList() }
    suspend fun getFilterTransactionHistoryNew() = repository.doGetTransactionHistoryFilterListNew()

    /**
     * submitFeedback and submitTransactionFeedback send the same request with the JSON array as
     * given.
     */
    fun submitFeedback(transactionId: String, feedback: JSONArray) =
        load { repository.doSaveTransactionFeedbackList(transactionId, feedback) }

    fun submitTransactionFeedback(transactionId: String, feedback: JSONArray) =
        load { repository.doSaveTransactionFeedbackList(transactionId, feedback) }

    // ---- Home screen: settings, banners, profile, notifications ----

    fun getAppSettings(roleId: String) = load { repository.doGetAppSettingCall(roleId) }
    fun getHomeStatus() = load { repository.doGetUserWalletBalance() }
    fun getHomeConfig() = load { repository.doHappyCoinsGetUserBalance() }
    fun getDashboardData(category: String) = load { repository.doGetBannerImages(category) }

    /**
     * Posts into the caller's LiveData, so repeated banner loads reach a single observer.
     */
    fun getBannerImages(liveData: MutableLiveData<Result2<*>>, category: String) =
        loadInto(liveData) { repository.doGetBannerImages(category) }

    /** The banner JSON saved by the last banner call, or an empty string. */
    fun getBannerImageData(): String = appValue("bannerImageData")

    /**
     * Read from the secure preferences under banner_image; an empty string when nothing is stored.
     */
    fun getBannerImage(): String = appValue("banner_image")

    /**
     * All four profile methods start the same request, each with its own LiveData.
     */
    fun fetchProfile() = load { repository.doGetProfileCall() }
    fun fetchProfileDetails() = load { repository.doGetProfileCall() }
    fun getCustomerProfile() = load { repository.doGetProfileCall() }
    fun getUserProfile() = load { repository.doGetProfileCall() }
    fun getLoginInfo() = load { repository.doLogout() }
    fun getLpgConsumerDetails() = load { repository.doConsumerDataFromMobileNumber() }
    /**
     * LPG: checks the Aadhaar number that the HP Gas eKYC dialog asks for: 1000 when it is twelve
     * digits starting with 2 to 9, else the error text to show.
     */
    fun lookupByMobile(mobileNumber: String): MutableLiveData<Int?> =
        MutableLiveData<Int?>(if (Regex("^[2-9][0-9]{11}$").matches(mobileNumber)) 1000 else R.string.err_invalid_aadharno)

    /**
     * saveProfile and setUserData overwrite the same in-memory field, so the later call wins.
     */
    fun saveProfile(data: Any?) {
        profile = data
    }

    fun setUserData(data: Any?) {
        profile = data
    }

    /**
     * The page number is passed to the repository unchanged.
     */
    fun getNotificationList(pageNumber: Int) = load { repository.doUserGetPushNotificationList(pageNumber) }

    fun addPushNotificationStatus(notificationIds: ArrayList<Int>) =
        load { repository.doUserUpdatePushNotificationStatus(notificationIds) }

    /**
     * The LiveData is returned at once through also; the coroutine runs directly on IO and hands
     * it, with this view model and the spoken text, to merchantLatLngCoroutine, and this method
     * posts nothing itself.
     */
    fun searchMerchants(spokenText: String) = MutableLiveData<Result2<Response<List<MerchantDetailFroLatLng>>>>().also {
        viewModelScope.launch(Dispatchers.IO) { merchantLatLngCoroutine(it, this@HomeViewModel, spokenText) }
    }

    /**
     * These forward to the flag setters below, which write to the secure preferences.
     */
    fun setViewAllMyHp(viewAllMyHp: Boolean) = setViewAllMyHPFlag(viewAllMyHp)
    fun setViewAllMyVehicle(viewAllMyVehicle: Boolean) = setViewAllMyVehicleFlag(viewAllMyVehicle)
    fun setViewAllMyHome(viewAllMyHome: Boolean) = setViewAllMyHomeFlag(viewAllMyHome)

    /**
     * apply() makes the value visible to readers of the same preferences at once and writes it to
     * disk in the background.
     */
    fun setViewAllMyHPFlag(value: Boolean) {
        appPrefs.edit().putBoolean("viewAllMyHPFlag", value).apply()
    }

    fun setViewAllMyVehicleFlag(value: Boolean) {
        appPrefs.edit().putBoolean("viewAllMyVehicleFlag", value).apply()
    }

    fun setViewAllMyHomeFlag(value: Boolean) {
        appPrefs.edit().putBoolean("viewAllMyHomeFlag", value).apply()
    }

    // ---- Rewards: happy coins, PAYBACK, Gyftr, lubes loyalty ----

    fun generateGyftrToken() = load { repository.doGenerateGyftrToken() }
    /**
     * Same request as generateGyftrToken.
     */
    fun getGyftrToken() = load { repository.doGenerateGyftrToken() }

    /**
     * saveHappyCoinsPoints and setHappyCoinsPoints both overwrite the same in-memory string.
     */
    fun saveHappyCoinsPoints(points: String) {
        happyCoinsPoints = points
    }

    fun setHappyCoinsPoints(points: String) {
        happyCoinsPoints = points
    }

    /** Rupees per happy coin, as the app settings stored it. */
    fun getHappyCoinsZillionConversion(): Double = appPrefs.getFloat("happyCoinsCalculation", 1.0f).toDouble()

    /**
     * The rate is stored as a Float and widened to Double, so 0.25f reads as 0.25 but 0.1f reads
     * as 0.10000000149011612; it falls back to 1.0, one rupee per coin, when nothing is stored.
     */
    @get:JvmName("happyCoinsZillionConversionValue")
    val happyCoinsZillionConversion: Double get() = getHappyCoinsZillionConversion()

    /** Rupees per lube coin, as the app settings stored it. */
    fun getLubeHappyCoinConversion(): Double = appPrefs.getFloat("lubeHappyCoinConversion", 1.0f).toDouble()

    @get:JvmName("lubeHappyCoinConversionValue")
    val lubeHappyCoinConversion: Double get() = getLubeHappyCoinConversion()

    /**
     * Same value as getHappyCoinsZillionConversion.
     */
    fun getRate(): Double = getHappyCoinsZillionConversion()

    /**
     * redeemLubeCoins and convertPoints send the same redemption request into the caller's
     * LiveData.
     */
    fun redeemLubeCoins(
        redeemMode: Int, liveData: MutableLiveData<Result2<*>>, points: String,
        loyaltyType: String, redeemType: String
    ) = loadInto(liveData) { repository.doLubeCoinRedemption(redeemMode, points, loyaltyType, redeemType) }

    fun convertPoints(
        redeemMode: Int, liveData: MutableLiveData<Result2<*>>, points: String,
        loyaltyType: String, redeemType: String
    ) = loadInto(liveData) { repository.doLubeCoinRedemption(redeemMode, points, loyaltyType, redeemType) }

    /**
     * Launched on viewModelScope's default main dispatcher with no IO switch here;
     * lubesSummaryCoroutine gets the LiveData, this view model and the type.
     */
    fun getTransferPointSummaryResponse(liveData: MutableLiveData<Result2<Response<com.mitetix.model.lubes.ResponseData>>>, type: String) {
        viewModelScope.launch { lubesSummaryCoroutine(liveData, this@HomeViewModel, type) }
    }

    fun feedbackQuestionList(questionType: String): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data>>>>()
        // The coroutine object is built with the LiveData, this view model and the question type,
        // and invokeSuspend is called directly inside viewModelScope's main-dispatcher coroutine.
        viewModelScope.launch { FeedbackQuestionListCoroutine(liveData, this@HomeViewModel, questionType).invokeSuspend() }
        return liveData
    }

    fun saveFeedback(answers: ArrayList<Answer?>) = load { repository.doSaveFeedback(answers) }

    /**
     * ComplaintSubjectsCoroutine loads with this view model's repository, and the load runs on IO
     * like the other calls.
     */
    fun getComplaintSubject() = load { ComplaintSubjectsCoroutine(repository).load() }

    // ---- Paycodes, vouchers, slots, vehicles, nearby pumps ----

    fun getPaycodeData() = load { repository.doAllActivePaycodes() }

    fun generateFuelPaycode(
        productId: String, productType: String, amount: Double
    ): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data>>>>()
        // fuelPaycodeCall takes the amount before productId and productType, an order that differs
        // from this method's parameters.
        viewModelScope.launch { fuelPaycodeCall(liveData, this@HomeViewModel, amount, productId, productType) }
        return liveData
    }

    /**
     * The vehicle list and the vehicle-number check are started through load; saveBookingSlot is a
     * suspend call that runs on the caller's dispatcher.
     */
    fun getVehicleSlotList() = load { repository.getVehicleList() }
    fun checkVehicleNo(vehicleNumber: String) = load { repository.checkToVehicleNumber(vehicleNumber) }
    suspend fun saveBookingSlot(request: SaveBookingSlotRequest) = repository.saveSlotBookingDetails(request)

    /**
     * Both booked-slot calls post into the caller's LiveData, so the slot screen can observe the
     * view and cancel results in one place.
     */
    fun viewBookedSlot(liveData: MutableLiveData<Result2<*>>) = loadInto(liveData) { repository.getViewBookedSlot() }

    fun cancelBookSlot(liveData: MutableLiveData<Result2<*>>, bookingId: String) =
        loadInto(liveData) { repository.cancelBookedSlot(bookingId) }

    /**
     * The first two repository arguments are always 0 here; latitude, longitude, distance and
     * tapNPay are passed as given.
     */
    fun nearTapNPayCall(latitude: String, longitude: String, distance: Int, tapNPay: String) =
        load { repository.doGetNearTapNPay(0, 0, latitude, longitude, distance, tapNPay) }

    fun fetchEkycSdkParameters(uniqueConsumerId: String) = load { repository.getEKycSdkParameters(uniqueConsumerId) }

    /**
     * The Aadhaar number (12 digits, not starting with 0 or 1) or virtual id (16 digits) the e-KYC
     * dialogs ask for: 1000 when it is well formed, else the error text's id.
     */
    fun validateIdentityNumber(uidOrVid: String): MutableLiveData<Int> =
        MutableLiveData(if (uidOrVid.matches(Regex("^[2-9][0-9]{11}$|^[0-9]{16}$"))) 1000 else R.string.err_invalid_aadharno)

    /**
     * The fifteen fields go to the repository in the same order they arrive.
     */
    fun getInsuranceAutoLogin(
        firstName: String, lastName: String, gender: String, dateOfBirth: String, emailId: String,
        mobileNo: String, address1: String, address2: String, partner: String, channel: String,
        mode: String, pincode: String, additionalInfo: String, loginIdentityKey: String,
        loginUserId: String
    ) = load {
        repository.doInsuranceAutoLoginServlet(
            firstName, lastName, gender, dateOfBirth, emailId, mobileNo, address1, address2,
            partner, channel, mode, pincode, additionalInfo, loginIdentityKey, loginUserId
        )
    }

    // ---- Location ----

    fun isLocationEnabled(locationManager: LocationManager): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Asks for locations at a 10-second interval; setAlwaysShow(true) makes the settings dialog
     * show without a never option.
     */
    fun locationSettingsRequestBuilder(): LocationSettingsRequest.Builder =
        LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(10_000L).build())
            .setAlwaysShow(true)

    /**
     * Builds a new builder on every access, so changes made to one never carry over.
     */
    val createLocationSettingsBuilder: LocationSettingsRequest.Builder
        get() = locationSettingsRequestBuilder()

    // ---- Session: the stored user ----

    fun getUserId(): String = repository.userMobile
    /**
     * These aliases all return the stored mobile number from the repository.
     */
    fun getMobileNumber(): String = repository.userMobile
    fun mobileNumber(): String = repository.userMobile

    @get:JvmName("mobileNumberValue")
    val mobileNumber: String get() = repository.userMobile
    val primaryNumber: String get() = repository.userMobile

    fun getCustomerIdValue(): String = repository.userMobile

    @get:JvmName("customerIdValueProperty")
    val customerIdValue: String get() = getCustomerIdValue()

    /**
     * customer_id from the user's preferences; "" when nothing is stored.
     */
    fun getCustomerId(): String = userValue("customer_id")

    @get:JvmName("customerIdProperty")
    val customerId: String get() = getCustomerId()

    /** The stored wallet balance: every caller (paycode, voucher, receipts, HPPAY_BALANCE) reads it as the balance. */
    fun getCustomerTypeValue(): String = getWalletBalance()

    @get:JvmName("customerTypeValueProperty")
    val customerTypeValue: String get() = getCustomerTypeValue()
    /**
     * The raw customerType value, "" when nothing is stored; getUserRole reads the same key but
     * defaults to "0".
     */
    val customerType: String get() = userValue("customerType")

    fun getFirstName(): String = repository.firstName

    @get:JvmName("firstNameValue")
    val firstName: String get() = getFirstName()

    fun getLastName(): String = repository.lastName

    /**
     * The names are joined with a space and trimmed, so an empty last name leaves only the first
     * name, and two empty names give "".
     */
    fun getUserName(): String = (repository.firstName + " " + repository.lastName).trim()

    @get:JvmName("userNameValue")
    val userName: String get() = getUserName()

    fun getUserEmail(): String = repository.userEmail
    fun getEmail(): String = repository.userEmail
    fun email(): String = repository.userEmail

    @get:JvmName("userEmailValue")
    val userEmail: String get() = repository.userEmail

    /**
     * The salutation and the title property read the same repository value.
     */
    fun getGender(): String = repository.gender
    fun getSalutation(): String = repository.title
    fun getSalutationName(): String = repository.title
    val title: String get() = repository.title
    fun getPincode(): String = repository.pincode
    fun getCity(): String = userValue("city")
    fun getAddressLine1(): String = userValue("address")

    @get:JvmName("addressLine1Value")
    val addressLine1: String get() = getAddressLine1()

    fun getAddressLine2(): String = userValue("address2")
    fun getAddress1(): String = getAddressLine1()

    @get:JvmName("address1Value")
    val address1: String get() = getAddressLine1()

    fun getAddress2(): String = getAddressLine2()
    fun getContactNumber(): String = repository.userMobile
    fun getProfileImagePath(): String = userValue("profile_image")
    /**
     * getProfileImagePath and getUserImage read the same profile_image key.
     */
    fun getUserImage(): String = userValue("profile_image")
    // The family role ("parent"/"child") is the customer type the login stores.
    fun getUserRole(): String = userValue("customerType", "0")

    /**
     * kycStatus and kycStatusRaw both read kyc_status unchanged.
     */
    fun getKycStatus(): String = userValue("kyc_status")

    @get:JvmName("kycStatusValue")
    val kycStatus: String get() = getKycStatus()

    fun getKycStatusRaw(): String = userValue("kyc_status")

    @get:JvmName("kycStatusRawValue")
    val kycStatusRaw: String get() = getKycStatusRaw()

    fun getKycType(): String = userValue("kyc_type")
    val remarkKyc: String get() = userValue("kyc_remark")
    /**
     * "0" when no dealer flag is stored.
     */
    val dealerFlag: String get() = userValue("dealer_flag", "0")

    /**
     * The function, the property and the setter below share one in-memory field; the property's
     * JvmNames keep its getter and setter from clashing with isLpgUser() and setLpgUser(Boolean).
     */
    fun isLpgUser(): Boolean = lpgUser

    @get:JvmName("isLpgUserValue")
    @set:JvmName("setLpgUserValue")
    var isLpgUser: Boolean
        get() = lpgUser
        set(value) {
            lpgUser = value
        }

    fun setLpgUser(value: Boolean) {
        lpgUser = value
    }

    fun setHasUniqueConsumerId(value: Boolean) {
        hasUniqueConsumerId = value
    }

    /**
     * The e-KYC and UPI flags come from the secure preferences and are false when nothing is
     * stored.
     */
    fun isEkycEnabled(): Boolean = appPrefs.getBoolean("EKYCFlag", false)

    @get:JvmName("isEkycEnabledValue")
    val isEkycEnabled: Boolean get() = isEkycEnabled()

    fun isUpiEnabled(): Boolean = appPrefs.getBoolean("isUPIEnabled", false)

    @get:JvmName("isUpiEnabledValue")
    val isUpiEnabled: Boolean get() = isUpiEnabled()

    /**
     * Kept in memory only, so a new view model starts with UPI not initiated.
     */
    fun isUpiInitiated(): Boolean = upiInitiated

    @get:JvmName("isUpiInitiatedValue")
    val isUpiInitiated: Boolean get() = upiInitiated

    fun setUpiInitiated(value: Boolean) {
        upiInitiated = value
    }

    // The device binding is kept in the user's preferences (with the UPI profile id), so every screen sees it.
    fun isUpiRegistered(): Boolean = userPrefs.getBoolean("upi_device_bound", false)
    fun isupiRegistered(): Boolean = isUpiEnabled()
    /**
     * True whenever a mobile number is stored in the repository.
     */
    fun iseWalletRegistered(): Boolean = repository.userMobile.isNotEmpty()

    /**
     * Writes the flag that isUpiRegistered reads back from the same user preferences.
     */
    fun setDeviceBound(value: Boolean) {
        userPrefs.edit().putBoolean("upi_device_bound", value).apply()
    }

    /**
     * These three setters write the same field that getAuthorizeEmandateParam and isInExternalFlow
     * read.
     */
    fun setAuthenticated(value: Boolean) {
        sdkAuthenticated = value
    }

    fun setSdkAuthenticated(value: Boolean) {
        sdkAuthenticated = value
    }

    fun markSdkAuthenticated(value: Boolean) {
        sdkAuthenticated = value
    }

    fun getAuthorizeEmandateParam(): Boolean = sdkAuthenticated

    /**
     * screenActive starts as true; with false, isLockScreenShown returns true and
     * getBackgroundFlag returns "1".
     */
    fun setScreenActive(value: Boolean) {
        screenActive = value
    }

    /**
     * Logged in means a non-empty app_token in the secure preferences.
     */
    val isLoggedIn: Boolean get() = appValue("app_token").isNotEmpty()

    // ---- MPIN lock and session timeout ----

    fun getMpinStatus(): String = repository.mpinStatus
    val pinLength: String get() = repository.mpinStatus
    /**
     * True only when MPIN_BLOCKED is stored as true in the user's preferences.
     */
    val isMpinBlocked: Boolean get() = userPrefs.getBoolean("MPIN_BLOCKED", false)
    fun getMpinState(): Boolean = isMpinBlocked
    // Every writer stores this flag as a Boolean (CreateMpin/ChangeMpin handlers, the payment screens).
    fun getIsForceSkipMpin(): Boolean = userPrefs.getBoolean("FORCE_SKIP_MPIN_STATUS", false)
    val isForceSkipMpin: Boolean get() = getIsForceSkipMpin()
    fun getAutoLogInState(): String = repository.mpinStatus
    fun getAppLockFlag(): String = repository.mpinStatus
    fun getLockState(): String = repository.skipMpinStatus
    /**
     * An exact string comparison: only "1" counts, so "01" or " 1" returns false.
     */
    fun isAppLockSkipped(): Boolean = repository.skipMpinStatus == "1"
    fun isLockBypassed(): Boolean = getIsForceSkipMpin()
    fun getProfileUpdateState(): String = repository.skipMpinStatus
    /**
     * The fingerprint flag is read from the secure preferences and is false when nothing is
     * stored.
     */
    fun getBiometricState(): Boolean = appPrefs.getBoolean("enablefingerprint", false)
    fun isLockScreenShown(): Boolean = !screenActive
    fun isInExternalFlow(): Boolean = sdkAuthenticated
    /**
     * For example, after setScreenActive(false) this returns "1".
     */
    fun getBackgroundFlag(): String = if (screenActive) "0" else "1"

    /**
     * Both writes go through the repository; the getters below read PauseTimeInMilliSeconds and
     * ResumeTimeInMilliSeconds from the secure preferences and return 0 when nothing is stored.
     */
    fun setPauseTime(millis: Long) = repository.setPauseTimeInMilliSeconds(millis)
    fun setResumeTime(millis: Long) = repository.setResumeTimeInMilliSeconds(millis)
    fun getPauseTime(): Long = appPrefs.getLong("PauseTimeInMilliSeconds", 0L)
    fun getResumeTime(): Long = appPrefs.getLong("ResumeTimeInMilliSeconds", 0L)
    fun getPauseTimeMillis(): Long = getPauseTime()
    fun getResumeTimeMillis(): Long = getResumeTime()

    /**
     * Both properties use JvmNames so their getters do not clash with getPauseTimeMillis() and
     * getResumeTimeMillis().
     */
    @get:JvmName("pauseTimeMillisValue")
    val pauseTimeMillis: Long get() = getPauseTime()

    @get:JvmName("resumeTimeMillisValue")
    val resumeTimeMillis: Long get() = getResumeTime()

    /**
     * Last seen is stored as the pause time and background as the resume time, so these aliases
     * share storage with the pause and resume methods.
     */
    fun saveLastSeen(millis: Long) = repository.setPauseTimeInMilliSeconds(millis)
    fun getLastseen(): Long = getPauseTime()
    fun saveBackground(millis: Long) = repository.setResumeTimeInMilliSeconds(millis)
    fun getbackground(): Long = getResumeTime()

    // The home tiles, in the order their click handlers index them, and the drawer menu

    /** My HP: LPG, lubes, paycode, insta vouchers, scan and pay, pay your friend, reward statement, PAYBACK. */
    fun getDefaultHomeItems(): Array<HomeFragmentListData> = arrayOf(
        HomeFragmentListData(Type.BUY_LPG, R.drawable.ic_lpg),
        HomeFragmentListData(Type.BUY_LUBES, R.drawable.lubes),
        HomeFragmentListData(Type.PAY_BY_PAYCODE, R.drawable.pay_by_paycode),
        HomeFragmentListData(Type.INSTA_VOUCHERS, R.drawable.ic_gyftr),
        HomeFragmentListData(Type.PAY_BY_QR_CODE, R.drawable.ic_qr_scan),
        HomeFragmentListData(Type.PAY_YOUR_FRIEND, R.drawable.ic_pay_friend),
        HomeFragmentListData(Type.BUY_REWARD_STATEMENT, R.drawable.ic_zillion_coins),
        HomeFragmentListData(Type.PAYBACK_REDEMPTION, R.drawable.pay_payback_icon)
    )

    /** My Vehicle: KYC, lubes redemption, FASTag, book slot, insurance. */
    fun getVehicleHomeItems(): Array<HomeFragmentListData> = arrayOf(
        HomeFragmentListData(Type.KYC_DETAILS, R.drawable.ic_ekyc),
        HomeFragmentListData(Type.LUBES_REDEMPTION, R.drawable.lubes_icons),
        HomeFragmentListData(Type.MY_VEHICLE_FASTTAG, R.drawable.fastag_webp),
        HomeFragmentListData(Type.BOOK_SLOT, R.drawable.slot_booking_icon),
        HomeFragmentListData(Type.MY_VEHICLE_INSURANCE, R.drawable.ic_insurance)
    )

    /** My Home: book gas, leakage call, Suvidha, APPU, groceries. */
    fun getSuvidhaHomeItems(): Array<HomeFragmentListData> = arrayOf(
        HomeFragmentListData(Type.MY_HOME_BOOK_GAS, R.drawable.book_gas),
        HomeFragmentListData(Type.MY_HOME_LEAKAGE, R.drawable.call1906),
        HomeFragmentListData(Type.MY_HOME_SUVIDHA, R.drawable.suvidha_club),
        HomeFragmentListData(Type.MY_HOME_APPU, R.drawable.ic_appu),
        HomeFragmentListData(Type.BUY_GROCERIES, R.drawable.groceries)
    )

    /** The home row of a Suvidha Club consumer: book gas, leakage call, Suvidha Club, groceries. */
    fun getSuvidhaConsumerHomeItems(): Array<HomeFragmentListData> = arrayOf(
        HomeFragmentListData(Type.MY_HOME_BOOK_GAS, R.drawable.book_gas),
        HomeFragmentListData(Type.MY_HOME_LEAKAGE, R.drawable.call1906),
        HomeFragmentListData(Type.SUVIDHA_CLUB, R.drawable.suvidha_club_consumer),
        HomeFragmentListData(Type.BUY_GROCERIES, R.drawable.groceries)
    )

    /**
     * The drawer entries; index 3 is the family association entry that NavigationAdapter expands.
     * Biometric login is offered unless the device answered that it cannot authenticate: status 0
     * (it can) or -1 (not asked; the drawer's rebuilds pass it, and the settings screen checks
     * the device itself).
     */
    fun getMenuItems(biometricStatus: Int, context: Context): ArrayList<NavigationItem> {
        // Each entry's drawable comes from AppCompatResources.getDrawable, which returns a
        // nullable Drawable.
        val items = ArrayList<NavigationItem>()
        fun add(option: MenuOption, icon: Int) {
            items.add(NavigationItem(option, AppCompatResources.getDrawable(context, icon)))
        }
        add(MenuOption.KYC_DETAILS, R.drawable.detailskyc_icon)
        add(MenuOption.VIEW_LIMITS, R.drawable.ic_menu_limits)
        // The MPIN entry changes with the stored status: "1" shows change MPIN, and any other
        // value, including "", shows create MPIN.
        add(if (getMpinStatus() == "1") MenuOption.CHANGE_MPIN else MenuOption.CREATE_MPIN, R.drawable.ic_menu_mpin)
        // Family association stays the fourth entry only while exactly three entries come before
        // it; adding one above it would move it off index 3.
        add(MenuOption.FAMILY_ASSOCIATION, R.drawable.familyassociation_icon)
        add(MenuOption.EXPENSE_TRACKER, R.drawable.ic_menu_expense)
        add(MenuOption.FAQS, R.drawable.ic_menu_faq)
        add(MenuOption.TERMS_AND_CONDITIONS, R.drawable.ic_menu_terms)
        add(MenuOption.REFER_MY_FRIENDS, R.drawable.ic_menu_refer)
        add(MenuOption.PAYMENT_METHODS, R.drawable.ic_menu_payment)
        // With status 0 or -1 the list has 11 entries; with any other value, for example 11,
        // biometric login is left out and the list has 10.
        if (biometricStatus == 0 || biometricStatus == -1) {
            add(MenuOption.BIOMETRIC_LOGIN, R.drawable.ic_menu_biometric)
        }
        add(MenuOption.LOGOUT, R.drawable.ic_menu_logout)
        // Logout is always added last, after the optional biometric entry.
        return items
    }

    /** DASH: the PAYBACK redemption (`payment/Payback_Point_Redemption`), typed as the redeem screen reads it. */
    suspend fun completePaybackPointRedemption(
        branchId: String, orderId: String, otp: String, pointsToBlock: String, txnId: String
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data>>> =
        repository.doPaybackPointRedemption(branchId, orderId, otp, pointsToBlock, txnId)


    // Unfollow/delete a family member (`crm/unfollw_delete_family_member`); sender 64101 (parent) or 64102.
    fun deleteFamilyMember(memberMobile: Long, sender: String) =
        load { repository.doDeleteFamilyMember(sender, memberMobile) }

    /**
     * Forwards to deleteFamilyMember with the same arguments.
     */
    fun deleteMember(memberMobile: Long, sender: String) = deleteFamilyMember(memberMobile, sender)

    // A complaint from the contact screens (`crm/insert_complaint`): the subject's position in
    // the server's subject list, the text, and the user's mobile number and e-mail.
    fun submitComplaint(subjectId: Int, description: String) =
        load { repository.doSubmitComplaint(description, subjectId, repository.userMobile, repository.userEmail) }

    /** DASH: the lube points redemption (`lubes/redeem_lube_points`) posted into the redeem screen's LiveData. */
    suspend fun redeemLubes(
        liveData: MutableLiveData<Result2<Response<com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList>>>,
        pointRedeem: String, lubeCategory: String
    ) = RedeemCallLoader(liveData, this, pointRedeem, lubeCategory)()

    // The contact-us form's complaint, sent with the mobile number and e-mail typed into the form
    @Suppress("UNCHECKED_CAST")
    fun submitFeedback(subjectId: Int, description: String, emailId: String, mobileNo: String):
        MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data>>>> =
        load { repository.doSubmitComplaint(description, subjectId, mobileNo, emailId) as Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data>>> }
}
