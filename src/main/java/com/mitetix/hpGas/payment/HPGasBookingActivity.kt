/*
 * Runs the payment step of an LPG refill booking. It reads the order details from intent extras,
 * falling back to saved preferences, lists the payment methods, and lets the user pick one and
 * pay. A pay tap runs PayClickHandler.submitPayment, which checks the amount and the choice. It
 * then either shows PaymentGatewayOptionsFragment or goes through validateAndPay, processPayment
 * and initiatePayment, which builds a payment model, posts it through PaymentsViewModel and hands
 * the reply to a result handler. Gateway outcomes arrive through the PaymentCallback methods,
 * which wait four seconds before polling or fetching the receipt. onPaymentOptionSelected must set
 * selectedPaymentOption before any pay method runs, and submitPayment sets transactionRef before
 * initiatePayment reads it.
 */
package com.mitetix.hpGas.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zenrovex.indiasdk.PaymentCallback
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasBookingBinding
import com.mitetix.fragments.TimerFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.LpgTransactionFlow
import com.mitetix.paybyqr.PaymentOptionItem
import com.mitetix.paybyqr.PaymentOptionListener
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.SingleLiveEvent
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.FragmentName
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hyperinteg.HyperServiceHolder
import kotlinx.coroutines.launch

/**
 * Implements PaymentCallback to receive gateway outcomes and PaymentOptionListener so the options
 * list can report the user's choice.
 */
