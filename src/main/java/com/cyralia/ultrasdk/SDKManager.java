package com.cyralia.ultrasdk;

import app.mandate.AddAccountManager;
import app.mandate.BalanceInquiryManager;
import app.mandate.ChangeAccountManager;
import app.mandate.ChangeMpinManager;
import app.mandate.CollectAuthManager;
import app.mandate.CollectFromVpaManager;
import app.mandate.DeregisterProfileManager;
import app.mandate.RegistrationManager;
import app.mandate.ManageInternationalTransactionManager;
import app.mandate.MandateManager;
import app.mandate.PayToSender;
import app.mandate.RequestHolder;
import app.mandate.RegisterMobileHandler;
import app.mandate.MandateRequestHolder;
import app.mandate.UsdkRequestHolder;
import app.mandate.UsdkRequestCarrier;
import app.api.ApiClient;
import app.api.UltraResponseCallback;
import app.payment.validate.UpiLiteRegisterCallback;
import app.payment.validate.UpiLiteVpaCallback;
import app.payment.validate.UpiLiteSelfCallback;
import app.payment.validate.UpiLiteGlobalCallback;
import app.sdk.model.UpiAccountInfo;
import app.misc.StringListTypeToken;
import app.misc.PrefsHelper;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.play.core.splitinstall.b0;
import com.google.gson.Gson;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.CLCredentialsCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.AllowedCredentials;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.NpciUtils.UPIManagerCallBack;
import com.cyralia.ultrasdk.RequestModels.AddAccountReq;
import com.cyralia.ultrasdk.RequestModels.BindDeviceReq;
import com.cyralia.ultrasdk.RequestModels.ChangeMpinReq;
import com.cyralia.ultrasdk.RequestModels.ChangePrimaryAccountReq;
import com.cyralia.ultrasdk.RequestModels.CheckAvailabilityReq;
import com.cyralia.ultrasdk.RequestModels.CheckBalanceReq;
import com.cyralia.ultrasdk.RequestModels.CollectAuthReq;
import com.cyralia.ultrasdk.RequestModels.CollectFromVpaReq;
import com.cyralia.ultrasdk.RequestModels.DeregisterProfileReq;
import com.cyralia.ultrasdk.RequestModels.GenerateOTPReq;
import com.cyralia.ultrasdk.RequestModels.GetAllMandatesReq;
import com.cyralia.ultrasdk.RequestModels.GetProfileDetailsReq;
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq;
import com.cyralia.ultrasdk.RequestModels.GetTokenReq;
import com.cyralia.ultrasdk.RequestModels.GetUpiLiteDetails;
import com.cyralia.ultrasdk.RequestModels.InitiateMandatePayReq;
import com.cyralia.ultrasdk.RequestModels.InitiateMandatecollectReq;
import com.cyralia.ultrasdk.RequestModels.ListAccounsReq;
import com.cyralia.ultrasdk.RequestModels.ListAccountProviderReq;
import com.cyralia.ultrasdk.RequestModels.ListCustomerAccountReq;
import com.cyralia.ultrasdk.RequestModels.ListKeysReq;
import com.cyralia.ultrasdk.RequestModels.ManageInternationalTransactionReq;
import com.cyralia.ultrasdk.RequestModels.ManageMandateReq;
import com.cyralia.ultrasdk.RequestModels.ManagePendingMandatesReq;
import com.cyralia.ultrasdk.RequestModels.MandateHistoryReq;
import com.cyralia.ultrasdk.RequestModels.PayToGlobalAddressReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaHoldAndReleaseReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq;
import com.cyralia.ultrasdk.RequestModels.PayToSelfAccountReq;
import com.cyralia.ultrasdk.RequestModels.PayToVirtualAccountReq;
import com.cyralia.ultrasdk.RequestModels.PendingRequestReq;
import com.cyralia.ultrasdk.RequestModels.ReclaimVpaReq;
import com.cyralia.ultrasdk.RequestModels.ResetMpinReq;
import com.cyralia.ultrasdk.RequestModels.StatusCheckReq;
import com.cyralia.ultrasdk.RequestModels.StoreAccountDetailsReq;
import com.cyralia.ultrasdk.RequestModels.SyncUpiLiteReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.RequestModels.ValidateQrGlobalReq;
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq;
import com.cyralia.ultrasdk.SimUtils.SMSInvoker;
import com.cyralia.ultrasdk.SimUtils.SendSMSListener;
import com.cyralia.ultrasdk.util.Cache;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONException;

import unnamed.ViewInflater;

/**
 * Implements each listener interface its own helpers need, so it can pass itself as the callback
 * for binding, token, list-keys, profile and account results, service connection, SMS send
 * failures and credential capture. One instance is kept in sdkManager and handed out by
 * getSDKManager.
 */
