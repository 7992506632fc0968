/*
 * Drives the wallet top-up screen. It reads the preset amount and limits from the launching intent
 * and preferences, records the chosen payment mode in onValidated, builds an AddMoneyRequest in
 * submitAddMoneyRequest, and turns gateway callbacks into a status check that picks between the
 * success fragment and an error dialog. The single-letter gateway callbacks wait 4 s and then run
 * checkWalletRechargeStatus, while the Paytm paths report to PaytmStatusObserver. UPI onboarding
 * runs through handlePermissionFlow, requestSmsPermissions, onPermissionsChecked,
 * showUpiRegistrationDialog and setupUpiSdk. These steps share
 * SessionState.upiRegistrationPrompted and the SDK manager held by TpapViewModel.
 */
package com.mitetix.addmoney

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.zenrovex.indiasdk.AppPaymentCallback
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.base.BaseActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.PaymentCode
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.credentials.UpiCredentials
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.AddMoneyBinding
import com.mitetix.extensions.observeInActivity
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.fragments.AddMoneySuccessFragment
import com.mitetix.fragments.RechargeFragment
import com.mitetix.fragments.voucher.VoucherFragment
import com.mitetix.helper.AppUtils
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.nearme.NearPumpsFragment
import com.mitetix.net.Result2
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.termsncondition.TermsConditionFragment
import com.mitetix.tpap.merchantpayment.communication.UpiAccountListener
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.model.UpiAccountDetails
import com.mitetix.tpap.upibinding.UpiDeviceBindingFragment
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.mitetix.ui.viewmodels.UpiProfileCallback
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showTermsDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq
import com.cyralia.ultrasdk.SDKManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hyperinteg.HyperServiceHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.net.URL
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The activity itself is the callback object for the payment SDK overrides (a, g, o), the Google
 * API client, payment-mode validation, vouchers, UPI account selection, Dexter permission checks
 * and SDK logging, so every one of these callbacks reads and writes this instance's fields.
 */
