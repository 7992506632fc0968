/*
 * Runs the Suvidha Club subscription payment screen. It shows the stored subscription amount and
 * lets the user pick a payment option. It checks the amount, the option and the wallet balance,
 * confirms, then builds a PaymentModel and posts it through PaymentsViewModel. A pay tap flows
 * PayClickHandler.onPayClicked → validateAndPay → processPayment → initiatePayment; gateway modes
 * open PaymentGatewayOptionsFragment instead. selectedPaymentOption (set by
 * onPaymentOptionSelected) and paymentTxnRef (set per pay click) are shared state read later in
 * that chain. Companion helpers take the activity explicitly, so handlers outside it can refresh
 * the wallet, poll, fetch refill details and reset views.
 */
package com.mitetix.suvidhaclub

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenrovex.indiasdk.AppPaymentCallback
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.base.BaseActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.FragmentName
import com.mitetix.constants.enums.PaymentCode
import com.mitetix.constants.enums.PaymentMode
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SuvidhaClubPaymentBinding
import com.mitetix.extensions.observeInActivity
import com.mitetix.fragments.TimerFragment
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.ChooseLpgBookingModeFragment
import com.mitetix.hpGas.payment.LpgBookingFragment as OpenBookingPaymentFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.paybyqr.PaymentOptionItem
import com.mitetix.paybyqr.PaymentOptionListener
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import `in`.juspay.hyperinteg.HyperServiceHolder
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.launch

class SuvidhaClubPaymentActivity : BaseActivity(R.layout.activity_suvidha_club_payment), AppPaymentCallback, PaymentOptionListener {

    /**
     * Read by updateWalletBalance. Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentAdapter: PaymentOptionsAdapter
    /**
     * Holds the class name that the previous screen stored under PAYMENT_FROM. initiatePayment
     * compares it against the LPG booking classes to set the validity flags.
     */
    var paymentFrom = ""
    /**
     * Taken from the CONSUMER_NUMBER extra, or empty when absent. It is sent with every payment
     * post.
     */
    private var consumerNumber = ""
    /**
     * Passed to fetchUserDetails when o() runs.
     */
    var pendingTxnId = ""
    /**
     * Raw amount text from the secure preference suvidhaSubscriptionAmt. An empty value stops the
     * pay click with the required-amount error.
     */
    var subscriptionAmount = ""
    /**
     * Null until onPaymentOptionSelected runs. The pay click refuses to continue while it is null.
     * validateAndPay and processPayment switch on this option's mode rather than on their
     * parameters.
     */
    var selectedPaymentOption: PaymentOptionItem? = null
    /**
     * Created once in onStart. onBackPressed gives it the first chance to consume a back press.
     */
    var hyperServiceHolder: HyperServiceHolder? = null
    /**
     * Regenerated on each pay click. initiatePayment copies it into paymentTransactionRefNo as its
     * last step.
     */
    private var paymentTxnRef: String? = null


    /**
     * Assigned in onCreate before any preference is read or written.
     */
    lateinit var prefsHelper: PreferenceStore

    lateinit var binding: SuvidhaClubPaymentBinding


    val homeViewModel: HomeViewModel by viewModels()

    val logTag = "SuvidhaClubPaymentActivity"

    /**
     * Created through ViewModelProvider only on first access, scoped to this activity like the
     * delegated view models.
     */
    val addMoneyViewModel: AddMoneyViewModel by lazy {
        ViewModelProvider(this).get(AddMoneyViewModel::class.java)
    }


    val paymentsViewModel: PaymentsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window settings are applied before super.onCreate. FLAG_SECURE keeps the payment
        // screen out of screenshots and non-secure displays.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)

        binding = SuvidhaClubPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefsHelper = PreferenceStore(this@SuvidhaClubPaymentActivity)