public class SDKManager implements UltraSDKCallBack, SampleLifecycleListener.ListenerForeGroundBackGround, UPIManagerCallBack,
        SendSMSListener, CLCredentialsCallBack {

    /**
     * Ten seconds, 10 * 1000 = 10000 ms. initiateDeviceBinding posts each bind verification task
     * after this wait, except on the first attempt of a binding, which runs at once.
     */
    public static final long delay_for_sms_retry = 10 * 1000;
    /**
     * Singleton created lazily by getSDKManager and set back to null by clearSDK, after which the
     * next getSDKManager call builds a fresh instance with default field values.
     */
    public static SDKManager sdkManager;
    /**
     * Static context replaced on every getSDKManager call. Permission, subscription and
     * connectivity checks read it, while preferences and the SMS content provider are reached
     * through the copy in Cache.context.
     */
    public static Context mContext;
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;
    /**
     * SMS key and destination number given to invokeSDK. startDeviceBinding fails with UA126 if
     * either is null or empty, sendSMS sends only when both are set, and the sent-box check
     * expects a body of smsKey, one space, then smsText.
     */
    public String smsKey = null;
    public String smsTo = null;
    /**
     * Numbers bound on this device. bindDevice loads them from a JSON list stored under
     * Cache.deviceId in the POC_PREFS preferences and writes the list back with the current number
     * appended.
     */
    public ArrayList<String> activatedMobileNumbers;
    /**
     * Process lifecycle observer. invokeSDK creates and registers it when none exists;
     * removeGlobalObserver unregisters it and sets it to null, so the next invokeSDK registers a
     * new one.
     */
    public SampleLifecycleListener lifecycleListener;
    /**
     * Static token text read back from SMSInvoker after the binding SMS is sent. sendSMS clears it
     * first, bind results are accepted only when their result equals it, and the
     * SENDING_SMS_CANCELLED constant stored here makes initiateDeviceBindingWithDelay end the
     * binding.
     */
    public static String smsText;
    public static String Tag = "ICICI Ultrasdk";
    public SMSInvoker smsInvoker;
    /**
     * Listener for every flow that passes this as its callback, and for the binding and hold
     * timers. invokeSDK, initiateDeviceBindingWithDelay, getProfileId, listAccounts and
     * validateQrGlobal each overwrite it, so the most recent of those callers receives later
     * binding and timer results.
     */
    public UltraSDKCallBack ultraSDKCallBack;
    /**
     * Each manager below holds the request last built for its API family. Several public methods
     * share a holder, for example checkVPAAvailability, listAccountProvider, listAccounts and
     * storeAccountDetails all rebuild addAccount.request, so only the latest of them is kept
     * there.
     */
    public AddAccountManager addAccount = new AddAccountManager();
    public DeregisterProfileManager deregProfile = new DeregisterProfileManager();
    /**
     * Set when the 45-second binding timer expires, so any bind result that arrives later is
     * dropped instead of completing binding. invokeSDK sets it back to false for a new binding,
     * and the success path in onResponse resets it after dropping one such result.
     */
    public boolean discardResultAfterDeviceBindingFailedResult;
    public BalanceInquiryManager balanceInquiry = new BalanceInquiryManager();
    public ManageInternationalTransactionManager manageInternationalTransaction = new ManageInternationalTransactionManager();
    /**
     * Last QR validation request; like the other request fields below, each new call of its method
     * replaces it.
     */
    public ValidateQrGlobalReq validateQrGlobalReq;
    public UsdkRequestCarrier validateQrGlobal = new UsdkRequestCarrier();
    public SDKMessageCallback sdkMessageCallback;
    public PayToSender pay = new PayToSender();
    public MandateManager manageMandate = new MandateManager();
    public ChangeAccountManager changeAccount = new ChangeAccountManager();
    public ChangeMpinManager changeMpin = new ChangeMpinManager();
    public CollectAuthManager collectAuth = new CollectAuthManager();
    public RegisterMobileHandler resetMpin = new RegisterMobileHandler();
    public CollectFromVpaManager collectFromVPA = new CollectFromVpaManager();
    public RegistrationManager registration = new RegistrationManager();
    public UsdkRequestHolder userProfile = new UsdkRequestHolder();
    /**
     * Active subscription ids as strings, refreshed by initialCheck and verify. It is null without
     * READ_PHONE_STATE and empty when no subscription is active; both cases fail those checks with
     * UA107.
     */
    public ArrayList<String> smsSerialNos = new ArrayList<String>();
    /**
     * Auto-read window started in onResponse when the sent SMS cannot be found. It runs for delay
     * milliseconds and is cancelled by setAutoReadOtp and resetApp.
     */
    public CountDownTimer timer;
    /**
     * Checked before the binding SMS is sent and again when a bind result arrives; a false value
     * ends binding with UA113. invokeSDK sets it to true when it registers the lifecycle listener.
     */
    public boolean isAppInForeground = true;
    /**
     * Seconds for the overall binding timer; -1 makes startTimer return without starting one.
     * initiateDeviceBindingWithDelay sets 45 on the first attempt and nothing resets it, so later
     * bindings on the same instance also use 45.
     */
    public int timeOutSeconds = -1;
    public CountDownTimer countDownTimer;
    /**
     * When true, checkMobileDataConnectivity accepts any connection, Wi-Fi included. Set through
     * setDeviceBindingAllowedOnWifi.
     */
    public boolean isDeviceBindingAllowedOnWifi = false;
    /**
     * Marks that the auto-read window ran out, so sentSMSVerificationFailure resets and reports
     * UA140 instead of UA117. It is cleared after that report and at the end of bindDevice.
     */
    public boolean isAutoReadOtpTimeOut = false;
    /**
     * Copy of smsText taken at the end of every sendSMS call; abortDeviceBinding clears it.
     */
    public String latestSmsText;
    public Runnable sendSmsRetryRunnable;
    /**
     * Send attempts made by sendSMSRetry in the current binding; startDeviceBinding sets it to 0.
     * Sending stops once it equals smsRetryMaxAttempts, which setSendSmsRetry keeps at 1 or more.
     */
    public int smsRetryCounter = 0;
    public int smsRetryMaxAttempts = 1;
    public Handler sendSmsRetryHandler;
    /**
     * Milliseconds waited before each resend after the first; the first send is posted with no
     * delay.
     */
    public int smsRetryDelay = 2000;
    /**
     * Requests kept between starting a credential capture and onCLCredentialsResponse, which reads
     * them back, adds the MPIN or ARQC and sends them.
     */
    public PayToVirtualAccountReq payToVirtualAccountReq;
    public PayToSelfAccountReq payToSelfAccountReq;
    public PayToMerchantVpaReq payToMerchantVpaReq;
    public PayToGlobalAddressReq payToGlobalAddressReq;
    public CollectAuthReq collectAuthReq;
    public CheckBalanceReq checkBalanceReq;
    public ChangeMpinReq changeMpinReq;
    public ManageMandateReq manageMandateReq;
    public ManagePendingMandatesReq managePendingMandatesReq;
    public ListAccounsReq listAccounsReq;
    public ManageInternationalTransactionReq manageInternationalTransactionReq;
    /**
     * Thirty-second window opened after a HOLD pay-to-merchant request; every
     * payToMerchantWithHoldAndReleaseMode call cancels it first.
     */
    public CountDownTimer payToMerchantHoldTimer;
    /**
     * Last bind result accepted for the current SMS. The binding timer reports it instead of a
     * generic UA110, and after five attempts it is the final failure when the latest error is
     * UA110 or UA111. invokeSDK clears it.
     */
    public USDKResponse bindDeviceInterimResponse;
    /**
     * Length of the auto-read window in milliseconds: 45000 ms, which is 45 seconds.
     */
    public long delay = 45000;
    /**
     * Bind response held for bindDevice, which turns it into the final AUTHENTICATION response.
     * onResponse sets it for every BIND_DEVICE result; it is cleared at the end of bindDevice and
     * after a UA140 report.
     */
    public USDKResponse response = null;
    /**
     * Static count of bind attempts in the current binding. initiateDeviceBindingWithDelay
     * increments it, onResponse and onFailure retry while it is below 5, and it returns to 0 on
     * success, on final failure and on abort.
     */
    public static int DEVICE_BIND_REQ_COUNT = 0;

    /**
     * Needs lifecycleListener to be non-null; invokeSDK creates it right before calling this.
     */
    private void addGlobalObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
    }

    private void bindDevice(BindDeviceReq bdReq, String reqCode, UltraSDKCallBack callBack) {

        registration.bindDevice(bdReq, reqCode, callBack);
    }

    /**
     * True only when Wi-Fi state, network state and internet permissions are all granted to this
     * process or its caller; initialCheck and verify fail with UA103 otherwise.
     */
    private boolean checkNetworkPermissions() {

        int permissionCheckState = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE);
        int permissionCheckState2 = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        int permissionCheckState3 = mContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET);
        if (permissionCheckState == PackageManager.PERMISSION_GRANTED && permissionCheckState2 == PackageManager.PERMISSION_GRANTED && permissionCheckState3 == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Phone-state and SMS-sending permissions must both be granted before the binding SMS goes
     * out; startDeviceBinding fails with UA104 otherwise.
     */
    private boolean checkSMSPermissions() {
        int permissionCheckState = mContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);

        int permissionCheckState2 = mContext.checkCallingOrSelfPermission(Manifest.permission.SEND_SMS);

        if (permissionCheckState == PackageManager.PERMISSION_GRANTED && permissionCheckState2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when one of the active subscriptions has the id stored through
     * UPIManager.setActivatedSim in bindDevice. Without READ_PHONE_STATE, or with no active
     * subscription, the result is false, which verify reports as UA108.
     */
    private boolean checkSimMatch() {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            List<SubscriptionInfo> subscriptionInfoList = SubscriptionManager.from(mContext).getActiveSubscriptionInfoList();

            boolean isMobileNoMatch = false;
            if (subscriptionInfoList != null) {
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {

                    // Holds the subscription id, compared as a string with the stored activated
                    // SIM value.
                    int simSlotIndex = subscriptionInfo.getSubscriptionId();
                    if (UPIManager.getActivatedSim().equals(String.valueOf(simSlotIndex))) {
                        isMobileNoMatch = true;
                        break;
                    }
                }
            }

            return isMobileNoMatch;

        } else {
            return false;
        }
    }

    /**
     * Returns the shared instance, creating it on first use. Every call, including one that reuses
     * the instance, overwrites mContext and the caller identity in Cache, so a later call can
     * switch mobile number, app id or API key. The first non-loopback IPv4 address found below
     * goes into Cache.ip, or null when none is found.
     */
    public static SDKManager getSDKManager(Context cntx, String mobNo, String appId, String aDeviceId,

                                           String simIndex, String operatorName, boolean isReinitiate, String channelCode,
                                           String apiKey, String geoCode, String location) {

        if (sdkManager == null) {
            sdkManager = new SDKManager();
        }
        mContext = cntx;

        Cache.context = mContext;
        Cache.mobileNo = mobNo;
        Cache.appId = appId;
        Cache.deviceId = aDeviceId;
        Cache.simSelectedId = simIndex;
        Cache.operatorName = operatorName;
        Cache.isReinitialzeApp = isReinitiate;
        Cache.channelCode = channelCode;
        Cache.apiKey = apiKey;
        Cache.location = location;
        Cache.geoCode = geoCode;
        String ip = null;

        // first non-loopback IPv4 address found on any interface
        try {
            search:
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkinterface = en.nextElement();
                for (Enumeration<InetAddress> enAddr = networkinterface.getInetAddresses(); enAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        ip = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }

        } catch (SocketException e) {
            // If the interfaces can't be listed, ip stays null and the manager is still returned.
            e.printStackTrace();
        }

        Cache.ip = ip;

        return sdkManager;
    }

    /**
     * Pre-binding check used by invokeSDK and initiateDeviceBindingWithDelay. It stops at the
     * first failing condition, in this order: network permissions UA103, a connection UA102, an
     * active subscription UA107, SIM state UA108, then required Cache fields from mobile number to
     * API key, UA201 to UA206. On failure the callback gets one onFailure with the INITIAL_CHECK
     * request code and false is returned.
     */
    private boolean initialCheck(UltraSDKCallBack callBack) {

        boolean goToTransaction = true;

        USDKResponse response = new USDKResponse();
        response.setReqCode(RequestCodes.INITIAL_CHECK.getRequestCode());
        smsSerialNos = getSIMSerailList(mContext);
        ErrorCodes errorCode = null;
        if (checkNetworkPermissions()) {

            if (isNetworkAvailable()) {
                if (smsSerialNos == null || smsSerialNos.size() == 0) {

                    errorCode = ErrorCodes.UA107;
                    goToTransaction = false;
                } else if (!getDeviceBindingStatus() || Cache.isReinitialzeApp || checkSimMatch()) {

                    if (Cache.mobileNo == null || Cache.mobileNo.isEmpty()) {

                        errorCode = ErrorCodes.UA201;
                        goToTransaction = false;
                    } else if (Cache.appId == null || Cache.appId.isEmpty()) {

                        goToTransaction = false;
                        errorCode = ErrorCodes.UA202;

                    } else if (Cache.deviceId == null || Cache.deviceId.isEmpty()) {
                        errorCode = ErrorCodes.UA203;
                        goToTransaction = false;
                    } else if (Cache.channelCode == null || Cache.channelCode.isEmpty()) {
                        errorCode = ErrorCodes.UA204;
                        goToTransaction = false;
                    }
                    else if (Cache.simSelectedId == null || Cache.simSelectedId.isEmpty()) {
                        errorCode = ErrorCodes.UA205;
                        goToTransaction = false;
                    } else if (Cache.apiKey == null || Cache.apiKey.isEmpty()) {
                        errorCode = ErrorCodes.UA206;
                        goToTransaction = false;
                    }

                } else {

                    errorCode = ErrorCodes.UA108;
                    goToTransaction = false;
                }
            } else {
                errorCode = ErrorCodes.UA102;
                goToTransaction = false;
            }

        } else {

            errorCode = ErrorCodes.UA103;
            goToTransaction = false;
        }

        // Every branch that clears goToTransaction also sets errorCode, so a failure response
        // always carries a code and a message.
        if (errorCode != null) {
            response.setResponse(errorCode.name());
            response.setMessage(errorCode.getErrorCode());
        }
        if (!goToTransaction) {
            callBack.onFailure(response, null);
        }

        return goToTransaction;
    }

    private void removeGlobalObserver() {

        if (lifecycleListener != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleListener);
        lifecycleListener = null;
    }

    /**
     * Gate run by each transaction method before it does anything. In order it needs network
     * permissions UA103, a connection UA102, an active subscription UA107, an initialized UPI
     * service with the CL service connected UA100, a bound device UA101, and the bound SIM still
     * active UA108. On failure the callback gets one onFailure built with the caller's reqCode and
     * false is returned, so the caller skips its body.
     */
    private boolean verify(String reqCode, UltraSDKCallBack callBack) {
        boolean goToPayment = true;

        USDKResponse response = ViewInflater.createResponse(reqCode);
        smsSerialNos = getSIMSerailList(mContext);
        ErrorCodes errorCode = null;
        if (checkNetworkPermissions()) {

            if (isNetworkAvailable()) {
                if (smsSerialNos == null || smsSerialNos.size() == 0) {
                    errorCode = ErrorCodes.UA107;
                    goToPayment = false;
                }
                else if (!Cache.isUPIInitSuccess || !UPIManager.isCLServiceConnected()) {
                    errorCode = ErrorCodes.UA100;
                    goToPayment = false;
                }
                else if (!getDeviceBindingStatus()) {
                    errorCode = ErrorCodes.UA101;
                    goToPayment = false;
                }
                else if (!checkSimMatch()) {
                    errorCode = ErrorCodes.UA108;
                    goToPayment = false;
                }
            } else {

                errorCode = ErrorCodes.UA102;
                goToPayment = false;
            }

        } else {

            errorCode = ErrorCodes.UA103;
            goToPayment = false;
        }

        if (errorCode != null) {
            response.setResponse(errorCode.name());
            response.setMessage(errorCode.getErrorCode());
        }

        if (!goToPayment)
            callBack.onFailure(response, null);
        return goToPayment;
    }

    /**
     * Tops up UPI Lite, choosing the path from the account's Lite status. SYNC refreshes state
     * through a status check with purpose 00 and lets AddMoneySyncCallback continue, BOUND goes
     * straight to UPIManager.registerUPILiteOnBoarding, and NO_BIND fails with UA143. Any other
     * status string ends here with no callback from this method.
     */
    public void addMoneyToUPILite(UPILiteReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            String status = UPIManager.getUpiLiteBoundStatus(req.getSelectedAccount().getAccRefNumber(), reqCode, callBack);
            if (status.equals("SYNC")) {
                SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                syncReq.setSeqNo(req.getSeqNo());
                syncReq.setLrn(req.getLrn());
                syncReq.setPurpose("00");
                new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new AddMoneySyncCallback(req, reqCode, callBack));
            }
            else if (status.equals("BOUND")) {
                UPIManager.registerUPILiteOnBoarding(req, reqCode, callBack);
            }
            else if (status.equals("NO_BIND")) {
                USDKResponse response = ViewInflater.createResponse(reqCode);
                response.setResponse(ErrorCodes.UA143.toString());
                response.setMessage(ErrorCodes.UA143.getErrorCode());
                callBack.onFailure(response, null);
            }
        }
    }

    /**
     * Balance enquiry needs the MPIN first, so the request is stored in checkBalanceReq and a
     * capture with the reqBalEnq credential type starts. onCLCredentialsResponse, matching
     * CHECK_BALANCE_FLOW and BALANCE_ENQUIRY, copies the MPIN into the stored request and calls
     * balanceInquiry.checkBalance. If the account lists no allowed credentials, nothing is sent
     * and no callback is made.
     */
    public void balanceEnquiry(CheckBalanceReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.checkBalanceReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            // calculateControlFlag returns 3 for this flow.
            int flag = calculateControlFlag(SDKConstants.CHECK_BALANCE_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            // The caller's sequence number is used when present, otherwise a new one; it is stored
            // in the static UPIManager.saltSeqNo as well as in the account info handed to the
            // capture.
            UPIManager.saltSeqNo = checkBalanceReq.getSeqNo() != null ? checkBalanceReq.getSeqNo() : UPIManager.generateSeqNumber();
            upiAccountInfo.seqNo = UPIManager.saltSeqNo;
            upiAccountInfo.account = req.getSelectedAccount().getAccount();
            upiAccountInfo.note = "Check balance";
            String name = checkBalanceReq.getSelectedAccount().getName();
            upiAccountInfo.payerVa = req.getVirtualAddress();
            // The payer bank name is used when given; otherwise the account provider stands in for
            // it. The same fallback appears in every credential flow below.
            upiAccountInfo.bankName = checkBalanceReq.getPayerBankName() != null ? checkBalanceReq.getPayerBankName() : checkBalanceReq.getAccountProvider();

            if (checkBalanceReq.getSelectedAccount().getAllowedCredentials() != null) {
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        checkBalanceReq.getSelectedAccount().getAllowedCredentials(), upiAccountInfo,
                        reqCode, SDKConstants.CHECK_BALANCE_FLOW.getSDKConstant(),
                        callBack, this, new String[]{CREDTYPE.reqBalEnq.name()});
            }
        }
    }

    /**
     * MPIN change captures old and new PINs with the changeMpin credential type, and
     * onCLCredentialsResponse reads MPIN as the old value and NMPIN as the new one into
     * changeMpinReq before calling changeMpin.changeMpin. calculateControlFlag returns 4 for this
     * flow. As in balanceEnquiry, an account without allowed credentials means no request and no
     * callback.
     */
    public void changeMpin(ChangeMpinReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.changeMpinReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            int flag = calculateControlFlag(SDKConstants.CHANGE_MPIN_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            UPIManager.saltSeqNo = changeMpinReq.getSeqNo() != null ? changeMpinReq.getSeqNo() : UPIManager.generateSeqNumber();
            upiAccountInfo.seqNo = UPIManager.saltSeqNo;
            upiAccountInfo.account = req.getSelectedAccount().getAccount();
            upiAccountInfo.note = "Change MPIN";
            String name = changeMpinReq.getSelectedAccount().getName();
            upiAccountInfo.payerVa = req.getSelectedVa();
            upiAccountInfo.bankName = changeMpinReq.getPayerBankName() != null ? changeMpinReq.getPayerBankName() : changeMpinReq.getAccountProvider();

            if (changeMpinReq.getSelectedAccount().getAllowedCredentials() != null) {
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        changeMpinReq.getSelectedAccount().getAllowedCredentials(), upiAccountInfo,
                        reqCode, SDKConstants.CHANGE_MPIN_FLOW.getSDKConstant(),
                        callBack, this, new String[]{CREDTYPE.changeMpin.name()});
            }
        }
    }

    /**
     * Sends a primary-account change directly, without a credential capture. The request starts
     * from Cache.getRequestFields, which supplies the common identity fields, and adds profile id,
     * IFSC, account, VA and default debit and credit flags; the caller's sequence number replaces
     * the default only when given. UltraResponseCallback passes the result to callBack.
     */
    public void changePrimaryAccount(ChangePrimaryAccountReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            changeAccount.request = new USDKRequest();
            changeAccount.request = Cache.getRequestFields(req);
            changeAccount.request.setProfileId(Cache.profileId);
            changeAccount.request.setIfsc(req.getIfsc());
            changeAccount.request.setAccountNumber(req.getAccountNumber());
            changeAccount.request.setVirtualAddress(req.getVa());
            changeAccount.request.setDefaultCredit(req.getDefualtcredit());
            changeAccount.request.setDefaultDebit(req.getDefaultDebit());
            if (req.getSeqNo() != null) {
                changeAccount.request.setSeqNo(req.getSeqNo());
            }
            USDKRequest request = changeAccount.request;
            try {
                ApiClient.defaultApi().changePrimaryAccount(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                // An exception while building or queuing the call is caught here and no callback
                // is made; the other direct API methods below handle it the same way.
                e.getMessage();
            }
        }
    }

    /**
     * Checks whether a VA can be created. The request is built in the addAccount holder, replacing
     * whatever an earlier account call left there.
     */
    public void checkVPAAvailability(CheckAvailabilityReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            addAccount.request = new USDKRequest();
            addAccount.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                addAccount.request.setSeqNo(req.getSeqNo());
            }
            addAccount.request.setVirtualAddress(req.getVa());
            USDKRequest request = addAccount.request;
            try {
                ApiClient.defaultApi().checkVPAAvailability(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Raises a collect request against a payer VA and sends it directly; amounts are padded as the
     * comments below describe.
     */
    public void collect(CollectFromVpaReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            // The amount must be a decimal string. decimals holds the digits after the first dot,
            // and is empty when there is no dot or nothing after it.
            String amount = req.getAmount();
            String decimals;
            if (amount.contains(".")) {
                decimals = amount.split("\\.", -1)[1];
            } else {
                decimals = "";
            }
            collectFromVPA.request = new USDKRequest();
            collectFromVPA.request = Cache.getRequestFields(req);
            collectFromVPA.request.setAccountProvider(req.getAccountProvider());
            collectFromVPA.request.setIfsc(req.getIfsc());
            // The account reference number takes precedence; the plain account number is sent only
            // when no reference is given.
            if (req.getAccRefNumber() != null) {
                collectFromVPA.request.setAccountNumber(req.getAccRefNumber());
            } else {
                collectFromVPA.request.setAccountNumber(req.getAccountNumber());
            }
            collectFromVPA.request.setPayeeVa(req.getPayeeVa());
            collectFromVPA.request.setPayerVa(req.getPayerVa());
            // pad the amount to two decimal places
            if (decimals.length() != 2 && !req.getAmount().equals("0.0")) {
                // Examples: "250" and "250." become "250.00" and "250.5" becomes "250.50", while
                // "250.50" and "0.0" are sent unchanged.
                if (decimals.length() == 1) {
                    collectFromVPA.request.setAmount(req.getAmount() + "0");
                } else if (decimals.length() == 0) {
                    collectFromVPA.request.setAmount(req.getAmount() + (req.getAmount().endsWith(".") ? "00" : ".00"));
                } else {
                    collectFromVPA.request.setAmount(req.getAmount());
                }
            } else {
                collectFromVPA.request.setAmount(req.getAmount());
            }
            collectFromVPA.request.setAccountType(req.getAccountType());
            collectFromVPA.request.setNote(req.getNote());
            collectFromVPA.request.setPayerName(req.getPayerName());
            collectFromVPA.request.setProfileId(Cache.profileId);
            collectFromVPA.request.setExpireAfter(req.getExpireAfter());
            if (req.getSeqNo() != null) {
                collectFromVPA.request.setSeqNo(req.getSeqNo());
            }
            // The UPI number is added only when the caller supplies one.
            if (req.getUpiNumber() != null) {
                collectFromVPA.request.setUpiNumber(req.getUpiNumber());
            }
            USDKRequest request = collectFromVPA.request;
            try {
                ApiClient.defaultApi().collect(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Approves or declines a collect request. With a non-empty LRN it is paid from UPI Lite and
     * routed by Lite status like the payTo methods; without one, action A captures the MPIN with
     * the collect credential type and any other action goes straight to collectAuth.collectAuth.
     * Both capture cases finish in onCLCredentialsResponse under PAYMENTS_FLOW and COLLECT_AUTH,
     * which adds the MPIN or ARQC to collectAuthReq.
     */
    public void collectAuthAPI(CollectAuthReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.collectAuthReq = req;
            UPIManager.saltSeqNo = collectAuthReq.getSeqNo() != null ? collectAuthReq.getSeqNo() : UPIManager.generateSeqNumber();
            if(req.getLrn()!= null && !req.getLrn().isEmpty()) {
                String status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
                // SYNC refreshes state from the server first, and UpiLiteRegisterCallback receives
                // the sync result with a last argument of 0, where payToMerchant passes 1. A
                // response without sync data goes to onResponse marked LITE_SYNC_FAILED rather
                // than to onFailure.
                if(status.equals("SYNC")){
                    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                    syncReq.setSeqNo(req.getSeqNo());
                    syncReq.setLrn(req.getLrn());
                    syncReq.setPurpose("00");
                    // Inside this SDKManager$d callback, this refers to the callback itself, not to
                    // SDKManager, and that is what UpiLiteRegisterCallback receives.
                    new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new SDKManager$d(SDKManager.this) {
                        @Override
                        public void onResponse(USDKResponse response) {
                            if(response.getMobileAppData()!= null && response.getMobileAppData().getSyncData()!=null) {
                                UPIManager.registerUPILiteState(req.getAccRefNumber(), response.getMobileAppData().getSyncData(), new UpiLiteRegisterCallback(this,
                                        req, reqCode, callBack, response, 0));
                            }
                            else {
                                response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                                callBack.onResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(USDKResponse response, Throwable t) {
                            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                            callBack.onFailure(response, t);
                        }
                    });
                }
                else if(status.equals("BOUND")){
                    // Lite payment. The time stamp is saved in UPIManager.timeStamp because
                    // onCLCredentialsResponse copies it into the request as liteTimeStamp along
                    // with the ARQC. The count is set to 9 directly, a value calculateControlFlag
                    // never returns, and the Lite credential list is used instead of the request's
                    // own.
                    UPIManager.timeStamp = UPIManager.getTime();
                    UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                    upiAccountInfo.count = 9;
                    upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                    upiAccountInfo.account = req.getAccRefNumber();
                    upiAccountInfo.payerVa = req.getPayerVa();
                    upiAccountInfo.lrn = req.getLrn();
                    upiAccountInfo.timeStamp = UPIManager.timeStamp;
                    // A note of UPISendMoney, in any letter case, is sent as an empty note and any
                    // other note is kept; a null note throws here.
                    upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                    upiAccountInfo.payeeVa = req.getPayeeVa();
                    upiAccountInfo.amount = req.getAmount();
                    upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    String[] credTypes = {CREDTYPE.collect.name()};
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            UPIManager.getLiteTransactionAllowedCredentials(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this, credTypes);
                }
                else if(status.equals("NO_BIND")) {
                    USDKResponse response = ViewInflater.createResponse(reqCode);
                    response.setResponse(ErrorCodes.UA143.toString());
                    response.setMessage(ErrorCodes.UA143.getErrorCode());
                    callBack.onFailure(response, null);
                }
            }
            else {
                UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                // Static flag in UPIManager, set only on this non-Lite path.
                UPIManager.collectAuth = true;
                // Unlike the Lite path, the sequence number is taken from the request as it is,
                // with no generated fallback, even though saltSeqNo above was filled.
                upiAccountInfo.seqNo = collectAuthReq.getSeqNo();
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeVa();
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                String name = req.getPayerVa();
                upiAccountInfo.payeeName = req.getPayeeVa();


                // Only action A captures credentials; with A and no allowed credentials list,
                // nothing is sent and no callback is made.
                if (req.getAction().equals("A")) {
                    if (req.getAllowedCredentialsList() != null) {
                        UPIManager.getCredentials(UPIManager.getListKeysXml(),
                                req.getAllowedCredentialsList(), upiAccountInfo,
                                reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(),
                                callBack, this, new String[]{CREDTYPE.collect.name()});
                    }
                }
                else {
                    collectAuth.collectAuth(req, reqCode, callBack);
                }
            }

        }
    }

    /**
     * Deregisters the profile held in Cache.profileId for a VA, passing the caller's reason and
     * delete-VA flag directly to the API.
     */
    public void deRegisterProfile(DeregisterProfileReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            deregProfile.request = new USDKRequest();
            deregProfile.request = Cache.getRequestFields(req);
            deregProfile.request.setProfileId(Cache.profileId);
            deregProfile.request.setVirtualAddress(req.getVa());
            deregProfile.request.setReason(req.getReason());
            deregProfile.request.setDeleteVaFlag(req.getDeleteVaFlag());
            if (req.getSeqNo() != null) {
                deregProfile.request.setSeqNo(req.getSeqNo());
            }
            USDKRequest request = deregProfile.request;
            try {
                ApiClient.defaultApi().deRegisterProfile(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Deletes UPI Lite. A SYNC status, or an amount of zero, runs a status check first and lets
     * DeleteSyncCallback continue; BOUND goes straight to registerUPILiteOnBoarding; NO_BIND fails
     * with UA143. When the status is not SYNC, the amount must parse as a number, since
     * Double.parseDouble runs on it.
     */
    public void deleteUPILite(UPILiteReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            String status = UPIManager.getUpiLiteBoundStatus(req.getSelectedAccount().getAccRefNumber(),reqCode,callBack);
            // The || stops after a SYNC status, so the amount is parsed only for other statuses.
            // Example: status BOUND with amount "0" takes the sync path, while status BOUND with
            // amount "120.50" goes to onboarding.
            if(status.equals("SYNC") || Double.parseDouble(req.getAmount())==0) {
                SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                syncReq.setSeqNo(req.getSeqNo());
                syncReq.setLrn(req.getLrn());
                // Purpose 50 when the amount is zero or less, 00 otherwise. Example: "0" gives 50
                // and "120.50" gives 00; a null amount, reachable only with a SYNC status, gives
                // 00.
                syncReq.setPurpose((req.getAmount()!=null && !(Double.parseDouble(req.getAmount())>0))? "50":"00");
                new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new DeleteSyncCallback(req, syncReq, reqCode, callBack));
            }
            else if(status.equals("BOUND")) {
                UPIManager.registerUPILiteOnBoarding(req,reqCode,callBack);
            }
            else if(status.equals("NO_BIND")) {
                USDKResponse response = ViewInflater.createResponse(reqCode);
                response.setResponse(ErrorCodes.UA143.toString());
                response.setMessage(ErrorCodes.UA143.getErrorCode());
                callBack.onFailure(response, null);
            }
        }
    }

    /**
     * Turns on Lite auto top-up as a mandate. The status lookup runs before any verify; BOUND
     * calls manageMandate, which does the verify, SYNC answers through onResponse with response 1
     * and LITE_SYNC_REQUIRED, and NO_BIND fails with UA143.
     */
    public void enableLiteAutoTopUp(ManageMandateReq req, String reqCode, UltraSDKCallBack callBack) {
        String status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
        if(status.equals("BOUND")) {
            manageMandate(req, reqCode, callBack);
        }
        else if(status.equals("SYNC")) {
            USDKResponse response = new USDKResponse();
            response.setReqCode(reqCode);
            response.setResponse("1");
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            response.setMessage("UPI lite sync required");
            callBack.onResponse(response);
        }
        else if(status.equals("NO_BIND")) {
            USDKResponse response = ViewInflater.createResponse(reqCode);
            response.setResponse(ErrorCodes.UA143.toString());
            response.setMessage(ErrorCodes.UA143.getErrorCode());
            callBack.onFailure(response, null);
        }
    }

    /**
     * Lists mandates for a VA, narrowed by mandate reference and mode, under Cache.profileId.
     */
    public void getAllMandates(GetAllMandatesReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            manageMandate.request = new USDKRequest();
            manageMandate.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                manageMandate.request.setSeqNo(req.getSeqNo());
            }
            manageMandate.request.setMandateRefNo(req.getMandateRefNo());
            manageMandate.request.setVirtualAddress(req.getVa());
            manageMandate.request.setMandateMode(req.getMandateMode());
            manageMandate.request.setProfileId(Cache.profileId);
            USDKRequest request = manageMandate.request;
            try {
                ApiClient.defaultApi().getAllMandates(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Fetches the accounts linked to a VA; it shares the pay holder with validateVPA.
     */
    public void getCustomerAccounts(ListCustomerAccountReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            pay.request = new USDKRequest();
            pay.request = Cache.getRequestFields(req);
            pay.request.setVirtualAddress(req.getVa());
            pay.request.setProfileId(Cache.profileId);
            if (req.getSeqNo() != null) {
                pay.request.setSeqNo(req.getSeqNo());
            }
            USDKRequest request = pay.request;
            try {
                ApiClient.defaultApi().getCustomerAccounts(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Reads pending mandate requests where the given VA is the payer.
     */
    public void getPendingMandates(PendingRequestReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            manageMandate.request = new USDKRequest();
            manageMandate.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                manageMandate.request.setSeqNo(req.getSeqNo());
            }
            manageMandate.request.setPayerVa(req.getVa());
            manageMandate.request.setProfileId(Cache.profileId);
            USDKRequest request = manageMandate.request;
            try {
                ApiClient.defaultApi().getPendingMandates(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Reads pending collect requests for a VA; the mandate-transaction flag is sent only when the
     * caller gives one.
     */
    public void getPendingRequest(PendingRequestReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            collectAuth.request = new USDKRequest();
            collectAuth.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                collectAuth.request.setSeqNo(req.getSeqNo());
            }
            if (req.getMandateTxn() != null) {
                collectAuth.request.setMandateTxn(req.getMandateTxn());
            }
            collectAuth.request.setVirtualAddress(req.getVa());
            collectAuth.request.setProfileId(Cache.profileId);
            USDKRequest request = collectAuth.request;
            try {
                ApiClient.defaultApi().getPendingRequest(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Uses the profile id from the request rather than Cache.profileId.
     */
    public void getProfileDetails(GetProfileDetailsReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            userProfile.request = new USDKRequest();
            userProfile.request = Cache.getRequestFields(req);
            userProfile.request.setProfileId(req.getProfileId());
            USDKRequest request = userProfile.request;
            try {
                ApiClient.defaultApi().getProfileDetails(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The result is routed through this, not straight to the caller: onResponse stores a non-empty
     * profile id from a successful response in Cache and UPIManager and then forwards the response
     * to ultraSDKCallBack, which is set to callBack here first.
     */
    public void getProfileId(GetProfileIdReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.ultraSDKCallBack = callBack;
            userProfile.request = new USDKRequest();
            USDKRequest request = userProfile.request = Cache.getRequestFields(req);
            try {
                ApiClient.defaultApi().getProfileId(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, this));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Reads the UPI Lite balance. SYNC refreshes state with a freshly generated sequence number
     * and lets UpiLiteBalanceCallback continue, BOUND reads the balance through UPIManager, and
     * NO_BIND fails with UA143.
     */
    public void getUPILiteBalance(String account, String lrn, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            String status = UPIManager.getUpiLiteBoundStatus(account, reqCode, callBack);
            if(status.equals("SYNC")) {
                SyncUpiLiteReq req = new SyncUpiLiteReq();
                req.setSeqNo(UPIManager.generateSeqNumber());
                req.setLrn(lrn);
                req.setPurpose("00");
                new GetUpiLiteDetails().statusCheck(req, reqCode, new UpiLiteBalanceCallback(account, reqCode, callBack));
            }
            else if(status.equals("BOUND")) {
                UPIManager.getUPILiteBalance(account, reqCode, callBack);
            }
            else if(status.equals("NO_BIND")) {
                USDKResponse response = ViewInflater.createResponse(reqCode);
                response.setResponse(ErrorCodes.UA143.toString());
                response.setMessage(ErrorCodes.UA143.getErrorCode());
                callBack.onFailure(response, null);
            }
        }
    }

    /**
     * Starts a mandate debit collect under the UMN. The mandate sequence number is sent only when
     * given, and the request's purpose is placed in the purpose-code field.
     */
    public void initiateMandateCollect(InitiateMandatecollectReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            manageMandate.request = new USDKRequest();
            manageMandate.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                manageMandate.request.setSeqNo(req.getSeqNo());
            }
            manageMandate.request.setAccountNumber(req.getAccRefNo());
            manageMandate.request.setPayeeVa(req.getPayeeVa());
            manageMandate.request.setPayerVa(req.getPayerVa());
            manageMandate.request.setAmount(req.getAmount());
            manageMandate.request.setNote(req.getNote());
            manageMandate.request.setUmn(req.getUmn());
            manageMandate.request.setProfileId(Cache.profileId);
            manageMandate.request.setRetryCount(req.getRetryCount());
            if (req.getMandateSeqNumber() != null) {
                manageMandate.request.setMandateSeqNumber(req.getMandateSeqNumber());
            }
            manageMandate.request.setInitiationMode(req.getInitiationMode());
            manageMandate.request.setPurposeCode(req.getPurpose());
            USDKRequest request = manageMandate.request;
            try {
                ApiClient.defaultApi().initiateMandateCollect(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Executes a mandate payment without a credential capture. A missing note becomes "execute
     * mandate" and the ARQC is set to an empty string before the request is built; the result goes
     * through InitiateMandatePayCallback, which also holds the request. A profile id on the
     * request wins over Cache.profileId.
     */
    public void initiateMandatePay(InitiateMandatePayReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            if(req.getNote()==null) {
                req.setNote("execute mandate");
            }
            req.setArqc("");
            InitiateMandatePayCallback initiateMandatePayCallback = new InitiateMandatePayCallback(req, callBack);
            manageMandate.request = new USDKRequest();
            manageMandate.request = Cache.getRequestFields(req);
            manageMandate.request.setSeqNo(req.getSeqNo());
            if (req.getProfileId() == null) {
                manageMandate.request.setProfileId(Cache.profileId);
            } else {
                manageMandate.request.setProfileId(req.getProfileId());
            }
            manageMandate.request.setAccountNumber(req.getAccountRefNumber());
            manageMandate.request.setPayeeVa(req.getPayeeVa());
            manageMandate.request.setPayerVa(req.getPayerVa());
            manageMandate.request.setAmount(req.getAmount());
            if (req.getNote() == null && req.getNote().isEmpty()) {
                manageMandate.request.setNote("Test Mandate");
            } else {
                manageMandate.request.setNote(req.getNote());
            }
            manageMandate.request.setUmn(req.getUmn());
            manageMandate.request.setRetryCount(req.getRetryCount());
            manageMandate.request.setMandateSeqNumber(req.getMandateSeqNumber());
            manageMandate.request.setInitiationMode(req.getInitiationMode());
            manageMandate.request.setPurpose(req.getPurpose());
            manageMandate.request.setInitiationMode(req.getInitiationMode());
            manageMandate.request.setAccountProvider(req.getAccountProvider());
            manageMandate.request.setIfsc(req.getIfsc());
            manageMandate.request.setAccountType(req.getAccountType());
            manageMandate.request.setLrn(req.getLrn());
            manageMandate.request.setArqc(req.getArqc());
            USDKRequest request = manageMandate.request;
            try {
                ApiClient.defaultApi().initiateMandatePay(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, initiateMandatePayCallback));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Lists account providers, filtered by the caller's account flag.
     */
    public void listAccountProvider(ListAccountProviderReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            addAccount.request = new USDKRequest();
            addAccount.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                addAccount.request.setSeqNo(req.getSeqNo());
            }
            addAccount.request.setAccountFlag(req.getAccountFlag());
            USDKRequest request = addAccount.request;
            try {
                ApiClient.defaultApi().listAccountProvider(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Discovers accounts at a provider. The result comes back through this: onResponse, for
     * LIST_ACCOUNTS, checks the returned accounts against the account number and IFSC in
     * listAccounsReq before forwarding to ultraSDKCallBack.
     */
    public void listAccounts(ListAccounsReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.listAccounsReq = req;
            this.ultraSDKCallBack = callBack;
            addAccount.request = new USDKRequest();
            addAccount.request = Cache.getRequestFields(req);
            addAccount.request.setAccountProvider(req.getAccountProvider());
            addAccount.request.setPayerName(req.getPayerName());
            addAccount.request.setLinkType(req.getLinkType());
            addAccount.request.setAadhaarConsent(req.getAadharrConsent());
            if (req.getSeqNo() != null) {
                addAccount.request.setSeqNo(req.getSeqNo());
            }
            addAccount.request.setAccountFlag(req.getAccountFlag());
            USDKRequest request = addAccount.request;
            try {
                ApiClient.defaultApi().listAccounts(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, this));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * With pre-approval flag M and allowed credentials, the MPIN is captured using the reqBalEnq
     * credential type and onCLCredentialsResponse finishes the call; otherwise
     * manageInternationalTransaction is called directly. This flow shares control value 3 with
     * balance enquiry.
     */
    public void manageInternationalTransaction(ManageInternationalTransactionReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.manageInternationalTransactionReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            int flag = calculateControlFlag(SDKConstants.MANAGE_INTERNATIONAL_TRANSACTION_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            UPIManager.saltSeqNo = manageInternationalTransactionReq.getSeqNo() != null ? manageInternationalTransactionReq.getSeqNo() : UPIManager.generateSeqNumber();
            upiAccountInfo.seqNo = UPIManager.saltSeqNo;
            upiAccountInfo.account = req.getSelectedAccount().getAccount();
            upiAccountInfo.note = "Manage International Transaction";
            String name = manageInternationalTransactionReq.getSelectedAccount().getName();
            upiAccountInfo.payerVa = req.getVirtualAddress();
            upiAccountInfo.bankName = manageInternationalTransactionReq.getPayerBankName() != null ? manageInternationalTransactionReq.getPayerBankName() : manageInternationalTransactionReq.getAccountProvider();

            if (manageInternationalTransactionReq.getPreApproved().equals("M")
                    && manageInternationalTransactionReq.getSelectedAccount().getAllowedCredentials() != null) {
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        manageInternationalTransactionReq.getSelectedAccount().getAllowedCredentials(), upiAccountInfo,
                        reqCode, SDKConstants.MANAGE_INTERNATIONAL_TRANSACTION_FLOW.getSDKConstant(),
                        callBack, this, new String[]{CREDTYPE.reqBalEnq.name()});
            }
            else {
                Gson gson = new Gson();
                StringWriter out = new StringWriter();
                try {
                    gson.toJson(manageInternationalTransactionReq, ManageInternationalTransactionReq.class, gson.newJsonWriter(out));
                } catch (IOException e) {
                    // Gson reports the write failure as JsonIOException, an unchecked exception
                    // that leaves this method.
                    throw new com.google.gson.JsonIOException(e);
                }
                String data = out.toString();
                manageInternationalTransaction.manageInternationalTransaction(manageInternationalTransactionReq, reqCode, callBack);
            }
        }
    }

    /**
     * A mandate action with allowed credentials captures the PIN with the mandate credential type,
     * control value 6, and finishes in onCLCredentialsResponse under MANAGE_MANDATE or
     * ENABLE_AUTO_TOP_UP. Without allowed credentials the request goes straight to
     * manageMandate.manageMandate.
     */
    public void manageMandate(ManageMandateReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.manageMandateReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            int flag = calculateControlFlag(SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            UPIManager.saltSeqNo = manageMandateReq.getSeqNo() != null ? manageMandateReq.getSeqNo() : UPIManager.generateSeqNumber();
            upiAccountInfo.seqNo = UPIManager.saltSeqNo;
            upiAccountInfo.payerVa = req.getPayerVa();
            upiAccountInfo.payeeVa = req.getPayeeVa();
            upiAccountInfo.amount = req.getAmount();
            upiAccountInfo.account = req.getAccountNumber();
            upiAccountInfo.note = req.getNote();
            String name = req.getPayerVa();
            upiAccountInfo.payeeName = req.getPayeeVa();
            upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
            if (req.getAllowedCredentials() != null) {
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        req.getAllowedCredentials(), upiAccountInfo,
                        reqCode, SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant(),
                        callBack, this, new String[]{CREDTYPE.mandate.name()});
            }
            else {
                manageMandate.manageMandate(req, reqCode, callBack);
            }
        }
    }

    /**
     * Approves or rejects a pending mandate. Action A captures the MPIN and finishes in
     * onCLCredentialsResponse under MANAGE_PENDING_MANDATES, while other actions go straight to
     * managePendingMandates. The sequence number is used as given, with no generated fallback.
     */
    public void managePendingMandates(ManagePendingMandatesReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.managePendingMandatesReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            int flag = calculateControlFlag(SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            upiAccountInfo.seqNo = managePendingMandatesReq.getSeqNo();
            upiAccountInfo.payerVa = req.getPayerVa();
            upiAccountInfo.payeeVa = req.getPayeeVa();
            upiAccountInfo.amount = req.getAmount();
            upiAccountInfo.account = req.getAccountNumber();
            String name = req.getPayerVa();
            upiAccountInfo.payeeName = req.getPayeeVa();
            upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();

            if(req.getAction().equals("A")) {
                if (req.getAllowedCredentialsList() != null) {
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            req.getAllowedCredentialsList(), upiAccountInfo,
                            reqCode, SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant(),
                            callBack, this, new String[]{CREDTYPE.mandate.name()});
                }
            }
            else {
                manageMandate.managePendingMandates(managePendingMandatesReq, reqCode, callBack);
            }
        }
    }

    /**
     * Reads the history of one mandate, by UMN, for a VA.
     */
    public void mandateHistory(MandateHistoryReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            manageMandate.request = new USDKRequest();
            manageMandate.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                manageMandate.request.setSeqNo(req.getSeqNo());
            }
            manageMandate.request.setVa(req.getVa());
            manageMandate.request.setUmn(req.getUmn());
            manageMandate.request.setProfileId(Cache.profileId);
            USDKRequest request = manageMandate.request;
            try {
                ApiClient.defaultApi().mandateHistory(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public void payToGlobal(PayToGlobalAddressReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.payToGlobalAddressReq = req;
            UPIManager.saltSeqNo = payToGlobalAddressReq.getSeqNo() != null ? payToGlobalAddressReq.getSeqNo() : UPIManager.generateSeqNumber();
            String status;
            // Lite is chosen by a non-null LRN here, whereas collectAuthAPI also requires it to be
            // non-empty.
            if(req.getLrn() != null) {
                status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
                if(status.equals("SYNC")) {
                    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                    syncReq.setSeqNo(req.getSeqNo());
                    syncReq.setLrn(req.getLrn());
                    syncReq.setPurpose("00");
                    new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new SDKManager$h(SDKManager.this) {
                        @Override
                        public void onResponse(USDKResponse response) {
                            if(response.getMobileAppData()!= null && response.getMobileAppData().getSyncData()!=null) {
                                UPIManager.registerUPILiteState(req.getAccRefNumber(), response.getMobileAppData().getSyncData(), new UpiLiteGlobalCallback(this,
                                        req, reqCode, callBack, response));
                            }
                            else {
                                // Here a missing sync result is marked LITE_SYNC_REQUIRED, whereas
                                // the other Lite payment paths mark it LITE_SYNC_FAILED.
                                response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
                                callBack.onResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(USDKResponse response, Throwable t) {
                            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
                            callBack.onFailure(response, t);
                        }
                    });
                }
                else if(status.equals("BOUND")) {
                    UPIManager.timeStamp = UPIManager.getTime();
                    UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                    upiAccountInfo.count = 9;
                    upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                    upiAccountInfo.account = req.getAccRefNumber();
                    upiAccountInfo.payerVa = req.getPayerVa();
                    upiAccountInfo.lrn = req.getLrn();
                    upiAccountInfo.timeStamp = UPIManager.timeStamp;
                    upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                    upiAccountInfo.payeeName = req.getPayeeName();
                    upiAccountInfo.payeeVa = req.getPayeeAccount() + "@" + req.getPayeeIfsc() + ".ifsc.npci";
                    upiAccountInfo.amount = req.getAmount();
                    upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    // Both the pay and reqBalEnq credential types are requested for the Lite
                    // payment.
                    String[] credTypes = {CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()};
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            UPIManager.getLiteTransactionAllowedCredentials(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this, credTypes);
                }
                else if(status.equals("NO_BIND")) {
                    USDKResponse response = ViewInflater.createResponse(reqCode);
                    response.setResponse(ErrorCodes.UA143.toString());
                    response.setMessage(ErrorCodes.UA143.getErrorCode());
                    callBack.onFailure(response, null);
                }
            }
            else {
                UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeAccount() + "@" + req.getPayeeIfsc() + ".ifsc.npci";
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                String name = req.getPayerName();
                upiAccountInfo.payeeName = req.getPayeeName();

                // Without an allowed credentials list, nothing is sent and no callback is made.
                if (req.getAllowedCredentialsList() != null) {
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            req.getAllowedCredentialsList(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                            new String[]{CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()});
                }
            }
        }
    }

    /**
     * Pays a merchant VA. With an LRN the Lite status decides as in payToVPA, and
     * UpiLiteRegisterCallback gets a last argument of 1; without one the MPIN is captured and
     * onCLCredentialsResponse completes the payment under PAY_TO_MERCHANT.
     */
    public void payToMerchant(PayToMerchantVpaReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.payToMerchantVpaReq = req;
            UPIManager.saltSeqNo = payToMerchantVpaReq.getSeqNo() != null ? payToMerchantVpaReq.getSeqNo() : UPIManager.generateSeqNumber();
            String status;
            if(req.getLrn() != null) {
                status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
                if(status.equals("SYNC")) {
                    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                    syncReq.setSeqNo(req.getSeqNo());
                    syncReq.setLrn(req.getLrn());
                    syncReq.setPurpose("00");
                    new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new SDKManager$g(SDKManager.this) {
                        @Override
                        public void onResponse(USDKResponse response) {
                            if(response.getMobileAppData()!= null && response.getMobileAppData().getSyncData()!=null) {
                                UPIManager.registerUPILiteState(req.getAccRefNumber(), response.getMobileAppData().getSyncData(), new UpiLiteRegisterCallback(this,
                                        req, reqCode, callBack, response, 1));
                            }
                            else {
                                response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                                callBack.onResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(USDKResponse response, Throwable t) {
                            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                            callBack.onFailure(response, t);
                        }
                    });
                }
                else if(status.equals("BOUND")) {
                    UPIManager.timeStamp = UPIManager.getTime();
                    UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                    upiAccountInfo.count = 9;
                    upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                    upiAccountInfo.account = req.getAccRefNumber();
                    upiAccountInfo.payerVa = req.getPayerVa();
                    upiAccountInfo.lrn = req.getLrn();
                    upiAccountInfo.timeStamp = UPIManager.timeStamp;
                    upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                    upiAccountInfo.payeeName = req.getPayeeName();
                    upiAccountInfo.payeeVa = req.getPayeeVa();
                    upiAccountInfo.amount = req.getAmount();
                    upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    String[] credTypes = {CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()};
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            UPIManager.getLiteTransactionAllowedCredentials(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this, credTypes);
                }
                else if(status.equals("NO_BIND")) {
                    USDKResponse response = ViewInflater.createResponse(reqCode);
                    response.setResponse(ErrorCodes.UA143.toString());
                    response.setMessage(ErrorCodes.UA143.getErrorCode());
                    callBack.onFailure(response, null);
                }
            }
            else {
                UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeVa();
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                upiAccountInfo.payeeName = req.getPayeeName();

                if (req.getAllowedCredentialsList() != null) {
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            req.getAllowedCredentialsList(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                            new String[]{CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()});
                }
            }
        }
    }

    /**
     * Global merchant payment without a Lite path. Only the pay credential type is requested, and
     * onCLCredentialsResponse sends it through payToMerchantVpaGlobal when reqCode is
     * PAY_TO_MERCHANT_GLOBAL. It shares payToMerchantVpaReq with payToMerchant and the
     * hold-and-release flow.
     */
    public void payToMerchantGlobal(PayToMerchantVpaReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.payToMerchantVpaReq = req;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            UPIManager.saltSeqNo = payToMerchantVpaReq.getSeqNo() != null ? payToMerchantVpaReq.getSeqNo() : UPIManager.generateSeqNumber();
            upiAccountInfo.seqNo = UPIManager.saltSeqNo;
            int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
            upiAccountInfo.count = flag;
            upiAccountInfo.payerVa = req.getPayerVa();
            upiAccountInfo.payeeVa = req.getPayeeVa();
            upiAccountInfo.amount = req.getAmount();
            upiAccountInfo.account = req.getAccountNumber();
            upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
            upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
            upiAccountInfo.payeeName = req.getPayeeName();


            if (req.getAllowedCredentialsList() != null) {
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        req.getAllowedCredentialsList(), upiAccountInfo,
                        reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                        new String[]{CREDTYPE.pay.name()});
            }
        }
    }

    /**
     * Two-step merchant payment. HOLD stores a clone, captures the MPIN, and
     * onCLCredentialsResponse then sends the payment, reports PAY_TO_MERCHANT_INTERIM and opens a
     * 30-second window, but only when reqCode is PAY_TO_MERCHANT. RELEASE within the window must
     * repeat the stored seqNo, amount, payee VA and payer VA, and then sends the stored request.
     * Errors: no stored request UA138, a mismatch UA137, a missing or unknown mode UA139, and
     * expiry UA136.
     */
    public void payToMerchantWithHoldAndReleaseMode(PayToMerchantVpaHoldAndReleaseReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            // Any call stops a running hold window, so a RELEASE arriving within 30 seconds is not
            // followed by the expiry failure.
            cancelPayToMerchantHoldTimer();
            if (req.getMode() != null && req.getMode().equals("RELEASE")) {
                if (payToMerchantVpaReq == null) {
                    USDKResponse response = new USDKResponse();
                    response.setResponse(ErrorCodes.UA138.toString());
                    response.setMessage(ErrorCodes.UA138.getErrorCode());
                    response.setReqCode(RequestCodes.PAY_TO_MERCHANT.getRequestCode());
                    callBack.onFailure(response, null);
                    return;
                }
                // Fields are compared with equals; a hold for amount "100.00" and a release for
                // "100" do not match and fail with UA137. A null seqNo, amount or VA in the
                // release throws.
                if (!req.getSeqNo().equals(payToMerchantVpaReq.getSeqNo()) ||
                        !req.getAmount().equals(payToMerchantVpaReq.getAmount()) ||
                        !req.getPayeeVa().equals(payToMerchantVpaReq.getPayeeVa()) ||
                        !req.getPayerVa().equals(payToMerchantVpaReq.getPayerVa())) {
                    USDKResponse response = new USDKResponse();
                    response.setResponse(ErrorCodes.UA137.toString());
                    response.setMessage(ErrorCodes.UA137.getErrorCode());
                    response.setReqCode(RequestCodes.PAY_TO_MERCHANT.getRequestCode());
                    callBack.onFailure(response, null);
                    return;
                }
                pay.payToMerchantVpa(payToMerchantVpaReq, reqCode, callBack);
            }
            else if(req.getMode() != null && req.getMode().equals("HOLD")) {
                try {
                    // If cloning throws, the previously stored request stays in place.
                    payToMerchantVpaReq = (PayToMerchantVpaHoldAndReleaseReq) req.clone();
                } catch (CloneNotSupportedException e) {

                }
                UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                UPIManager.saltSeqNo = req.getSeqNo() != null ? req.getSeqNo() : UPIManager.generateSeqNumber();
                upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeVa();
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                upiAccountInfo.payeeName = req.getPayeeName();

                if (req.getAllowedCredentialsList() != null) {
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            req.getAllowedCredentialsList(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                            new String[]{CREDTYPE.pay.name()});
                }
            }
            else {
                USDKResponse response = new USDKResponse();
                response.setResponse(ErrorCodes.UA139.toString());
                response.setMessage(ErrorCodes.UA139.getErrorCode());
                response.setReqCode(RequestCodes.PAY_TO_MERCHANT.getRequestCode());
                callBack.onFailure(response, null);
            }
        }
    }

    /**
     * Moves money between the user's own accounts and finishes in onCLCredentialsResponse under
     * PAY_TO_SELF. Unlike the other Lite payments, the BOUND path passes the request's own allowed
     * credentials list and generates the sequence number only there. Without an LRN, the note
     * UPISelfTransfer, rather than UPISendMoney, is sent as empty.
     */
    public void payToSelf(PayToSelfAccountReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.payToSelfAccountReq = req;
            String status;
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            if(req.getLrn() != null) {
                status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
                if(status.equals("SYNC")) {
                    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                    syncReq.setSeqNo(req.getSeqNo());
                    syncReq.setLrn(req.getLrn());
                    syncReq.setPurpose("00");
                    new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new SDKManager$f(SDKManager.this) {
                        @Override
                        public void onResponse(USDKResponse response) {
                            Objects.toString(response);
                            if(response.getMobileAppData()!= null && response.getMobileAppData().getSyncData()!=null) {
                                UPIManager.registerUPILiteState(req.getAccRefNumber(), response.getMobileAppData().getSyncData(), new UpiLiteSelfCallback(this,
                                        req, reqCode, callBack, response, 0));
                            }
                            else {
                                response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                                callBack.onResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(USDKResponse response, Throwable t) {
                            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                            callBack.onFailure(response, t);
                        }
                    });
                }
                else if(status.equals("BOUND")) {
                    UPIManager.saltSeqNo = payToSelfAccountReq.getSeqNo() != null ? payToSelfAccountReq.getSeqNo() : UPIManager.generateSeqNumber();
                    UPIManager.timeStamp = UPIManager.getTime();
                    upiAccountInfo.count = 9;
                    upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                    upiAccountInfo.account = req.getAccRefNumber();
                    upiAccountInfo.payerVa = req.getPayerVa();
                    upiAccountInfo.lrn = req.getLrn();
                    upiAccountInfo.timeStamp = UPIManager.timeStamp;
                    upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                    upiAccountInfo.payeeName = req.getPayeeName();
                    upiAccountInfo.payeeVa = req.getPayeeVa();
                    upiAccountInfo.amount = req.getAmount();
                    upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();

                    // A BOUND Lite self-transfer without an allowed credentials list sends nothing
                    // and makes no callback.
                    if (req.getAllowedCredentialsList() != null) {
                        UPIManager.getCredentials(UPIManager.getListKeysXml(),
                                req.getAllowedCredentialsList(), upiAccountInfo,
                                reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                                new String[]{CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()});
                    }
                }
                else if(status.equals("NO_BIND")) {
                    USDKResponse response = ViewInflater.createResponse(reqCode);
                    response.setResponse(ErrorCodes.UA143.toString());
                    response.setMessage(ErrorCodes.UA143.getErrorCode());
                    callBack.onFailure(response, null);
                }
            }
            else {
                UPIManager.saltSeqNo = payToSelfAccountReq.getSeqNo() != null ? payToSelfAccountReq.getSeqNo() : UPIManager.generateSeqNumber();
                upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeVa();
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISelfTransfer")? "":req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                String name = req.getPayerName();
                upiAccountInfo.payeeName = req.getPayeeName();

                if (req.getAllowedCredentialsList() != null) {
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            req.getAllowedCredentialsList(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                            new String[]{CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()});
                }
            }
        }
    }

    /**
     * Pays a VA and finishes in onCLCredentialsResponse under PAY_TO_VPA. Sequence number and Lite
     * handling match the other payTo methods. On the non-Lite path getCredentials is called even
     * when the allowed credentials list is null.
     */
    public void payToVPA(PayToVirtualAccountReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.payToVirtualAccountReq = req;
            String status;
            UPIManager.saltSeqNo = payToVirtualAccountReq.getSeqNo() != null ? payToVirtualAccountReq.getSeqNo() : UPIManager.generateSeqNumber();
            if(req.getLrn() != null) {
                status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
                // SYNC here hands the sync result to UpiLiteVpaCallback, which also receives the
                // request so the payment can continue after state is refreshed.
                if(status.equals("SYNC")) {
                    SyncUpiLiteReq syncReq = new SyncUpiLiteReq();
                    syncReq.setSeqNo(req.getSeqNo());
                    syncReq.setLrn(req.getLrn());
                    syncReq.setPurpose("00");
                    new GetUpiLiteDetails().statusCheck(syncReq, reqCode, new SDKManager$e(SDKManager.this) {
                        @Override
                        public void onResponse(USDKResponse response) {
                            if(response.getMobileAppData()!= null && response.getMobileAppData().getSyncData()!=null) {
                                UPIManager.registerUPILiteState(req.getAccRefNumber(), response.getMobileAppData().getSyncData(), new UpiLiteVpaCallback(this,
                                        req, reqCode, callBack, response));
                            }
                            else {
                                response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                                callBack.onResponse(response);
                            }
                        }

                        @Override
                        public void onFailure(USDKResponse response, Throwable t) {
                            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
                            callBack.onFailure(response, t);
                        }
                    });
                }
                else if(status.equals("BOUND")) {
                    UPIManager.timeStamp = UPIManager.getTime();
                    UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                    upiAccountInfo.count = 9;
                    upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                    upiAccountInfo.account = req.getAccRefNumber();
                    upiAccountInfo.payerVa = req.getPayerVa();
                    upiAccountInfo.lrn = req.getLrn();
                    upiAccountInfo.timeStamp = UPIManager.timeStamp;
                    upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                    upiAccountInfo.payeeName = req.getPayeeName();
                    upiAccountInfo.payeeVa = req.getPayeeVa();
                    upiAccountInfo.amount = req.getAmount();
                    upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    String[] credTypes = {CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()};
                    UPIManager.getCredentials(UPIManager.getListKeysXml(),
                            UPIManager.getLiteTransactionAllowedCredentials(), upiAccountInfo,
                            reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this, credTypes);
                }
                else if(status.equals("NO_BIND")) {
                    USDKResponse response = ViewInflater.createResponse(reqCode);
                    response.setResponse(ErrorCodes.UA143.toString());
                    response.setMessage(ErrorCodes.UA143.getErrorCode());
                    callBack.onFailure(response, null);
                }
            }
            else {
                UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
                upiAccountInfo.seqNo = UPIManager.saltSeqNo;
                int flag = calculateControlFlag(SDKConstants.PAYMENTS_FLOW.getSDKConstant());
                upiAccountInfo.count = flag;
                upiAccountInfo.payerVa = req.getPayerVa();
                upiAccountInfo.payeeVa = req.getPayeeVa();
                upiAccountInfo.amount = req.getAmount();
                upiAccountInfo.account = req.getAccountNumber();
                upiAccountInfo.note = req.getNote().equalsIgnoreCase("UPISendMoney")? "":req.getNote();
                upiAccountInfo.bankName = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                String name = req.getPayerName();
                upiAccountInfo.payeeName = req.getPayeeName();

                if (req.getAllowedCredentialsList() != null) {
                    b0.g("ifagain:").append(UPIManager.getListKeysXml()).append(" ")
                            .append(req.getAllowedCredentialsList()).append(" ").append(upiAccountInfo);
                }
                UPIManager.getCredentials(UPIManager.getListKeysXml(),
                        req.getAllowedCredentialsList(), upiAccountInfo,
                        reqCode, SDKConstants.PAYMENTS_FLOW.getSDKConstant(), callBack, this,
                        new String[]{CREDTYPE.pay.name(), CREDTYPE.reqBalEnq.name()});

            }
        }
    }

    /**
     * Reclaims the VAs in the given list under Cache.profileId. A fresh RequestHolder is created
     * on each call and kept in the reclaimVpa field.
     */
    public void reclaimVpa(ReclaimVpaReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.reclaimVpa = new RequestHolder();
            b0.g("req: ").append(req.toString()).append(" ,reqCode: ").append(reqCode);
            reclaimVpa.request = new USDKRequest();
            reclaimVpa.request = Cache.getRequestFields(req);
            reclaimVpa.request.setProfileId(Cache.profileId);
            reclaimVpa.request.setSeqNo(req.getSeqNo());
            reclaimVpa.request.setVpaList(req.getVpaList());
            USDKRequest request = reclaimVpa.request;
            try {
                ApiClient.defaultApi().reclaimVpa(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public RequestHolder reclaimVpa;

    /**
     * Refreshes keys without running verify: UPIManager.refreshKeys runs first, then a LIST_KEYS
     * request built from Cache is sent, and RefreshKeysCallback reports to callBack.
     */
    public void refreshKeys(UltraSDKCallBack callBack) {
        UPIManager.refreshKeys();
        ListKeysReq req = new ListKeysReq();
        String reqCode = RequestCodes.LIST_KEYS.getRequestCode();
        RefreshKeysCallback refreshKeysCallback = new RefreshKeysCallback(callBack);
        new USDKRequest();
        USDKRequest requestFields = Cache.getRequestFields(req);
        MandateRequestHolder.api.listKeys(reqCode, requestFields, refreshKeysCallback);
    }

    /**
     * MPIN reset starts with an OTP. The selected account's details go into a GenerateOTPReq sent
     * under the GENERATE_OTP request code, and ResetMpinResponseCallback continues the reset with
     * the original request. A missing selected account fails with UA105.
     */
    public void resetMpin(ResetMpinReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            if (req.getSelectedAccount() != null) {
                GenerateOTPReq generateOTPReq = new GenerateOTPReq();
                generateOTPReq.setAccRefNumber(req.getSelectedAccount().getAccRefNumber());
                generateOTPReq.setAccountProvider(req.getAccountProvider());
                generateOTPReq.setIfsc(req.getSelectedAccount().getIfsc());
                generateOTPReq.setPayerName(req.getSelectedAccount().getName());
                generateOTPReq.setPayerVa(req.getPayerVa());
                generateOTPReq.setType(req.getType());
                if (req.getSeqNo() != null) {
                    generateOTPReq.setSeqNo(req.getSeqNo());
                }
                // For type AADHAAR, the account's allowed credentials gain a six-digit numeric OTP
                // credential of subtype AADHAAR. The list is then de-duplicated in place, which
                // changes the caller's account object.
                if (req.getType() != null && req.getType().equals("AADHAAR")) {
                    generateOTPReq.setAadhaarNo(req.getAadhaarNo());
                    generateOTPReq.setAadhaarOtpTxnId(req.getAadhaarOtpTxnId());
                    AllowedCredentials credential = new AllowedCredentials();
                    credential.setDlength("6");
                    credential.setType("OTP");
                    credential.setSubtype("AADHAAR");
                    credential.setDtype("NUM");
                    req.getSelectedAccount().getAllowedCredentials().add(credential);
                    // Collected before clear() because the stream reads the same list that is
                    // emptied next. distinct() keeps first occurrences in order and decides
                    // duplicates with AllowedCredentials.equals.
                    List list = req.getSelectedAccount().getAllowedCredentials().stream().distinct().collect(Collectors.toList());
                    req.getSelectedAccount().getAllowedCredentials().clear();
                    b0.g("after clear:: ").append(req.getSelectedAccount().getAllowedCredentials().toString());
                    req.getSelectedAccount().getAllowedCredentials().addAll(list);
                    b0.g("AADHAAR:: ").append(req.getSelectedAccount().getAllowedCredentials().toString());

                }
                ResetMpinResponseCallback resetMpinResponseCallback = new ResetMpinResponseCallback(this, req, reqCode, callBack);
                addAccount.generateOtp(generateOTPReq, RequestCodes.GENERATE_OTP.getRequestCode(), resetMpinResponseCallback);
            } else {

                USDKResponse response = ViewInflater.createResponse(reqCode);
                response.setResponse(ErrorCodes.UA105.name());
                response.setMessage(ErrorCodes.UA105.getErrorCode());
                callBack.onFailure(response, null);
            }


        }
    }

    /**
     * Asks for the status of an earlier transaction by its original sequence number. UMN and the
     * mandate flag are sent only when the flag is Y in any letter case.
     */
    public void statusCheck(StatusCheckReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            collectAuth.request = new USDKRequest();
            collectAuth.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                collectAuth.request.setSeqNo(req.getSeqNo());
            }
            collectAuth.request.setOriSeqNo(req.getOriSeqNo());
            collectAuth.request.setUpi(req.getUpi());
            collectAuth.request.setProfileId(Cache.profileId);
            if (req.getMandateTxnFlag() != null && req.getMandateTxnFlag().equalsIgnoreCase("Y")) {
                collectAuth.request.setMandateTxnFlag(req.getMandateTxnFlag());
                collectAuth.request.setUmn(req.getUmn());
            }
            USDKRequest request = collectAuth.request;
            try {
                ApiClient.defaultApi().statusCheck(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Saves a linked account under Cache.profileId with its default debit and credit flags,
     * directly through the API.
     */
    public void storeAccountDetails(StoreAccountDetailsReq req, String reqCode, UltraSDKCallBack callBack, AddAccountReq bankObj) {
        if (verify(reqCode, callBack)) {
            addAccount.request = new USDKRequest();
            addAccount.request = Cache.getRequestFields(req);
            addAccount.request.setAccountProvider(req.getAccountProvider());
            addAccount.request.setIfsc(req.getIfsc());
            addAccount.request.setAccountNumber(req.getAccRefNumber());
            addAccount.request.setVirtualAddress(req.getVa());
            addAccount.request.setAccountType(req.getAccountType());
            addAccount.request.setProfileId(Cache.profileId);
            addAccount.request.setName(req.getName());
            addAccount.request.setDefaultDebit(req.getDefaultDebit());
            addAccount.request.setDefaultCredit(req.getDefaultCredit());
            if (req.getSeqNo() != null) {
                addAccount.request.setSeqNo(req.getSeqNo());
            }
            USDKRequest request = addAccount.request;
            try {
                ApiClient.defaultApi().storeAccountDetails(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Syncs UPI Lite state. NO_BIND fails with UA143, any other non-empty status runs the status
     * check with SyncUpiLiteCallback, and an empty status does nothing more here.
     */
    public void syncUPILite(SyncUpiLiteReq req, String reqCode, UltraSDKCallBack callBack) {
        if(verify(reqCode, callBack)) {
            String status = UPIManager.getUpiLiteBoundStatus(req.getAccRefNumber(), reqCode, callBack);
            if(status.equals("NO_BIND")) {
                USDKResponse response = ViewInflater.createResponse(reqCode);
                response.setResponse(ErrorCodes.UA143.toString());
                response.setMessage(ErrorCodes.UA143.getErrorCode());
                callBack.onFailure(response, null);
            }
            else if(!status.isEmpty()) {
                new GetUpiLiteDetails().statusCheck(req, reqCode, new SyncUpiLiteCallback(req, callBack));
            }
        }

    }

    /**
     * Validates a scanned global QR. The callback is stored in ultraSDKCallBack, but the result
     * goes to callBack directly.
     */
    public void validateQrGlobal(ValidateQrGlobalReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            this.validateQrGlobalReq = req;
            this.ultraSDKCallBack = callBack;
            validateQrGlobal.request = new USDKRequest();
            validateQrGlobal.request = Cache.getRequestFields(req);
            if (req.getSeqNo() != null) {
                validateQrGlobal.request.setSeqNo(req.getSeqNo());
            }
            validateQrGlobal.request.setVirtualAddress(req.getVirtualAddress());
            validateQrGlobal.request.setPurposeCode(req.getPurposeCode());
            validateQrGlobal.request.setInitiationMode(req.getInitiationMode());
            validateQrGlobal.request.setProfileId(Cache.profileId);
            validateQrGlobal.request.setNote(req.getNote());
            req.getQrPayload();
            try {
                // The payload is form-URL-encoded as UTF-8 before sending; for example "a b&c=d"
                // becomes "a+b%26c%3Dd". If the encoding is refused, no payload is set here.
                validateQrGlobal.request.setQrPayload(URLEncoder.encode(req.getQrPayload(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.toString();
            }
            validateQrGlobal.request.getQrPayload();
            USDKRequest request = validateQrGlobal.request;
            try {
                ApiClient.defaultApi().validateQrGlobal(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Validates a payee VA, sending the payee name with it.
     */
    public void validateVPA(ValidateVirtualAddressReq req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            pay.request = new USDKRequest();
            pay.request = Cache.getRequestFields(req);
            b0.g("Cache.getReuqestFields(): ").append(Cache.getRequestFields(req));
            pay.request.setVirtualAddress(req.getVirtualAddress());
            req.getVirtualAddress();
            pay.request.setPayeeName(req.getPayeeName());
            pay.request.setProfileId(Cache.profileId);
            if (req.getSeqNo() != null) {
                pay.request.setSeqNo(req.getSeqNo());
            }
            Objects.toString(pay.request);
            USDKRequest request = pay.request;
            try {
                ApiClient.defaultApi().validateVPA(MandateRequestHolder.api.buildRequestModel(reqCode, request), Cache.apiKey)
                        .enqueue(new UltraResponseCallback(reqCode, callBack));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Cancels an unfinished binding. Only when the device is not yet bound does it clear the SMS
     * token, reset the attempt count, clear stored token and keys, remove the lifecycle observer,
     * cancel timers and stop pending SMS work. A bound device is left as it is. invokeSDK calls
     * this first, so each binding starts clean.
     */
    public void abortDeviceBinding() {

        if (!getDeviceBindingStatus()) {
            latestSmsText = null;
            smsText = null;
            DEVICE_BIND_REQ_COUNT = 0;
            resetApp();
            removeSmsInvokerCallbacks();
        }
    }

    /**
     * Drops the singleton, so the next getSDKManager builds a new instance, and resets this
     * instance's binding state through resetApp.
     */
    public void clearSDK() {
        if (sdkManager != null) {

            sdkManager = null;
            resetApp();

        }
    }

    /**
     * Generates the OTP needed to create a VA; AddAccountResponseCallback gets the result together
     * with the bank object and continues the flow. The callback is built before verify, but
     * nothing is sent if verify fails.
     */
    public void generateOTPForVpaCreation(GenerateOTPReq generateOTPReq, String reqCode, AddAccountReq bankObj, UltraSDKCallBack callBack) {
        AddAccountResponseCallback addAccountResponseCallback = new AddAccountResponseCallback(this, bankObj, generateOTPReq, reqCode, callBack);
        if (verify(reqCode, callBack)) {

            addAccount.generateOtp(generateOTPReq, RequestCodes.GENERATE_OTP.getRequestCode(), addAccountResponseCallback);

        }

    }

    /**
     * The request object runs the lookup itself; UpiLiteStatusCallback receives the result with
     * the reqCode.
     */
    public void getUpiLiteDetails(GetUpiLiteDetails req, String reqCode, UltraSDKCallBack callBack) {
        if (verify(reqCode, callBack)) {
            b0.g("req: ").append(req.toString()).append(" ,reqCode: ").append(reqCode);
            req.getUpiLiteDetails(req, reqCode, new UpiLiteStatusCallback(callBack, reqCode));
        }
    }

    /**
     * Binding attempt after the ten-second wait; onResponse uses it for retries.
     */
    public void initiateDeviceBinding(String mobileNo, UltraSDKCallBack ultraSDKCallBack) {
        initiateDeviceBindingWithDelay(mobileNo, ultraSDKCallBack, delay_for_sms_retry);
    }

    /**
     * One bind verification attempt. Connectivity and initialCheck report failures to this, so
     * they reach the previously stored ultraSDKCallBack, since the new one is stored only after
     * both pass. Each call counts an attempt; a missing SMS token fails with UA118, a cancelled
     * send fails with U116, and otherwise a SmsVerifyBindTask for smsText is posted after delay.
     */
    private void initiateDeviceBindingWithDelay(String mobileNo, UltraSDKCallBack ultraSDKCallBack, long delay) {
        if (checkMobileDataConnectivity(this)) {

            if (initialCheck(this)) {
                Cache.mobileNo = mobileNo;
                this.ultraSDKCallBack = ultraSDKCallBack;
                DEVICE_BIND_REQ_COUNT++;
                if (smsText != null && !smsText.equals("")) {
                    if (smsText.equals(SDKConstants.SENDING_SMS_CANCELLED.getSDKConstant())) {
                        resetApp();
                        sendFailedSmsToUser("Sending SMS cancelled");
                    } else {
                        // The first attempt starts the 45-second overall timer and runs the task
                        // at once. Example: the first call has count 1 and no wait; a retry from
                        // onResponse has count 2 and waits 10000 ms; a retry from onFailure passes
                        // 0 and runs at once.
                        if (DEVICE_BIND_REQ_COUNT == 1) {
                            timeOutSeconds = 45;
                            startTimer();
                            delay = 0;
                        }
                        Runnable r = new SmsVerifyBindTask(this, this, smsText);
                        // Handler() binds to the calling thread's Looper, so this must run on a
                        // thread that has one, such as the main thread.
                        new Handler().postDelayed(r, delay);
                    }
                } else {
                    resetApp();
                    sendFailureCallback(ErrorCodes.UA118, ErrorCodes.UA118.getErrorCode(), RequestCodes.SEND_SMS);
                }
            }
        }
    }

    /**
     * Overall binding deadline. With timeOutSeconds 45 the timer runs 45 * 1000 = 45000 ms, and
     * ticks are ignored. On expiry, later results are discarded, stored binding data is cleared,
     * and the caller gets the last interim bind response or UA110, under the AUTHENTICATION
     * request code.
     */
    private void startTimer() {
        if (timeOutSeconds == -1) {
            return;
        }


        countDownTimer = new CountDownTimer(timeOutSeconds * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // Set before the failure is reported, so a bind result that arrives afterwards is
                // dropped by onResponse and onFailure.
                discardResultAfterDeviceBindingFailedResult = true;
                clearData();
                resetApp();

                if (bindDeviceInterimResponse != null) {
                    bindDeviceInterimResponse.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());
                    ultraSDKCallBack.onFailure(bindDeviceInterimResponse, null);
                } else {
                    USDKResponse response = new USDKResponse();
                    response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

                    response.setResponse(ErrorCodes.UA110.toString());
                    response.setMessage(ErrorCodes.UA110.getErrorCode());
                    ultraSDKCallBack.onFailure(response, null);

                }
            }

        }.start();

    }

    /**
     * Stops the overall binding timer if one was started; resetApp and the success path in
     * onResponse call it.
     */
    private void cancelTimer() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Binding needs mobile data unless Wi-Fi binding is allowed or the device is already bound.
     * The active network must be connected and Wi-Fi must not be connected or connecting. Example:
     * on Wi-Fi the Wi-Fi status is true, so the result is false and callBack gets UA109 under
     * CONNECTIVITY_CHECK; on mobile data only, the result is true.
     */
    private boolean checkMobileDataConnectivity(UltraSDKCallBack callBack) {
        if (isDeviceBindingAllowedOnWifi) {
            return true;
        }
        if (getDeviceBindingStatus()) {
            return true;
        }
        connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isMobileNetworkAvailabilityStatus = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        b0.g("isOnLine").append(isOnline());
        Boolean isMobileNetworkAvailable = false;
        // isOnline reuses the connectivityManager assigned above; when offline the result stays
        // false.
        if (isOnline()) {

            isMobileNetworkAvailable = !isMobileNetworkAvailabilityStatus;
        }

        if (!isMobileNetworkAvailable) {
            USDKResponse response = new USDKResponse();
            response.setMessage(ErrorCodes.UA109.getErrorCode());
            response.setReqCode(RequestCodes.CONNECTIVITY_CHECK.getRequestCode());
            response.setResponse(ErrorCodes.UA109.toString());
            b0.g("Connected To wifi").append(response.toString());
            callBack.onFailure(response, null);
        }

        return isMobileNetworkAvailable;
    }

    /**
     * Forgets binding state: the binding flag, the UPI init flag, the stored upi_token preference,
     * the activated SIM, the token and the list-keys XML. With Cache.isUPIInitSuccess false,
     * verify fails with UA100 until the service is initialized again.
     */
    private void clearData() {

        UPIManager.setDeviceBindingFlag("");
        Cache.isUPIInitSuccess = false;
        PrefsHelper.savePref(Cache.context, "upi_token", "");
        UPIManager.setActivatedSim("");
        UPIManager.setToken("");
        UPIManager.setListKeysXml("");

    }

    /**
     * UA113 response under AUTHENTICATION, used when binding is interrupted because the app is not
     * in the foreground.
     */
    private USDKResponse getCallBindingFailureResponse() {
        USDKResponse response = new USDKResponse();

        response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

        response.setResponse(ErrorCodes.UA113.name());
        response.setMessage(ErrorCodes.UA113.getErrorCode());
        return response;

    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Bound only when the prefs_device_bind_key preference is exactly Y; a missing value counts as
     * not bound.
     */
    private boolean getDeviceBindingStatus() {
        String bindingStatus = PrefsHelper.getPref(Cache.context, "prefs_device_bind_key");
        return bindingStatus != null && bindingStatus.equals("Y");
    }

    /**
     * Each active subscription adds its id as a string, in the order the subscription manager
     * lists them; ids 1 and 3 give ["1", "3"]. Returns null without READ_PHONE_STATE and an empty
     * list when nothing is active.
     */
    public static ArrayList<String> getSIMSerailList(Context context) {
        ArrayList<String> strSerialList = new ArrayList<String>();
        strSerialList.clear();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            List<SubscriptionInfo> subscriptionInfoList = SubscriptionManager.from(context).getActiveSubscriptionInfoList();

            if (subscriptionInfoList != null) {

                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {

                    int simSlotIndex = subscriptionInfo.getSubscriptionId();

                    String simSerialNumber = String.valueOf(simSlotIndex);
                    strSerialList.add(simSerialNumber);

                }

            }


        } else {
            return null;
        }
        return strSerialList;
    }

    /**
     * Assigns the shared connectivityManager and networkInfo fields as a side effect; true only
     * for a connected active network.
     */
    private boolean isNetworkAvailable() {
        connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {

            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Needs connectivityManager already assigned, as checkMobileDataConnectivity does just before
     * calling it.
     */
    private boolean isOnline() {
        networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();

    }

    // compares the last ten digits of both numbers, ignoring whitespace
    private boolean isSMSToMatched(String smsToSentMessage) {
        b0.g("smsTo: ").append(smsTo);
        // Example: "+91 12345 67890" loses its spaces to "+911234567890" and keeps the last ten
        // characters, "1234567890"; a value shorter than ten characters is compared whole.
        String smsTo1 = smsTo.replaceAll("\\s+", "");
        if (smsTo1 != null && smsTo1.length() >= 10)
            smsTo1 = smsTo1.substring(smsTo1.length() - 10);
        smsToSentMessage = smsToSentMessage.replaceAll("\\s+", "");
        if (smsToSentMessage != null && smsToSentMessage.length() >= 10)
            smsToSentMessage = smsToSentMessage.substring(smsToSentMessage.length() - 10);

        return smsTo1 != null && smsTo1.equals(smsToSentMessage);

    }

    // looks for the binding SMS among the five most recent sent messages
    private boolean isSentSMSVerified() {

        Cursor cursor = null;
        try {

            Uri uri = Uri.parse("content://sms/sent");
            // Expected body: smsKey, one space, then the token; it is matched without regard to
            // letter case, and the address must also match smsTo.
            String smsToCheck = smsKey + " " + smsText;

            // The query is made with no selection or sort order, and any exception from it or from
            // reading rows is caught below, giving false.
            cursor = Cache.context.getContentResolver().query(
                    uri,
                    new String[]{"_id", "address", "date", "body"},
                    null,
                    null,
                    null);
            if (cursor != null) {
                int count = cursor.getCount();
                int maxItemsToCheck = 5;

                // At most five rows are examined, in the provider's default order; three rows mean
                // three checks and twelve rows mean five.
                int itemsToCheck = Math.min(count, maxItemsToCheck);
                for (boolean b = cursor.moveToFirst(); b && itemsToCheck != 0; itemsToCheck--) {
                    String smsToAddress = cursor.getString(cursor.getColumnIndex("address"));
                    String smsToSentMessage = cursor.getString(cursor.getColumnIndex("body"));
                    if (isSMSToMatched(smsToAddress) && smsToSentMessage.equalsIgnoreCase(smsToCheck)) {
                        cursor.close();
                        return true;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Throwable e) {
            b0.g("exception in isSentSMSVerified: ").append(e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return false;
    }

    /**
     * Stops SMS work for an abandoned binding: cancels SMSInvoker's pending runnable, marks it as
     * aborted and removes any queued resend.
     */
    private void removeSmsInvokerCallbacks() {

        if (smsInvoker != null) {
            smsInvoker.handler.removeCallbacks(smsInvoker.runnable);
            smsInvoker.isDeviceBindingAborted = true;
        }


        if (sendSmsRetryHandler != null) {
            sendSmsRetryHandler.removeCallbacks(sendSmsRetryRunnable);
        }
    }

    /**
     * Common teardown for a failed or aborted binding: clears stored binding data, removes the
     * lifecycle observer, and cancels the binding and auto-read timers. It leaves
     * DEVICE_BIND_REQ_COUNT as it is, so callers that end a binding reset it themselves.
     */
    private void resetApp() {
        clearData();
        removeGlobalObserver();
        cancelTimer();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Fails the binding with U116 under SEND_SMS and the given message, after a reset.
     */
    private void sendFailedSmsToUser(String message) {
        resetApp();
        USDKResponse response = new USDKResponse();

        response.setReqCode(RequestCodes.SEND_SMS.getRequestCode());
        response.setMessage(message);
        response.setResponse(ErrorCodes.U116.name());
        ultraSDKCallBack.onFailure(response, null);
    }

    /**
     * Reports to ultraSDKCallBack without resetting anything; callers that need teardown call
     * resetApp first.
     */
    private void sendFailureCallback(ErrorCodes errorCodes, String errMsg, RequestCodes requestCode) {
        USDKResponse response = new USDKResponse();
        response.setResponse(errorCodes.toString());
        response.setMessage(errMsg);
        response.setReqCode(requestCode.getRequestCode());
        ultraSDKCallBack.onFailure(response, null);

    }

    /**
     * Sends the binding SMS and tells the caller the token. smsText is cleared first, so a send
     * that is skipped for a missing number or key leaves no earlier token to match later bind
     * results. The token is read back from SMSInvoker right after sendSms and reported as
     * SMS_TOKEN_GENERATION through onResponse.
     */
    private void sendSMS() {

        smsText = null;
        if (smsTo != null && smsKey != null) {
            smsInvoker.sendSms(smsTo, smsKey);
            smsText = smsInvoker.getReqSmsText();
            USDKResponse response = new USDKResponse();
            response.setSmsToken(smsText);
            response.setReqCode(RequestCodes.SMS_TOKEN_GENERATION.getRequestCode());
            response.setResponse(RequestCodes.SMS_TOKEN_GENERATION.getRequestCode());
            ultraSDKCallBack.onResponse(response);
        }
        latestSmsText = smsText;
    }

    /**
     * Posts one send attempt or gives up. The first attempt has no delay and each later one waits
     * smsRetryDelay; once smsRetryCounter equals smsRetryMaxAttempts, the binding resets and
     * errorCodes is reported under SEND_SMS. Example with 3 attempts: sends happen at counter 1, 2
     * and 3, and the third failure reports. startDeviceBinding passes null, because the code is
     * read only when giving up.
     */
    private void sendSMSRetry(ErrorCodes errorCodes) {

        if (smsRetryCounter == smsRetryMaxAttempts) {
            sendSmsFailureCallback(errorCodes, errorCodes.getErrorCode(), RequestCodes.SEND_SMS);
            return;
        }
        int delay = smsRetryCounter > 0 ? smsRetryDelay : 0;
        ++smsRetryCounter;
        // Handler() needs a Looper on the calling thread; handler and runnable are kept in fields
        // so removeSmsInvokerCallbacks can cancel a pending send.
        sendSmsRetryHandler = new Handler();
        sendSmsRetryRunnable = new Runnable() {
            @Override
            public void run() {

                if (sdkMessageCallback != null) {
                    sdkMessageCallback.nextMsgForProgress("Please don't go away from app till registration is complete or else you have to reinitialize the application");
                }
                sendSMS();

            }
        };
        sendSmsRetryHandler.postDelayed(sendSmsRetryRunnable, delay);
    }

    /**
     * Handles a bind result whose SMS is not in the sent box. Before the auto-read window ends it
     * reports UA117 and keeps the held response, so setAutoReadOtp can still finish binding; after
     * it ends it resets, reports UA140 and drops the held response.
     */
    private void sentSMSVerificationFailure() {
        USDKResponse response = new USDKResponse();
        response.setReqCode(RequestCodes.SEND_SMS.getRequestCode());
        if (isAutoReadOtpTimeOut) {
            resetApp();
            response.setResponse(ErrorCodes.UA140.name());
            response.setMessage(ErrorCodes.UA140.getErrorCode());
            isAutoReadOtpTimeOut = false;

            this.response = null;

        } else {
            response.setResponse(ErrorCodes.UA117.toString());
            response.setMessage(ErrorCodes.UA117.getErrorCode());
        }
        ultraSDKCallBack.onFailure(response, null);
    }

    /**
     * Starts binding once the UPI service is ready. An unbound device needs the app in the
     * foreground, else UA113, SMS permissions, else UA104, and non-empty smsTo and smsKey, else
     * UA126, before the SMS goes out with the retry counter at 0. A bound device is answered at
     * once through onResponse with UA100 if UPI init failed, or UA200 otherwise.
     */
    private void startDeviceBinding() {

        if (!getDeviceBindingStatus()) {
            smsInvoker = new SMSInvoker();
            smsInvoker.sendSMSListener = this;

            if (!isAppInForeground) {
                if (sdkMessageCallback != null) {
                    // The background failure goes to sdkMessageCallback when it is set, and always
                    // to ultraSDKCallBack.
                    sdkMessageCallback.toggleDeviceBindingBackGroundFail(getCallBindingFailureResponse());
                }
                callBindingFailure();
                return;

            } else if (!checkSMSPermissions()) {

                resetApp();
                USDKResponse response = new USDKResponse();

                response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

                response.setResponse(ErrorCodes.UA104.name());
                response.setMessage(ErrorCodes.UA104.getErrorCode());

                ultraSDKCallBack.onFailure(response, null);

            } else if (smsTo == null || smsTo.isEmpty()) {
                // These two UA126 cases report without a reset.
                sendFailureCallback(ErrorCodes.UA126, ErrorCodes.UA126.getErrorCode(), RequestCodes.AUTHENTICATION);


            } else if (smsKey == null || smsKey.isEmpty()) {
                sendFailureCallback(ErrorCodes.UA126, ErrorCodes.UA126.getErrorCode(), RequestCodes.AUTHENTICATION);
            } else {
                smsRetryCounter = 0;
                sendSMSRetry(null);
            }
        } else {
            USDKResponse response;

            if (!Cache.isUPIInitSuccess) {
                response = new USDKResponse();

                response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

                response.setResponse(ErrorCodes.UA100.name());
                response.setMessage(ErrorCodes.UA100.getErrorCode());

            } else {
                response = new USDKResponse();

                response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

                response.setResponse(ErrorCodes.UA200.name());
                response.setMessage(ErrorCodes.UA200.getErrorCode());
            }
            ultraSDKCallBack.onResponse(response);


        }


        // For a bound device, a token is requested when the current one is not valid, and list
        // keys are fetched when no keys XML is stored; both answer to this and are handled in
        // onResponse.
        if (getDeviceBindingStatus()) {
            if (!UPIManager.isTokenValid && Cache.isUPIInitSuccess) {
                GetTokenReq req = new GetTokenReq();
                registration.getToken(req, RequestCodes.GET_TOKEN.getRequestCode(), this);
            }

            if (UPIManager.getListKeysXml() == null || UPIManager.getListKeysXml().isEmpty()) {
                ListKeysReq req = new ListKeysReq();
                addAccount.listKeys(req, RequestCodes.LIST_KEYS.getRequestCode(), this);
            }
        }

    }

    /**
     * Maps a flow name to the count placed in UpiAccountInfo: CREATE_VPA and RESET_MPIN give 1,
     * PAYMENTS 2, CHECK_BALANCE and MANAGE_INTERNATIONAL_TRANSACTION 3, CHANGE_MPIN 4,
     * MANAGE_MANDATE 6, and any other flow 5. Example: balanceEnquiry passes CHECK_BALANCE_FLOW
     * and gets 3. flow must not be null.
     */
    final int calculateControlFlag(String flow) {
        int control = 5;
        if (flow.equals(SDKConstants.CREATE_VPA_FLOW.getSDKConstant()) || flow.equals(SDKConstants.RESET_MPIN_FLOW.getSDKConstant())) {
            control = 1;
        } else if (flow.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant())) {
            control = 2;
        } else if (flow.equals(SDKConstants.CHECK_BALANCE_FLOW.getSDKConstant()) || flow.equals(SDKConstants.MANAGE_INTERNATIONAL_TRANSACTION_FLOW.getSDKConstant())) {
            control = 3;
        } else if (flow.equals(SDKConstants.CHANGE_MPIN_FLOW.getSDKConstant())) {
            control = 4;
        } else if (flow.equals(SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant())) {
            control = 6;
        }
        return control;
    }

    /**
     * Stops the hold window if one was started.
     */
    private void cancelPayToMerchantHoldTimer() {

        if (payToMerchantHoldTimer != null) {

            payToMerchantHoldTimer.cancel();
        }
    }

    /**
     * Starts the 30000 ms hold window. On expiry the held request is dropped, so a later RELEASE
     * fails with UA138, and ultraSDKCallBack gets UA136 under PAY_TO_MERCHANT.
     */
    private void startPayToMerchantHoldTimer() {
        payToMerchantHoldTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                payToMerchantVpaReq = null;
                USDKResponse response = new USDKResponse();
                response.setResponse(ErrorCodes.UA136.toString());
                response.setMessage(ErrorCodes.UA136.getErrorCode());
                response.setReqCode(RequestCodes.PAY_TO_MERCHANT.getRequestCode());
                ultraSDKCallBack.onFailure(response, null);
            }
        }.start();
    }

    /**
     * Resets binding state and reports UA113 to ultraSDKCallBack.
     */
    private void callBindingFailure() {
        resetApp();
        ultraSDKCallBack.onFailure(getCallBindingFailureResponse(), null);

    }

    /**
     * Entry point for device binding. The callback is stored first so check failures reach it, an
     * unfinished earlier binding is aborted, and connectivity and initialCheck must pass. Then the
     * SMS key and number are stored, a reinitialize request clears stored data once, the lifecycle
     * observer is registered if absent, and either the UPI service is initialized, with
     * onServiceConnected continuing, or startDeviceBinding runs at once.
     */
    public void invokeSDK(String smsKeyPar, String smsToPar, UltraSDKCallBack ultraSDKCallBackPar) {
        ultraSDKCallBack = ultraSDKCallBackPar;
        bindDeviceInterimResponse = null;
        abortDeviceBinding();
        if (checkMobileDataConnectivity(this) && initialCheck(this)) {

            smsKey = smsKeyPar;
            smsTo = smsToPar;
            discardResultAfterDeviceBindingFailedResult = false;
            if (Cache.isReinitialzeApp) {
                clearData();
                // Flips true to false, so the clearing happens once per reinitialize request.
                Cache.isReinitialzeApp = !Cache.isReinitialzeApp;
            }
            if (lifecycleListener == null) {

                isAppInForeground = true;
                lifecycleListener = new SampleLifecycleListener(this);
                addGlobalObserver();

            }
            if (!Cache.isUPIInitSuccess) {

                // The profile id is cleared before a new service start; getProfileId fills it
                // again through onResponse.
                Cache.profileId = null;
                UPIManager.initService(mContext, this);

            } else {

                startDeviceBinding();
            }

        }
    }

    public void setDeviceBindingAllowedOnWifi(boolean b) {
        isDeviceBindingAllowedOnWifi = b;
    }

    /**
     * Accepted range is 10 to 50 seconds inclusive: 5 or 60 is ignored, while 30 is passed to
     * SMSInvoker.
     */
    public void setSmsDeliveryReceiptTimeout(int timeOutSeconds) {
        if (timeOutSeconds < 10 || timeOutSeconds > 50) {
            return;
        }
        SMSInvoker.setSMSDeliveryTimeout(timeOutSeconds);
    }

    public void setSdkMessageCallback(SDKMessageCallback sdkMessageCallback) {

        this.sdkMessageCallback = sdkMessageCallback;
    }

    public void setSDKLogger(UltraSDKLogger logger) {
        MandateRequestHolder.logger = logger;
    }

    /**
     * Ends the auto-read window early. When b is true and a bind response is still held, binding
     * completes as if the sent SMS had been found; with b false only the window is cancelled, so
     * no UA140 follows.
     */
    public void setAutoReadOtp(boolean b) {
        if (timer != null) {
            timer.cancel();
        }
        if (response != null && b) {
            bindDevice();

        }
    }

    /**
     * Accepted range is 20 to 60 inclusive; other values are ignored and the old setting stays.
     */
    public void setApiRequestConnectTimeout(int connectTimeout) {

        if (connectTimeout < 20 || connectTimeout > 60) {
            return;
        }
        ApiClient.connectTimeout = connectTimeout;
    }

    /**
     * Accepted range is 45 to 120 inclusive; other values are ignored.
     */
    public void setApiRequestReadTimeout(int readTimeout) {

        if (readTimeout < 45 || readTimeout > 120) {
            return;
        }
        ApiClient.readTimeout = readTimeout;
    }

    /**
     * Retries are off when v is false or maxAttempts is zero or negative, which means one send;
     * (true, 3) allows three sends and (false, 3) one.
     */
    public void setSendSmsRetry(boolean v, int maxAttempts) {

        if (!v || maxAttempts <= 0) {
            smsRetryMaxAttempts = 1;
            return;
        }

        smsRetryMaxAttempts = maxAttempts;
    }

    /**
     * Starting the UPI service failed; reported under SDK_INITIALIZATION without a binding reset.
     */
    @Override
    public void onServiceFailure(ErrorCodes errorCodes, Throwable t) {
        USDKResponse response = new USDKResponse();
        response.setReqCode(RequestCodes.SDK_INITIALIZATION.getRequestCode());
        response.setResponse(errorCodes.toString());
        response.setMessage(errorCodes.getErrorCode());
        ultraSDKCallBack.onFailure(response, t);

    }

    /**
     * Continuation of invokeSDK after UPIManager.initService connects.
     */
    @Override
    public void onServiceConnected() {
        startDeviceBinding();
    }

    /**
     * Failures of requests that passed this as callback. A BIND_DEVICE failure counts only when
     * its result equals the current smsText; stale ones and ones after the timer expired are
     * dropped. With fewer than five attempts it is sent as BIND_DEVICE_INTERIM and stored, and a
     * new attempt starts at once; at five the binding resets and the final failure goes out.
     * GET_TOKEN and LIST_KEYS failures are ignored, and the rest go to ultraSDKCallBack.
     */
    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        if (response.getReqCode().equals(RequestCodes.BIND_DEVICE.getRequestCode())) {

            String result = null;
            if (response.getMobileAppData() != null) {
                result = response.getMobileAppData().getResult();
            }
            if (smsText == null || !smsText.equals(result)) {
                return;
            }
            // App data is removed before the response is passed to the caller.
            response.setMobileAppData(null);
            if (discardResultAfterDeviceBindingFailedResult) {
                return;
            }
            if (DEVICE_BIND_REQ_COUNT < 5) {
                bindDeviceInterimResponse = response;
                response.setReqCode(RequestCodes.BIND_DEVICE_INTERIM.getRequestCode());
                ultraSDKCallBack.onResponse(response);
                initiateDeviceBindingWithDelay(Cache.mobileNo, ultraSDKCallBack, 0);

            } else {
                resetApp();
                DEVICE_BIND_REQ_COUNT = 0;
                // After the last attempt, a UA110 or UA111 error is replaced by the stored interim
                // response, relabelled BIND_DEVICE.
                if (bindDeviceInterimResponse != null && (response.getResponse().equals(ErrorCodes.UA110.toString())
                        || response.getResponse().equals(ErrorCodes.UA111.toString()))) {
                    bindDeviceInterimResponse.setReqCode(RequestCodes.BIND_DEVICE.getRequestCode());
                    ultraSDKCallBack.onFailure(bindDeviceInterimResponse, t);


                } else {
                    ultraSDKCallBack.onFailure(response, t);
                }
            }


        } else if (response.getReqCode().equals(RequestCodes.GET_TOKEN.getRequestCode())) {

        } else if (response.getReqCode().equals(RequestCodes.LIST_KEYS.getRequestCode())) {

        } else {
            ultraSDKCallBack.onFailure(response, t);
        }


    }

    /**
     * Results of requests that passed this as callback, routed by request code. Any response not
     * consumed by one of the returns below ends in onFailure at the bottom.
     */
    @Override
    public void onResponse(USDKResponse response) {
        response.toString();
        b0.g("reqCode: onResponse: ").append(response.getReqCode());
        if (response.getResponse() != null) {
            // A token response that carries keys triggers a LIST_KEYS request and registers the
            // app with the first key's value and the mobile number.
            if (response.getReqCode().equalsIgnoreCase(RequestCodes.GET_TOKEN.getRequestCode())
                    && response.getMobileAppData() != null && response.getMobileAppData().getRespListKeys() != null) {
                ListKeysReq req = new ListKeysReq();
                addAccount.listKeys(req, RequestCodes.LIST_KEYS.getRequestCode(), this);
                UPIManager.registerPSPApp(
                        response.getMobileAppData().getRespListKeys().getKeyList().getKey().getKeyValue().getContent(), Cache.mobileNo);
                return;
            } else if (response.getReqCode().equalsIgnoreCase(RequestCodes.LIST_KEYS.getRequestCode())
                    && response.getKeysXmlPayload() != null) {
                UPIManager.setListKeysXml(response.getKeysXmlPayload());
                return;
            } else if (response.getReqCode().equalsIgnoreCase(RequestCodes.BIND_DEVICE.getRequestCode())) {
                // Held for bindDevice before the match check, so a non-matching result still
                // replaces it.
                this.response = response;

                String result = null;
                if (response.getMobileAppData() != null) {
                    result = response.getMobileAppData().getResult();
                }
                if (result != null) {
                    result = result.replace(b0.g(" VMN").append(smsTo).toString(), "");
                }
                // Only the result for the SMS just sent counts; others return without any
                // callback.
                if (smsText == null || !smsText.equals(result)) {
                    return;
                }
                response.setMobileAppData(null);
                bindDeviceInterimResponse = response;

                if (!isAppInForeground) {
                    if (sdkMessageCallback != null) {
                        sdkMessageCallback.toggleDeviceBindingBackGroundFail(getCallBindingFailureResponse());
                    }
                    callBindingFailure();
                    return;
                }

                // Responses 0 and 1005 lead to completion: observer and timer stop, a result
                // arriving after expiry is dropped, and the sent box must show the SMS. If it does
                // not, UA117 is reported and a 45-second auto-read window starts that ends in
                // UA140; otherwise bindDevice finishes the binding.
                if (response.getResponse().equals("0") || response.getResponse().equals("1005")) {
                    removeGlobalObserver();
                    cancelTimer();
                    if (sdkMessageCallback != null) {
                        sdkMessageCallback.nextMsgForProgress("");
                    }
                    if (discardResultAfterDeviceBindingFailedResult) {
                        discardResultAfterDeviceBindingFailedResult = false;
                        clearData();
                        return;

                    }
                    if (!isSentSMSVerified()) {
                        sentSMSVerificationFailure();
                        timer = new CountDownTimer(delay, 1000) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                isAutoReadOtpTimeOut = true;
                                sentSMSVerificationFailure();
                                clearData();
                            }
                        }.start();
                        return;
                    }
                    bindDevice();
                    return;

                }


                // Responses 1001, 1027 and 1041 end binding at once and fall through to the
                // failure below. Others retry through initiateDeviceBinding, with its ten-second
                // wait, while fewer than five attempts have run; after that the binding resets and
                // the response is reported as a failure unless the timer already expired.
                if (response.getResponse().equals("1001") || response.getResponse().equals("1027") || response.getResponse().equals("1041")) {
                    resetApp();
                    DEVICE_BIND_REQ_COUNT = 0;
                } else {
                    if (DEVICE_BIND_REQ_COUNT < 5 && !discardResultAfterDeviceBindingFailedResult) {
                        response.setReqCode(RequestCodes.BIND_DEVICE_INTERIM.getRequestCode());
                        ultraSDKCallBack.onResponse(response);
                        initiateDeviceBinding(Cache.mobileNo, ultraSDKCallBack);
                        return;

                    } else {
                        resetApp();
                        DEVICE_BIND_REQ_COUNT = 0;
                        if (discardResultAfterDeviceBindingFailedResult) {
                            return;
                        }
                    }
                }
            } else if (response.getReqCode().equalsIgnoreCase(RequestCodes.GET_PROFILE_ID.getRequestCode()) || response.getReqCode().equalsIgnoreCase(RequestCodes.ADD_ACCOUNT.getRequestCode())) {
                // A successful response with a non-empty profile id stores it in Cache and
                // UPIManager and is relabelled GET_PROFILE_ID, including ADD_ACCOUNT responses;
                // every response here goes to onResponse.
                if (response.getResponse().equals("0")) {
                    if (response.getUserProfile() != null && !response.getUserProfile().equals("")) {
                        Cache.profileId = response.getUserProfile();
                        setProfileID(response.getUserProfile());
                        response.setReqCode(RequestCodes.GET_PROFILE_ID.getRequestCode());
                    }
                }
                ultraSDKCallBack.onResponse(response);

                return;
            } else if (response.getReqCode().equalsIgnoreCase(RequestCodes.LIST_ACCOUNTS.getRequestCode())) {
                // Accepts the response if the request gave no account number or IFSC and at least
                // one account came back, or if one account matches both, ignoring case. Example: a
                // request for 123 with ABCD0000001 and a returned list of only 456 with
                // ABCD0000001 fails with a new response that reports the mismatch and has no
                // request code.
                ArrayList<Accounts> accounts = new ArrayList<>();
                boolean found = false;
                if (response.getMobileAppData() != null && response.getMobileAppData().getDetails() != null && response.getMobileAppData().getDetails().getAccounts() != null) {
                    for (Accounts accounts1 : response.getMobileAppData().getDetails().getAccounts()) {
                        if (listAccounsReq.getAccountNumber() == null || listAccounsReq.getIfsc() == null) {
                            found = true;
                            break;
                        }
                        if (accounts1.getAccount().equalsIgnoreCase(listAccounsReq.getAccountNumber()) && accounts1.getIfsc().equalsIgnoreCase(listAccounsReq.getIfsc())) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        ultraSDKCallBack.onResponse(response);
                        return;
                    }
                    response = new USDKResponse();
                    response.setResponse("");
                    response.setMessage("IFSC and Account Numbers are mismatched");
                }
            }
        } else if (response.getReqCode().equalsIgnoreCase(RequestCodes.BIND_DEVICE.getRequestCode())) {
            response.setMobileAppData(null);
            removeGlobalObserver();
            cancelTimer();
        }

        ultraSDKCallBack.onFailure(response, null);

    }

    /**
     * SMSInvoker reports a failed send here; it leads to the next attempt or the final failure.
     */
    @Override
    public void sendSMSFailureCallback(ErrorCodes errorCode) {

        sendSMSRetry(errorCode);
    }

    /**
     * Failure after the last send attempt: resets binding state, then reports through
     * ultraSDKCallBack.
     */
    public void sendSmsFailureCallback(ErrorCodes errorCode, String errMsg, RequestCodes requestCode) {
        resetApp();
        sendFailureCallback(errorCode, errMsg, requestCode);
    }


    @Override
    public void onServiceDisconnected() {

    }

    /**
     * Reports an SMS step as success, response 0, under the given request code.
     */
    public void smsSendingSuccess(String message, RequestCodes requestCode) {
        USDKResponse response = new USDKResponse();
        response.setResponse("0");
        requestCode.getRequestCode();
        response.setMessage(message);
        response.setReqCode(requestCode.getRequestCode());
        ultraSDKCallBack.onResponse(response);

    }

    public void setProfileID(String profileID) {

        Cache.profileId = profileID;
        UPIManager.setProfileID(profileID);
    }

    public void unbindService() {
        UPIManager.unbindService();
    }

    /**
     * Completes binding. It sets the binding flag, appends Cache.mobileNo to the JSON list of
     * bound numbers in POC_PREFS under Cache.deviceId without checking for an existing entry, so
     * binding the same number twice stores it twice, stores the selected SIM as activated, and
     * reports UA200 under AUTHENTICATION using the held response. Needs response to be non-null,
     * which onResponse and setAutoReadOtp ensure.
     */
    private void bindDevice() {

        UPIManager.setDeviceBindingFlag("Y");
        Context context = Cache.context;
        String prefsMobilesBoundKey = Cache.deviceId;
        SharedPreferences appSharedPrefs = context
                .getSharedPreferences("POC_PREFS",
                        Context.MODE_PRIVATE);


        Gson gson = new Gson();

        String json = appSharedPrefs.getString(prefsMobilesBoundKey, null);
        java.lang.reflect.Type type = new StringListTypeToken().getType();
        // A missing key gives null JSON, which Gson turns into null, so the list then starts
        // empty.
        activatedMobileNumbers = gson.fromJson(json, type);
        if (activatedMobileNumbers == null || activatedMobileNumbers.size() == 0) {
            activatedMobileNumbers = new ArrayList<String>();
        }

        activatedMobileNumbers.add(Cache.mobileNo);
        context = Cache.context;
        prefsMobilesBoundKey = Cache.deviceId;

        ArrayList<String> mobileList = activatedMobileNumbers;
        appSharedPrefs = context
                .getSharedPreferences("POC_PREFS",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();


        json = gson.toJson(mobileList);
        prefsEditor.putString(prefsMobilesBoundKey, json);
        prefsEditor.apply();
        Cache.deviceSubId = Cache.simSelectedId;
        UPIManager.setActivatedSim(Cache.deviceSubId);
        DEVICE_BIND_REQ_COUNT = 0;
        response.setReqCode(RequestCodes.AUTHENTICATION.getRequestCode());

        response.setResponse(ErrorCodes.UA200.name());
        response.setMessage(ErrorCodes.UA200.getErrorCode());
        ultraSDKCallBack.onResponse(response);

        // A token is then requested if needed. With a valid token, keys are fetched and the app
        // registered only when the held response still has app data, otherwise a token is
        // requested anyway. onResponse sets that app data to null before its call to bindDevice,
        // so from there the token branch runs.
        if (!UPIManager.isTokenValid && Cache.isUPIInitSuccess) {
            GetTokenReq req = new GetTokenReq();
            registration.getToken(req, RequestCodes.GET_TOKEN.getRequestCode(), this);
        } else {
            if (response.getMobileAppData() != null) {
                ListKeysReq req = new ListKeysReq();
                addAccount.listKeys(req, RequestCodes.LIST_KEYS.getRequestCode(), this);
                b0.g("reqCode: before calling registerPSPApp: ").append(response.getReqCode());
                UPIManager.registerPSPApp(
                        response.getMobileAppData().getRespListKeys().getKeyList().getKey().getKeyValue().getContent(), Cache.mobileNo);
            } else {
                GetTokenReq req = new GetTokenReq();
                registration.getToken(req, RequestCodes.GET_TOKEN.getRequestCode(), this);
                response = null;
                isAutoReadOtpTimeOut = false;
                return;
            }
        }
        response = null;
        isAutoReadOtpTimeOut = false;

    }

    /**
     * Needs verify to pass and UPI Lite support; when Lite is not supported, no callback is made
     * here.
     */
    public void registerUPILiteOnBoarding(UPILiteReq req, String reqCode, UltraSDKCallBack callBack) {
        if(verify(reqCode, callBack) && UPIManager.isUPILiteSupported()) {
            UPIManager.registerUPILiteOnBoarding(req,reqCode,callBack);
        }
    }

    /**
     * Continuation after a credential capture. A null message means success, and flow plus reqCode
     * pick the request stored by the starting method. Payment requests get the MPIN, or for Lite
     * the ARQC with the saved time stamp and a retry callback; with neither credential present
     * nothing is sent. Unmatched pairs, including captures that returned a message, go to
     * onFailure, and a JSONException while reading credentialData is caught with no callback.
     */
    @Override
    public void onCLCredentialsResponse(USDKResponse response,  String reqCode,String flowCode, UltraSDKCallBack callBack) {
        Objects.toString(response);
        try {
            if (response.getMessage() == null && flowCode.equals(SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant()) && (reqCode.equals(RequestCodes.MANAGE_MANDATE.getRequestCode()) || reqCode.equals(RequestCodes.ENABLE_AUTO_TOP_UP.getRequestCode()))) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    manageMandateReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                manageMandate.manageMandate(manageMandateReq, reqCode, callBack);

            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.MANAGE_MANDATE_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.MANAGE_PENDING_MANDATES.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    managePendingMandatesReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                manageMandate.managePendingMandates(managePendingMandatesReq, reqCode, callBack);
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.PAY_TO_VPA.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    payToVirtualAccountReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    pay.payToVirtualAccount(payToVirtualAccountReq, reqCode, callBack);
                }
                else if (UPIManager.credentialData.has(SDKConstants.ARQC.getSDKConstant())) {
                    // The ARQC is prefixed with "initial,", so a value X is sent as "initial,X",
                    // together with the time stamp saved in the BOUND branch.
                    payToVirtualAccountReq.setArqc("initial,"+UPIManager.credentialData.get("ARQC"));
                    payToVirtualAccountReq.setLiteTimeStamp(UPIManager.timeStamp);
                    pay.payToVirtualAccount(payToVirtualAccountReq, reqCode, new PayToVpaRetryCallback(callBack, this, reqCode));
                }
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.PAY_TO_SELF.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    payToSelfAccountReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    pay.payToSelfAccount(payToSelfAccountReq, reqCode, callBack);
                }
                else if (UPIManager.credentialData.has(SDKConstants.ARQC.getSDKConstant())) {
                    payToSelfAccountReq.setArqc("initial,"+UPIManager.credentialData.get("ARQC"));
                    payToSelfAccountReq.setLiteTimeStamp(UPIManager.timeStamp);
                    pay.payToSelfAccount(payToSelfAccountReq, reqCode, new PayToSelfRetryCallback(callBack, this, reqCode));
                }
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.PAY_TO_GLOBAL.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    payToGlobalAddressReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    pay.payToGlobalAddress(payToGlobalAddressReq, reqCode, callBack);
                }
                else if (UPIManager.credentialData.has(SDKConstants.ARQC.getSDKConstant())) {
                    payToGlobalAddressReq.setArqc("initial,"+UPIManager.credentialData.get("ARQC"));
                    payToGlobalAddressReq.setLiteTimeStamp(UPIManager.timeStamp);
                    pay.payToGlobalAddress(payToGlobalAddressReq, reqCode, new PayToGlobalRetryCallback(callBack, this, reqCode));
                }
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.PAY_TO_MERCHANT.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    payToMerchantVpaReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    pay.payToMerchantVpa(payToMerchantVpaReq, reqCode, callBack);
                }
                else if (UPIManager.credentialData.has(SDKConstants.ARQC.getSDKConstant())) {
                    payToMerchantVpaReq.setArqc("initial,"+UPIManager.credentialData.get("ARQC"));
                    payToMerchantVpaReq.setLiteTimeStamp(UPIManager.timeStamp);
                    pay.payToMerchantVpa(payToMerchantVpaReq, reqCode, new PayToMerchantRetryCallback(callBack, this, reqCode));
                }
                // For a HOLD request the payment has just been sent; the caller also gets
                // PAY_TO_MERCHANT_INTERIM with response 0, and the 30-second window starts. A
                // hold-and-release request in any other mode gets UA139 after the send.
                if (payToMerchantVpaReq instanceof PayToMerchantVpaHoldAndReleaseReq) {
                    PayToMerchantVpaHoldAndReleaseReq req = (PayToMerchantVpaHoldAndReleaseReq) payToMerchantVpaReq;
                    USDKResponse response1 = new USDKResponse();
                    if (req.getMode() != null && req.getMode().equals("HOLD")) {
                        response1.setResponse("0");
                        response1.setReqCode(RequestCodes.PAY_TO_MERCHANT_INTERIM.getRequestCode());
                        callBack.onResponse(response1);
                        startPayToMerchantHoldTimer();
                        return;
                    }
                    response1.setResponse(ErrorCodes.UA139.toString());
                    response1.setMessage(ErrorCodes.UA139.getErrorCode());
                    response1.setReqCode(RequestCodes.PAY_TO_MERCHANT.getRequestCode());
                    callBack.onFailure(response1, null);

                }

            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.PAY_TO_MERCHANT_GLOBAL.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    payToMerchantVpaReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                pay.payToMerchantVpaGlobal(payToMerchantVpaReq, reqCode, callBack);
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.PAYMENTS_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.COLLECT_AUTH.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    Objects.toString(UPIManager.credentialData.get("MPIN"));
                    collectAuthReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    collectAuth.collectAuth(collectAuthReq, reqCode, callBack);
                }
                else if (UPIManager.credentialData.has(SDKConstants.ARQC.getSDKConstant())) {
                    Objects.toString(UPIManager.credentialData.get("ARQC"));
                    collectAuthReq.setArqc("initial,"+UPIManager.credentialData.get("ARQC"));
                    collectAuthReq.setLiteTimeStamp(UPIManager.timeStamp);
                    collectAuth.collectAuth(collectAuthReq, reqCode, new CollectAuthRetryCallback(callBack, this, reqCode));
                }
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.CHECK_BALANCE_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.BALANCE_ENQUIRY.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    checkBalanceReq.setmPin(UPIManager.credentialData.get("MPIN").toString());
                }
                balanceInquiry.checkBalance(checkBalanceReq, reqCode, callBack);
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.CHANGE_MPIN_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.CHANGE_MPIN.getRequestCode())) {
                // The old PIN comes from MPIN and the new one from NMPIN; either is left unset
                // when missing.
                if (UPIManager.credentialData.has("MPIN")) {
                    changeMpinReq.setOldMPin(UPIManager.credentialData.get("MPIN").toString());
                }
                if (UPIManager.credentialData.has("NMPIN")) {
                    changeMpinReq.setNewMPin(UPIManager.credentialData.get("NMPIN").toString());
                }
                changeMpin.changeMpin(changeMpinReq, reqCode, callBack);
            } else if (response.getMessage() == null && flowCode.equals(SDKConstants.MANAGE_INTERNATIONAL_TRANSACTION_FLOW.getSDKConstant()) && reqCode.equals(RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION.getRequestCode())) {
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    manageInternationalTransactionReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                manageInternationalTransaction.manageInternationalTransaction(manageInternationalTransactionReq, reqCode, callBack);
            } else {
                callBack.onFailure(response, null);
            }
        } catch (JSONException e) {
            e.getMessage();
        }

    }

    /**
     * Capture failures go straight to the caller with no reset.
     */
    @Override
    public void onCLCredentialsFailure(USDKResponse response, Throwable t, String reqCode, String and_flowCode, UltraSDKCallBack callBack) {

        Objects.toString(response);
        callBack.onFailure(response, null);

    }



    /**
     * Credential types passed by name to getCredentials; each constant's name is the string sent.
     */
    public enum CREDTYPE {
        setMpin,
        pay,
        mandate,
        collect,
        reqBalEnq,
        changeMpin
    }

    // Sequence numbers for the caller's requests (TPAP, add money)
    public String generateSequenceNo() {
        return UPIManager.generateSeqNumber();
    }

    /**
     * Same result as generateSequenceNo.
     */
    public String seqNum() {
        return generateSequenceNo();
    }
}
