/*
 * Runs a fuel-product payment screen. onCreate loads the payment methods, fills two product
 * spinners and wires their listeners. The lifecycle hooks record the pause time and, on resume,
 * either refresh the wallet balance or send the user back to MPIN login. A chosen option is stored
 * by onPaymentOptionSelected. startPaymentFlow then asks for confirmation or checks the preset
 * limits, fetchLimitAndPay runs a limit check through the view model, and the companion's
 * startPayment builds the request and routes it to one of three handlers by payment mode. These
 * steps read and write shared state such as selectedPaymentOption, enteredAmount and
 * transactionFor, so an option must be selected before any payment call.
 */
package com.mitetix.paybyqr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zenrovex.indiasdk.AppPaymentCallback
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PaymentOptionsBinding2
import com.mitetix.extensions.observeInActivity
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.model.FuelProduct
import com.mitetix.net.Result2
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.StoreItemsItem
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

@AndroidEntryPoint
class PaymentOptionsAppuActivity : Hilt_PaymentOptionsAppuActivity(), AppPaymentCallback,
    PaymentModeListener, PaymentOptionListener {

    /**
     * These helpers take the activity explicitly and work only through its public fields and view
     * models.
     */
    companion object {
        /**
         * Sets the adapter's wallet row to the number parsed from getCustomerName() minus a fixed
         * payable of zero, floored at 0. For example, "250.5" gives 250.5, while "" or "-3" gives
         * 0.0. Only the WALLET row is redrawn, at the position findPaymentModePosition returns.
         */
        fun updateWalletBalance(activity: PaymentOptionsAppuActivity) {
            activity.adapter!!.let { myAdapter ->

                val amount = activity.paymentViewModel.getCustomerName().toDefaultDouble()
                val payable = "0".toDefaultDouble()
                val balance = max(amount - payable, 0.0)

                myAdapter.walletBalance = balance
                myAdapter.notifyItemChanged(
                    myAdapter.findPaymentModePosition(PaymentMethodLabel.WALLET)
                )


            }
        }

        fun startPayment(
            activity: PaymentOptionsAppuActivity,
            paymentModeLabel: PaymentMethodLabel,
            paymentAmount: Double,
            transactionType: PaymentMethodLabel?,
            finalServiceFor: PaymentMethodLabel
        ) {
            activity.enteredAmount = activity.binding!!.nameInput.text.toString().toDouble()
            activity.merchantId = AppConstants.merchantId
            val sendPaymentRequest = activity.paymentViewModel.createQrPaymentModel(
                paymentModeLabel,
                transactionType,
                AppConstants.merchantCode,
                activity.enteredAmount.toString(),
                0,
                activity.paymentFor,
                activity.intent.extras?.getString("com.paytm.hppay.constants.EXTRA_TERMINAL_ID").orEmpty(),
                activity.merchant?.merchantid.toString(),
                AppConstants.qrCode,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                "",
                "",
                "",
                finalServiceFor,
                activity.selectedPaymentOption!!
            )

            // createQrPaymentModel already received qrCode; this reassigns it only when it is
            // non-empty, so an empty code leaves the model's own value.
            if (AppConstants.qrCode.isNotEmpty()) {
                sendPaymentRequest.qrCode = AppConstants.qrCode
            }
            // Copies the request's transactionFor onto the activity, replacing the QR_CODE
            // default, or stores an empty string when the request has none.
            activity.transactionFor = sendPaymentRequest.transactionFor.orEmpty()

            // A bank id is copied only for the two FASTAG modes. This switch reads the selected
            // option's mode, while the routing below reads paymentModeLabel, and the two can
            // differ when a caller passes another label.
            when (activity.selectedPaymentOption!!.paymentMode) {
                PaymentMethodLabel.ICICIFASTAG -> {
                    sendPaymentRequest.bankId = activity.selectedPaymentOption!!.bankId
                }

                PaymentMethodLabel.IDFCFASTAG -> {
                    sendPaymentRequest.bankId = activity.selectedPaymentOption!!.bankId
                }

                else -> {}
            }

            // There are three routes. The FASTAG modes post the details and are handled by
            // OtpSentResponseHandler. Card, UPI, net banking and the other listed modes post the
            // details to PaymentQrResultHandler along with the amount. Every other label, such as
            // WALLET or PAYBACK, submits the QR payment directly to AppuPaymentReceiptHandler.
            when (paymentModeLabel) {
                PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                    observeInActivity(
                        activity,
                        activity.paymentViewModel.postPaymentDetails(
                            sendPaymentRequest, activity.paymentViewModel.getMobileNumber()
                        ),
                        OtpSentResponseHandler(activity)
                    )
                }

                PaymentMethodLabel.CREDIT_CARD,
                PaymentMethodLabel.UPI,
                PaymentMethodLabel.NETBANKING,
                PaymentMethodLabel.DEBIT_CARD,
                PaymentMethodLabel.PAYU,
                PaymentMethodLabel.PAYTM,
                PaymentMethodLabel.HDFC -> {
                    observeInActivity(
                        activity,
                        activity.paymentViewModel.postPaymentDetails(
                            sendPaymentRequest, activity.paymentViewModel.getMobileNumber()
                        ),
                        PaymentQrResultHandler(activity, sendPaymentRequest, paymentAmount)
                    )
                }

                else -> {
                    observeInActivity(
                        activity,
                        activity.paymentViewModel.submitQrPayment(sendPaymentRequest),
                        AppuPaymentReceiptHandler(activity)
                    )
                }
            }
        }

        // Empty or unparsable text counts as zero
        private fun String.toDefaultDouble(): Double = try {
            if (isEmpty()) 0.0 else toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }

        /**
         * Applies the same rule as toDefaultDouble to integers: "5" gives 5, and "" or "x" gives
         * 0.
         */
        private fun String.toIntOrDefault(): Int = try {
            if (isEmpty()) 0 else toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    var preferences: PreferenceStore? = null
    /**
     * Starts as the QR_CODE service code text; startPayment overwrites it with the request's
     * transactionFor.
     */
    var transactionFor: String = ServiceCode.QR_CODE.value.toString()
    var reference: String? = null
    var merchantId: String? = null
    var merchant: Merchant? = null

    val paymentViewModel: PaymentsViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()

    var enteredAmount = 0.0

    /**
     * These are upper bounds checked in startPaymentFlow: presetFastagLimit for IDFCFASTAG and
     * presetLimit for ICICIFASTAG. While a limit stays at 0.0, any positive amount in that mode is
     * rejected.
     */
    var presetLimit = 0.0
    var presetFastagLimit = 0.0
    lateinit var binding: PaymentOptionsBinding2

    var paymentFor = ""
    var paymentCategory: String? = null

    /**
     * Filled once in onCreate; productNames and productTypes are de-duplicated views of it that
     * feed the two spinners.
     */
    val products = mutableListOf<FuelProduct>()
    /**
     * Set by onPaymentOptionSelected. fetchLimitAndPay, startPaymentFlow and startPayment
     * dereference it with !!, so it must be non-null before a payment starts.
     */
    var selectedPaymentOption: PaymentOptionItem? = null

    var productNameAdapter: ArrayAdapter<String>? = null
    var productTypeAdapter: ArrayAdapter<String>? = null

    var productNames = mutableListOf<String>()
    var productTypes = mutableListOf<String>()
    lateinit var adapter: PaymentOptionsAdapter

    /**
     * Only SUCCESS marks the repository transaction as Approved; any other status, or null,
     * changes nothing.
     */
    override fun onPaymentModeSelected(status: ResultState?) {
        if (status == ResultState.SUCCESS) {
            paymentViewModel.repository.setTransactionStatus("Approved")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft-input mode is set before super.onCreate so the window pans rather than resizes
        // when the keyboard opens over the inputs.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // Inflates the layout without a parent, then installs its root as the content view; the
        // click handler is bound before any other view setup.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_payment_options_appu, null, false
        )
        setContentView(binding!!.root)
        binding!!.setPaymentOption(ClickHandler(this))
        preferences = PreferenceStore(this)
        // Records this class name under PAYMENT_FROM in userdatapreferences.
        preferences!!.putPreference(
            "userdatapreferences", "PAYMENT_FROM", PaymentOptionsAppuActivity::class.java.name
        )
        binding!!.emailInput.setText(AppConstants.defaultEmail)

        // Clears the ISADDMONEY_DASHBOARD flag with apply(), which writes asynchronously.
        paymentViewModel
            .repository
            .prefs
            .sharedPreferences
            .edit()
            .putBoolean("ISADDMONEY_DASHBOARD", false)
            .apply()

        // Payment methods load asynchronously into AppuPaymentMethodsHandler; the spinner setup
        // below does not wait for them.
        observeInActivity(
            this@PaymentOptionsAppuActivity, homeViewModel.fetchPaymentMethods(),
            AppuPaymentMethodsHandler(this)
        )

        paymentFor = intent.extras?.getString("com.paytm.hppay.constants.PAYMENT_FOR").orEmpty()

        intent.extras?.getParcelable<StoreItemsItem>("com.paytm.hppay.constants.EXTRA_SELECTED")

        merchant = intent.extras?.getParcelable("com.paytm.hppay.constants.PARCELABLE_DATA")
        paymentCategory = AppConstants.paymentCategory



        // Products are chosen by AppConstants.appuProductType, and the spinners are built from
        // them once per onCreate.
        products.addAll(FuelProduct.getProductsForAppu(AppConstants.appuProductType))

        // toSet keeps first-seen order, so the names ["A", "A", "B"] become ["A", "B"].
        productNames.addAll(products.map { it.name }.toSet().toList())
        productNameAdapter = ArrayAdapter(
            this,
            R.layout.salutation_myspinner_dropdown,
            productNames
        ).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding!!.bankSpinner.adapter = productNameAdapter
        // bankSpinner lists product names and cardSpinner lists product types, and each spinner
        // gets its own selection listener.
        binding!!.bankSpinner.onItemSelectedListener = PaymentOptionsAppuItemSelectedListener(this)
        binding!!.cardSpinner.onItemSelectedListener = ProductSelectionListener(this)

        productTypes.addAll(products.map { it.productType }.toSet().toList())
        productTypeAdapter = ArrayAdapter(
            this,
            R.layout.salutation_myspinner_dropdown,
            productTypes
        ).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding!!.cardSpinner.adapter = productTypeAdapter
        // Observed last, after both spinners have their adapters; status changes go to
        // AppuPaymentClickHandler.
        observeInActivity(
            this@PaymentOptionsAppuActivity,
            paymentViewModel.statusLiveData,
            AppuPaymentClickHandler(this)
        )
    }

    override fun onPause() {
        super.onPause()
        // Stores the pause timestamp in milliseconds; onResume subtracts it to measure how long
        // the app was in the background.
        val calendar = Calendar.getInstance()
        homeViewModel.setPauseTime(calendar.timeInMillis)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the balance request, so one pending refresh triggers exactly
        // one fetch.
        if (SessionState.instance.isWalletRefreshPending) {
            SessionState.instance.isWalletRefreshPending = false
            observeInActivity(
                this,
                homeViewModel.getBalance(),
                AppuWalletBalanceHandler(this)
            )
        }
        // Ask for the MPIN again when the app stayed in the background longer than the interval
        if (homeViewModel.title == "1"
            && !homeViewModel.isMpinBlocked
            && homeViewModel.addressLine1 == "0"
            && !homeViewModel.getIsForceSkipMpin()
        ) {
            val calendar = Calendar.getInstance()
            homeViewModel.setResumeTime(calendar.timeInMillis)
            // toMinutes truncates. An absence of 5 min 59 s gives 5, which does not exceed the
            // interval of 5, while 6 min does and opens LoginWithMPINActivity.
            val diff = (homeViewModel.resumeTimeMillis - homeViewModel.pauseTimeMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val intervalInMinutes = "5".toIntOrDefault()
            if (minutes > intervalInMinutes) {
                startActivity(
                    Intent(
                        this@PaymentOptionsAppuActivity,
                        LoginWithMPINActivity::class.java
                    )
                )
                // finishAffinity finishes this activity and those below it in the task, so Back
                // cannot return to the payment screen.
                finishAffinity()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on every start: the title is set, the header shown, the footer hidden, and
        // nameInput made focusable and clickable.
        binding!!.titleText.text = getString(R.string.appu_gas_payment)
        binding!!.footerLayout.visibility = View.GONE
        binding!!.headerLayout.visibility = View.VISIBLE
        binding!!.nameInput.isFocusable = true
        binding!!.nameInput.isFocusableInTouchMode = true
        binding!!.nameInput.isClickable = true
    }

    /**
     * Shows the message, or a generic text when it is null, then dismisses the loading dialog.
     */
    override fun g(message: String?) {
        showErrorDialog(this, message ?: "Something went wrong")
        dismissLoadingDialog()
    }

    /**
     * Posts the runnable built from k(this, 7) to the main looper after 4000 ms; the bundle is not
     * read.
     */
    override fun a(bundle: Bundle?) {
        Handler(Looper.getMainLooper()).postDelayed(
            androidx.activity.k(this, 7), 4000
        )
    }

    /**
     * Dismisses the loading dialog before showing the cancellation message.
     */
    override fun o() {
        dismissLoadingDialog()
        showErrorDialog(this, "Transaction cancelled by customer")
    }

    /**
     * Stores the choice, null included. If a view has focus and the input method is active, the
     * keyboard is hidden from that view; if nothing has focus, nothing else happens.
     */
    override fun onPaymentOptionSelected(item: PaymentOptionItem?) {
        selectedPaymentOption = item
        val curFocus = window?.currentFocus
        curFocus?.let {
            val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            if (imm.isActive)
                imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * JvmName avoids a JVM signature clash with the getter Kotlin generates for the homeViewModel
     * property.
     */
    @JvmName("getHomeViewModelFun") fun getHomeViewModel(): HomeViewModel {
        return homeViewModel
    }

    /** The binding's click handler; the generated binding reads the activity through it. */
    class ClickHandler(@JvmField val activity: PaymentOptionsAppuActivity)

    /**
     * Default arguments are evaluated at call time from selectedPaymentOption, so both default to
     * its mode and throw if it is null. The amount is sent as text, e.g. 150.0 becomes "150.0",
     * with type SALE. The loading dialog shown here is dismissed in this method only on the error
     * paths.
     */
    fun fetchLimitAndPay(
        amount: Double,
        paymentModeLabel: PaymentMethodLabel? = selectedPaymentOption!!.paymentMode,
        finalServiceFor: PaymentMethodLabel? = selectedPaymentOption!!.paymentMode,
    ) {
        showLoadingDialog()
        observeInActivity(
            activity = this,
            liveData = paymentViewModel.fetchLimitConfig(amount.toString(), "SALE"),
            onChanged = { result ->
                when {
                    // Server errors show their message, or the retry text when the message is
                    // empty.
                    result is Result2.ServerError -> {
                        dismissLoadingDialog()
                        val message = result.message.toString()
                        showErrorDialog(
                            this,
                            if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message
                        )
                    }
                    result is Result2.ResourceError -> {
                        dismissLoadingDialog()
                        showErrorDialog(this, getString(result.resId))
                    }

                    // Only the first limit entry is read. A success with null or empty data, and
                    // any other result type, is ignored.
                    result is Result2.Success && result.data?.data != null && result.data.data.isNotEmpty() -> {
                        val data = result.data.data[0]

                        // Any status other than 1 stops here and shows the entry's reason; status
                        // 1 continues to startPayment.
                        if (data.status != 1) {
                            dismissLoadingDialog()
                            showErrorDialog(this@PaymentOptionsAppuActivity, data.reason)
                        } else {
                            // Routing uses the selected option's mode, not paymentModeLabel. Both
                            // groups skip the payment when either label is null, and modes outside
                            // the groups do nothing.
                            when (selectedPaymentOption!!.paymentMode) {
                                // For these modes, the selected mode itself becomes the request's
                                // transaction type.
                                PaymentMethodLabel.WALLET, PaymentMethodLabel.PAYTM,
                                PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG, PaymentMethodLabel.PAYBACK -> {
                                    if (paymentModeLabel != null && finalServiceFor != null) {
                                        startPayment(
                                            this,
                                            paymentModeLabel,
                                            amount,
                                            selectedPaymentOption!!.paymentMode,
                                            finalServiceFor
                                        )
                                    }
                                }

                                PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.DEBIT_CARD,
                                PaymentMethodLabel.NETBANKING,
                                PaymentMethodLabel.UPI -> {
                                    if (paymentModeLabel != null && finalServiceFor != null) {
                                        // When paymentModeLabel is PAYU, it is kept as the
                                        // transaction type; otherwise the selected mode is used.
                                        // For example, a selected UPI with label PAYU gives PAYU,
                                        // and with label UPI gives UPI.
                                        val finalPaymentLabel =
                                            if (paymentModeLabel == PaymentMethodLabel.PAYU) paymentModeLabel else selectedPaymentOption!!.paymentMode

                                        startPayment(
                                            this,
                                            paymentModeLabel,
                                            amount,
                                            finalPaymentLabel,
                                            finalServiceFor
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                    else -> {}
                }
            })
    }

    /**
     * transactionType becomes fetchLimitAndPay's paymentModeLabel, while finalServiceFor keeps its
     * default of the selected mode.
     */
    fun startPaymentFlow(
        amount: Double,
        transactionType: PaymentMethodLabel?
    ) {

        when (selectedPaymentOption!!.paymentMode) {
            PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.PAYBACK,
            PaymentMethodLabel.DEBIT_CARD, PaymentMethodLabel.NETBANKING, PaymentMethodLabel.UPI,
            PaymentMethodLabel.PAYTM, PaymentMethodLabel.WALLET -> {
                // Among these modes, only WALLET asks for confirmation first; the others go
                // straight to the limit check.
                if (selectedPaymentOption!!.paymentMode == PaymentMethodLabel.WALLET) {
                    // Both dialog handlers share this listener, and only a SUCCESS result
                    // continues to fetchLimitAndPay.
                    val actionListener: (ResultState?) -> Unit =
                        { if (it == ResultState.SUCCESS) fetchLimitAndPay(amount, transactionType) }
                    showYesNoDialog(
                        this,
                        getString(R.string.cnfrm_payment_proceed),
                        SuccessDismissHandler(actionListener),
                        CancelDismissHandler(actionListener),
                        null
                    )
                } else {
                    fetchLimitAndPay(amount, transactionType)
                }
            }

            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                // IDFCFASTAG is checked against presetFastagLimit and ICICIFASTAG against
                // presetLimit, and the comparison is strict: with a limit of 500, an amount of 500
                // passes and 500.01 is rejected.
                if ((if (selectedPaymentOption!!.paymentMode == PaymentMethodLabel.IDFCFASTAG) amount > presetFastagLimit else amount > presetLimit)) {
                    showErrorDialog(this, getString(R.string.preset_greater_amnt))
                } else {
                    val actionListener: (ResultState?) -> Unit =
                        { if (it == ResultState.SUCCESS) fetchLimitAndPay(amount) }
                    showYesNoDialog(
                        this,
                        getString(R.string.cnfrm_payment_proceed),
                        SuccessDismissHandler(actionListener),
                        CancelDismissHandler(actionListener),
                        null
                    )
                }
            }

            else -> {}
        }
    }
}