        if (null == intent.extras?.getString("INTENT_DATA_1")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_ORDERNO")
        }
        if (null == intent.extras?.getString("INTENT_DATA_2")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_CONSUMER_NUMBER")
        }
        if (null == intent.extras?.getString("INTENT_DATA_3")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_CONSUMER_NAME")
        }
        if (null == intent.extras?.getString("INTENT_DATA_4")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_ORDERDATE")
        }
        if (null == intent.extras?.getString("INTENT_DATA_5")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_AGENCY_NAME")
        }
        if (null == intent.extras?.getString("INTENT_DATA_6")) {
            prefsHelper.getPreference("userdatapreferences", "LPG_DEALERCODE")
        }

        // An absent extra leaves an empty consumer number, which is still passed to every payment
        // post.
        consumerNumber = intent.extras?.getString("CONSUMER_NUMBER") ?: ""

        // Hands the click handler to the layout binding, so the layout's pay button ends up in
        // onPayClicked.
        binding.setSelectedItem(PayClickHandler())

        observeInActivity(this@SuvidhaClubPaymentActivity, homeViewModel.fetchPaymentMethods(), PaymentMethodsObserver(this))
        // PAYMENT_FROM must be read before the next call overwrites it with this class's name.
        // Swapping the two would make paymentFrom always this class, so initiatePayment would
        // match neither LPG branch.
        paymentFrom = prefsHelper.getPreference(
            "userdatapreferences",
            "PAYMENT_FROM",
        ).orEmpty()

        prefsHelper.putPreference(
            "userdatapreferences",
            "PAYMENT_FROM",
            SuvidhaClubPaymentActivity::class.java.name
        )

        subscriptionAmount = homeViewModel.homeRepository.securePrefs.sharedPreferences
            .getString("suvidhaSubscriptionAmt", "").orEmpty()

        // The "0.00" default is for display only. For example, an empty preference shows ₹0.00,
        // but onPayClicked still checks the raw subscriptionAmount and reports the required-amount
        // error.
        val amount = com.mitetix.helper.formatDecimalOrDefault(
            value = subscriptionAmount, defaultValue = "0.00"
        )
        binding.amountText.text = "₹$amount"
        binding.statusText.text = androidx.appcompat.app.b0.p(amount)