@AndroidEntryPoint
class AddMoneyActivity : Hilt_AddMoneyActivity(), AppPaymentCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, ValidateStatusCallback, VoucherFragment.RechargeListener,
    UpiAccountListener, MultiplePermissionsListener, UltraSDKLogger {

    /**
     * Both view models are resolved against this activity, so they survive configuration changes
     * and are shared with fragments that ask for activity-scoped instances.
     */
    val addMoneyViewModel: AddMoneyViewModel by lazy {
        ViewModelProvider(this)[AddMoneyViewModel::class.java]
    }
    val homeViewModel: HomeViewModel by viewModels()
    lateinit var binding: AddMoneyBinding
    var handler: Handler? = null
    lateinit var clickHandler: ClickHandler
    lateinit var validateStatus: ValidateStatus
    /**
     * True only after onValidated has stored a status with a non-null payment mode.
     * openAddMoneyFragment, submitAddMoneyRequest, checkWalletRechargeStatus and the a, g and o
     * callbacks read validateStatus directly, so they require that assignment to have happened;
     * reading the lateinit earlier throws UninitializedPropertyAccessException.
     */
    val isPaymentModeSelected get() = ::validateStatus.isInitialized
    @JvmField var googleApiClient: GoogleApiClient? = null
    var transactionRef = ""
    var sdkConfig: PaymentModeAdapter? = null
    /**
     * Copied into the request's seqNo by submitAddMoneyRequest; an empty string is sent when
     * nothing has set it.
     */
    var seqNo: String = ""
    /**
     * Taken from the INTENT_DATA_1 extra in onCreate (true when the extra is missing) and
     * forwarded unchanged to AddMoneySuccessFragment as INTENT_DATA_2.
     */
    var intentFlag: Boolean = true
    /**
     * Raw AMOUNT extra; onCreate parses it and raises it to the minimum before showing it, but
     * this field keeps the original text.
     */
    var amount: String = ""
    /**
     * Comes from IS_AMOUNT_EDIT (true when absent); false disables the amount field so a preset
     * amount cannot be changed.
     */
    var isAmountEditable = true
    /**
     * Order id read by the recharge status check, the a, g and o callbacks, the cancel lookup and
     * the UPI request call; while it is still empty, those queries are made with an empty order
     * id.
     */
    var orderId: String = ""
    val upiProviders = ArrayList<GetUpiProviderData>()
    /**
     * Tag applied to the UPI account-selection logs in onUpiAccountSelected.
     */
    val logTag = "AddMoneyFlowLogs"
    /**
     * Maps an SDK response code to a display message for showUpiResponseDialog; onCreate resets it
     * to an empty map, so the SDK's own message is shown for any code not added afterwards.
     */
    var responseMessages: HashMap<String, String> = HashMap()
    val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(this)[PaymentsViewModel::class.java]
    }


    val tpapViewModel: TpapViewModel by viewModels()
    /**
     * Read from the application object in onCreate; stays null when the application is not an
     * HPPayApplication, and setupUpiSdk then passes null credential values.
     */
    var upiCredentials: UpiCredentials? = null
    /**
     * Created once in onStart and kept across stop and start; onBackPressed offers it the back
     * press before the activity handles it.
     */
    var hyperServiceHolder: HyperServiceHolder? = null
    /**
     * Sent with the order id in onUpiAccountSelected; starts empty.
     */
    var mobileNumber = ""

    companion object {
        /**
         * Always hides the loader first. For an unregistered user, any denied SMS or phone
         * permission triggers requestSmsPermissions; with all granted, the prompted flag is
         * cleared and the registration dialog is offered. For a registered user, denied
         * permissions only lead to a dialog that opens app settings. With all granted, an empty
         * profileId means the SDK still has to be set up, while a known profileId goes straight to
         * fetching profile details behind a loader.
         */
        fun handlePermissionFlow(activity: AddMoneyActivity) {
            activity.dismissLoadingDialog()
            if (!activity.homeViewModel.isUpiRegistered()) {
                val smsPermissions = listOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
                )

                val deniedSmsPermissions = activity.filterDeniedPermissions(smsPermissions)
                if (deniedSmsPermissions.isNotEmpty()) {
                    activity.requestSmsPermissions()
                } else {
                    // Clearing the shared flag here lets showUpiRegistrationDialog show the dialog
                    // again even if it was declined earlier.
                    SessionState.upiRegistrationPrompted = false
                    if (activity.homeViewModel.isUpiRegistered()) {
                        activity.tpapViewModel.fetchUpiProviders()
                    }else{
                        activity.showUpiRegistrationDialog()
                    }
                }
            } else {
                val smsPermissions = listOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
                )
                val deniedSmsPermissions = activity.filterDeniedPermissions(smsPermissions)

                if (deniedSmsPermissions.isNotEmpty()) {
                    showErrorDialogWithCallback(activity, activity.getString(R.string.permission_enable_for_setting)) {
                        openAppSettings(activity)
                    }
                } else {
                    if (activity.tpapViewModel.profileId.isEmpty()) {
                        activity.setupUpiSdk()
                    } else {
                        activity.showLoadingDialog()
                        activity.tpapViewModel.fetchProfileDetails(ViewUpiModel(), activity.tpapViewModel.profileId)
                    }
                }
            }
        }

        /**
         * Waits 5 s behind a loader and then runs checkWalletRechargeStatus. The coroutine belongs
         * to lifecycleScope, so it is cancelled if the activity is destroyed during the wait.
         */
        fun pollTransactionStatus(activity: AddMoneyActivity, orderId: String) {
            activity.showLoadingDialog()
            var jsonResponse = ""
            activity.lifecycleScope.launch {
                val delayDuration = 5000L
                delay(delayDuration)
                jsonResponse = orderId
                activity.dismissLoadingDialog()
                activity.checkWalletRechargeStatus()
            }
        }

        fun openAppSettings(activity: AddMoneyActivity) {
            // NEW_TASK opens the settings screen as its own task, and the package URI points the
            // system at this app's details page, where the SMS and phone permissions can be
            // granted.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
        }

        fun checkPaytmPaymentStatus(activity: AddMoneyActivity, orderId: String, amount: String, mode: String) {
            // Queries the gateway status with the recharge service code and hands each emission to
            // PaytmStatusObserver.
            observeInActivity(
                activity,
                activity.addMoneyViewModel.getPaytmPaymentStatus(
                    orderId,
                    ServiceCode.RECHARGE.value.toString(),
                    amount,
                    mode
                ),
                PaytmStatusObserver(activity)
            )
        }

        fun openAddMoneyFragment(activity: AddMoneyActivity) {
            // The amount is read from the text field as currently typed, not from the amount
            // extra. validateStatus must be initialized, and an empty mode label is shown as "-".
            val amount = activity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            val fragment = AddMoneySuccessFragment()
            val paymentMode = activity.validateStatus.paymentMode?.first?.value.orEmpty()
            fragment.arguments = bundleOf(
                "INTENT_DATA_1" to AddMoneyActivity::class.java.name,
                "INTENT_DATA_2" to activity.intentFlag,
                "INTENT_DATA_3" to amount,
                "INTENT_DATA_4" to (if (paymentMode.isEmpty()) "-" else paymentMode)
            )
            // Uses the outer content_frame_add_money container and passes arguments, unlike
            // onRechargeSuccess, which uses the inner container with no arguments.
            BaseActivity.showFragment(activity, fragment, R.id.content_frame_add_money)
        }

        fun showQrPaymentHeader(activity: AddMoneyActivity) {
            activity.binding.layoutAddMoney.tvToolbarTitle.text = activity.getString(R.string.title_qr_payment)
            activity.binding.layoutAddMoney.layoutQrHeader.visibility = View.VISIBLE
            // RechargeFragment is added without a container under its simple name in onCreate, so
            // this tag lookup finds it; once it is removed, onBackPressed no longer finishes the
            // activity because of it.
            val fragment = activity.supportFragmentManager.findFragmentByTag(RechargeFragment::class.java.simpleName)
            if (fragment != null) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        }
    }

    private fun requestSmsPermissions() {
        // shouldShowRequestPermissionRationale is true after an earlier refusal that was not
        // permanent, so such a user is sent to app settings instead. Otherwise Dexter requests all
        // five permissions and reports to onPermissionsChecked.
        if (shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS) ||
            shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) ||
            shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS) ||
            shouldShowRequestPermissionRationale(Manifest.permission.READ_SMS)
        ) {
            showErrorDialogWithCallback(
                this, getString(R.string.permission_enable_for_setting)
            ) { dialog ->
                dialog.dismiss()
                openAppSettings(this)
            }
        } else {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_PHONE_NUMBERS,
                )
                .withListener(this).check()
        }
    }

    override fun onRechargeSuccess() {
        BaseActivity.showFragment(
            this,
            AddMoneySuccessFragment(),
            R.id.content_frame_add_money_inside
        )
    }

    /** The binding's click handler; the generated bindings read the activity through it. */
    class ClickHandler(@JvmField val activity: AddMoneyActivity)

    /**
     * Records the response event with the current order id and selected mode, then queries the
     * recharge status after 4000 ms on the main looper, with a loader that
     * checkWalletRechargeStatus closes when a result arrives.
     */
    override fun a(bundle: Bundle) {
        trackEvent("Ccavenue_Payment_Txn_Response", arrayListOf(
            "ORDER_ID" to orderId,
            "Payment Mode" to "CCAvenue | ${validateStatus.paymentMode?.first?.value}"
        ))
        showLoadingDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            checkWalletRechargeStatus()
        }, 4000)
    }

    /**
     * Every emission dismisses the loader before it is handled, so callers show it beforehand;
     * results other than the three handled types are ignored.
     */
    fun checkWalletRechargeStatus() {
        observeInActivity(this@AddMoneyActivity, addMoneyViewModel.getRechargeStatus(
            ServiceCode.RECHARGE.value.toString(),
            orderId
        )) { response ->
            dismissLoadingDialog()
            // The failure events read the amount again from the text field, so they reflect any
            // edit made since the request was sent.
            val amount = binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            when (response) {
                is Result2.ServerError -> {
                    trackEvent("Wallet_Recharge_Fail", arrayListOf(
                        "Recharge Amount" to amount,
                        "Payment Method" to validateStatus.paymentMode?.first?.value.orEmpty()
                    ))
                    showErrorDialog(this, response.message)
                }

                is Result2.ResourceError -> {
                    trackEvent("Wallet_Recharge_Fail", arrayListOf(
                        "Recharge Amount" to amount,
                        "Payment Method" to validateStatus.paymentMode?.first?.value.orEmpty()
                    ))
                    showErrorDialog(this, getString(response.resId))
                }

                is Result2.Success -> {
                    // Only the first status entry counts; a null or empty list leaves nothing on
                    // screen once the loader closes.
                    val statusList = response.data?.data
                    if (!statusList.isNullOrEmpty()) {
                        val orderStatus = statusList[0].orderStatus ?: ""
                        // A null status becomes an empty string and so falls into the pending
                        // branch; only 16007 opens the success fragment and only 16006 shows the
                        // bank-failure dialog.
                        if (orderStatus == "16007") {
                            openAddMoneyFragment(this@AddMoneyActivity)
                        } else if (orderStatus == "16006") {
                            showErrorDialog(this, getString(R.string.transaction_failed_by_bank))
                        } else {
                            showErrorDialog(this, getString(R.string.transaction_pending_from_banking))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the payment initiation request and sends it behind a loader, with
     * AddMoneyResponseHandler receiving the result. serviceType sets paymentMode, paymentMethod
     * sets transactionMode, and both feed the paymentMethod code, with paymentMethod deciding
     * because its when runs last. Example: serviceType PAYTM with paymentMethod PAYU gives the
     * PAYTM mode code, the PAYU label, the PAYU payment code and the bankId from validateStatus.
     */
    fun submitAddMoneyRequest(
        serviceType: PaymentMethodLabel?,
        paymentMethod: PaymentMethodLabel?,
    ) {
        val amount = binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
        // Reads the lateinit field, which onValidated must already have set; the PAYTM branch
        // below takes bankId from it.
        val validateStatus = validateStatus
        val seqNum = seqNo
        val requestModel =  AddMoneyRequest().apply {
            // The raw text goes through safeParseDouble and then formatAmount, so the value sent
            // is the formatted number rather than the typed text.
            this.amount = AppUtils.formatAmount(AppUtils.safeParseDouble(amount))
            orderDate = AppUtils.formatDate(AppUtils.INSTANCE, "yyyy-MM-dd HH:mm:ss", 2)
            paymentType = "402"
            currency = ""
            bankId = "102"
            transactionFor = ServiceCode.RECHARGE.value.toString()
            // A null or unlisted serviceType, PAYTM_PAYMENT_GATEWAY included, falls back to the
            // UPI mode code.
            paymentMode = when (serviceType) {
                PaymentMethodLabel.NETBANKING -> PaymentModeCode.NETBANKING.value.toString()
                PaymentMethodLabel.CREDIT_CARD -> PaymentModeCode.CREDIT_CARD.value.toString()
                PaymentMethodLabel.DEBIT_CARD -> PaymentModeCode.DEBIT_CARD.value.toString()
                PaymentMethodLabel.PAYTM -> PaymentModeCode.PAYTM.value.toString()
                PaymentMethodLabel.PAYU -> PaymentModeCode.PAYU.value.toString()
                PaymentMethodLabel.ICICI_UPI -> PaymentModeCode.TPAP_UPI.value.toString()
                PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> PaymentModeCode.JUSTPAY.value.toString()
                else -> {
                    PaymentModeCode.UPI.value.toString()
                }
            }
            // Overrides the mode chosen from serviceType: a JUSPAY_PAYMENT_GATEWAY paymentMethod
            // always sends the JUSTPAY mode code, whatever serviceType was.
            paymentMode= if(paymentMethod==PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY) PaymentModeCode.JUSTPAY.value.toString() else paymentMode
            // PAYTM_PAYMENT_GATEWAY is sent with the plain PAYTM label; any other unlisted method,
            // or null, sends an empty transactionMode.
            transactionMode = when (paymentMethod) {
                PaymentMethodLabel.PAYTM -> PaymentMethodLabel.PAYTM.value
                PaymentMethodLabel.PAYU -> PaymentMethodLabel.PAYU.value
                PaymentMethodLabel.ICICI_UPI -> PaymentMethodLabel.ICICI_UPI.value
                PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value
                PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> PaymentMethodLabel.PAYTM.value
                else -> ""
            }
            // Only ICICI_UPI service requests get a merchant transaction id: a random UUID with
            // its dashes removed, which leaves 32 hex characters.
            merchant_TransactionId = if(serviceType==PaymentMethodLabel.ICICI_UPI) UUID.randomUUID().toString().replace("", "").replace("-","") else ""

            // This default is replaced first by the serviceType check and then by the
            // paymentMethod when, so the last matching rule decides the code.
            this.paymentMethod = PaymentCode.PAYMENT_GATEWAY.value.toString()
            if(serviceType==PaymentMethodLabel.PAYTM){
                this.paymentMethod = PaymentCode.PAYTM.value.toString()
                bankId = validateStatus.bankId
            }
            when(paymentMethod) {
                PaymentMethodLabel.PAYTM -> {
                    this.paymentMethod = PaymentCode.PAYTM.value.toString()
                }

                PaymentMethodLabel.PAYU -> {
                    this.paymentMethod = PaymentCode.PAYU.value.toString()
                }

                PaymentMethodLabel.ICICI_UPI -> {
                    this.paymentMethod = PaymentCode.UPI.value.toString()
                }

                PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                    this.paymentMethod = PaymentCode.JUSPAY_PAYMENT_GATEWAY.value.toString()
                }

                PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> {
                    this.paymentMethod = PaymentCode.PAYTM_PAYMENT_GATEWAY.value.toString()
                }

                else -> {}
            }
            mobileNo = addMoneyViewModel.repository.userMobile
            this.seqNo = seqNum
        }

        // AddMoneyResponseHandler receives the same request object together with the user's
        // mobile.
        val mobile = addMoneyViewModel.repository.userMobile
        showLoadingDialog()
        observeInActivity(this, addMoneyViewModel.doInitPayment(requestModel), AddMoneyResponseHandler(this, requestModel, mobile))
    }

    /**
     * Handles this path the same way as a(): it records the error event, then checks the recharge
     * status after 4000 ms behind a loader. The string argument is not used.
     */
    override fun g(s: String) {
        trackEvent("Ccavenue_Payment_Error", arrayListOf(
            "ORDER_ID" to orderId,
            "Payment Mode" to "CCAvenue | ${validateStatus.paymentMode?.first?.value}"
        ))
        showLoadingDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            checkWalletRechargeStatus()
        }, 4000)

    }

    /**
     * The first call creates the SDK manager, stores it in TpapViewModel and runs device binding
     * through invokeSDK. Once a manager exists, later calls only request the profile id.
     */
    fun setupUpiSdk() {
        if (tpapViewModel.sdkManager == null) {
            tpapViewModel.sdkManager = SDKManager.getSDKManager(
                applicationContext,
                tpapViewModel.getMobileNumber().ifEmpty { addMoneyViewModel.repository.userMobile },
                AppUtils.getPackageNameOrDefault(
                    upiCredentials?.upiAppId
                ),
                tpapViewModel.repository.getDeviceId(),
                tpapViewModel.getSelectedSubscriptionId(),
                tpapViewModel.getCarrierName(),
                false,
                upiCredentials?.channelCode,
                upiCredentials?.apiKey,
                "",
                ""
            )

            // Check SMS permissions

            val smsPermissions = listOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
            val deniedSmsPermissions = filterDeniedPermissions(smsPermissions)
            // Returning here keeps the manager just created, so the next call takes the profile-id
            // branch without binding.
            if (deniedSmsPermissions.isNotEmpty()) return

            // Proceed with invoking SDK
            val mobileNumber = tpapViewModel.getMobileNumber()
            val parameters = upiCredentials
            val dismissHandler = ProfileIdLookupAction(this)

            showLoadingDialog()


            // A random entry of the credentials' vmnNumber list is picked on each call;
            // DeviceBindingCallback gets the mobile number and ProfileIdLookupAction.
            tpapViewModel.sdkManager?.invokeSDK(
                parameters?.smsKey,
                AppUtils.pickRandomItem(parameters?.vmnNumber),
                DeviceBindingCallback(this, mobileNumber, dismissHandler)
            )

        } else {
            // Shows the loader and asks the existing manager for the profile id;
            // UpiProfileCallback receives the view model and TransactionIdInputAction.
            showLoadingDialog()
            val model = tpapViewModel
            val profileIdAction = TransactionIdInputAction(this)
            model.sdkManager?.getProfileId(
                GetProfileIdReq(),
                RequestCodes.GET_PROFILE_ID.requestCode,
                UpiProfileCallback(model, profileIdAction)
            )
        }


    }

    /**
     * Shows the terms or policy page in the outer container, marked as not logged in; the boolean
     * only selects the title string.
     */
    private fun showTermsOrPolicy(url: String, isPrivacyPolicy: Boolean) {
        val fragment = TermsConditionFragment()
        fragment.arguments = bundleOf(
            "IS_USER_LOGGED_IN" to false,
            "INTENT_DATA_2" to getString(if (isPrivacyPolicy) R.string.privacy_policy else R.string.title_terms_n_condition),
            "INTENT_DATA_3" to url,
            "INTENT_DATA_1" to AddMoneyActivity::class.java.name
        )
        BaseActivity.showFragment(
            this,
            fragment,
            R.id.content_frame_add_money
        )
    }


    fun showUpiRegistrationDialog() {
        // Nothing is shown while SessionState.upiRegistrationPrompted is true. Declining or going
        // on to binding sets the flag, and handlePermissionFlow and onPermissionsChecked clear it,
        // so the prompt appears at most once per reset.
        if (!SessionState.upiRegistrationPrompted) {
            showTermsDialog(
                this,
                getString(R.string.upi_registration_message),
                { _ ->
                    // Check if the SMS permission is granted
                    if (filterDeniedPermissions(
                            listOf(
                                Manifest.permission.READ_SMS,
                                Manifest.permission.SEND_SMS,
                                Manifest.permission.RECEIVE_SMS,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_PHONE_NUMBERS
                            )
                        ).isNotEmpty()
                    ) {
                        // After Dexter grants every permission, onPermissionsChecked clears the
                        // flag and calls this method again; the returned dialog then takes the
                        // binding branch.
                        requestSmsPermissions()
                    } else {
                        dismissLoadingDialog()
                        // Set before opening binding so that coming back to this screen does not
                        // prompt again.
                        SessionState.upiRegistrationPrompted = true
                        BaseActivity.showFragment(
                            this,
                            UpiDeviceBindingFragment().apply {
                                arguments =
                                    bundleOf("COMING_FROM" to AddMoneyActivity::class.java.simpleName)
                            },
                            R.id.content_frame_add_money,
                            UpiDeviceBindingFragment::class.java.name
                        )
                    }
                },
                { showTermsWithoutUpi ->
                    if (showTermsWithoutUpi) {
                        // Only the protocol and host of this URL are kept, and the page path is
                        // appended to that bare origin.
                        val url = URL("https://m.walletapp.example/")
                        showTermsOrPolicy(
                            "${url.protocol}://${url.host}" + "/banner/termswithoutupi.html",
                            false
                        )
                    } else {
                        val url = URL("https://m.walletapp.example/")
                        showTermsOrPolicy(
                            "${url.protocol}://${url.host}" + "/banner/privacypolicy.html",
                            true
                        )
                    }
                },
                { _ -> SessionState.upiRegistrationPrompted = true },
                getString(R.string.tv_yes),
                getString(R.string.may_be_latter),
                true
            )
        }


    }

    fun showUpiResponseDialog(response: USDKResponse?, isStatus: Boolean) {
        // Uses a mapped message for the response code when one exists, otherwise response.message;
        // with isStatus true, dismissing the dialog also navigates back.
        showErrorDialogWithCallback(this, when {
            responseMessages.containsKey(response?.response) -> responseMessages[response?.response]
            else -> response?.message
        }) { dialog ->
            dialog.dismiss()
            when (isStatus) {
                true -> this@AddMoneyActivity.onBackPressed()
                else -> {}
            }
        }
    }


    /**
     * Cancel the  transaction and saved data into db
     */
    override fun o() {
        // Records the cancel event, closes any loader and starts a user-details lookup for the
        // order whose result is ignored, then shows the cancellation dialog.
        trackEvent("Ccavenue_Payment_Cancel", arrayListOf(
            "ORDER_ID" to orderId,
            "Payment Mode" to "CCAvenue | ${validateStatus.paymentMode?.first?.value}"
        ))
        dismissLoadingDialog()
        observeInActivity(this, paymentsViewModel.fetchUserDetails(orderId)) { }
        // Pan mode moves the window instead of resizing it when the keyboard appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        showErrorDialog(this, "Transaction cancelled by customer")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1000, success hides the amount form and shows NearPumpsFragment in
        // add-money mode. Any other result drops the Google API client, but only while location is
        // still off.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                binding.layoutAddMoney.layoutAmount.layoutAmountContainer.visibility = View.GONE
                BaseActivity.showFragment(
                    this,
                    NearPumpsFragment().apply {
                        arguments =
                            bundleOf("IS_VIEW_IN_ADD_MONEY" to true)
                    },
                    R.id.content_frame_add_money
                )
            } else {
                // Location is denied again
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!homeViewModel.isLocationEnabled(locationManager)) {
                    googleApiClient = null
                }
            }
        }
    }

    override fun onBackPressed() {
        // finish() does not end this method. The Juspay holder, when it exists, still sees the
        // back press first, and super runs only when the holder does not consume it.
        when (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]) {
            is RechargeFragment -> {
                finish()
            }

        }
        hyperServiceHolder?.let { return if (it.onBackPressed()) Unit else super.onBackPressed() }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // requestWindowFeature must run before content is set, and these flags are applied before
        // super.onCreate. FLAG_SECURE keeps the screen out of screenshots and non-secure displays.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Fullscreen is applied only on Android 10 (Q) and below.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_add_money,
            null,
            false
        )
        setContentView(binding.root)
        // This fragment is added without a container; showQrPaymentHeader finds it by its
        // simple-name tag, and onBackPressed checks whether it is the last fragment.
        supportFragmentManager.beginTransaction().add(RechargeFragment(), RechargeFragment::class.java.simpleName).commit()

        observeInActivity(this, addMoneyViewModel.getWalletBalance(), WalletBalanceObserver(this))


        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickHandler = ClickHandler(this)
        binding.setAddMoney(clickHandler)
        intentFlag = intent.getBooleanExtra("INTENT_DATA_1", true)
        amount = intent.getStringExtra("AMOUNT") ?: ""
        isAmountEditable = intent.getBooleanExtra("IS_AMOUNT_EDIT", true)
        binding.layoutAddMoney.layoutAmount.layoutAmountContainer.visibility = View.VISIBLE
        binding.layoutAddMoney.layoutAmount.ivBack.setThrottledClickListener { onBackPressed() }
        binding.layoutAddMoney.layoutAmount.payButton.setThrottledClickListener(ValidateAmountClickHandler(this))
        tpapViewModel
        // Must run before setupUpiSdk below, which reads these credentials.
        upiCredentials = (applicationContext as? HPPayApplication)?.upiCredentials
        // SDK setup starts at creation only for users who are already registered and enabled for
        // UPI; others reach it through handlePermissionFlow.
        if (homeViewModel.isUpiRegistered() && homeViewModel.isUpiEnabled()) {
            setupUpiSdk()
        }
        // The minimum top-up comes from secure prefs, or 50 when unset. Examples: AMOUNT 30 shows
        // 50.0, 120 shows 120.0, text that fails to parse counts as 0.0 and shows the minimum, and
        // an empty extra leaves the field blank.
        var minimumAmount =
            addMoneyViewModel.repository.securePrefs.sharedPreferences.getFloat(
                "minimum_Recharge_Amount",
                50f
            ).toDouble()
        val parsedAmount = try {
            if (amount.isNotEmpty()) amount.toDouble() else 0.0
        } catch (e: NumberFormatException) {
            0.0
        }
        binding.layoutAddMoney.layoutAmount.etAmount.setText(
            when {
                amount.isEmpty()->""
                parsedAmount<minimumAmount->minimumAmount.toString()
                else->parsedAmount.toString()
            })
        binding.layoutAddMoney.layoutAmount.etAmount.isEnabled = isAmountEditable

        showLoadingDialog()
        // Stores this class name under PAYMENT_FROM in the shared prefs.
        addMoneyViewModel.repository.prefs.sharedPreferences.edit().putString(
            "PAYMENT_FROM",
            AddMoneyActivity::class.java.name
        ).apply()
        observeInActivity(this, homeViewModel.fetchProfileDetails()) { }
        observeInActivity(this, homeViewModel.fetchPaymentMethods(), PaymentMethodsResponseHandler(this))
        binding.layoutAddMoney.toolbar.title = ""
        binding.layoutAddMoney.toolbar.subtitle = ""
        setSupportActionBar(binding.layoutAddMoney.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // The default icon is used when gender is Male, gender is empty or salutation is empty,
        // and the female icon otherwise. An image is requested only when a path exists, and the
        // time-based signature with no disk cache makes Glide fetch it fresh on each creation.
        if (homeViewModel.getGender()
                .equals("Male", true) || homeViewModel.getGender()
                .equals("", true) || homeViewModel.getSalutation()
                .equals("", true)
        ) {
            if (homeViewModel.getProfileImagePath().length > 0) {
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.profile_icon_actionbar)
                    .error(R.drawable.profile_icon_actionbar)
                    .signature(ObjectKey(System.currentTimeMillis().toString()))

                Glide.with(this)
                    .load("https://m.walletapp.example/${homeViewModel.getProfileImagePath()}")
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.layoutAddMoney.ivProfile)
            }
        } else {
            if (homeViewModel.getProfileImagePath().length > 0) {
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.female_icon)
                    .error(R.drawable.female_icon)
                    .signature(ObjectKey(System.currentTimeMillis().toString()))

                Glide.with(this)
                    .load("https://m.walletapp.example/${homeViewModel.getProfileImagePath()}")
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.layoutAddMoney.ivProfile)
            }
        }
        responseMessages = hashMapOf()

        binding.layoutAddMoney.layoutAmount.etAmount.addTextChangedListener(AmountTextWatcher(this))
        // Routes the flow state, payment-mode status, UPI model, transaction result and message
        // streams to their handlers, each built around this activity.
        observeInActivity(this, paymentsViewModel.flowState, AddMoneyFinishCallback(this))
        observeInActivity(this, paymentsViewModel.statusLiveData, PaymentModeResultHandler(this))
        observeInActivity(this, tpapViewModel.upiModelLiveData, UpiModelHandler(this))
        observeInActivity(this, tpapViewModel.transactionResultLiveData, PaymentErrorHandler(this))
        observeInActivity(this, tpapViewModel.messageLiveData, CompletedStatusHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.layoutAddMoney.layoutAmount.voucherContainer.visibility = View.GONE
        // Releases the connection held in googleApiClient, if one was created.
        googleApiClient?.disconnect()
    }

    override fun onPause() {
        super.onPause()
        val c = Calendar.getInstance()
        // The stored pause time is what onResume subtracts to decide whether the app lock is due.
        homeViewModel.setPauseTime(c.timeInMillis)
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {

    }

    /**
     * Only a full grant has an effect: it clears the prompted flag and shows the registration
     * dialog again, and any denial leaves the screen as it was.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        for (response in report.grantedPermissionResponses) {
            response.permissionName
        }
        for (response in report.deniedPermissionResponses) {
            response.permissionName
            response.isPermanentlyDenied
        }
        if (report.areAllPermissionsGranted()) {
            SessionState.upiRegistrationPrompted = false
            showUpiRegistrationDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // The idle check runs only when the app lock flag is "1", the lock was not skipped, the
        // lock state is "0" and the lock is not bypassed. Whole minutes since onPause are compared
        // with 5: a 6-minute pause opens LoginWithMPINActivity and clears the task, while 5 min 59
        // s truncates to 5 and does not.
        if (homeViewModel.getAppLockFlag() == "1") {
            if (!homeViewModel.isAppLockSkipped()) {
                if (homeViewModel.getLockState() == "0") {
                    if (!homeViewModel.isLockBypassed()) {
                        val c = Calendar.getInstance()
                        homeViewModel.setResumeTime(c.timeInMillis)
                        val millis = (homeViewModel.getResumeTime() - homeViewModel.getPauseTime())
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                        var idleLimit = 0
                        try {
                            if ("5".isNotEmpty()) {
                                idleLimit = "5".toInt()
                            }
                        } catch (e: NumberFormatException) {
                        }
                        if (minutes > idleLimit) {
                            val intent = Intent(this, LoginWithMPINActivity::class.java)
                            startActivity(intent)
                            finishAffinity()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.layoutAddMoney.ivLogo.visibility = View.VISIBLE
        binding.layoutAddMoney.tvToolbarTitle.visibility = View.GONE
        binding.layoutAddMoney.ivProfile.visibility = View.GONE
        binding.layoutAddMoney.ivNotification.visibility = View.GONE
        binding.layoutAddMoney.ivMenu.visibility = View.GONE
        binding.layoutAddMoney.layoutAmount.tvVoucherTitle.text = getString(R.string.tv_addMoney_voucher)
        // The holder is created, given its callback and initiated once per activity instance, so a
        // start after a stop reuses it.
        if (hyperServiceHolder == null) {
            hyperServiceHolder = HyperServiceHolder(this)
            hyperServiceHolder?.setCallback(JuspayEventCallback(this))
            val initiatePayload = paymentsViewModel.buildJuspayInitiateRequest()
            hyperServiceHolder?.initiate(initiatePayload)
        }
    }

    override fun onStop() {
        super.onStop()
        val prefs = addMoneyViewModel.repository.prefs.sharedPreferences
        // firstrun is set to true only when none of the seven payment-method-off flags is set; if
        // any one is true, the stored value is left as it was.
        if (!(prefs.getBoolean("ISWALLETPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISCREDITCARDPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISDEBITCARDPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISPAYBACKPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISNETBANKINGPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISPAYTMPAYMENTMETHODOFF", false) ||
            prefs.getBoolean("ISUPIPAYMENTMETHODOFF", false))
        ) {
            addMoneyViewModel.repository.securePrefs.sharedPreferences.edit()
                .putBoolean("firstrun", true).apply()
        }
    }



    /** ADDMONEY: the Paytm status check the Paytm callbacks schedule (raw transaction id, order id, payment method). */
    fun checkRechargeStatus(rawTransactionId: String?, orderId: String?, paymentMethod: String?) {
        // Null arguments are sent as empty strings.
        observeInActivity(
            this,
            addMoneyViewModel.getPaytmPaymentStatus(
                rawTransactionId.orEmpty(), ServiceCode.RECHARGE.value.toString(), orderId.orEmpty(), paymentMethod.orEmpty()
            ),
            PaytmStatusObserver(this)
        )
    }

    // ADDMONEY: the loader calls of the Juspay and UPI callbacks, and the form shown again after the
    // Juspay timer screen
    fun resetQrPaymentView() {
        // commitAllowingStateLoss lets the timer fragment be removed even after the activity state
        // has been saved, where commit would throw.
        binding.layoutAddMoney.layoutAmount.layoutPaymentOptions.visibility = View.VISIBLE
        supportFragmentManager.findFragmentById(R.id.content_frame_add_money_timer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    fun showLoader() {
        showLoadingDialog()
    }

    fun hideLoader() {
        dismissLoadingDialog()
    }

    override fun onUpiAccountSelected(account: UpiAccountDetails) {
        // Timber.tag applies only to the next log call, so it is set again before each message.
        Timber.tag(logTag)
        Timber.d("onAddBankAccountClick: $account")
        showLoadingDialog()
        Timber.tag(logTag)
        Timber.d("callIciciRequestPresentedApi")
        // The chosen account goes to VpaValidationHandler with the result of the request made with
        // mobileNumber and the current orderId.
        observeInActivity(
            this,
            addMoneyViewModel.callIciciRequestPresentedApi(mobileNumber, orderId),
            VpaValidationHandler(this, account)
        )
    }

    override fun log(obj: JSONObject?) {
        // A null object is logged as the text "null".
        Timber.tag("UPI_SDK_LOGS")
        Timber.d(obj.toString())
    }

    /**
     * The Google API client callbacks take no action.
     */
    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(result: ConnectionResult) {
    }

    override fun onValidated(status: ValidateStatus) {
        // Hides the keyboard if a view has focus, then stores the status only when it carries a
        // payment mode. A status without one leaves any earlier selection, and
        // isPaymentModeSelected, unchanged.
        val view = this.currentFocus
        if (view != null) {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        status.paymentMode?.let {
            validateStatus = status
        }

    }
}
