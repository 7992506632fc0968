/*
 * Runs the lubes payment screen: it takes the order details from the intent, fills the product,
 * size and category spinners, loads the wallet balance and payment options, and starts the payment
 * for the option the user picks. onPayClicked checks and confirms the chosen mode, startPayment
 * works out the method codes, and submitPayment builds the request and sends it to the fastag,
 * gateway or direct endpoint. PayU gateway payments go on in InitUiSdkListener; other results go
 * to the lubes result handlers. onPause records a last-seen time, and onResume compares it against
 * a 5-minute auto-login timeout.
 */
package com.mitetix.lubes

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zenrovex.indiasdk.PaymentCallback
import com.mitetix.BuildConfig
import com.mitetix.base.BaseActivity
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PaymentOptionsBinding3
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.model.FuelProduct
import com.mitetix.net.ServicesResult
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.Response
import com.mitetix.net.response.StoreItemsItem
import com.mitetix.paybyqr.PaymentOptionItem
import com.mitetix.paybyqr.PaymentOptionListener
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.showAlertDialog
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showCustomDialog
import com.google.gson.JsonObject
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Also serves as the PaymentCallback for the payment SDK (onSuccess, onError, onAborted) and as
 * the PaymentOptionListener of the options list.
 */
@AndroidEntryPoint
class LubesPaymentOptionsActivity : Hilt_LubesPaymentOptionsActivity(), PaymentCallback,
    PaymentOptionListener {

    lateinit var paymentOptionsAdapter: PaymentOptionsAdapter
    /**
     * Set only by onPaymentOptionSelected. It must be set before onPayClicked, startPayment or
     * submitPayment run, because reading a lateinit property before it is assigned throws.
     */
    lateinit var selectedPaymentOption: PaymentOptionItem

    lateinit var spinnerAdapter: ArrayAdapter<String>
    private lateinit var productNameAdapter: ArrayAdapter<String>
    private lateinit var sizeAdapter: ArrayAdapter<String>
    /**
     * Read from the intent in onStart. When it is false and isPaymentForLubes is true,
     * onPayClicked asks for pay-later confirmation first.
     */
    private var isDirectLubesQr: Boolean = false
    private lateinit var fuelProductAdapter: ArrayAdapter<FuelProduct>
    var paymentType: String? = null
    var quantity: Int? = null
    var amount: Double = 0.0
    /**
     * Compared with the entered amount for ICICI fastag payments. While it stays 0.0, any positive
     * amount is over the limit.
     */
    var presetLimit: Double = 0.0
    /**
     * The same limit check for IDFC fastag payments.
     */
    var idfcPresetLimit: Double = 0.0

    var preferenceHelper: PreferenceStore? = null

    var productName: String? = null
    var category: String? = null
    var size: String? = null
    private var quantityText: String? = null
    private var lubesCartId: String? = null
    private var addressId: String? = null
    private var distributorCode: String? = null
    private var merchantId: String? = null
    private var payLater: String? = null
    private var payLaterOrderId: String? = null
    private var pincode: String? = null
    private var remarks: String? = null
    /**
     * Both flags are read from preferences in onCreate, and submitPayment uses them to choose
     * paymentType.
     */
    var isPaymentForLubes: Boolean = false
    var isLatePaymentForLubes: Boolean = false

    lateinit var mBinding: PaymentOptionsBinding3

    /**
     * InitUiSdkListener uses this same instance through the activity to request PayU hashes and
     * verify transactions.
     */
    val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(this)[PaymentsViewModel::class.java]
    }

    val hpLubesViewModel: HpLubesViewModel by lazy {
        ViewModelProvider(this)[HpLubesViewModel::class.java]
    }
    val homeViewModel: HomeViewModel by viewModels<HomeViewModel>()

    @JvmField var priceByKey: MutableMap<String, Double> = mutableMapOf()
    val pendingItems = ArrayList<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>()

    val fuelProducts = ArrayList<FuelProduct>()

    private var paymentFor: String = ""
    var lastStatus: String = "0"

    /**
     * Overwritten with the request's transactionFor, or "", each time submitPayment builds a
     * request.
     */
    var transactionFor = ServiceCode.QR_CODE.value.toString()

    /** The order being paid, which LubesGatewayPaymentResultHandler keeps in AppConstants.orderId before the gateway opens. */
    val orderId: String get() = AppConstants.orderId


    /**
     * Called from both onStart and onResume, so the adapter is rebuilt on every return to the
     * screen. A selection with listType "product" (any letter case) fills the size spinner from
     * its sizes. Any other selection records its name as size and fills the product spinner.
     */
    private fun setupFuelProductSpinner() {
        fuelProductAdapter = ArrayAdapter(this, R.layout.salutation_myspinner_dropdown, fuelProducts)
        fuelProductAdapter.setDropDownViewResource(R.layout.sample_myspinner)

        mBinding.firstSpinner.adapter = fuelProductAdapter

        mBinding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedProduct = parent.getItemAtPosition(position) as FuelProduct

                if (selectedProduct.listType.equals("product",true)){
                    setupSizeSpinner(selectedProduct.size.toMutableList())
                }
                else{
                    size = selectedProduct.name
                    setupProductSpinner(selectedProduct.productList as ArrayList<String>)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * An empty list gets a placeholder entry added into the caller's own list, so the spinner
     * never has zero rows.
     */
    fun setupProductSpinner(productList: ArrayList<String>) {
        if (productList.isEmpty()) productList.add("Select Product")
        productNameAdapter = ArrayAdapter(this, R.layout.salutation_myspinner_dropdown, productList)

        productNameAdapter.setDropDownViewResource(R.layout.sample_myspinner)

        mBinding.secondSpinner.adapter = productNameAdapter
        mBinding.thirdSpinner.isClickable = true
    }

    /**
     * Same placeholder rule as setupProductSpinner. The size list passed in is changed in place
     * when it is empty.
     */
    fun setupSizeSpinner(productSize: MutableList<String>) {
        if (productSize.isEmpty()) productSize.add("Select Size")
        sizeAdapter = ArrayAdapter(this, R.layout.salutation_myspinner_dropdown, productSize)

        sizeAdapter.setDropDownViewResource(R.layout.sample_myspinner)

        mBinding.thirdSpinner.adapter = sizeAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window settings are applied before super.onCreate and setContentView. FLAG_SECURE
        // keeps the screen out of screenshots and off non-secure displays.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this@LubesPaymentOptionsActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)

        mBinding = PaymentOptionsBinding3.inflate(layoutInflater)
        setContentView(mBinding.root)

        preferenceHelper = PreferenceStore(this)
        // Records this screen as the origin of the payment in the "userdatapreferences" store.
        preferenceHelper?.putPreference(
            "userdatapreferences",
            "PAYMENT_FROM",
            LubesPaymentOptionsActivity::class.java.name
        )

        isPaymentForLubes = paymentsViewModel.repository.prefs.preferences
            .getBoolean("IS_PAYMENT_FOR_LUBES", false)

        isLatePaymentForLubes = paymentsViewModel.repository.prefs.preferences
            .getBoolean("IS_LATE_PAYMENT_FOR_LUBES", false)
        mBinding.setPaymentOptions(BindingActionHandler())
        // The wallet-balance callback dismisses this loader. Exception results from the lubes list
        // and sub-categories calls dismiss it as well.
        showLoadingDialog()
        observeInActivity(this, homeViewModel.getBalance(), ::handleWalletBalanceResponse)
        // The payment options: LubesPaymentOptionsObserver builds their list and its wallet row.
        observeInActivity(this, homeViewModel.fetchPaymentMethods(), LubesPaymentOptionsObserver(this))
        // The gateway the user picks in the card/net banking/UPI sheet (PaymentGatewayOptionsFragment posts its code).
        observeInActivity(this, paymentsViewModel.statusLiveData, PaymentMethodSelector(this))

        val sharedPreference: SharedPreferences =
            getSharedPreferences("mypreference", Context.MODE_PRIVATE)
        // Defaults to ""; it is passed on as-is in every payment request.
        paymentFor = intent.extras?.getString("com.paytm.hppay.constants.PAYMENT_FOR") ?: ""
        intent.extras?.getParcelable<StoreItemsItem>("com.paytm.hppay.constants.EXTRA_SELECTED")
        intent.extras?.getParcelable<Merchant>("com.paytm.hppay.constants.PARCELABLE_DATA")

        // Added on every onCreate. The list starts empty for each new activity instance.
        fuelProducts.addAll(FuelProduct.getProducts(AppConstants.lubesProducts))


        mBinding.secondInput.setText(AppConstants.userEmail)


        // Clears the add-money-from-dashboard flag so that this payment is not treated as one.
        paymentsViewModel.repository.prefs.preferences.edit()
            .putBoolean("ISADDMONEY_DASHBOARD", false).apply()

        observeInActivity(this, paymentsViewModel.lubesList, ::handleLubesPaymentsResponse)
    }

    /**
     * Together with onResume this drives the auto-login timeout: the time at which the screen went
     * to the background is stored here.
     */
    override fun onPause() {
        super.onPause()
        val calendar = Calendar.getInstance()
        homeViewModel.saveLastSeen(calendar.timeInMillis)
    }

    override fun onResume() {
        super.onResume()
        setupFuelProductSpinner()
        // The flag is cleared before the reload is observed, so each request to refresh the
        // balance causes only one reload.
        if (SessionState.refreshBalance) {
            SessionState.refreshBalance = false
            observeInActivity(this, homeViewModel.getTotalWalletBalance(), PaymentOptionsHandler(this))
        }
        if (homeViewModel.getAutoLogInState() == "1" && !homeViewModel.getMpinState() &&
            homeViewModel.getProfileUpdateState() == "0" && !homeViewModel.getBiometricState()
        ) {
            val cal = Calendar.getInstance()
            homeViewModel.saveBackground(cal.timeInMillis)

            val lastseen = homeViewModel.getLastseen()
            val currtime = homeViewModel.getbackground()
            // Minutes are truncated. For example, last seen at 10:00:00 and resumed at 10:07:30
            // gives 7 minutes, which is over 5, so the MPIN login opens. A gap of 5 min 59 s gives
            // 5, which is not greater than 5, so the screen stays.
            val diff = currtime - lastseen
            val diffinmins = TimeUnit.MILLISECONDS.toMinutes(diff)
            val timeout = try {
                "5".toInt()
            } catch (nfe: NumberFormatException) {
                0
            }
            if (diffinmins > timeout) {
                startActivity(
                    Intent(
                        this,
                        LoginWithMPINActivity::class.java
                    )
                )
                // finishAffinity closes this screen and the activities below it in the task, so
                // Back cannot return to the payment.
                finishAffinity()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        mBinding.textView.setTypeface(null, Typeface.BOLD)
        mBinding.textView.text = getString(R.string.title_lubes_payment)

        // This local amount hides the amount property, so onStart does not change the property;
        // submitPayment sets it later.
        val amount = intent.extras?.getString("AMOUNT") ?: ""
        productName = intent.extras?.getString("PRODUCT_NAME")
        category = intent.extras?.getString("CATEGORY")
        size = intent.extras?.getString("SIZE")
        quantityText = intent.extras?.getString("QUANTITY")
        addressId = intent.extras?.getString("ADDRESS_ID") ?: ""
        distributorCode = intent.extras?.getString("DISTRIBUTOR_CODE") ?: ""
        merchantId = intent.extras?.getString("MERCHANT_ID")
        lubesCartId = intent.extras?.getString("LUBES_CART_ID") ?: ""
        remarks = intent.extras?.getString("REMARKS")
        payLaterOrderId = intent.extras?.getString("PAY_LATER_ORDER_ID")
        payLater = intent.extras?.getString("PAY_LATER")
        pincode = intent.extras?.getString("PINCODE")
        val productId = intent.extras?.getString("PRODUCT_ID")
        // All order details are read again from the intent on every onStart.
        isDirectLubesQr = intent.extras?.getBoolean("IS_DIRECT_LUBES_QR") ?: false


        amount.let { mBinding.firstInput.setText(formatDecimalOrDefault(value = it, defaultValue = "")) }


        // The amount field comes from the intent and cannot be edited.
        mBinding.secondLayout.visibility = View.GONE
        mBinding.firstInput.isFocusable = false
        mBinding.firstInput.isFocusableInTouchMode = false
        mBinding.firstInput.isClickable = false

        // Nothing preselected: let the user pick the product
        if (category.isNullOrEmpty() && size.isNullOrEmpty() && productName.isNullOrEmpty()) {
            mBinding.firstLayout.visibility = View.VISIBLE
        }

        // Category -> its products, product -> its sizes, size -> its price in the amount field.
        mBinding.fourthSpinner.onItemSelectedListener = LubesPaymentOptionsSpinnerListener(this)

        mBinding.secondSpinner.onItemSelectedListener = PaymentOptionSelectListener(this)

        mBinding.thirdSpinner.onItemSelectedListener = LubesPaymentSpinnerListener(this)

        setupFuelProductSpinner()

        // Initial setup for the size spinner
        setupSizeSpinner(mutableListOf("Select Size"))

        // A missing merchant id is sent as "" to the sub-categories call.
        val merchantId = merchantId ?: ""

        observeInActivity(this, hpLubesViewModel.getSubCategories(merchantId), ::handleSubCategoriesResponse)
    }

    /**
     * Callers must pass a non-null payNow. startPayment checks that before calling, and payNow!!
     * throws otherwise. For paymentType, isPaymentForLubes selects productName, only
     * isLatePaymentForLubes selects PAY_NEXT_LUBES, and when neither flag is set it is
     * PAY_NOW_LUBES.
     */
    fun submitPayment(pm: PaymentMethodLabel, tpv: PaymentMethodLabel?, popUp: Boolean, enteredAmount: Double, payNow: PaymentMethodLabel?) {
        amount = enteredAmount
        paymentType = if (isPaymentForLubes || isLatePaymentForLubes){
            if (isPaymentForLubes) productName else AppConstants.PAY_NEXT_LUBES
        } else AppConstants.PAY_NOW_LUBES
        val req = paymentsViewModel.createQrPaymentModel(
            pm,
            tpv,
            merchantId ?: "",
            amount.toString(),
            quantity ?: 0,
            paymentFor,
            intent.extras?.getString("com.paytm.hppay.constants.EXTRA_TERMINAL_ID") ?: "",
            merchantId ?: "",
            AppConstants.qrCodeData,
            category,
            quantityText,
            remarks,
            addressId,
            distributorCode,
            lubesCartId,
            payLaterOrderId,
            payLater,
            popUp,
            pincode,
            quantity.toString(),
            merchantId,
            payNow!!,
            selectedPaymentOption
        )
        transactionFor = req.transactionFor ?: ""

        // Only ICICI and IDFC fastag selections get a bank id. Which option is selected decides
        // this, not pm.
        if (selectedPaymentOption.paymentMode == PaymentMethodLabel.ICICIFASTAG) {
            req.bankId = selectedPaymentOption.bankId
        } else if (selectedPaymentOption.paymentMode == PaymentMethodLabel.IDFCFASTAG)
            req.bankId = selectedPaymentOption.bankId

        // An empty QR value leaves req.qrCode as createQrPaymentModel set it.
        if (AppConstants.qrCodeData.isNotEmpty()) {
            req.qrCode = AppConstants.qrCodeData
        }

        // The endpoint is chosen by pm, while the bank id and the PayU check read the selected
        // option. Fastag codes and the listed gateway codes both use doPaymentFastag; any other
        // code, such as UPI, WALLET or PAYBACK, uses doPayment.
        when(pm.value) {
            PaymentMethodLabel.ICICIFASTAG.value, PaymentMethodLabel.IDFCFASTAG.value -> {
                observeInActivity(this, paymentsViewModel.doPaymentFastag(req)) { resp ->
                    dismissLoadingDialog()
                    if (resp.code != 200) {
                        showAlertDialog(this, resp.message ?: "")
                    }
                }
            }

            // After a 200 response the loader stays up: a selected PAYU option opens PayU here
            // (InitUiSdkListener dismisses it); the other options go on by the request's mode in
            // LubesGatewayPaymentResultHandler. This check reads selectedPaymentOption.paymentMode, not pm.
            PaymentMethodLabel.HDFC.value, PaymentMethodLabel.PAYTM.value, PaymentMethodLabel.PAYU.value, PaymentMethodLabel.CREDIT_CARD.value, PaymentMethodLabel.DEBIT_CARD.value, PaymentMethodLabel.NETBANKING.value -> {
                observeInActivity(this, paymentsViewModel.doPaymentFastag(req)) { resp ->
                    if (resp.code == 200) {
                        showLoadingDialog()
                        if (selectedPaymentOption.paymentMode == PaymentMethodLabel.PAYU) {
                            // When PAYU is selected, a 200 response must include the payu object;
                            // the !! throws if it does not.
                            val paymentParams = getPaymentParams(resp.response?.payu!!)
                            PayUCheckoutPro.open(
                                this,
                                paymentParams,
                                InitUiSdkListener(this, paymentParams)
                            )
                        }
                        else {
                            // The result handler receives the same request, amount and popUp flag
                            // that were used for this payment.
                            LubesGatewayPaymentResultHandler(this, req, amount, popUp)(resp.result!!)
                        }
                    } else {
                        showAlertDialog(this, resp.message ?: "")
                    }
                }
            }

            else -> {
                observeInActivity(this, paymentsViewModel.doPayment(req)) { resp ->
                    dismissLoadingDialog()
                    if (resp.code != 200) {
                        showAlertDialog(this, resp.message ?: "")
                    } else {
                        // Like the gateway branch, a 200 response must carry a result, or the !!
                        // throws.
                        LubesDirectPaymentResultHandler(this, popUp)(resp.result!!)
                    }
                }
            }
        }
    }

    /**
     * Gson's JsonElement.toString gives a JSON string value with its quotes, so each value is
     * trimmed of '"'. For example, "\"100.00\"" becomes 100.00. Production mode is set only when
     * the build's API_HOST_SCRIPT equals that single value.
     */
    private fun getPaymentParams(payuData: JsonObject): PayUPaymentParams {

        return PayUPaymentParams.Builder()
            .setAmount(payuData.get("amount").toString().trim('"'))
            .setIsProduction(BuildConfig.API_HOST_SCRIPT == "eco.example")
            .setKey(payuData.get("key").toString().trim('"'))
            .setProductInfo(payuData.get("productinfo").toString().trim('"'))
            .setPhone(payuData.get("phone").toString().trim('"'))
            .setTransactionId(payuData.get("txnid").toString().trim('"'))
            .setFirstName(payuData.get("firstname").toString().trim('"'))
            .setEmail(payuData.get("email").toString().trim('"'))
            .setSurl(payuData.get("surl").toString().trim('"'))
            .setFurl(payuData.get("furl").toString().trim('"'))
            .setUdf1(payuData.get("udf1").toString().trim('"'))
            .setUdf2(payuData.get("udf2").toString().trim('"'))
            .setUdf3(payuData.get("udf3").toString().trim('"'))
            .setUdf4(payuData.get("udf4").toString().trim('"'))
            .setUdf5(payuData.get("udf5").toString().trim('"'))
            .build()

    }

    /**
     * The bundle is ignored; 4000 ms later the order's status is checked (androidx.activity.d_2 kind 14).
     */
    override fun onSuccess(bundle: Bundle?) {

        Handler(Looper.getMainLooper()).postDelayed(androidx.activity.d_2(this, 14), 4000)
    }

    /**
     * The loader shows for 4000 ms, then the message is shown to the user.
     */
    override fun onError(message: String?) {
        showLoadingDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoadingDialog()
            showAlertDialog(this, message ?: "")
        }, 4000)

    }

    /**
     * Hides the loader and shows a fixed cancellation message, whatever state the payment was in.
     */
    override fun onAborted() {
       dismissLoadingDialog()
        showAlertDialog(this,"Transaction cancelled by customer")

    }

    /**
     * Modes that are not listed here, for example HDFC or PAYU, return without doing anything.
     */
    fun onPayClicked(enteredAmount:Double,payNow:PaymentMethodLabel?) {
        when (selectedPaymentOption.paymentMode) {
            PaymentMethodLabel.UPI, PaymentMethodLabel.NETBANKING, PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.DEBIT_CARD, PaymentMethodLabel.PAYTM, PaymentMethodLabel.PAYBACK, PaymentMethodLabel.WALLET -> {


                // Both dialog buttons dismiss it; only the confirming one starts payment, with pm
                // left at its default, the selected mode, rather than payNow.
                if(!isDirectLubesQr && isPaymentForLubes) {
                    showConfirmDialog(this, getString(R.string.lubes_pay_later), {
                        it.dismiss(); startPayment(enteredAmount = enteredAmount)
                    }, {
                        it.dismiss()
                    }, null)
                }
                else{
                    // Only the confirming button goes on to pay with payNow as pm; the other
                    // button only closes the dialog.
                    if(selectedPaymentOption.paymentMode == PaymentMethodLabel.WALLET) {
                        val onConfirm: (ResultState) -> Unit = { status ->
                            if (status == ResultState.SUCCESS) {
                                startPayment(enteredAmount = enteredAmount, pm = payNow)
                            }
                        }
                        showConfirmDialog(
                            this,
                            getString(R.string.cnfrm_payment_proceed),
                            { it.dismiss(); onConfirm(ResultState.SUCCESS) },
                            { it.dismiss(); onConfirm(ResultState.FAILED) },
                            null
                        )
                    } else  startPayment(enteredAmount = enteredAmount, pm = payNow)
                }
            }

            PaymentMethodLabel.ICICIFASTAG,PaymentMethodLabel.IDFCFASTAG -> {
                // Amounts are compared strictly. With presetLimit 500, an amount of 600 shows the
                // preset alert and stops, while 500 goes on to the confirm dialog. IDFC fastag
                // uses idfcPresetLimit instead.
                if (if (selectedPaymentOption.paymentMode == PaymentMethodLabel.IDFCFASTAG) enteredAmount > idfcPresetLimit
                    else  enteredAmount > presetLimit
                ){
                    dismissLoadingDialog()
                    showAlertDialog(this,getString(R.string.preset_greater_amnt))
                    return
                }
                val onConfirm: (ResultState) -> Unit = { status ->
                    if (status == ResultState.SUCCESS) {
                        // pm and payNow are not passed, so both default to the selected fastag
                        // mode.
                        startPayment(enteredAmount = enteredAmount)
                    }
                }
                showConfirmDialog(this, getString(R.string.cnfrm_payment_proceed), { it.dismiss(); onConfirm(ResultState.SUCCESS) }, { it.dismiss(); onConfirm(ResultState.FAILED) }, null)
            }

            else -> {
                return
            }
        }
    }
    /**
     * The defaults are worked out at call time from the current amount and selected option.
     * anabledCallBack is passed to submitPayment as popUp.
     */
    fun startPayment(anabledCallBack:Boolean = false,
                             enteredAmount: Double = amount,
                             pm: PaymentMethodLabel? = selectedPaymentOption.paymentMode,
                             payNow: PaymentMethodLabel? = selectedPaymentOption.paymentMode) {

        when (selectedPaymentOption.paymentMode) {
            PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.DEBIT_CARD, PaymentMethodLabel.NETBANKING, PaymentMethodLabel.UPI -> {
                if (pm != null && payNow != null) {
                    // tpv is PAYU only when pm is PAYU. For example, a selected UPI option with pm
                    // PAYU sends tpv PAYU, and with pm UPI it sends UPI.
                    val tpv = if (pm == PaymentMethodLabel.PAYU) pm else selectedPaymentOption.paymentMode
                    submitPayment(pm, tpv, anabledCallBack, enteredAmount, payNow)
                }
            }

            PaymentMethodLabel.PAYTM, PaymentMethodLabel.WALLET, PaymentMethodLabel.IDFCFASTAG, PaymentMethodLabel.ICICIFASTAG -> {
                if (pm != null && payNow != null) {
                    submitPayment(pm, selectedPaymentOption.paymentMode, anabledCallBack, enteredAmount, payNow)
                }
            }

            PaymentMethodLabel.PAYBACK -> {
                // A late lubes payment by PAYBACK only checks the prepaid pay-later status and
                // does not submit a payment.
                if (isLatePaymentForLubes) {
                    observeInActivity(this, paymentsViewModel.verifyLubesPayBackPayLaterStatusPrepaid(), ::handleVerifyPayBackPayLaterPrepaidStatusResponse)
                } else if (pm != null && payNow != null) {
                    submitPayment(pm, selectedPaymentOption.paymentMode, anabledCallBack, enteredAmount, payNow)
                }
            }

            else -> {}
        }
    }

    /**
     * Only records the choice; payment waits until onPayClicked. The keyboard is hidden only when
     * a view has focus and the input method is active.
     */
    override fun onPaymentOptionSelected(item: PaymentOptionItem) {
        selectedPaymentOption = item

        // Hide the keyboard
        this.currentFocus?.let { view ->
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    inner class BindingActionHandler {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val activity: LubesPaymentOptionsActivity = this@LubesPaymentOptionsActivity
    }

    /**
     * The four texts are given to the dialog view's bindMessage; both dialog callbacks do nothing.
     */
    fun showMessageDialog(
        s: String = "",
        ms: String = "",
        negativeBtn: String? = "",
        button: String? = "",
        ) {
        showCustomDialog(
            this,
            { dialogView ->
                dialogView.bindMessage(this, s, ms, negativeBtn, button)
            },
            {},
            {}
        )
    }

    /**
     * Hides the loader once the wallet balance has been loaded and refreshes the wallet option.
     */
    private fun handleWalletBalanceResponse(walletAmount: Any?) {
        dismissLoadingDialog()
        // Before the options are built there is no wallet row yet; LubesPaymentOptionsObserver refreshes it then.
        if (::paymentOptionsAdapter.isInitialized) refreshWalletAmount()
    }

    /**
     * paymentOptionsAdapter must already be initialized. An unparseable balance counts as 0.0 and
     * a negative result is shown as 0.0: "250.5" gives 250.5, while "abc" or "-10" gives 0.0. Only
     * the wallet row is redrawn.
     */
    fun refreshWalletAmount() {
        val remaining = (paymentsViewModel.getCurrentWalletAmt().toDoubleOrNull() ?: 0.0) - ("0".toDoubleOrNull() ?: 0.0)
        paymentOptionsAdapter.walletBalance = if (remaining < 0.0) 0.0 else remaining
        paymentOptionsAdapter.notifyItemChanged(paymentOptionsAdapter.findPaymentModePosition(PaymentMethodLabel.WALLET))
    }

    /**
     * Only an exception result hides the loader; any other result is ignored.
     */
    private fun handleLubesPaymentsResponse(response: ServicesResult<*>) {
        when (response) {
            is ServicesResult.ExceptionError -> {
                dismissLoadingDialog()
            }
            else -> {}
        }
    }

    /**
     * On success the list is wrapped as a Result2.Success and passed straight to a new
     * CategoryListObserver, which fills the category spinner.
     */
    private fun  handleSubCategoriesResponse(response: ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>) {
        when (response) {
            is ServicesResult.Success -> {
                dismissLoadingDialog()
                // The categories of the merchant's products, for the category spinner.
                CategoryListObserver(this)(com.mitetix.net.Result2.Success(response.data))
            }

            is ServicesResult.ExceptionError -> {
                dismissLoadingDialog()
            }

            else -> {}
        }
    }

    private fun handleVerifyPayBackPayLaterPrepaidStatusResponse(response: ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>>) {
        // The loader is hidden for every result, but an alert is shown only for a CustomError.
        dismissLoadingDialog()
        if (response is ServicesResult.CustomError) {
            showAlertDialog(this, response.message)
        }
    }

    /**
     * Refreshes the wallet option after the wallet balance has been reloaded.
     */
    private fun handleWalletResponse(response: Any?) {
        refreshWalletAmount()
    }


    // LUBES: the receipt and status screens open in the lubes payment container.
    fun showFragment(fragment: androidx.fragment.app.Fragment, containerId: Int = R.id.content_frame_payment_lubes) {
        // The fragment must be a BaseFragment; the cast throws for any other Fragment.
        BaseActivity.showFragment(this, fragment as com.mitetix.base.BaseFragment, containerId)
    }

    companion object {
        // LUBES: read by the spinner listener and TypedTask's receipt branch; the first position.
        const val DEFAULT_INDEX = 0
    }
}
