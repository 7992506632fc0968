package com.mitetix.paybyqr

import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.GetProfileDetailsReq
import android.app.Activity
import android.os.Bundle
import com.zenrovex.indiasdk.PaymentCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.response.Response
import androidx.lifecycle.LiveData
import com.cyralia.ultrasdk.Models.AllowedCredentials
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.base.BaseActivity
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PaymentOptionsBinding5
import com.mitetix.extensions.observeInActivity
import com.mitetix.model.FuelProduct
import com.mitetix.net.Result2
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import com.cyralia.ultrasdk.Models.Accounts
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hyperinteg.HyperServiceHolder
import kotlinx.coroutines.launch

/**
 * Pays a merchant after a QR scan (or a lubes order): the amount and product, the payment options
 * (wallet, PAYBACK, FASTag, cards, net banking, UPI, Paytm, PayU, Juspay) fetched for the user, and
 * the payment itself through init payment, the gateway SDKs and the status checks. The extras come
 * from ScannerViewFragment (UPI_DATA, MERCHANT_ID, PRODUCT_ID, QR_TYPE, IS_HPCL, IS_UPI) or from the
 * lubes order screens (AMOUNT, QUANTITY, CATEGORY, DISTRIBUTOR_CODE, ADDRESS_ID, REMARKS, PINCODE,
 * PRODUCT_NAME, PAY_LATER...).
 */