        observeInActivity(this@SuvidhaClubPaymentActivity, paymentsViewModel.statusLiveData) {}

    }


    /**
     * Bound to the layout as its click handler. onPayClicked is the entry point to the whole
     * payment flow.
     */
    inner class PayClickHandler {
        fun onPayClicked() {

            val amountValue = subscriptionAmount ?: ""

            // Checks run in order: empty amount, then no option, then below the option's minimum.
            // Each failing check shows an error dialog and stops.
            if (amountValue.isEmpty()) {
                showErrorDialog(this@SuvidhaClubPaymentActivity, getString(R.string.err_required_valid_amount))
                return
            }

            if (selectedPaymentOption == null) {
                showErrorDialog(this@SuvidhaClubPaymentActivity, getString(R.string.err_select_payment_options))
                return
            }

            // Text that does not parse becomes 0.0. For example, "abc" gives 0.0, which fails the
            // minimum check whenever minimumAmount is above zero.
            val enteredAmount = amountValue.toDoubleOrNull() ?: 0.0

            if (enteredAmount < selectedPaymentOption!!.minimumAmount) {
                showErrorDialog(
                    this@SuvidhaClubPaymentActivity,
                    getString(R.string.err_amnt_should_be_greater_than_fifty)
                )
                return
            }

            // Transaction reference: random prefix followed by the current time
            paymentTxnRef = "" + Random.nextInt(0..100) + System.currentTimeMillis()

            // Gateway modes hand over to the options fragment with only the method id and stop
            // here. The amount and wallet checks below do not run for them.
            val isOnline = paymentsViewModel.isPaymentGatewayMode(selectedPaymentOption?.paymentMode)

            if (isOnline) {

                val options = PaymentGatewayOptionsFragment().apply {
                    arguments = bundleOf("INTENT_DATA_1" to selectedPaymentOption?.methodId)
                }
                options.show(
                    supportFragmentManager, FragmentName.PAYMENT_GATEWAY_FRAGMENT.value
                )
            } else {
                // Stays true for every non-wallet mode and for a wallet that covers the amount.
                var canPayWithWallet = true
                if (selectedPaymentOption?.paymentMode == PaymentMode.WALLET) {
                    // An unparsable balance becomes 0.0, and negative results are clamped to 0.0.
                    // For example, balance "30.5" and amount 100 give a shortfall of 69.5, which
                    // is formatted into the add-money question.
                    val currentWalletAmount = paymentsViewModel.getCurrentWalletAmt().toDoubleOrNull() ?: 0.0
                    val availableAmount = currentWalletAmount - "0".toDouble()
                    val walletBalance = if (availableAmount < 0.0) 0.0 else availableAmount
                    if (enteredAmount > walletBalance) {
                        canPayWithWallet = false

                        val amountToAdd = enteredAmount - walletBalance

                        val formattedAmount = com.mitetix.helper.formatDecimalOrDefault(
                            value = amountToAdd.toString()
                        )

                        val message = getString(
                            R.string.ask_add_money, formattedAmount
                        ) + getString(R.string.ask_add_money_to_wallet)
                        // Yes opens the add-money screen for the shortfall, and No only dismisses.
                        // In both cases this click ends without paying, so the user must tap pay
                        // again.
                        showYesNoDialog(
                            this@SuvidhaClubPaymentActivity,
                            message,
                            OpenAddMoneyHandler(amountToAdd, this@SuvidhaClubPaymentActivity),
                            { it.dismiss() },
                            null
                        )
                    }
                }

                if (!canPayWithWallet) return
                // selectedPaymentOption was checked non-null above, so the !! cannot fail here.
                validateAndPay(enteredAmount, selectedPaymentOption!!.paymentMode)
            }
        }

        // JAVA: the activity, for the generated binding's back click
        @JvmField
        val activity: SuvidhaClubPaymentActivity = this@SuvidhaClubPaymentActivity
    }

    /**
     * Returns at once when no option is selected. Selected mode WALLET asks for confirmation
     * before paying. The other gateway, card and loyalty modes listed here pay immediately. FASTag
     * modes need a positive amount and a confirmation. Any other mode does nothing.
     */
    fun validateAndPay(enteredAmount: Double, selectedMode: PaymentMode?) {
        val paymentMode = selectedPaymentOption?.paymentMode ?: return
        when (paymentMode) {
            PaymentMode.CREDIT_CARD,
            PaymentMode.DEBIT_CARD,
            PaymentMode.NETBANKING,
            PaymentMode.UPI,
            PaymentMode.WALLET,
            PaymentMode.JUSPAY_PAYMENT_GATEWAY,
            PaymentMode.PAYBACK,
            PaymentMode.PAYTM -> {
                if (selectedPaymentOption?.paymentMode == PaymentMode.WALLET) {
                    // The same lambda backs both buttons, but only SUCCESS pays. The cancel button
                    // therefore just closes the dialog after reporting CANCELLED.
                    val onConfirm: (ResultState) -> Unit = { state ->
                        if (state == ResultState.SUCCESS) processPayment(enteredAmount, selectedMode)
                    }
                    showYesNoDialog(
                        this@SuvidhaClubPaymentActivity,
                        getString(R.string.confirm_payment_for_suvidha),
                        SuccessDismissAction(onConfirm),
                        CancelDismissAction(onConfirm),
                        null
                    )
                    return
                }
                processPayment(enteredAmount, selectedMode)
            }
            PaymentMode.ICICIFASTAG,
            PaymentMode.IDFCFASTAG -> {
                // Reachable with a zero amount only when the option's minimumAmount is zero or
                // less, since onPayClicked already rejects lower amounts.
                if (enteredAmount <= 0) {
                    showErrorDialog(this@SuvidhaClubPaymentActivity, getString(R.string.preset_greater_amnt))
                    return
                }
                // PaymentPendingAction calls processPayment with only the amount. Both mode
                // parameters then take their defaults from selectedPaymentOption.
                val pendingAction = PaymentPendingAction(enteredAmount, this@SuvidhaClubPaymentActivity)
                showYesNoDialog(
                    this@SuvidhaClubPaymentActivity,
                    getString(R.string.confirm_payment_for_suvidha),
                    SuccessDismissAction(pendingAction),
                    CancelDismissAction(pendingAction),
                    null
                )
            }
            else -> {}
        }
    }


    /**
     * The default arguments are evaluated at call time from selectedPaymentOption. The branch is
     * chosen by the option's mode, not by selectedMode. Each branch calls initiatePayment only
     * when both modes are non-null, and always with isEzetappPayment false.
     */
    fun processPayment(
        enteredAmount: Double,
        selectedMode: PaymentMode? = selectedPaymentOption?.paymentMode,
        bankPaymentMode: PaymentMode? = selectedPaymentOption?.paymentMode
    ) {
        when (selectedPaymentOption?.paymentMode) {
            PaymentMode.CREDIT_CARD, PaymentMode.DEBIT_CARD, PaymentMode.NETBANKING, PaymentMode.UPI -> {
                if (selectedMode != null && bankPaymentMode != null) {
                    // Card, netbanking and UPI pass selectedMode as bankId only when it is PAYU,
                    // and the option's mode otherwise. For example, option UPI with selectedMode
                    // PAYU calls initiatePayment(PAYU, PAYU, false, amount, bankPaymentMode).
                    val isPayu = selectedMode == PaymentMode.PAYU
                    initiatePayment(
                        selectedMode,
                        if (isPayu) selectedMode else selectedPaymentOption?.paymentMode,
                        false,
                        enteredAmount,
                        bankPaymentMode
                    )
                }
            }
            // FASTag and Paytm always pass the option's own mode as bankId.
            PaymentMode.ICICIFASTAG,
            PaymentMode.IDFCFASTAG,
            PaymentMode.PAYTM -> {
                if (selectedMode != null && bankPaymentMode != null) {
                    initiatePayment(
                        selectedMode,
                        selectedPaymentOption?.paymentMode,
                        false,
                        enteredAmount,
                        bankPaymentMode
                    )
                }
            }

            PaymentMode.PAYBACK -> {
                if (selectedMode != null && bankPaymentMode != null) {
                    initiatePayment(
                        selectedMode,
                        selectedPaymentOption?.paymentMode,
                        false,
                        enteredAmount,
                        bankPaymentMode
                    )
                }
            }

            PaymentMode.WALLET -> {
                if (selectedMode != null && bankPaymentMode != null) {
                    initiatePayment(
                        selectedMode,
                        selectedPaymentOption?.paymentMode,
                        false,
                        enteredAmount,
                        bankPaymentMode
                    )
                }
            }

            // Uses the same PAYU substitution for bankId as the card branch.
            PaymentMode.JUSPAY_PAYMENT_GATEWAY -> {
                if (selectedMode != null && bankPaymentMode != null) {
                    val isPayu = selectedMode == PaymentMode.PAYU
                    initiatePayment(
                        selectedMode,
                        if (isPayu) selectedMode else selectedPaymentOption?.paymentMode,
                        false,
                        enteredAmount,
                        bankPaymentMode
                    )
                }
            }

            else -> {}
        }
    }


    /**
     * Builds one PaymentModel from the LPG preferences, the amount and the three modes, then posts
     * it. transactionMode picks the method fields and the endpoint. bankPaymentMode picks tMode
     * and can override paymentMethod. bankId only picks the gateway's paymentMode code.
     */
    fun initiatePayment(
        transactionMode: PaymentMode,
        bankId: PaymentMode?,
        isEzetappPayment: Boolean,
        amount: Double,
        bankPaymentMode: PaymentMode
    ) {
        // Also used as the initial paymentTransactionRefNo, which the last step of the apply block
        // replaces with paymentTxnRef.
        val uniqueConsumerId = prefsHelper.getPreference(
            "userdatapreferences", "LPG_UNIQUE_CONSUMERID"
        ).orEmpty()
        val queryRefNo = prefsHelper.getPreference(
            "userdatapreferences", "LPG_QUERY_REF_NO"
        ).orEmpty()

        // A missing preference becomes "0", and text that is not an integer becomes 0 through
        // toIntOrNull below.
        val dealerCode = prefsHelper.getPreference(
            "userdatapreferences", "LPG_DEALERCODE"
        ) ?: "0"

        // One timestamp string serves as both orderDate and lpgPaymentDate, so the two always
        // match.
        val txnDate = AppUtils.formatDate("yyyy-MM-dd HH:mm:ss")

        // Constructor values are starting defaults: ONLINE payment, tMode "S", valid for payment
        // and not for refill. The apply block below overwrites them depending on mode and origin.
        val paymentModel = PaymentModel(
            mobileNumber = paymentsViewModel.getMobileNumber(),
            amount = AppUtils.formatAmount(amount),
            paymentType = "ONLINE",
            currency = "INR",
            transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString(),
            orderDate = txnDate,
            rawTransactionId = "",
            paybackPointToBlock = 0,
            paymentTransactionRefNo = uniqueConsumerId,
            tMode = "S",
            lpgIsValidForRefill = false,
            lpgUniqueConsumerId = uniqueConsumerId,
            lpgPaymentMode = "ONLINE",
            lpgPaymentDate = txnDate,
            lpgDealerCode = dealerCode.toIntOrNull() ?: 0,
            lpgQueryRefNo = queryRefNo,
            transactionMode = transactionMode.name,
            lpgIsValidForPayment = true
        )
        paymentModel.apply {
            // The screen that opened this one decides whether the LPG payment or the refill is valid
            when (paymentFrom) {
                // When paymentFrom matches neither class, the constructor flags stand: valid for
                // payment, not for refill.
                OpenBookingPaymentFragment::class.java.name -> {
                    lpgIsValidForPayment = true
                    lpgIsValidForRefill = false
                }

                ChooseLpgBookingModeFragment::class.java.name -> {
                    lpgIsValidForPayment = false
                    lpgIsValidForRefill = true
                }
            }

            // Keyed on bankPaymentMode rather than transactionMode. FASTag values are lowercased
            // names, for example "icicifastag". Card, netbanking, UPI and HDFC fall to "HDFC". The
            // COD branch below later replaces this with "COD".
            tMode = when (bankPaymentMode) {
                PaymentMode.PAYTM, PaymentMode.PAYTM_PAYMENT_GATEWAY -> PaymentMode.PAYTM.value
                PaymentMode.PAYBACK -> PaymentMode.PAYBACK.value
                PaymentMode.WALLET -> PaymentMode.WALLET.value
                PaymentMode.ICICIFASTAG -> "ICICIFASTAG".lowercase()
                PaymentMode.IDFCFASTAG -> "IDFCFASTAG".lowercase()
                PaymentMode.PAYU -> PaymentMode.PAYU.value
                PaymentMode.JUSPAY_PAYMENT_GATEWAY -> PaymentMode.JUSPAY_PAYMENT_GATEWAY.value
                else -> "HDFC"
            }
            // Sets the method and mode codes for the transaction mode. transactionFor is
            // reassigned to the same Suvidha Club code that the constructor already set.
            when (transactionMode) {
                PaymentMode.HDFC,
                PaymentMode.UPI,
                PaymentMode.PAYU, PaymentMode.CREDIT_CARD, PaymentMode.DEBIT_CARD, PaymentMode.NETBANKING -> {

                    paymentMethod = PaymentCode.PAYMENT_GATEWAY.value.toString()
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()

                    // Any bankId other than credit card, debit card or netbanking maps to the UPI
                    // code. For example, bankId PAYU gives the UPI mode code.
                    paymentMode = when (bankId) {
                        PaymentMode.CREDIT_CARD -> PaymentModeCode.CREDIT_CARD.value.toString()
                        PaymentMode.DEBIT_CARD -> PaymentModeCode.DEBIT_CARD.value.toString()
                        PaymentMode.NETBANKING -> PaymentModeCode.NETBANKING.value.toString()
                        else -> PaymentModeCode.UPI.value.toString()
                    }
                    // A PAYTM, PAYU or PAYTM_PAYMENT_GATEWAY bank mode replaces the generic
                    // gateway method code set just above. Any other bank mode keeps it.
                    when (bankPaymentMode) {
                        PaymentMode.PAYTM -> paymentMethod = PaymentCode.PAYTM.value.toString()
                        PaymentMode.PAYU -> paymentMethod = PaymentCode.PAYU.value.toString()
                        PaymentMode.PAYTM_PAYMENT_GATEWAY -> paymentMethod =
                            PaymentCode.PAYTM_PAYMENT_GATEWAY.value.toString()

                        else -> {}
                    }
                }

                PaymentMode.PAYTM -> {
                    this.bankId = selectedPaymentOption?.bankId
                    paymentMethod = PaymentCode.PAYTM.value.toString()
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    paymentMode = PaymentModeCode.PAYTM.value.toString()
                }

                PaymentMode.PAYBACK -> {
                    paymentMethod = PaymentCode.PAYBACK.value.toString()
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    paymentMode = PaymentModeCode.PAYBACK.value.toString()
                    // Points are four per unit of amount, truncated. For example, 99.99 × 4 =
                    // 399.96 → 399.
                    paybackPointToBlock = (amount * 4).toInt()
                }

                PaymentMode.WALLET -> {
                    paymentMethod = PaymentCode.HPPAY_WALLET.value.toString()
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    paymentMode = PaymentModeCode.HP_WALLET.value.toString()
                }

                // The tag id and vehicle number come from the repository fields of the matching
                // bank. Both banks end with the same plaza code, method FASTAG and an empty
                // dispenser id.
                PaymentMode.ICICIFASTAG, PaymentMode.IDFCFASTAG -> {
                    if (transactionMode == PaymentMode.IDFCFASTAG) {
                        hexTagId = paymentsViewModel.repository.idfcFastagHaxtagId
                        vehicleNumber = paymentsViewModel.repository.idfcFastagVehicleNumber
                        paymentMode = PaymentModeCode.IDFC_FASTAG.value.toString()
                        plazaCode = "16909020"
                    }
                    if (transactionMode == PaymentMode.ICICIFASTAG) {
                        hexTagId = paymentsViewModel.repository.iciciFastagHaxtagId
                        vehicleNumber = paymentsViewModel.repository.iciciFastagVehicleNumber
                        paymentMode = PaymentModeCode.ICICI_FASTAG.value.toString()
                        plazaCode = "16909020"
                    }
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    dispenserId = ""
                    plazaCode = "16909020"
                    paymentMethod = PaymentCode.FASTAG.value.toString()
                }

                PaymentMode.JUSPAY_PAYMENT_GATEWAY -> {
                    paymentMethod = PaymentCode.JUSPAY_PAYMENT_GATEWAY.value.toString()
                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    paymentMode = PaymentModeCode.JUSTPAY.value.toString()
                    // Juspay also blocks payback points, using the same four-per-unit truncation
                    // as PAYBACK.
                    paybackPointToBlock = (amount * 4).toInt()
                }
                // Runs after the tMode choice above, so COD always ends with tMode "COD" and an
                // empty paymentType.
                PaymentMode.COD -> {
                    paymentMethod = PaymentCode.COD.value.toString()

                    transactionFor = ServiceCode.SUVIDHA_CLUB.value.toString()
                    lpgPaymentMode = "COD"

                    paymentMode = PaymentModeCode.COD.value.toString()
                    paymentType = ""
                    tMode = "COD"
                }
                else -> {}
            }

            // Both FASTag options copy the option's bankId, matching what the PAYTM branch does.
            if (selectedPaymentOption?.paymentMode == PaymentMode.ICICIFASTAG) {
                this.bankId = selectedPaymentOption?.bankId
            } else if (selectedPaymentOption?.paymentMode == PaymentMode.IDFCFASTAG) {
                this.bankId = selectedPaymentOption?.bankId
            }

            // Applied last, so the reference from the most recent pay click wins over the consumer
            // id set in the constructor.
            paymentTransactionRefNo = paymentTxnRef
        }
        paymentsViewModel.getMobileNumber()

        // FASTag and the gateway or card modes post the payment status with an empty observer.
        // Every other mode, including WALLET, PAYBACK and COD, goes through doInitWalletPayment.
        // That response is handled by WalletResponseAction.
        when (transactionMode) {

            PaymentMode.ICICIFASTAG, PaymentMode.IDFCFASTAG -> {
                val paymentStatus = paymentsViewModel.postPaymentStatus(paymentModel, consumerNumber)
                observeInActivity(this, paymentStatus) { response ->

                }

            }

            PaymentMode.JUSPAY_PAYMENT_GATEWAY, PaymentMode.CREDIT_CARD, PaymentMode.DEBIT_CARD, PaymentMode.NETBANKING, PaymentMode.UPI, PaymentMode.PAYTM, PaymentMode.HDFC, PaymentMode.PAYU -> {
                observeInActivity(this, paymentsViewModel.postPaymentStatus(paymentModel, consumerNumber)) { response ->

                }
            }

            else -> {
                val intentResponse = paymentsViewModel.doInitWalletPayment(
                    paymentModel, consumerNumber
                )
                observeInActivity(this@SuvidhaClubPaymentActivity, intentResponse, WalletResponseAction(this))
            }

        }
    }


    /**
     * Helpers take the activity as a parameter, so handlers outside the class can call them
     * without holding an instance method reference.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Requests refill details for the Suvidha Club service and the stored mobile number. The
         * result goes to SuvidhaClubRefillHandler with an empty reference.
         */
        fun fetchRefillDetails(activity: SuvidhaClubPaymentActivity) {
            observeInActivity(
                activity,
                activity.paymentsViewModel.getRefillDetail(
                    ServiceCode.SUVIDHA_CLUB.value.toString(),
                    AppConstants.mobileNumber
                ),
                SuvidhaClubRefillHandler(activity, "")
            )
        }

        /**
         * The response is observed with an empty handler, so the lookup has no visible effect
         * here.
         */
        fun fetchOrderDetails(
            activity: SuvidhaClubPaymentActivity,
            token: String,
            transactionStatus: String,
            amount: String
        ) {
            observeInActivity(
                activity,
                activity.paymentsViewModel.fetchOrderDetails(
                    token,
                    ServiceCode.SUVIDHA_CLUB.value.toString(),
                    transactionStatus,
                    amount
                )
            ) {}
        }

        /**
         * Applies the same parse-and-clamp rule as the pay click. For example, "-5" or "abc" both
         * show 0.0. Only the wallet row is redrawn.
         */
        fun updateWalletBalance(activity: SuvidhaClubPaymentActivity) {
            val currentWalletAmount = activity.paymentsViewModel.getCurrentWalletAmt().toDoubleOrNull() ?: 0.0
            val updatedBalance = currentWalletAmount - "0".toDouble()
            activity.paymentAdapter.walletBalance = if (updatedBalance < 0.0) 0.0 else updatedBalance

            activity.paymentAdapter.notifyItemChanged(
                activity.paymentAdapter.findPaymentModePosition(PaymentMode.WALLET)
            )
        }

        /**
         * Shows the loading dialog before launching, and the polling coroutine hides it. The
         * lookup runs once, 5000 ms later, in lifecycleScope, so it is cancelled if the activity
         * is destroyed first.
         */
        fun startPaymentPolling(activity: SuvidhaClubPaymentActivity, transactionId: String) {
            activity.showLoadingDialog()
            val isPollingCompleted = Ref.BooleanRef()
            activity.lifecycleScope.launch {
                PaymentPollingCoroutine(activity, transactionId, 5000L, isPollingCompleted)
            }
        }

        /**
         * Restores the default icons and info text and removes the timer fragment if one is
         * attached. SuvidhaClubRefillHandler calls this on an error result.
         */
        fun resetPaymentViews(activity: SuvidhaClubPaymentActivity) {
            activity.binding.secondIcon.visibility = View.GONE
            activity.binding.infoText.text = activity.getString(R.string.gas_booking)
            activity.binding.cardIcon.visibility = View.VISIBLE
            activity.supportFragmentManager.findFragmentByTag(TimerFragment::class.java.simpleName)?.let {
                activity.supportFragmentManager.commit { remove(it) }
            }
        }

    }

    /** The delayed status lookup (DeferredActionRunnable's case 2): order id, transaction status, amount. */
    fun fetchOrderDetails(token: String?, transactionStatus: String?, amount: String) {
        // Null token or status become empty strings before delegating to the companion version.
        fetchOrderDetails(this, token.orEmpty(), transactionStatus.orEmpty(), amount)
    }


    /**
     * Opens the status screen with the given text as INTENT_DATA_1. This activity stays open
     * beneath it.
     */
    fun openPaymentStatus(s: String) {
        Intent(this, SuvidhaClubPaymentStatusActivity::class.java).apply {
            putExtra("INTENT_DATA_1", s)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Stores the choice for the pay click. It then hides the soft keyboard, but only when some
     * view has focus and the input method is active.
     */
    override fun onPaymentOptionSelected(paymentOption: PaymentOptionItem) {
        selectedPaymentOption = paymentOption
        val focusedView = currentFocus
        if (focusedView != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * Back handling runs in a fixed order. The Juspay holder may consume the press first. A
     * TimerFragment on top gets the default back behaviour. Otherwise the user must confirm
     * cancelling.
     */
    override fun onBackPressed() {
        hyperServiceHolder?.let {
            if (it.onBackPressed()) return
        }
        val fragments = supportFragmentManager.fragments
        // size.dec() is the index of the last, most recently added fragment. The size check keeps
        // an empty list from indexing -1.
        if (fragments.size > 0 && fragments[fragments.size.dec()] is TimerFragment) {
            super.onBackPressed()
            return
        }
        showYesNoDialog(this@SuvidhaClubPaymentActivity,
            getString(R.string.are_you_sure_you_want_to_cancel_the_transaction), {
                // 9992: result code for a transaction cancelled by the user
                setResult(9992, null)
                // setResult must run before finish for the caller to receive the code.
                finish()
                it.dismiss()
            }, DismissDialogAction, null )
    }


    override fun onStart() {
        super.onStart()
        // One holder for the screen, initiated with the request built by the view model.
        if (hyperServiceHolder == null) {
            // The null check stops a later onStart, such as after returning from another screen,
            // from creating a second holder.
            hyperServiceHolder = HyperServiceHolder(this@SuvidhaClubPaymentActivity)
            // The callback is attached before initiate so that events from initiation reach
            // JuspayEventListener.
            hyperServiceHolder?.setCallback(JuspayEventListener(this@SuvidhaClubPaymentActivity))
            val juspayInitiateRequest = paymentsViewModel.buildJuspayInitiateRequest()
            hyperServiceHolder?.initiate(juspayInitiateRequest)
        }
    }


    override fun onResume() {
        super.onResume()

        if (SessionState.isWalletRefreshRequired) {
            // The flag is cleared before fetching, so one refresh request triggers one balance
            // fetch.
            SessionState.isWalletRefreshRequired = false
            observeInActivity(this@SuvidhaClubPaymentActivity, homeViewModel.fetchWalletBalance()) {}
        }
    }


    /**
     * Ignores the bundle and fetches refill details after a 4000 ms delay on the main looper.
     */
    override fun a(bundle: Bundle?) {
        Handler(Looper.getMainLooper()).postDelayed({
            fetchRefillDetails(this@SuvidhaClubPaymentActivity)
        }, 4000)
    }

    /**
     * Ignores the message. It shows the loading dialog, then fetches refill details after the same
     * 4000 ms delay.
     */
    override fun g(errorMessage: String?) {
        showLoadingDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            fetchRefillDetails(this@SuvidhaClubPaymentActivity)
        }, 4000)
    }

    /**
     * Hides the loading dialog, requests user details for pendingTxnId with an ignored result,
     * restores pan soft-input mode and shows the cancellation message.
     */
    override fun o() {
        dismissLoadingDialog()
        observeInActivity(
            this@SuvidhaClubPaymentActivity,
            paymentsViewModel.fetchUserDetails(pendingTxnId),
            PaymentAbortedAction
        )

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        showErrorDialog(this@SuvidhaClubPaymentActivity, "Transaction cancelled by customer")
    }


}