@AndroidEntryPoint
class HPGasBookingActivity : Hilt_HPGasBookingActivity(), PaymentCallback,
    PaymentOptionListener {
    lateinit var  binding: HpGasBookingBinding
    /**
     * Created in onCreate; every preference read or written here uses the "userdatapreferences"
     * store.
     */
    lateinit var prefsHelper: PreferenceStore
    /**
     * Holds the PAYMENT_FROM preference as it stood before onCreate overwrote it, and is passed to
     * createPaymentModel as the payment source.
     */
    var paymentSource = ""
    /**
     * Each order field below prefers its intent extra and falls back to the matching LPG_*
     * preference when the extra is absent.
     */
    var orderNo = ""
    var lpgConsumerNumber = ""
    var consumerName = ""
    var orderDate = ""
    var agencyName = ""
    var dealerCode = ""
    /**
     * Empty when the CONSUMER_NUMBER extra is missing; sent with every postPaymentDetails and
     * postLpgWallet call.
     */
    var customerNumber = ""

    /**
     * updateWalletBalance dereferences this lateinit, so it has to be assigned before that runs or
     * the access throws.
     */
    lateinit var paymentAdapter: PaymentOptionsAdapter
    val  homeViewModel: HomeViewModel by viewModels()
    val  addMoneyViewModel: AddMoneyViewModel by lazy {
        ViewModelProvider(this).get(AddMoneyViewModel::class.java)
    }
    val paymentsViewModel: PaymentsViewModel by viewModels()
    /**
     * Replaced with a fresh holder in every onStart; onBackPressed gives it the first chance to
     * consume the back press.
     */
    var hyperServiceHolder: HyperServiceHolder? = null

    /**
     * Set only in onPaymentOptionSelected; submitPayment checks isInitialized, but validateAndPay,
     * processPayment, initiatePayment and checkRefillOrderStatus read it without a check.
     */
    lateinit var selectedPaymentOption: PaymentOptionItem
    /**
     * The PaymentCallback methods pass this to polling, receipt and user-detail calls, so it must
     * hold the gateway transaction id by the time they fire.
     */
    var pendingTxnId = ""
    // Upper limits for FASTag payments
    var generalLimit = 0.0
    /**
     * Both limits start at 0.0, so until they are set, any positive FASTag amount fails the limit
     * check in validateAndPay and shows preset_greater_amnt.
     */
    var idfcLimit = 0.0
    /**
     * Built in submitPayment; initiatePayment copies it into paymentTransactionRefNo.
     */
    var transactionRef: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate. FLAG_SECURE keeps this screen out of
        // screenshots and off non-secure displays.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then passed to setContentView, so the layout root becomes
        // the whole content view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.hp_gas_booking_payment,
            null,
            false
        )

        setContentView(binding.root)
        prefsHelper = PreferenceStore(this@HPGasBookingActivity)

        intent.extras?.getString("INTENT_DATA_12")
        orderNo = intent.extras?.getString("INTENT_DATA_1") ?:  prefsHelper.getPreference(
            "userdatapreferences", "LPG_ORDERNO").toString()
        lpgConsumerNumber = intent.extras?.getString("INTENT_DATA_2") ?: prefsHelper.getPreference(
            "userdatapreferences", "LPG_CONSUMER_NUMBER").toString()
        consumerName = intent.extras?.getString("INTENT_DATA_3") ?: prefsHelper.getPreference(
            "userdatapreferences", "LPG_CONSUMER_NAME").toString()
        orderDate = intent.extras?.getString("INTENT_DATA_4") ?: prefsHelper.getPreference(
            "userdatapreferences", "LPG_ORDERDATE").toString()
        agencyName = intent.extras?.getString("INTENT_DATA_5") ?: prefsHelper.getPreference(
            "userdatapreferences", "LPG_AGENCY_NAME").toString()
        dealerCode = intent.extras?.getString("INTENT_DATA_6") ?: prefsHelper.getPreference(
            "userdatapreferences", "LPG_DEALERCODE").toString()

         customerNumber = intent.extras?.getString("CONSUMER_NUMBER")?:""

        // Binds the layout's click handler, so the pay action in the layout calls submitPayment.
        binding.setViewModel(PayClickHandler())
        observeInActivity(this, homeViewModel.fetchPaymentMethods(), PaymentMethodsResultHandler(this))

        // Order matters here: the old PAYMENT_FROM value is read before this class name overwrites
        // it. Swapping the two lines would make paymentSource this activity's own name.
        paymentSource=prefsHelper.getPreference("userdatapreferences", "PAYMENT_FROM")?:""
        prefsHelper.putPreference("userdatapreferences", "PAYMENT_FROM",this::class.java.name)
        binding.totalText.text= prefsHelper.getPreference("userdatapreferences", "LPG_AGENCY_NAME")?:""

        // Handle amount formatting
        val amountRaw = prefsHelper.getPreference(
            "userdatapreferences", "LPG_AMOUNT") ?: ""
        // A missing amount preference reaches the formatter as "" and falls back to the "0.00"
        // default.
        val formattedAmount = formatDecimalOrDefault(value = amountRaw, defaultValue = "0.00")
        binding.amountInput.setText(formattedAmount)
        binding.messageText.text = androidx.appcompat.app.b0.p(formattedAmount)

        // Amount is editable only when no preset amount exists
        binding.amountInput.isEnabled = formattedAmount.toDouble() <= 0.0
        // Attached after setText, so the preset amount written above does not reach the watcher.
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this@HPGasBookingActivity))


        // Observe payment status
        observeInActivity(this, paymentsViewModel.statusLiveData, PaymentModeHandler(this))
        observeInActivity(this, paymentsViewModel.statusMessage, ShowMessageAction(this))

    }




    override fun onResume() {
        super.onResume()
        // The flag is cleared before the fetch, so each time it is set the wallet balance is
        // fetched once, on the next resume.
        if (SessionState.shouldRefreshWallet) {
            SessionState.shouldRefreshWallet = false
            observeInActivity(this@HPGasBookingActivity, homeViewModel.fetchWalletBalance(),
                WalletBalanceHandler(this))
            }

        }

    /**
     * Inner class, so the layout's click reaches the activity's binding, selected option and view
     * models.
     */
    inner class PayClickHandler {
        /** The activity, for the data-binding class (Java) that reaches it from this handler. */
        val activity: HPGasBookingActivity get() = this@HPGasBookingActivity

        /**
         * The checks run in order and stop at the first failure: an empty amount, then no selected
         * option, then an amount below the option's minimumAmount.
         */
        fun submitPayment() {
            val amountText = binding.amountInput.text.toString()

            if (amountText.isEmpty()) {
                showErrorDialog(this@HPGasBookingActivity,
                    getString(R.string.err_required_valid_amount))
                return
            }
            if (!this@HPGasBookingActivity::selectedPaymentOption.isInitialized) {
                showErrorDialog(this@HPGasBookingActivity,
                    getString(R.string.err_select_payment_options))
                return
            }

            // Text that doesn't parse becomes 0.0, which fails the minimum check whenever
            // minimumAmount is above zero.
            val enteredAmount = amountText.toDoubleOrNull() ?: 0.0
            if (enteredAmount < selectedPaymentOption.minimumAmount) {
                showErrorDialog(this@HPGasBookingActivity,
                    getString(R.string.err_amnt_should_be_greater_than_fifty))
                return
            }

            // Generate transaction reference
            transactionRef = "${(0..100).random()}${System.currentTimeMillis()}"
            // Handle by payment method
            if (paymentsViewModel.isOnlinePaymentMethod(selectedPaymentOption.paymentMode)) {
                PaymentGatewayOptionsFragment().apply {
                    arguments = bundleOf("INTENT_DATA_1" to selectedPaymentOption.methodId)
                }.show(supportFragmentManager, FragmentName.PAYMENT_GATEWAY_FRAGMENT.value)
            } else if (selectedPaymentOption.paymentMode == PaymentMethodLabel.WALLET) {
                // The wallet balance is read from paymentsViewModel.getCustomerName(). Non-numeric text
                // counts as 0.0.
                val walletAmount = paymentsViewModel.getCustomerName().toDoubleOrNull() ?: 0.0
                // A negative balance counts as 0.0, so the shortfall is the whole entered amount.
                val safeWalletAmount =
                    if ((walletAmount - 0.0) < 0.0) 0.0 else walletAmount - 0.0
                // Example: an entered 500.0 against a balance of 320.0 gives a difference of
                // 180.0. The dialog offers to add that sum, and shouldProceed is false, so no
                // payment starts from this tap.
                val shouldProceed = if (enteredAmount > safeWalletAmount) {
                    val difference = enteredAmount - safeWalletAmount
                    showYesNoDialog(
                        context = this@HPGasBookingActivity,
                        message = getString(R.string.ask_add_money, formatDecimalOrDefault(value = difference.toString())) +
                            getString(R.string.ask_add_money_to_wallet),
                        onYesClick = AddMoneyRedirectHandler(difference,
                            this@HPGasBookingActivity),
                        onNoClick = DismissDialogHandler,
                        null
                    )
                    false
                } else true

                if (shouldProceed) {
                    validateAndPay(enteredAmount, selectedPaymentOption.paymentMode)
                }
            }else {
                // Every mode that is neither online nor WALLET goes straight to validateAndPay,
                // which decides whether it needs a limit check or a confirmation.
                validateAndPay(enteredAmount,
                    selectedPaymentOption.paymentMode)
            }


        }



    }


    /**
     * A new holder is created and initiated on every start, with its events routed to
     * HyperPaymentsEventListener and its request built by PaymentsViewModel.
     */
    override fun onStart() {
        super.onStart()
        hyperServiceHolder = HyperServiceHolder(this)
        hyperServiceHolder?.setCallback(HyperPaymentsEventListener(this))
        hyperServiceHolder?.initiate(paymentsViewModel.buildJuspayInitiateRequest())

    }


    override fun onBackPressed() {
        // When the SDK reports that it handled the back press, nothing else happens.
        if (hyperServiceHolder?.onBackPressed() != true) {

            // A receipt on top of exactly two fragments, a TimerFragment on top or a receipt on
            // top each go back to HomePageActivity.
            if (supportFragmentManager.fragments.size == 2 && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is PaymentReceiptFragment) {
                startActivity(
                    Intent(
                        this@HPGasBookingActivity,
                        HomePageActivity::class.java
                    )
                )
                // finishAffinity clears this task, so pressing back on the home screen does not
                // return to a finished payment.
                finishAffinity()
                return
            } else if (supportFragmentManager.fragments.lastOrNull() is TimerFragment) {

                startActivity(
                    Intent(
                        this@HPGasBookingActivity,
                        HomePageActivity::class.java
                    )
                )
                finishAffinity()
                return
            } else if (supportFragmentManager.fragments.lastOrNull() is PaymentReceiptFragment) {
                startActivity(
                    Intent(
                        this@HPGasBookingActivity,
                        HomePageActivity::class.java
                    )
                )
                finishAffinity()
                return
            }
            // In any other state the user must confirm. Yes returns result code 9991 with no data
            // and finishes; No only closes the dialog.
            showYesNoDialog(
                this@HPGasBookingActivity,
                getString(R.string.are_you_sure_you_want_to_cancel_the_transaction),
                onYesClick = {
                    setResult(
                        9991,
                        null
                    )
                    finish()
                    it.dismiss()
                },
                onNoClick = {
                    it.dismiss()
                },
                null
            )
        }
    }


    /**
     * The callback's bundle is not read. After a 4000 ms delay the transaction is checked by
     * pendingTxnId alone.
     */
    override fun onSuccess(data: Bundle?) {

        Handler(Looper.getMainLooper()).postDelayed({
            startDelayedCheck(pendingTxnId)
        }, 4000)
    }

    /**
     * The error message is not shown. Instead the loading dialog stays up for 4000 ms, and then
     * the receipt is requested with status "0" and an empty reason.
     */
    override fun onError(message: String?) {
        showLoadingDialog()

        Handler(Looper.getMainLooper()).postDelayed({
            fetchOrderStatus(pendingTxnId, "0", "")
        }, 4000)

    }

    override fun onAborted() {
        dismissLoadingDialog()
        // Passing NoOpResultHandler discards the result of fetchUserDetails, so only the request
        // itself takes effect.
        observeInActivity(this, paymentsViewModel.fetchUserDetails(pendingTxnId), NoOpResultHandler)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        showErrorDialog(this@HPGasBookingActivity, "Transaction cancelled by customer")
    }

    /**
     * Stores the choice that the pay methods read, and hides the keyboard when a focused view
     * exists and the input method is active.
     */
    override fun onPaymentOptionSelected(option: PaymentOptionItem) {
        selectedPaymentOption = option

        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * The BooleanRef is state shared with JusPayTransactionCoroutine across its run. Launching in
     * lifecycleScope cancels that run when the activity is destroyed.
     */
    fun startDelayedCheck(transactionId: String) {
        showLoadingDialog()
        val pollState = kotlin.jvm.internal.Ref.BooleanRef()
        lifecycleScope.launch { JusPayTransactionCoroutine(this@HPGasBookingActivity, transactionId, 5000L, pollState).invoke() }
    }


    /**
     * Hides the timer container, restores the booking footer and details, and removes the
     * TimerFragment found under its simple class name, when there is one.
     */
    fun walletUpdate() {
        val fragment1 = supportFragmentManager.findFragmentByTag(TimerFragment::class.java.simpleName)
        binding.timerContainer.visibility = View.GONE
        binding.footerText.setText(getString(R.string.gas_booking))
        binding.layoutBookingDetails.visibility = View.VISIBLE;
        if (fragment1 != null) supportFragmentManager.beginTransaction().remove(fragment1).commit()
    }


    /**
     * Reads the same getCustomerName text that submitPayment treats as the balance. Example:
     * "-12.5" and "abc" both show as 0.0, and "250" shows as 250.0.
     */
    fun updateWalletBalance() {
        val walletAmt = paymentsViewModel.getCustomerName().toDoubleOrNull() ?: 0.00
        paymentAdapter.let {
            val balance = walletAmt - ("0".toDoubleOrNull() ?: 0.0)
            // Never show a negative wallet balance
            it.walletBalance = if (balance < 0.0) 0.0 else balance
            // Redraws only the wallet row of the options list, found by its payment mode.
            it.notifyItemChanged(it.findPaymentModePosition(PaymentMethodLabel.WALLET))
        }
    }

    /**
     * Requests the LPG receipt for the transaction; a null reason is sent as "".
     * LpgPaymentReceiptHandler handles the reply.
     */
    fun fetchOrderStatus(txnID: String, status: String, reason: String?) {
        observeInActivity(this, paymentsViewModel.fetchPaymentReceipt(
                txnID,
                ServiceCode.LPG.value.toString(),
                status, reason ?: ""
            ), LpgPaymentReceiptHandler(this))

    }

    /**
     * Each call creates its own SingleLiveEvent. The work runs in the view model's scope, while
     * the observer below is tied to this activity.
     */
    fun checkRefillOrderStatus() {
        val model = paymentsViewModel
        val serviceCode = ServiceCode.LPG.value.toString()
        val refillParam = AppConstants.refillRequestParam
        val refillLiveData = SingleLiveEvent<Result2<Response<List<RefillDtls>?>>>()
        model.viewModelScope.launch { LpgTransactionFlow(refillLiveData, model, serviceCode, refillParam).execute() }
        observeInActivity(this, refillLiveData) { result ->
            dismissLoadingDialog()
            // Every result dismisses the loading dialog first. A Failure with an empty message
            // shows the generic retry text.
            if (result is Result2.Failure) {
                val message = result.message.toString()
                showErrorDialog(this@HPGasBookingActivity,
                    if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message)
            } else if (result is Result2.ResourceError) {
                showErrorDialog(this@HPGasBookingActivity, getString(result.messageRes))
            } else if (result is Result2.Success) {
                val refillList = result.data?.data
                // Only the first refill entry is used. A null or empty list ends here with no
                // dialog.
                if (refillList != null && refillList.isNotEmpty()) {
                    val refillDetails = refillList[0]
                    val orderStatus = refillDetails.orderStatus ?: ""
                    // 16007: order placed, 16006: rejected by bank, anything else: still pending
                    if (orderStatus == "16007") {
                        val receiptFragment = PaymentReceiptFragment()
                        // When the server omits the paid amount, the amount field's current text
                        // is shown on the receipt.
                        var amountPaid = refillDetails.amountPaid ?: ""
                        if (amountPaid.isEmpty()) {
                            amountPaid = binding.amountInput.text.toString()
                        }
                        receiptFragment.arguments = bundleOf(
                            "INTENT_DATA_5" to agencyName,
                            "INTENT_DATA_6" to dealerCode,
                            "TRANSACTION_ID" to refillDetails.hpcTransactionId,
                            "INTENT_DATA_10" to refillDetails.refillOrderDate,
                            "INTENT_DATA_7" to amountPaid,
                            "INTENT_DATA_14" to refillDetails.dealerOrderNo,
                            "PAYMENT_SOURCE" to selectedPaymentOption.paymentMode?.value,
                            "INTENT_DATA_2" to lpgConsumerNumber,
                            "TRANSACTION_STATUS" to refillDetails.refillOrderStatus,
                            "INTENT_DATA_9" to refillDetails.refillOrderNum,
                            "Payment Method" to selectedPaymentOption.paymentMode?.value,
                            "HPPAY_BALANCE" to paymentsViewModel.getCustomerName(),
                            "COMING_FROM" to "LPG_PAYMENT"
                        )
                        // The receipt replaces the booking UI in content_frame_payment_lpg.
                        // onBackPressed then sends the user home instead of asking to cancel.
                        showFragmentWithDefaults(this@HPGasBookingActivity, receiptFragment, R.id.content_frame_payment_lpg)
                    } else if (orderStatus == "16006") {
                        showErrorDialog(this@HPGasBookingActivity,
                            getString(R.string.transaction_failed_by_bank))
                    } else {
                        showErrorDialog(this@HPGasBookingActivity,
                            getString(R.string.transaction_pending_from_banking))
                    }
                }
            }
        }
    }



    /**
     * The default arguments are taken from selectedPaymentOption at call time. The branch depends
     * on the selected mode, not on sendPaymentMode.
     */
    fun processPayment(enteredAmount: Double,
        sendPaymentMode: PaymentMethodLabel? = selectedPaymentOption.paymentMode,
        debitFrom: PaymentMethodLabel? = selectedPaymentOption.paymentMode) {
        when (selectedPaymentOption.paymentMode) {
            PaymentMethodLabel.CREDIT_CARD,
            PaymentMethodLabel.DEBIT_CARD,
            PaymentMethodLabel.NETBANKING,
            PaymentMethodLabel.UPI,
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                // A null mode skips the payment silently. In the gateway group the bank is PAYU
                // when sendPaymentMode is PAYU, and the selected mode otherwise.
                if (sendPaymentMode != null) {
                    if (debitFrom != null) {
                       initiatePayment(sendPaymentMode,
                            if (sendPaymentMode == PaymentMethodLabel.PAYU)
                                sendPaymentMode else selectedPaymentOption.paymentMode, false,
                            enteredAmount,
                            debitFrom)
                    }
                }}

            PaymentMethodLabel.ICICIFASTAG,
            PaymentMethodLabel.IDFCFASTAG,
            PaymentMethodLabel.PAYTM,
            PaymentMethodLabel.WALLET,
            PaymentMethodLabel.PAYBACK-> {
                // Modes outside both lists, such as HDFC or PAYU as the selected mode, reach the
                // empty else and start nothing.
                if (sendPaymentMode != null) {
                    if (debitFrom != null) {
                       initiatePayment(sendPaymentMode,
                            selectedPaymentOption.paymentMode,
                            false,
                            enteredAmount, debitFrom)
                    }
                }
            }

            else -> {}
        }

    }


     /**
      * Builds the payment model from the order preferences and the selected option, then routes it
      * to a request and a handler by method.
      */
     fun initiatePayment(
        method: PaymentMethodLabel,
        bank: PaymentMethodLabel?,
        requestPayU:  Boolean,
        amount: Double,
        debitFrom: PaymentMethodLabel
    ) {
        val consumerMobileNumber =
            prefsHelper.getPreference("userdatapreferences",
                "LPG_UNIQUE_CONSUMERID") ?: ""
        val orderId =
            prefsHelper.getPreference("userdatapreferences",
                "LPG_QUERY_REF_NO") ?: ""
        val dlrCode =
            prefsHelper.getPreference("userdatapreferences",
                "LPG_DEALERCODE") ?: "0"

        val data = paymentsViewModel.createPaymentModel(
            paymentSource,
            bank,
            method,
            amount,
            consumerMobileNumber,
            orderId,
            dlrCode.toDoubleOrNull()?.toInt() ?: 0,
            debitFrom, selectedPaymentOption
        )
        // Only FASTag payments carry the selected option's bankId in the model.
        if (selectedPaymentOption.paymentMode == PaymentMethodLabel.ICICIFASTAG ||
            selectedPaymentOption.paymentMode == PaymentMethodLabel.IDFCFASTAG) {
            data.bankId=selectedPaymentOption.bankId

        }
        data.paymentTransactionRefNo=transactionRef
        paymentsViewModel.getMobileNumber()

        // FASTag modes post to postPaymentDetails with PaymentResponseHandler. The listed gateway
        // modes post the same way but with PaymentStatusHandler, which also gets the model and
        // amount. Every other method, including WALLET and PAYBACK, goes through postLpgWallet.
        when (method) {


            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                observeInActivity(this, paymentsViewModel.postPaymentDetails(data, customerNumber),
                    PaymentResponseHandler(this))
            }

            PaymentMethodLabel.HDFC,
            PaymentMethodLabel.PAYTM,
            PaymentMethodLabel.PAYU,
            PaymentMethodLabel.CREDIT_CARD,
            PaymentMethodLabel.DEBIT_CARD,
            PaymentMethodLabel.NETBANKING,
            PaymentMethodLabel.UPI,
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                observeInActivity(this, paymentsViewModel.postPaymentDetails(data, customerNumber),
                    PaymentStatusHandler(
                        this,data,amount))
            }
            else -> {
                observeInActivity(this, paymentsViewModel.postLpgWallet(data, customerNumber), LpgWalletResultHandler(this))
            }

        }
    }


    /**
     * Applies the per-mode checks before processPayment. Modes not listed here, such as HDFC or
     * PAYU, do nothing.
     */
    fun validateAndPay(
        enteredAmount: Double,
        sendPaymentMode: PaymentMethodLabel?
    ) {
        when(selectedPaymentOption.paymentMode) {
            PaymentMethodLabel.DEBIT_CARD,
            PaymentMethodLabel.PAYBACK,
            PaymentMethodLabel.PAYTM,
            PaymentMethodLabel.NETBANKING,
            PaymentMethodLabel.UPI,
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY,
            PaymentMethodLabel.CREDIT_CARD,
            PaymentMethodLabel.WALLET -> {
                if(selectedPaymentOption.paymentMode == PaymentMethodLabel.WALLET){
                    // processPayment runs only when the confirmation dialog reports
                    // ResultState.SUCCESS; any other result drops the payment.
                    val onResult: (ResultState) -> Unit = {
                        if(it== ResultState.SUCCESS) {
                            processPayment(enteredAmount, sendPaymentMode)
                        }
                    }
                    showYesNoDialog(
                        this@HPGasBookingActivity,
                        getString(R.string.cnfrm_payment_proceed),
                        onYesClick =  DialogSuccessCallback(onResult),
                        onNoClick =DialogCancelCallback(onResult), null
                    )
            } else {
                    processPayment(enteredAmount, sendPaymentMode)
                }

            }

            // For this mode the cap is generalLimit. Example: with generalLimit at 2000.0, an
            // entry of 2500.0 shows preset_greater_amnt, while 1500.0 goes on to the confirmation.
            PaymentMethodLabel.ICICIFASTAG -> {
                val maxAmount = if (selectedPaymentOption.paymentMode == PaymentMethodLabel.IDFCFASTAG)
                    idfcLimit else generalLimit

                if (enteredAmount > maxAmount) {
                showErrorDialog(
                    this@HPGasBookingActivity,
                    getString(
                        R.string.preset_greater_amnt
                    )
                )
            } else {
                    val onResult: (ResultState) -> Unit = {
                        if (it == ResultState.SUCCESS) {
                            // Called without a mode, so processPayment takes both modes from
                            // selectedPaymentOption.
                            processPayment(enteredAmount)
                        }
                    }
                    showYesNoDialog(
                        this@HPGasBookingActivity,
                        getString(R.string.cnfrm_payment_proceed),
                        onYesClick =  DialogSuccessCallback(onResult),
                        onNoClick =DialogCancelCallback(onResult),
                        null
                    )
                }
            }

            PaymentMethodLabel.IDFCFASTAG-> {

                // IDFC FASTag amounts are capped by idfcLimit; an amount equal to the limit
                // passes.
                if (enteredAmount > idfcLimit) {
                    showErrorDialog(
                        this@HPGasBookingActivity,
                        getString(
                            R.string.preset_greater_amnt,
                        )
                    )
                } else {
                    val onResult: (ResultState) -> Unit = {
                        if (it == ResultState.SUCCESS) {
                            processPayment(enteredAmount)
                        }
                    }
                    showYesNoDialog(
                        this@HPGasBookingActivity,
                        getString(R.string.cnfrm_payment_proceed),
                        onYesClick =  DialogSuccessCallback(onResult),
                        onNoClick =DialogCancelCallback(onResult),
                        null
                    )
                }
            }

            else -> {}
        }
    }


}