@AndroidEntryPoint
class PaymentOptionsActivity : Hilt_PaymentOptionsActivity(), PaymentOptionListener, PaymentModeListener,
    MerchantPaymentListener, PaymentCallback {

    companion object {
        /**
         * Checks the Juspay order after the SDK has finished: the status call is observed, and the
         * timer screen shows if it has not answered within the wait.
         */
        fun startDelayedCheck(activity: PaymentOptionsActivity, orderId: String) {
            activity.showLoader()
            activity.lifecycleScope.launch {
                doJusPayTransactionDetails(activity, orderId, 4000L)
            }
        }
    }

    /** The binding's click handler; the generated binding reads the activity through this$0. */
    class ClickHandler(@JvmField val `this$0`: PaymentOptionsActivity)

    lateinit var binding: PaymentOptionsBinding5
    val paymentsViewModel: PaymentsViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val addMoneyViewModel: AddMoneyViewModel by viewModels()
    val tpapViewModel: TpapViewModel by viewModels()

    /** The option the user picked in the list. */
    lateinit var selectedPaymentOption: PaymentOptionItem
    lateinit var paymentOptionAdapter: PaymentOptionsAdapter
    lateinit var paymentModeAdapter: UpiAccountAdapter

    /** The merchant's UPI QR (pa, pn, am, ...) when the scan was a UPI QR. */
    lateinit var upiData: UpiData
    @JvmField var viewUpiModel: ViewUpiModel? = null

    /** Texts of the UPI SDK's response codes. */
    @JvmField val responseMessages = HashMap<String, String>()

    @JvmField val productList = ArrayList<FuelProduct>()
    @JvmField var paymentTag: String = ""
    @JvmField var productId: Int = -1
    @JvmField var amount: Double = 0.0
    var productName: String? = null
    var isLubesPayment = false
    var isLateLubesPayment = false

    var merchantId: String = ""
    @JvmField var customerId: String = ""
    @JvmField var outletCode: String = ""
    @JvmField var transactionId: String? = null
    var orderId: String = ""
    var rawTransactionId: String? = null

    var presetMinAmount = 0.0
    var presetMaxAmount = 0.0
    var paybackValue = "0"
    /** The most a PAYBACK payment may be (PaymentModeDispatcher): the points' worth PaybackPointsHandler sets. */
    val paybackLimit get() = paybackValue

    // UPI payment to the merchant (TPAP)
    var seqNo: String = ""
    var upiSignature: String? = null
    var upiPayeeId: String = ""
    var upiName: String = ""
    var payerBankName: String = ""
    var accountProvider: String = ""
    var allowedCredentialsList: List<AllowedCredentials> = ArrayList()

    val handler = Handler(Looper.getMainLooper())
    val logTag = "PaymentOptionsActivity"
    var hyperServiceHolder: HyperServiceHolder? = null

    // lubes order extras
    private var lubesQuantity = ""
    private var lubesCategory = ""
    private var distributorCode = ""
    private var addressId = ""
    private var remarks = ""
    private var pinCode = ""
    private var cartId = ""
    private var payLaterOrderId = ""
    private var payLater = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_payment_options_new, null, false)
        setContentView(binding.root)
        binding.setPaymentOptions(ClickHandler(this))

        val extras = intent.extras
        merchantId = extras?.getString("MERCHANT_ID").orEmpty()
        productId = extras?.getInt("PRODUCT_ID", -1) ?: -1
        // A merchant QR (no UPI link) brings no UPI_DATA; the screen then reads an empty one.
        upiData = extras?.getParcelable<UpiData>("UPI_DATA") ?: UpiData()
        isLubesPayment = paymentsViewModel.repository.prefs.preferences.getBoolean("IS_PAYMENT_FOR_LUBES", false)
        isLateLubesPayment = paymentsViewModel.repository.prefs.preferences.getBoolean("IS_LATE_PAYMENT_FOR_LUBES", false)
        if (isLubesPayment || isLateLubesPayment) {
            productName = extras?.getString("PRODUCT_NAME")
            lubesQuantity = extras?.getString("QUANTITY").orEmpty()
            lubesCategory = extras?.getString("CATEGORY").orEmpty()
            distributorCode = extras?.getString("DISTRIBUTOR_CODE").orEmpty()
            addressId = extras?.getString("ADDRESS_ID").orEmpty()
            remarks = extras?.getString("REMARKS").orEmpty()
            pinCode = extras?.getString("PINCODE").orEmpty()
            cartId = extras?.getString("LUBES_CART_ID").orEmpty()
            payLaterOrderId = extras?.getString("PAY_LATER_ORDER_ID").orEmpty()
            payLater = extras?.getString("PAY_LATER").orEmpty()
            extras?.getString("AMOUNT")?.let { binding.amountInput.setText(it) }
        } else if (this::upiData.isInitialized && upiData.am.isNotEmpty()) {
            binding.amountInput.setText(upiData.am)
        }
        binding.amountInput.isEnabled = extras?.getBoolean("IS_AMOUNT_EDITABLE", true) ?: true
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))
        binding.titleText.text = AppConstants.qrStoreName.orEmpty().ifEmpty { getString(R.string.pay_by_qrs) }

        // The products the merchant sells, as returned by the QR validation
        AppConstants.qrDataList?.let { productList.addAll(FuelProduct.getProducts(it)) }
        binding.accountSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, productList.map { it.name }
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.accountSpinner.onItemSelectedListener = FuelProductSelectionListener(this)

        paymentsViewModel.repository.prefs.preferences.edit().putBoolean("ISADDMONEY_DASHBOARD", false).apply()
        showLoadingDialog()
        observeInActivity(this, homeViewModel.fetchPaymentMethods(), PaymentMethodsObserver(this))
        observeInActivity(this, paymentsViewModel.paymentModeMessage) { showErrorDialog(this, getString(it)) }
        // The gateway the user picks in the card/net banking/UPI sheet (PaymentGatewayOptionsFragment posts its code).
        observeInActivity(this, paymentsViewModel.statusLiveData, PaymentGatewayClickHandler(this))
    }

    override fun onStart() {
        super.onStart()
        // One Juspay session for the screen, initiated with the request the view model builds.
        if (hyperServiceHolder == null) {
            hyperServiceHolder = HyperServiceHolder(this)
            hyperServiceHolder?.setCallback(JuspayEventCallback(this))
            hyperServiceHolder?.initiate(paymentsViewModel.buildJuspayInitiateRequest())
        }
    }

    override fun onResume() {
        super.onResume()
        if (SessionState.instance.isWalletRefreshPending) {
            SessionState.instance.isWalletRefreshPending = false
            observeInActivity(this, homeViewModel.fetchWalletBalance(), WalletBalanceHandler(this))
        }
    }

    override fun onBackPressed() {
        hyperServiceHolder?.let {
            if (it.onBackPressed()) return
        }
        super.onBackPressed()
    }

    /** Shows the wallet balance (total less the amount held) on the wallet row. */
    fun updateWalletBalance() {
        if (!this::paymentOptionAdapter.isInitialized) {
            return
        }
        val balance = paymentsViewModel.getCustomerName().toDoubleOrNull() ?: 0.0
        val position = paymentOptionAdapter.findPaymentModePosition(PaymentMethodLabel.WALLET)
        // The balance is the wallet row's shown balance (the adapter's walletBalance), not its minimum amount.
        paymentOptionAdapter.walletBalance = balance
        if (position >= 0) {
            paymentOptionAdapter.notifyItemChanged(position)
        }
    }

    override fun onPaymentOptionSelected(paymentOptionItem: PaymentOptionItem) {
        selectedPaymentOption = paymentOptionItem
        window?.currentFocus?.let {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onPaymentModeSelected(resultCode: ResultState) {
        if (resultCode == ResultState.SUCCESS) {
            paymentsViewModel.repository.setTransactionStatus("Approved")
        }
    }

    /** A tapped "check balance" of an account row (position, account, its VPA, its provider label). */
    override fun onAccountResult(requestId: Int, arrAccList: Accounts, strNpciResp: String, strLocalAccRes: String) {
        showLoadingDialog()
        tpapViewModel.checkBalance(arrAccList, strNpciResp, strLocalAccRes) {
            dismissLoadingDialog()
            // The balance is the part after "=" in the second comma-separated entry of the result.
            val accountData = it?.mobileAppData?.result?.split(",")
            paymentModeAdapter.balance = accountData?.getOrNull(1)?.split("=")?.getOrNull(1) ?: "-"
            paymentModeAdapter.notifyItemChanged(requestId)
        }
    }

    /**
     * The account picked to pay from: credentials, account number, payer VPA, IFSC, bank name,
     * label, provider, icon and name, kept for the pay-to-merchant request (MerchantPayCallback).
     */
    override fun onMerchantListResult(
        arrAllMerchantList: List<*>, strNpciResp: String, strLocalAccRes: String, strMerchant: String, mcc: String,
        strIndustry: String, latValue: String, ResCode: Int, strResMsg: String
    ) {
        allowedCredentialsList = arrAllMerchantList.filterIsInstance<AllowedCredentials>()
        upiPayeeId = strNpciResp
        upiSignature = strLocalAccRes
        upiName = strMerchant
        payerBankName = mcc
        accountProvider = latValue
    }

    /** Asks to confirm the payment of amount with the chosen mode, then runs it. */
    fun proceedToPay(amount: Double, mode: PaymentMethodLabel?) {
        showYesNoDialog(
            this,
            getString(R.string.cnfrm_payment_proceed),
            PaymentModeDispatcher(this, amount),
            DismissDialog,
            null
        )
    }

    /** QR: after the FASTag OTP is confirmed, the payment of the amount goes ahead. */
    fun requestPaymentData(amount: Double) {
        startPaymentFlow(amount = amount)
    }

    /** QR: the Paytm status of the order (raw transaction id, order id, payment method), then the receipt. */
    fun requestPaymentData(rawTransactionId: String?, orderId: String?, paymentMethod: String) {
        observeInActivity(
            this,
            paymentsViewModel.fetchPaytmPaymentStatus(
                rawTransactionId.orEmpty(), ServiceCode.QR_CODE.value.toString(), orderId.orEmpty(), paymentMethod
            ),
            PaymentReceiptHandler(this)
        )
    }

    /** A card, net banking or UPI payment through CCAvenue (the gateway sheet's first gateway). */
    fun handleAmountPayment(amount: Double, paymentMethodLabel: PaymentMethodLabel) {
        startPaymentFlow(amount = amount, paymentMode = selectedPaymentOption.paymentMode, paymentMethodLabel = paymentMethodLabel)
    }

    /** Checks the amount against the user's limit, then opens the order (initiatePayment). */
    fun startPaymentFlow(
        isRetry: Boolean = false,
        amount: Double,
        paymentMode: PaymentMethodLabel? = selectedPaymentOption.paymentMode,
        paymentMethodLabel: PaymentMethodLabel? = paymentMode
    ) {
        showLoadingDialog()
        observeInActivity(this, paymentsViewModel.fetchLimitConfig(amount.toString(), "SALE")) { result ->
            when {
                result is Result2.ServerError -> {
                    dismissLoadingDialog()
                    showErrorDialog(this, result.message ?: getString(R.string.something_went_wrong_try_again))
                }

                result is Result2.ResourceError -> {
                    dismissLoadingDialog()
                    showErrorDialog(this, getString(result.resId))
                }

                result is Result2.Success -> {
                    val data = result.data?.data?.firstOrNull()
                    if (data != null && data.status != 1) {
                        dismissLoadingDialog()
                        showErrorDialog(this, data.reason)
                    } else {
                        initiatePayment(paymentMode, paymentMode, isRetry, amount, paymentMethodLabel)
                    }
                }
            }
        }
    }

    /**
     * Opens the order for the chosen mode. FASTag and PAYBACK continue with the OTP the server
     * sends, the others with the gateway (or, for the wallet, the receipt) in PaymentGatewayLauncher.
     */
    fun initiatePayment(
        paymentTypeName: PaymentMethodLabel?,
        mode: PaymentMethodLabel?,
        isRetry: Boolean,
        amount: Double,
        paymentId: PaymentMethodLabel?
    ) {
        val typeName = paymentTypeName ?: return
        showLoadingDialog()
        val model = paymentsViewModel.createQrPaymentModel(
            typeName,
            mode,
            merchantId,
            amount.toString(),
            0,
            intent.extras?.getString("com.paytm.hppay.constants.PAYMENT_FOR").orEmpty(),
            intent.extras?.getString("com.paytm.hppay.constants.EXTRA_TERMINAL_ID").orEmpty(),
            merchantId,
            AppConstants.qrCode,
            lubesCategory,
            lubesQuantity,
            remarks,
            addressId,
            distributorCode,
            cartId,
            payLaterOrderId,
            payLater,
            false,
            pinCode,
            productId.toString(),
            merchantId,
            paymentId ?: typeName,
            selectedPaymentOption
        )
        when (typeName) {
            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG, PaymentMethodLabel.PAYBACK -> {
                observeInActivity(
                    this,
                    paymentsViewModel.postPaymentDetails(model, paymentsViewModel.getMobileNumber()),
                    OtpSentHandler(this, model, isRetry)
                )
            }

            else -> {
                observeInActivity(
                    this,
                    paymentsViewModel.postPaymentDetails(model, paymentsViewModel.getMobileNumber()),
                    PaymentGatewayLauncher(this, model, amount, typeName == PaymentMethodLabel.WALLET)
                )
            }
        }
    }

    /** Completes a FASTag or PAYBACK order with the OTP the user typed. */
    fun startFastagPayment(
        otp: String,
        reference: String,
        source: String,
        paymentMode: PaymentMethodLabel?,
        payerId: String,
        note: String
    ) {
        showLoadingDialog()
        val idfc = paymentMode == PaymentMethodLabel.IDFCFASTAG
        observeInActivity(
            this,
            paymentsViewModel.submitPayment(
                AppConstants.qrCode,
                if (idfc) paymentsViewModel.repository.getIdfcFastagHaxtagId() else paymentsViewModel.repository.getIciciFastagHaxtagId(),
                "16909020",
                if (idfc) paymentsViewModel.repository.getIdfcFastagVehicleNumber() else paymentsViewModel.repository.getIciciFastagVehicleNumber(),
                ServiceCode.QR_CODE.value.toString(),
                paymentMode?.value.orEmpty(),
                otp,
                payerId,
                note,
                source,
                reference
            ) as LiveData<Result2<Response<List<Data>>>>,
            PaymentReceiptHandler(this)
        )
    }

    /** Takes the screen back to the payment form after a gateway or timer screen. */
    fun resetToQrView() {
        binding.backButton.visibility = View.GONE
        binding.clearButton.visibility = View.VISIBLE
        binding.titleText.text = AppConstants.qrStoreName
        supportFragmentManager.findFragmentById(R.id.content_frame_payment_timer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Asks the UPI SDK for the stored profile's details: the accounts to pay from (UpiDataCallback). */
    fun fetchProfileId() {
        val request = GetProfileDetailsReq().apply { profileId = tpapViewModel.getProfileId() }
        tpapViewModel.sdkManager?.getProfileDetails(request, RequestCodes.GET_PROFILE_DETAILS.requestCode, UpiDataCallback(this))
    }

    fun showLoader() {
        showLoadingDialog()
    }

    fun hideLoader() {
        dismissLoadingDialog()
    }

    /** Sends an analytics event with the given properties. */
    fun logEvent(name: String, params: ArrayList<Pair<String, String?>>) {
        trackEvent(name, ArrayList(params.map { it.first to (it.second ?: "") as Any }))
    }

    fun showFragment(fragment: Fragment, container: Int = R.id.content_frame_payment) {
        BaseActivity.showFragment(this, fragment as BaseFragment, container)
    }

    fun showFragmentWithDefaults(fragment: Fragment, container: Int, tag: String) {
        BaseActivity.showFragmentWithDefaults(this, fragment as BaseFragment, container, tag)
    }

    // The CCAvenue SDK's end (SdkEntry.e reports it here; the delayed task u(4) of HomePageActivity.onSuccess calls
    // onSuccess too): the order's CCAvenue transaction details (fetchWalletOptions, ccavenue_transaction_detail),
    // then the receipt or the bank's refusal (PaymentReceiptHandler reads the order's status). The Juspay check
    // (startDelayedCheck) shows a receipt for any answer.
    override fun onSuccess(data: Bundle?) {
        showLoader()
        observeInActivity(
            this,
            paymentsViewModel.fetchWalletOptions(ServiceCode.QR_CODE.value.toString(), orderId)
                as LiveData<Result2<Response<List<Data>>>>,
            PaymentReceiptHandler(this)
        )
    }

    override fun onError(message: String?) {
        hideLoader()
        showErrorDialog(this, message ?: "")
    }

    override fun onAborted() {
        hideLoader()
        showErrorDialog(this, "Transaction cancelled by customer")
    }
}
