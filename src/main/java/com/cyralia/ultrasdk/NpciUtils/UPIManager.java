/*
 * Coordinates the SDK with the CLServices credential library through static state. initService
 * binds the service; the registration token, its timestamp, the challenge, the getToken subtype
 * and the ListKeys XML are kept in preferences, while clServices, isTokenValid, saltSeqNo, salt,
 * trust and credentialData are shared static fields. A capture starts in getCredentials, which
 * registers the stored token or falls back to refreshToken. It then passes through checkToken for
 * a token and checkKeys for the ListKeys XML to getCredentialsInternal, which builds the
 * allowed-credentials, salt, pay-info, trust and configuration strings, calls getCredential and
 * hands the parsed blocks to a CLCredentialsCallBack. UpiAccountInfo.count selects the shape of
 * those strings, and the Lite helpers wrap the library's balance, bind status and state calls.
 */
package com.cyralia.ultrasdk.NpciUtils;

import app.misc.CryptoUtils;
import app.misc.NtpTimeSync;
import app.misc.PrefsHelper;
import app.mandate.MandateRequestHolder;
import app.sdk.model.UpiAccountInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.CLCredentialsCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.AllowedCredentials;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.GetTokenReq;
import com.cyralia.ultrasdk.RequestModels.ListKeysReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.SDKManager;
import com.cyralia.ultrasdk.SdkCryptoUtils;
import com.cyralia.ultrasdk.util.Cache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.npci.upi.security.services.CLRemoteResultReceiver;
import org.npci.upi.security.services.CLServices;
import org.npci.upi.security.services.ServiceConnectionStatusNotifier;

import unnamed.ViewInflater;

public class UPIManager {

    /**
     * Key code passed as the first argument of the getCredential call.
     */
    public static final String credential_KeyCode = "NPCI";
    /**
     * Language argument passed to getCredential.
     */
    public static final String language_Preference = "en_US";
    /**
     * Captured credential blocks by name (MPIN, NMPIN, ATMPIN, AADHAAR, IDENTITY, ARQC or OTP),
     * each in the form code,ki,segment|URL-encoded segment. parseResult replaces the whole object
     * each time it runs, so only the latest capture is held; the field is null until the first
     * parse.
     */
    public static JSONObject credentialData;

    /**
     * Preference keys for the stored token, its refresh timestamp, the ListKeys XML and the
     * challenge. These values live in preferences and so outlive the process, unlike the static
     * fields below.
     */
    public static final String prefs_token_key = "upi_token";
    public static final String prefs_timestamp_key = "timestamp";
    public static final String prefs_listKeysXml_key = "list_keys_xml_payload";
    public static final String prefs_challenge_key = "prefs_challenge_key";

    /**
     * Preference keys for the getToken subtype, the activated SIM and the device binding flag.
     */
    public static final String prefs_sub_type_key = "prefs_sub_type_key";
    public static final String prefs_activated_sim = "prefs_activated_sim";
    public static final String prefs_device_bind_key = "prefs_device_bind_key";
    /**
     * Result of the latest registerPSPApp call, reset to false at its start.
     */
    public static boolean clInitialized;
    /**
     * Bound library instance. It is set when initService connects and becomes null after a
     * disconnect or a failed init; isCLServiceConnected checks only this field.
     */
    public static CLServices clServices;
    /**
     * Whether the stored token is treated as registered. integrateLibrary and a successful
     * registerPSPApp set it; refreshKeys, refreshToken and error 1008 in getCredentialsInternal
     * clear it. While it is true, checkToken goes straight to checkKeys.
     */
    public static boolean isTokenValid;
    /**
     * Set when getCredentialsInternal starts a capture with a stored token.
     */
    public static boolean credInvoked;
    public static boolean collectAuth;
    /**
     * Salt JSON of the latest getCredential call, replaced on every call.
     */
    public static String salt;

    /**
     * Sent as refId by getRequiredPayInfo; the refresh paths and the Lite getToken step set it to
     * null.
     */
    public static String saltSeqNo;
    public static String timeStamp;
    /**
     * Trust JSON of the latest getCredential call; empty when generating the verification data
     * threw.
     */
    public static String trust;


    /**
     * Binds the CL service and reports through callBack. On connect it stores the instance, runs
     * integrateLibrary and reports success only if a non-empty challenge is then stored. When the
     * token is still valid, integrateLibrary leaves the challenge alone, so the one saved by an
     * earlier run decides. Exceptions on connect map to UA112 and a missing challenge to UA134.
     */
    public static void initService(Context context, UPIManagerCallBack callBack) {
        try {
            // initService can throw at once, before any callback; the outer catch handles that
            // case.
            CLServices.initService(context, new ServiceConnectionStatusNotifier() {
                public void serviceConnected(CLServices services) {
                    clServices = services;
                    Cache.isUPIInitSuccess = true;
                    try {
                        // First integrate with NPCI for successful transaction
                        integrateLibrary();

                        // Report success only when a challenge is stored
                        String challenge = getChallenge();
                        if (challenge != null && !challenge.isEmpty()) {
                            callBack.onServiceConnected();
                        } else {
                            callBack.onServiceFailure(ErrorCodes.UA134, null);
                        }
                    } catch (Exception e) {
                        String err = e.getMessage();
                        callBack.onServiceFailure(ErrorCodes.UA112, e);
                    }
                }

                // Clearing clServices makes isCLServiceConnected false, so registration and
                // getCredential attempts fail until the service connects again.
                public void serviceDisconnected() {
                    clServices = null;
                    Cache.isUPIInitSuccess = false;
                    callBack.onServiceDisconnected();
                }
            });
        } catch (Exception e) {
            // A repeated initService is reported as connected from the exception message alone,
            // keeping the clServices instance from the earlier connection. Any other exception
            // clears the state and reports UA112.
            if (e.getMessage().equals("Service already initiated")) {
                Cache.isUPIInitSuccess = true;
                callBack.onServiceConnected();
            } else {
                clServices = null;
                Cache.isUPIInitSuccess = false;
                callBack.onServiceFailure(ErrorCodes.UA112, e);
            }
        }
    }

    /**
     * Decides whether a new registration is needed. With no stored token, or one that
     * isTokenExpired reports as expired, it stores a fresh challenge from clServices for subtype
     * initial, together with that subtype, for the next getToken request. Otherwise it only sets
     * isTokenValid; it never clears that flag itself.
     */
    public static void integrateLibrary() {
        if (!isTokenAvailable() || isTokenExpired()) {
            // Get challenge for Initial token generation
            setChallenge(getNewChallenge(Cache.deviceId, "initial"));
            // Set getToken sub module to initial
            setSubType("initial");
        } else {
            isTokenValid = true;
        }
    }


    /**
     * Makes sure a registered token exists before keys and capture. If isTokenValid is true it
     * goes straight to checkKeys. Otherwise it requests a token, registers the app with the key
     * value found under respListKeys and continues to checkKeys on success. A failed registration
     * yields UA133 to the caller; a reply lacking respListKeys, or a failed call, yields UA131.
     */
    public static void checkToken(String xmlPayload, List<AllowedCredentials> allowedCredentials, UpiAccountInfo transaction, String requestCode, String txnType,
                                   UltraSDKCallBack ultraSDKCallBack, CLCredentialsCallBack clCredentialsCallBack, String[] popupType) {
        if (!isTokenValid) {
            UltraSDKCallBack getTokenCallBack = new UltraSDKCallBack() {
                @Override
                public void onResponse(USDKResponse usdkResponse) {
                    if (usdkResponse != null && usdkResponse.getMobileAppData() != null && usdkResponse.getMobileAppData().getRespListKeys() != null) {
                        // try to register with token value from response
                        if (registerPSPApp(usdkResponse.getMobileAppData().getRespListKeys().getKeyList().getKey().getKeyValue().getContent(), Cache.mobileNo)) {
                            // SDK initialized successfully.
                            // Continue to work on transaction
                            checkKeys(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
                        } else {
                            // SDK not initialized. Send error response & don't proceed further
                            USDKResponse response = ViewInflater.createResponse(requestCode);
                            // The caller hears UA133 first. The failure is then logged under
                            // GET_TOKEN with the UA135 code and the reply's SeqNo, and a JSON
                            // error at that point is rethrown unchecked.
                            response.setResponse(ErrorCodes.UA133.toString());
                            response.setMessage(ErrorCodes.UA133.getErrorCode());
                            ultraSDKCallBack.onFailure(response, null);
                            try {
                                JSONObject result = new JSONObject();
                                result.put("success", false);
                                result.put("reqCode", RequestCodes.GET_TOKEN.getRequestCode());
                                result.put("message", ErrorCodes.UA135.getErrorCode());
                                result.put("SeqNo", usdkResponse.getSeqNo());
                                MandateRequestHolder.logResponse(RequestCodes.GET_TOKEN.getRequestCode(), result.toString());
                            }
                            catch (JSONException ex){
                                throw new RuntimeException(ex);
                            }
                        }
                    } else {
                        // SDK not initialized. Send error response & don't proceed further
                        USDKResponse response = ViewInflater.createResponse(requestCode);
                        response.setResponse(ErrorCodes.UA131.toString());
                        response.setMessage(ErrorCodes.UA131.getErrorCode());
                        ultraSDKCallBack.onFailure(response, null);
                    }
                }

                @Override
                public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
                    // Transport failures get a fresh UA131 response under the caller's request
                    // code, with the throwable kept.
                    USDKResponse response = new USDKResponse();
                    response.setReqCode(requestCode);
                    response.setResponse(ErrorCodes.UA131.toString());
                    response.setMessage(ErrorCodes.UA131.getErrorCode());
                    ultraSDKCallBack.onFailure(response, throwable);
                }
            };
            // Integrate with NPCI for first time flow
            integrateLibrary();
            // Then proceed for getToken service
            GetTokenReq tokenReq = new GetTokenReq();

            // integrateLibrary above refreshes the challenge and subtype when the stored token is
            // missing or expired. If the token is present and fresh, it sets isTokenValid instead,
            // yet this getToken request is still sent with the challenge and subtype stored
            // earlier.
            USDKRequest usdkRequest = new USDKRequest();
            // Replaces the object made on the line before with the common request fields for a
            // token request.
            usdkRequest = Cache.getRequestFields(tokenReq);
            usdkRequest.setCredType(SDKConstants.GET_TOKEN_CRED_TYPE_CHALLENGE.getSDKConstant());
            usdkRequest.setTxnType(SDKConstants.GET_TOKEN_TXN_TYPE_GET_TOKEN.getSDKConstant());
            usdkRequest.setSubType(getSubType());
            usdkRequest.setChallenge(getChallenge());

            // Sent under the GET_TOKEN request code; the caller's requestCode only appears on
            // error responses.
            MandateRequestHolder.api.getToken(RequestCodes.GET_TOKEN.getRequestCode(), usdkRequest, getTokenCallBack);
        } else {
            checkKeys(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
        }
    }


    /**
     * Makes sure ListKeys XML is stored before capture. When the stored XML is null or empty, it
     * calls listKeys, saves the returned payload and captures with that stored XML. Otherwise it
     * captures with the xmlPayload argument as given, not the stored copy. A missing payload or a
     * failed call yields UA132.
     */
    public static void checkKeys(String xmlPayload, List<AllowedCredentials> allowedCredentials, UpiAccountInfo transaction, String requestCode, String txnType,
                                  UltraSDKCallBack ultraSDKCallBack, CLCredentialsCallBack clCredentialsCallBack, String[] popupType) {
        UltraSDKCallBack listKeysCallBack = new UltraSDKCallBack() {
            @Override
            public void onResponse(USDKResponse usdkResponse) {
                // Check here whether listKeys API call went successfully
                if (usdkResponse != null && usdkResponse.getKeysXmlPayload() != null) {
                    // Save ListKeys XML in preferences
                    setListKeysXml(usdkResponse.getKeysXmlPayload());
                    // Prepare required values & get credentials from bank via UPI SDK
                    getCredentialsInternal(getListKeysXml(), allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
                } else {
                    // Error response handling
                    USDKResponse response = new USDKResponse();
                    response.setReqCode(requestCode);
                    response.setResponse(ErrorCodes.UA132.toString());
                    response.setMessage(ErrorCodes.UA132.getErrorCode());
                    ultraSDKCallBack.onFailure(response, null);
                }
            }

            @Override
            public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
                // Same UA132 response as for a missing payload, but carrying the throwable.
                USDKResponse response = new USDKResponse();
                response.setReqCode(requestCode);
                response.setResponse(ErrorCodes.UA132.toString());
                response.setMessage(ErrorCodes.UA132.getErrorCode());
                ultraSDKCallBack.onFailure(response, throwable);
            }
        };

        // Check if XML data is available in preferences or not
        if (getListKeysXml() == null || getListKeysXml().isEmpty()) {
            ListKeysReq listKeysReq = new ListKeysReq();

            // If XML not available then fetch a new one
            USDKRequest usdkRequest = new USDKRequest();
            usdkRequest = Cache.getRequestFields(listKeysReq);
            // listKeys runs under its own LIST_KEYS request code; the caller's code is used only
            // for errors.
            MandateRequestHolder.api.listKeys(RequestCodes.LIST_KEYS.getRequestCode(), usdkRequest, listKeysCallBack);
        } else {
            getCredentialsInternal(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
        }
    }


    /**
     * Forgets the current registration: the token flag, the saved timestamp, the ListKeys XML and
     * saltSeqNo. A saved timestamp of 0 or less makes isTokenExpired return true, and
     * integrateLibrary then stores a new initial challenge whenever it sees the token as expired.
     */
    public static void refreshKeys() {
        isTokenValid = false;
        PrefsHelper.saveTimestamp(Cache.context, 0L);
        setListKeysXml("");
        saltSeqNo = null;
        integrateLibrary();
    }


    /**
     * Starts a capture with the CL library. Without a stored token it hands over to refreshToken,
     * which comes back here through checkKeys once a token is registered. Otherwise it builds the
     * allowed-credentials, salt, pay-info, trust and configuration strings and calls
     * getCredential; results arrive in the receiver below.
     */
    public static void getCredentialsInternal(String xmlPayload, List<AllowedCredentials> allowedCredentials, UpiAccountInfo transaction, String requestCode, String txnType, UltraSDKCallBack ultraSDKCallBack, CLCredentialsCallBack clCredentialsCallBack, String[] popupType) {
        String token = PrefsHelper.getPref(SDKManager.mContext, prefs_token_key);
        if (!token.isEmpty()) {
            credInvoked = true;

            // CLRemoteResultReceiver is used by CL Lib to send callback data to SDK
            CLRemoteResultReceiver clRemoteResultReceiver = new CLRemoteResultReceiver(new ResultReceiver(new Handler()) {
                @Override
                public void onReceiveResult(int resultCode, Bundle data) {
                    data.toString();
                    super.onReceiveResult(resultCode, data);

                    JSONObject obj = new JSONObject();
                    // Copies the result bundle into JSON only to read errorCode; a key whose value
                    // cannot be wrapped is skipped.
                    for (String key : data.keySet()) {
                        try {
                            obj.put(key, JSONObject.wrap(data.get(key)));
                        } catch (JSONException ex) {
                            String err = ex.getMessage();
                        }
                    }
                    // Stays -1 when errorCode is absent or not an integer, so the 1008 branch is
                    // skipped.
                    int errorCode = -1;
                    try {
                        errorCode = obj.getInt("errorCode");
                    } catch (JSONException ex) {
                        String err = ex.getMessage();
                    }

                    // Error code 1008: reset token state and start again from checkToken
                    if (errorCode == 1008) {
                        isTokenValid = false;
                        PrefsHelper.saveTimestamp(Cache.context, 0L);
                        setListKeysXml("");
                        saltSeqNo = null;
                        // Restarts with the same arguments. With isTokenValid cleared, checkToken
                        // asks for a new token, and the caller is notified only by that restarted
                        // flow.
                        checkToken(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
                        return;
                    }

                    // Result code 2 answers the library with a TRIGGERED_OTP_RESPONSE of status 0
                    // and tells the caller nothing.
                    if (resultCode == 2) {
                        clServices.execute("{\"type\":\"TRIGGERED_OTP_RESPONSE\", \"data\":{\"status\":\"0\"}}");
                    } else if (resultCode == 3) {
                        // Result code 3 goes to the caller's onResponse as response 3 with an
                        // empty message, bypassing clCredentialsCallBack.
                        USDKResponse response = ViewInflater.createResponse(requestCode);
                        response.setResponse(resultCode + "");
                        response.setMessage("");
                        ultraSDKCallBack.onResponse(response);
                    } else if (resultCode == 4) {
                        // Result code 4 is ignored
                    } else {
                        // Parse the credential blocks and hand them to the caller
                        if (isNetworkAvailable()) {
                            // parseResult must run before the callback, because the credential
                            // callback reads the blocks from credentialData.
                            parseResult(data);

                            USDKResponse response = new USDKResponse();
                            // The response carries the GET_CREDENTIAL code and the capture result
                            // code; the caller's requestCode is passed separately.
                            response.setReqCode(RequestCodes.GET_CREDENTIAL.getRequestCode());
                            response.setResponse(resultCode + "");

                            // The capture error string becomes the message, which
                            // LiteCredentialsCallBack compares with USER_ABORTED.
                            if (data.containsKey("error")) {
                                response.setMessage(data.getString("error"));
                            }

                            clCredentialsCallBack.onCLCredentialsResponse(response,requestCode,txnType,ultraSDKCallBack);
                        } else {
                            // NETWORK ERROR
                            USDKResponse response = ViewInflater.createResponse(requestCode);
                            // Without a network, the credential callback gets a UA102 failure
                            // instead of the blocks. parseResult is not run, so credentialData
                            // keeps the previous capture.
                            response.setResponse(ErrorCodes.UA102.name());
                            response.setMessage(ErrorCodes.UA102.getErrorCode());
                            String resp = response.toString();
                            clCredentialsCallBack.onCLCredentialsFailure(response,null,requestCode,txnType,ultraSDKCallBack);
                        }
                    }
                }
            });

            // Get Allowed Credentials String
            String allowedCred = getCredsAllowed(allowedCredentials, transaction);
            // For count 1, the transaction's status and virtualAddress are overwritten with NA
            // after the allowed-credentials string is built; the caller's object is changed.
            if(transaction.count==1){
                transaction.status="NA";
                transaction.virtualAddress="NA";
            }
            // Build salt, pay info and trust for the CL call
             salt = getRequiredSalt(transaction, getSalt(), popupType);

            // The salt built just above embeds a fresh 16-byte random value from getSalt and is
            // also kept in the static salt field; pay info comes next, shaped by count.
            String payerDetails = getRequiredPayInfo(transaction);
            String trustSalt = "";
            try {
                // Verification data is computed over the salt JSON and the stored token. trust is
                // a one-key JSON object named by popupType[0], e.g. {"pay":"<data>"} for a Lite
                // load. If generation throws, trust stays empty and getCredential still runs.
                String encrData = SdkCryptoUtils.generateVerificationData(salt,PrefsHelper.getPref(SDKManager.mContext, prefs_token_key));
                trustSalt ="{\""+popupType[0]+"\":\""+encrData+"\"}";
            } catch (Exception e) {
                String excep = new StringBuilder("").append(e.getMessage()).toString();
            }
            trust = trustSalt;
            // The configuration sends txnId as payerBankName; the Lite flows put the bank name or
            // account provider there.
            String configuration = getRequiredConfiguration(transaction);


            // Get credential call to CL lib
            if (isCLServiceConnected()) {
                clServices.getCredential(credential_KeyCode, xmlPayload, allowedCred, configuration, salt, payerDetails, trustSalt, language_Preference, clRemoteResultReceiver);
            } else {
                USDKResponse response = ViewInflater.createResponse(requestCode);
                response.setResponse(ErrorCodes.UA112.toString());
                response.setMessage(ErrorCodes.UA112.getErrorCode());
                ultraSDKCallBack.onFailure(response, null);
            }
        } else {
            refreshToken(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
        }
    }


    /**
     * Receives the boolean that clServices.registerUPILiteState returns; LiteStateResponseCallBack
     * passes an UpiLiteSyncTask as one.
     */
    public interface LiteSyncCallBack {
        void onLiteSync(boolean isSuccess);
    }

    /**
     * Fetches a new token whatever the current state. It clears the token flag, timestamp,
     * ListKeys XML and saltSeqNo, refreshes the challenge through integrateLibrary, then calls
     * getToken. A registered reply continues at checkKeys, which finds the XML emptied and so
     * fetches new keys. Responses map to UA133 and UA131 as in checkToken.
     */
    public static void refreshToken(String xmlPayload, List<AllowedCredentials> allowedCredentials, UpiAccountInfo transaction, String requestCode, String txnType, UltraSDKCallBack ultraSDKCallBack, CLCredentialsCallBack clCredentialsCallBack, String[] popupType) {
        UltraSDKCallBack refreshTokenCallBack = new UltraSDKCallBack() {
            @Override
            public void onResponse(USDKResponse usdkResponse) {
                // Check here whether getToken API call went successfully
                if (usdkResponse != null && usdkResponse.getMobileAppData() != null && usdkResponse.getMobileAppData().getRespListKeys() != null) {
                    // Register with the token from the response
                    if (registerPSPApp(usdkResponse.getMobileAppData().getRespListKeys().getKeyList().getKey().getKeyValue().getContent(), Cache.mobileNo)) {
                        // SDK initialized successfully.
                        // Continue to work on transaction
                        checkKeys(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
                    } else {
                        // SDK not initialized. Send error response & don't proceed further
                        USDKResponse response = ViewInflater.createResponse(requestCode);
                        response.setResponse(ErrorCodes.UA133.toString());
                        response.setMessage(ErrorCodes.UA133.getErrorCode());
                        ultraSDKCallBack.onFailure(response, null);
                        try {
                            JSONObject result = new JSONObject();
                            result.put("success", false);
                            result.put("reqCode", RequestCodes.GET_TOKEN.getRequestCode());
                            result.put("message", ErrorCodes.UA135.getErrorCode());
                            result.put("SeqNo", usdkResponse.getSeqNo());
                            MandateRequestHolder.logResponse(RequestCodes.GET_TOKEN.getRequestCode(), result.toString());
                        } catch (JSONException ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                } else {
                    // Error response handling
                    USDKResponse response = ViewInflater.createResponse(requestCode);
                    response.setResponse(ErrorCodes.UA131.toString());
                    response.setMessage(ErrorCodes.UA131.getErrorCode());
                    ultraSDKCallBack.onFailure(response, null);
                }
            }

            @Override
            public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
                USDKResponse response = new USDKResponse();
                response.setReqCode(requestCode);
                response.setResponse(ErrorCodes.UA131.toString());
                response.setMessage(ErrorCodes.UA131.getErrorCode());
                ultraSDKCallBack.onFailure(response, throwable);
            }
        };
        // Refresh/Reset SDK values
        isTokenValid = false;
        PrefsHelper.saveTimestamp(Cache.context, 0L);
        setListKeysXml("");
        saltSeqNo = null;

        // Integrate with NPCI for re-initiate SDK
        integrateLibrary();

        // Then proceed for getToken service
        GetTokenReq tokenReq = new GetTokenReq();

        USDKRequest usdkRequest = new USDKRequest();
        usdkRequest = Cache.getRequestFields(tokenReq);
        usdkRequest.setCredType(SDKConstants.GET_TOKEN_CRED_TYPE_CHALLENGE.getSDKConstant());
        usdkRequest.setTxnType(SDKConstants.GET_TOKEN_TXN_TYPE_GET_TOKEN.getSDKConstant());
        usdkRequest.setSubType(getSubType());
        usdkRequest.setChallenge(getChallenge());

        // Runs under GET_TOKEN like checkToken. getCredentials and getCredentialsInternal reach
        // this method when the stored token is unusable.
        MandateRequestHolder.api.getToken(RequestCodes.GET_TOKEN.getRequestCode(), usdkRequest, refreshTokenCallBack);
    }

    /**
     * Starts a UPI Lite capture by encoding the request into UpiAccountInfo fields used as
     * carriers: remarks holds seqNo, mmid the account reference, txnType the LRN, errorCode the
     * timestamp, ifsc the note, status the payee VPA, balance the amount and txnId the bank name.
     * count is 7 for onboarding, 8 for load or top-up and 9 for delete, which steers
     * getCredsAllowed, getRequiredSalt and getRequiredPayInfo. It then runs getCredentials with a
     * LiteCredentialsCallBack.
     */
    public static void registerUPILiteOnBoarding(UPILiteReq req, String requestCode, UltraSDKCallBack ultraSDKCallBack) {
        try {
            // Taken once, so the salt's txnTimestamp and the lite timestamp of the later pay
            // request match.
            String time = getTime();
            UpiAccountInfo transaction = new UpiAccountInfo();
            ArrayList<AllowedCredentials> allowedCredentials = new ArrayList<>();
            String txnType;
            // Any type other than LOAD, TOPUP or DELETE falls into the onboarding case.
            if (!req.getLiteTxnType().equals("LOAD") && !req.getLiteTxnType().equals("TOPUP")) {
                AllowedCredentials credential;
                if (req.getLiteTxnType().equals("DELETE")) {
                    txnType = SDKConstants.DELETE_UPI_LITE_FLOW.getSDKConstant();
                    transaction.count = 9;
                    transaction.remarks = req.getSeqNo();
                    transaction.mmid = req.getSelectedAccount().getAccRefNumber();
                    transaction.virtualAddress = req.getSelectedAccount().getVa();
                    transaction.txnType = req.getLrn();
                    transaction.errorCode = time;
                    transaction.ifsc = req.getNote();
                    transaction.accountName = req.getSelectedAccount().getName();
                    transaction.status = req.getSelectedAccount().getVa();
                    transaction.balance = req.getAmount();
                    // The bank name falls back to the account provider; getRequiredConfiguration
                    // sends it as payerBankName.
                    transaction.txnId = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    credential = new AllowedCredentials();
                    credential.setType("ARQC");
                    credential.setSubtype("SIGNATURE");
                    credential.setDtype("ALPH");
                    credential.setDlength("2048");
                } else {
                    txnType = SDKConstants.UPI_LITE_ONBOARDING_FLOW.getSDKConstant();
                    transaction.count = 7;
                    transaction.remarks = req.getSeqNo();
                    transaction.mmid = req.getSelectedAccount().getAccRefNumber();
                    transaction.virtualAddress = req.getSelectedAccount().getVa();
                    // Onboarding fixes the note and a 0.00 amount, and its empty LRN keeps
                    // payerLiteAccNumber out of the salt.
                    transaction.ifsc = "Lite onboarding";
                    transaction.balance = "0.00";
                    transaction.accountName = req.getSelectedAccount().getName();
                    transaction.status = req.getSelectedAccount().getVa();
                    transaction.txnType = "";
                    transaction.errorCode = time;
                    transaction.txnId = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                    credential = new AllowedCredentials();
                    credential.setType("DEVICE");
                    credential.setSubtype("IDENTITY");
                    credential.setDtype("ALPH");
                    credential.setDlength("2048");
                }
                allowedCredentials.add(credential);
            } else {
                txnType = (req.getLiteTxnType().equals("LOAD") ? SDKConstants.UPI_LITE_LOAD_MONEY_FLOW
                        : SDKConstants.UPI_LITE_TOP_UP_MONEY_FLOW).getSDKConstant();
                transaction.count = 8;
                transaction.remarks = req.getSeqNo();
                transaction.mmid = req.getSelectedAccount().getAccRefNumber();
                transaction.virtualAddress = req.getSelectedAccount().getVa();
                transaction.txnType = req.getLrn();
                transaction.errorCode = time;
                transaction.ifsc = req.getNote();
                transaction.accountName = req.getSelectedAccount().getName();
                transaction.status = req.getSelectedAccount().getVa();
                transaction.balance = req.getAmount();
                transaction.txnId = req.getPayerBankName() != null ? req.getPayerBankName() : req.getAccountProvider();
                AllowedCredentials arqc = new AllowedCredentials();
                arqc.setType("ARQC");
                arqc.setSubtype("SIGNATURE");
                arqc.setDtype("ALPH");
                arqc.setDlength("2048");
                allowedCredentials.add(arqc);
                AllowedCredentials mpin = new AllowedCredentials();
                mpin.setType("PIN");
                mpin.setSubtype("MPIN");
                mpin.setDtype("NUM");
                // Take the MPIN length from the selected account
                Iterator<AllowedCredentials> iterator = req.getSelectedAccount().getAllowedCredentials().iterator();
                // The last PIN/MPIN entry of the account wins. With none, dLength stays null, and
                // getCredsAllowed writes "dLength": null into the count-8 JSON.
                String dLength = null;
                while (iterator.hasNext()) {
                    AllowedCredentials accountCredential = iterator.next();
                    if (accountCredential.getType().equals(SDKConstants.PIN.getSDKConstant())
                            && accountCredential.getSubtype().equals(SDKConstants.MPIN.getSDKConstant())) {
                        dLength = accountCredential.getDlength();
                    }
                }
                mpin.setDlength(dLength);
                allowedCredentials.add(mpin);
            }
            // popupType is binding for the onboarding request code and pay otherwise; it becomes
            // the credType in the salt and the key of the trust JSON. The stored ListKeys XML is
            // passed as the payload.
            getCredentials(getListKeysXml(), allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, new LiteCredentialsCallBack(req, time),
                    new String[]{requestCode.equalsIgnoreCase(RequestCodes.REGISTER_UPI_LITE_BOARDING.getRequestCode())
                    ? "binding" : "pay"});
        } catch (Exception e) {
            String err = e.toString();
            // Errors while building the request, for example a null lite type or selected account,
            // become UA146 with the exception.
            USDKResponse response = new USDKResponse();
            response.setReqCode(requestCode);
            response.setResponse(ErrorCodes.UA146.toString());
            response.setMessage(ErrorCodes.UA146.getErrorCode());
            ultraSDKCallBack.onFailure(response, e);
        }
    }

    /**
     * A single ARQC/SIGNATURE credential of length 2048, the same entry the delete flow builds
     * inline.
     */
    public static ArrayList<AllowedCredentials> getLiteTransactionAllowedCredentials() {
        ArrayList<AllowedCredentials> allowedCredentialsArrayList = new ArrayList<>();
        AllowedCredentials arqc = new AllowedCredentials();
        arqc.setType("ARQC");
        arqc.setSubtype("SIGNATURE");
        arqc.setDtype("ALPH");
        arqc.setDlength("2048");
        allowedCredentialsArrayList.add(arqc);
        return allowedCredentialsArrayList;
    }

    /**
     * Reads two hex digits per byte; an odd trailing digit is dropped because the length is halved
     * with integer division. For example, "0aff1" gives two bytes, 0x0a and 0xff, the second
     * stored as -1. A non-hex pair throws NumberFormatException.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length() / 2;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            int index = i * 2;
            data[i] = (byte) Integer.parseInt(s.substring(index, index + 2), 16);
        }
        return data;
    }

    /**
     * Writes two lowercase hex digits per byte. For a byte argument, %x treats negative values as
     * unsigned, so -1 becomes ff and 10 becomes 0a.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Builds the HMAC value sent with registerApp. The token is Base64-decoded and passed through
     * bytesToHex and hexStringToByteArray, which yields the same bytes. aesGcmEncrypt then
     * receives the salt, a key from sha256WithKey over appId|mobile|deviceId with the salt, and
     * those bytes. The result is Base64 encoded with DEFAULT flags, so it is line-wrapped; any
     * exception makes the method return null.
     */
    public static String populateHMAC(String appId, String mobileNo, String token, String deviceId, String salt) {
        // Concatenation of appId, mobile number and device id
        String mHMACString = appId + "|" + mobileNo + "|" + deviceId;
        // Sign the concatenated string with the salt and the token bytes, then Base64 encode it
        String mHMAC = null;
        try {
            byte[] dataToSign = Base64.decode(token, Base64.DEFAULT);
            mHMAC = Base64.encodeToString(CryptoUtils.aesGcmEncrypt(salt,(CryptoUtils.sha256WithKey(mHMACString,salt)),hexStringToByteArray(bytesToHex(dataToSign))), Base64.DEFAULT);
        } catch (Exception e) {
            String err=e.getMessage();
        }
        return mHMAC;
    }

    /**
     * Registers the app with the CL library using the given token and mobile number. It returns
     * false without calling the library when the token is empty or the service is not bound. One
     * fresh salt feeds both populateHMAC and registerApp. On success, the token is saved with a
     * new timestamp through setToken and isTokenValid is set.
     */
    public static boolean registerPSPApp(String token, String mobile) {
        clInitialized = false;
        if (!(token.isEmpty()) && isCLServiceConnected()) {
            String salt = null;
            try {
                salt = getSalt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String appId = Cache.appId;
            String deviceId = Cache.deviceId;
            String newString = "app_id:: " + appId;
            String newString0 = "deviceId:: " + deviceId;
            String hmac = populateHMAC(Cache.appId, mobile, token, Cache.deviceId, salt);
            clInitialized = clServices.registerApp(Cache.appId, mobile, Cache.deviceId, hmac, salt);
            String newString1 = "Initialized_version_1.8:: " + clInitialized;
            if (clInitialized) {
                setToken(token);
                isTokenValid = true;
            }
        }
        return clInitialized;
    }

    /**
     * Synchronous call: the library result goes straight to back on the calling thread, using the
     * 91-prefixed mobile number and the device id.
     */
    public static void registerUPILiteState(String accRefNumber, String arpc, LiteSyncCallBack back) {
        back.onLiteSync(clServices.registerUPILiteState("91" + Cache.mobileNo, Cache.deviceId, accRefNumber, arpc));
    }

    /**
     * Saves the token, then stores the refresh timestamp that isTokenExpired measures against. The
     * NTP sync runs on a one-thread executor. If ntpTimeSync.synced is true when read right after
     * submitting, its timeOffset is stored; otherwise the device clock in milliseconds is stored.
     */
    public static void setToken(String token) {
        PrefsHelper.savePref(Cache.context, prefs_token_key, token);
        NtpTimeSync ntpTimeSync = new NtpTimeSync();
        boolean execute = false;
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(ntpTimeSync::sync);
            executor.shutdown();
            execute = ntpTimeSync.synced;
        } catch (Exception e) {
            String error = e.getMessage();
        }

        if (execute) {
            PrefsHelper.saveTimestamp(Cache.context, ntpTimeSync.timeOffset);
        } else {
            Date d = new Date();
            long tse = d.getTime();
            PrefsHelper.saveTimestamp(Cache.context, tse);
        }
    }

    /**
     * Returns what PrefsHelper holds for the token key; isTokenAvailable treats an empty value as
     * no token.
     */
    public static String getToken() {
        return PrefsHelper.getPref(Cache.context, prefs_token_key);
    }

    public static boolean isTokenAvailable() {
        return !(PrefsHelper.getPref(Cache.context, prefs_token_key).isEmpty());
    }

    /**
     * Reports expiry by age in whole days, counted by integer division by 86400000 ms; a timestamp
     * of 0 or less means expired. Age is measured from the NTP timeOffset when synced is true
     * after the sync is submitted, otherwise from the device clock. The token counts as expired
     * only above 85 days: 85 days 23 hours gives 85, still valid, while 86 days gives 86, expired.
     */
    public static boolean isTokenExpired() {
        // Reads the timestamp straight from the POC_PREFS preferences in private mode, defaulting
        // to 0, which counts as expired.
        String v = Cache.context.getSharedPreferences("POC_PREFS", 0).getLong(prefs_timestamp_key, 0) + "";

        if (Long.valueOf(v) <= 0) {
            return true;
        }

        long lastTokenRefreshTime = Long.valueOf(v);

        Date date = new Date();
        long tse = date.getTime();
        long currentTimestamp = tse;
        long elapsedDays = (currentTimestamp - lastTokenRefreshTime) / (86400000);

        String ct = "currentTimestamp :: " + currentTimestamp;
        String lt = "lastTokenRefreshTime :: " + lastTokenRefreshTime;

        NtpTimeSync ntpTimeSync = new NtpTimeSync();
        boolean execute = false;
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(ntpTimeSync::sync);
            executor.shutdown();
            execute = ntpTimeSync.synced;
        } catch (Exception e) {
            String error = e.getMessage();
        }

        if (execute) {
            long currentTime = ntpTimeSync.timeOffset;
            elapsedDays = (currentTime - lastTokenRefreshTime) / (86400000);
            if (elapsedDays > 85) {
                return true;
            }
            Date date0 = new Date();
            date0.setTime(currentTime);
            String currentTimeFormat = date0.toString();

            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String refDate = formatter.format(date0);
            String currentDate = formatter.format(new Date());
        } else {
            if (elapsedDays > 85) {
                return true;
            }
        }
        return false;
    }

    /**
     * Challenge stored by integrateLibrary, sent by the getToken requests and checked after
     * initService connects.
     */
    public static String getChallenge() {
        return PrefsHelper.getPref(Cache.context, prefs_challenge_key);
    }

    public static void setChallenge(String challenge) {
        PrefsHelper.savePref(Cache.context, prefs_challenge_key, challenge);
    }

    public static String getListKeysXml() {
        return PrefsHelper.getPref(Cache.context, prefs_listKeysXml_key);
    }

    /**
     * refreshKeys, refreshToken and error 1008 set this to an empty string, which makes checkKeys
     * fetch new keys.
     */
    public static void setListKeysXml(String listKeysXml) {
        PrefsHelper.savePref(Cache.context, prefs_listKeysXml_key, listKeysXml);
    }

    public static void setSubType(String subType) {
        PrefsHelper.savePref(Cache.context, prefs_sub_type_key, subType);
    }

    public static String getSubType() {
        return PrefsHelper.getPref(Cache.context, prefs_sub_type_key);
    }

    /**
     * Checks only that clServices is set; it does not query the bound service.
     */
    public static boolean isCLServiceConnected() {
        return clServices != null;
    }

    /**
     * Returns null when the service is not bound; integrateLibrary stores whatever comes back as
     * the challenge.
     */
    public static String getNewChallenge(String deviceId, String subType) {
        if (isCLServiceConnected()) {
            return clServices.getChallenge(subType, deviceId);
        } else {
            return null;
        }
    }

    /**
     * Delivers the CL balance string as MobileAppData.result. If the call throws, the caller gets
     * UA145.
     */
    public static void getUPILiteBalance(String accRefNumber,String reqCode,UltraSDKCallBack back) {
        try {
            // The Lite calls in this class use the mobile number prefixed with 91 together with
            // the device id.
            String mobile = "91" + Cache.mobileNo;
            String deviceId = Cache.deviceId;
            String result = clServices.getUPILiteBalance(mobile, deviceId, accRefNumber);
            USDKResponse response = new USDKResponse();
            MobileAppData data = new MobileAppData();
            response.setReqCode(reqCode);
            data.setResult(result);
            String newString = SDKManager.Tag + "Lite Bal" + result;
            response.setMobileAppData(data);
            back.onResponse(response);
        } catch (Exception e) {
            String err = e.toString();
            String newString = SDKManager.Tag + "Lite Bal error" + err;
            USDKResponse response = new USDKResponse();
            response.setReqCode(reqCode);
            response.setResponse(ErrorCodes.UA145.toString());
            response.setMessage(ErrorCodes.UA145.getErrorCode());
            back.onFailure(response, e);
        }

    }

    /**
     * Returns "SYNC" when the account is bound but needs a sync, "BOUND" when it is bound, and
     * "NO_BIND" otherwise. It returns "" after a UA142 failure callback when Lite is unsupported,
     * or after a UA145 failure callback if any step throws.
     */
    public static String getUpiLiteBoundStatus(String accRefNumber, String reqCode, UltraSDKCallBack back) {
        try {
            if (isUPILiteSupported()) {
                // The library answers with JSON. A status other than BOUND gives NO_BIND; with
                // BOUND, the string true in syncRequired gives SYNC, e.g.
                // {"status":"BOUND","syncRequired":"true"}. A missing key throws and ends in
                // UA145.
                String boundStatus = clServices.isUpiLiteBound("91" + Cache.mobileNo, Cache.deviceId, accRefNumber);
                if (new JSONObject(boundStatus).getString("status").equals("BOUND")) {
                    if (new JSONObject(boundStatus).getString("syncRequired").equals("true")) {
                        return "SYNC";
                    }
                    return "BOUND";
                }
                return "NO_BIND";
            }
            // Reached only when Lite is not supported; the caller then gets both the UA142 failure
            // and the empty return value.
            USDKResponse response = new USDKResponse();
            response.setReqCode(reqCode);
            response.setResponse(ErrorCodes.UA142.toString());
            response.setMessage(ErrorCodes.UA142.getErrorCode());
            back.onFailure(response, null);
        } catch (Exception e) {
            String err = e.toString();
            USDKResponse response = new USDKResponse();
            response.setReqCode(reqCode);
            response.setResponse(ErrorCodes.UA145.toString());
            response.setMessage(ErrorCodes.UA145.getErrorCode());
            back.onFailure(response, e);
        }
        return "";
    }

    /**
     * Errors from unbinding, including those from a null clServices, are swallowed.
     */
    public static void unbindService() {
        try {
            clServices.unbindService();
        } catch (Exception e) {
        }
    }

    /**
     * Calls the bound library directly. With clServices null this throws, which
     * getUpiLiteBoundStatus reports as UA145.
     */
    public static boolean isUPILiteSupported() {
        boolean result = clServices.isUpiLiteSupported();
        String newString = SDKManager.Tag + "isUPILiteSupported" + result;
        return result;
    }

    public static void unBindDeviceToUPILite(String accRefNumber) {
        clServices.unBindDevice("91" + Cache.mobileNo, Cache.deviceId, accRefNumber);
    }

    public static String getActivatedSim() {
        return PrefsHelper.getPref(Cache.context, prefs_activated_sim);
    }

    public static void setActivatedSim(String simNumber) {
        PrefsHelper.savePref(Cache.context, prefs_activated_sim, simNumber);
    }

    /**
     * The preference key is the value held in Cache.profileId, not a constant of this class.
     */
    public static void setProfileID(String profileId) {
        PrefsHelper.savePref(Cache.context, Cache.profileId, profileId);
    }

    public static void setDeviceBindingFlag(String deviceBindFlag) {
        PrefsHelper.savePref(Cache.context, prefs_device_bind_key, deviceBindFlag);
    }

    /**
     * Builds the configuration JSON for getCredential: payerBankName from txnId plus fixed colour,
     * OTP resend, user-auth and forgot-PIN settings. On a JSONException it returns whatever was
     * put before the failure.
     */
    public static String getRequiredConfiguration(UpiAccountInfo upiAccountInfo) {
        JSONObject configurationJsonObj = new JSONObject();
        try {
            configurationJsonObj = new JSONObject();
            configurationJsonObj.put("payerBankName", upiAccountInfo.txnId);
            configurationJsonObj.put("backgroundColor", "#ffffff");
            configurationJsonObj.put("color", "#FF9933");
            configurationJsonObj.put("resendIssuerOTPFeature", "true");
            configurationJsonObj.put("enableUserAuth", "false");
            configurationJsonObj.put("issuerResendOTPLimit", "10");
            configurationJsonObj.put("forgotUpiPINEnabled","false");
        } catch (JSONException e) {
            String s = "getKeyValueList() returned: " + e.getMessage();
        }
        return configurationJsonObj.toString();
    }

    /**
     * Removes the four dashes from a random UUID, whose string form has no spaces or parentheses,
     * and prefixes a fixed three-letter code. That gives 35 characters: 3 plus 32 hex digits.
     */
    public static String generateSeqNumber() {

        String randomUUIDString = UUID.randomUUID().toString();
        StringBuilder cleanStringBuilder = new StringBuilder();

        // Iterate through each character of the UUID string
        for (char c : randomUUIDString.toCharArray()) {
            // Drop spaces, dashes and parentheses
            if (!(c == ' ' || c == '-' || c == '(' || c == ')')) {
                cleanStringBuilder.append(c);
            }
        }

        // Convert the clean StringBuilder to a String
        String cleanString = cleanStringBuilder.toString();
        String seqNumber = "ICI" + cleanString;
        return seqNumber;

    }


    /**
     * Same construction as generateSeqNumber with a different three-letter prefix, also 35
     * characters.
     */
    public static String generateRefId() {
        String randomUUIDString = UUID.randomUUID().toString();
        StringBuilder cleanStringBuilder = new StringBuilder();

        // Iterate through each character of the UUID string
        for (char c : randomUUIDString.toCharArray()) {
            // Drop spaces, dashes and parentheses
            if (!(c == ' ' || c == '-' || c == '(' || c == ')')) {
                cleanStringBuilder.append(c);
            }
        }

        // Convert the clean StringBuilder to a String
        String cleanString = cleanStringBuilder.toString();
        String refId = "EZY" + cleanString;
        return refId;

    }

    /**
     * Returns local time as yyyy-MM-dd'T'HH:mm:ss plus the zone offset at that instant. An offset
     * of 19800000 ms gives 5 hours and 330 % 60 = 30 minutes, so +05:30; -12600000 ms gives -3 and
     * 30, so -03:30. The result becomes txnTimestamp in the Lite salt.
     */
    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    public static String getTime() {

        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat isoFormat = new SimpleDateFormat(pattern);

        Date date = new Date();
        // Get the default time zone offset in milliseconds
        int offset = TimeZone.getDefault().getOffset(date.getTime());
        // Convert offset to hours and minutes
        int offsetHours = offset / (1000 * 60 * 60);
        int offsetMinutes = Math.abs(offset / (1000 * 60)) % 60;
        // Format the offset as [+|-]HH:mm
        String offsetString = String.format("%+03d:%02d", offsetHours, offsetMinutes);
        // Format the date using the ISO format with the offset
        String formattedDate = isoFormat.format(date) + offsetString;
        return formattedDate;
    }
    /**
     * Builds the pay-info array for getCredential. Counts 1, 3 and 4 send only account and refId;
     * every other count sends payeeName, txnAmount, an optional note, refId and account. For the
     * Lite flows, account is the account reference, txnAmount the amount and note the request note
     * or Lite onboarding. refId is the shared saltSeqNo; exceptions are swallowed and the entries
     * added so far are returned.
     */
    public static String getRequiredPayInfo(UpiAccountInfo transaction) {
        JSONArray payerArray = new JSONArray();
        try {
            if (transaction.count == 3 || transaction.count == 4 || transaction.count == 1) {
                payerArray.put(SdkCryptoUtils.keyValue("account", transaction.mmid));
                payerArray.put(SdkCryptoUtils.keyValue("refId", saltSeqNo));
            }else{
                payerArray.put(SdkCryptoUtils.keyValue("payeeName", transaction.accountName));
                payerArray.put(SdkCryptoUtils.keyValue("txnAmount", transaction.balance));
                if (transaction.ifsc != null && !transaction.ifsc.equalsIgnoreCase("")) {
                    payerArray.put(SdkCryptoUtils.keyValue("note", transaction.ifsc));
                }
                payerArray.put(SdkCryptoUtils.keyValue("refId", saltSeqNo));
                payerArray.put(SdkCryptoUtils.keyValue("account", transaction.mmid));
            }
        }catch(Exception e){
            String err=e.getMessage();
        }
        return payerArray.toString();
    }

    /**
     * Returns 16 bytes from SecureRandom, Base64 encoded without line breaks: 16 bytes make 24
     * characters, the last two being = padding.
     */
    public static String getSalt() {
        SecureRandom v = new SecureRandom();
        byte[] V = new byte[16];
        v.nextBytes(V);
        return Base64.encodeToString(V, Base64.NO_WRAP);
    }

    /**
     * Builds the salt JSON that CL receives and that trust is computed over. The amount is padded
     * to two decimals, e.g. "12.5" becomes "12.50" and "12" or "12." becomes "12.00", while "0.0"
     * is kept as it is.
     */
    public static String getRequiredSalt(UpiAccountInfo transaction, String salt, String[] popupType) {
        JSONObject mainSaltJsonObj = new JSONObject();
        // balance must not be null, because the contains check just below runs outside the try and
        // would throw to the caller.
        String deccimal="";
        // With no dot, or nothing after it, the decimal part stays "", which leads to the padding
        // to two decimals.
        if(transaction.balance.contains(".")) {
             // The -1 limit keeps a trailing empty part, so 12. yields an empty decimal part and
             // is padded to 12.00. An amount with three or more decimals, such as 1.234, matches
             // none of the padding branches and gets no txnAmount.
             deccimal = transaction.balance.split("\\.", -1)[1];
        }
        try {
            JSONArray txnId = new JSONArray();
            txnId.put(transaction.remarks);
            mainSaltJsonObj.put("txnId", txnId);
            mainSaltJsonObj.put("appId", Cache.appId);
            mainSaltJsonObj.put("deviceId", Cache.deviceId);
            mainSaltJsonObj.put("mobileNumber", "91" + Cache.mobileNo);
            // Counts 1, 3 and 4 carry no amount or addresses, only the base fields, credType and
            // random.
            if(transaction.count == 3 || transaction.count == 4 || transaction.count == 1){
                JSONArray credType = new JSONArray();
                credType.put(popupType[0]);
                mainSaltJsonObj.put("credType", credType);
                mainSaltJsonObj.put("random", salt);
            }
            else if (transaction.count == 7 || transaction.count == 8 || transaction.count == 9) {

                if(deccimal.length()==2 ||transaction.balance.equals("0.0")) {
                    mainSaltJsonObj.put("txnAmount", transaction.balance);
                } else if (deccimal.length() == 1) {

                   String edited= transaction.balance+"0";
                    mainSaltJsonObj.put("txnAmount", edited);
                }
                else if(deccimal.length()==0) {
                    String edit= transaction.balance+(transaction.balance.endsWith(".") ? "00" : ".00");
                    mainSaltJsonObj.put("txnAmount", edit);
                }
                // Lite counts 7, 8 and 9 add txnTimestamp from errorCode and accountRef from mmid.
                // They also add payerLiteAccNumber from txnType unless it is empty, as in
                // onboarding.
                mainSaltJsonObj.put("txnTimestamp", transaction.errorCode);
                mainSaltJsonObj.put("accountRef", transaction.mmid);
                if (!transaction.txnType.equals("")) {
                    mainSaltJsonObj.put("payerLiteAccNumber", transaction.txnType);
                }
                JSONArray credType = new JSONArray();
                credType.put(popupType[0]);
                mainSaltJsonObj.put("credType", credType);
                mainSaltJsonObj.put("random", salt);
                mainSaltJsonObj.put("payerAddr", transaction.virtualAddress);
                mainSaltJsonObj.put("payeeAddr", transaction.status);
            } else {
                // Every other count gets random, credType, the padded amount and the payer and
                // payee addresses.
                mainSaltJsonObj.put("random", salt);
                JSONArray credType = new JSONArray();
                credType.put(popupType[0]);
                mainSaltJsonObj.put("credType", credType);
                if(deccimal.length()==2||transaction.balance.equals("0.0")) {
                    mainSaltJsonObj.put("txnAmount", transaction.balance);
                } else if (deccimal.length() == 1) {

                    String edited= transaction.balance+"0";
                    mainSaltJsonObj.put("txnAmount", edited);
                }
                else if(deccimal.length()==0) {
                    String edit= transaction.balance+(transaction.balance.endsWith(".") ? "00" : ".00");
                    mainSaltJsonObj.put("txnAmount", edit);
                }
                mainSaltJsonObj.put("payerAddr", transaction.virtualAddress);
                mainSaltJsonObj.put("payeeAddr", transaction.status);
            }
            mainSaltJsonObj.toString();
        } catch (JSONException e) {
            mainSaltJsonObj.toString();
        }
        return mainSaltJsonObj.toString();
    }

    /**
     * Returns the CredAllowed JSON for the transaction count, or null for a count not listed, such
     * as 0 or anything above 9. Counts 5, 7 and 9 use fixed entries and ignore the list. The
     * others read MPIN, ATMPIN or AADHAAR lengths from the list, and a length not found prints as
     * null in the JSON.
     */
    public static String getCredsAllowed(List<AllowedCredentials> allowedCredentials, UpiAccountInfo upiAccountInfo) {
        String dLength = null;
        String atmPINLength = null;
        String aadhaarLength = null;
        String str = null;
        boolean is6DigitPIN = false;
        boolean isAadhaar = false;

        if(upiAccountInfo.count==1){
            for (AllowedCredentials allowedCredential : allowedCredentials) {
                if (allowedCredential.getType().equals(SDKConstants.PIN.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.MPIN.getSDKConstant())) {
                    dLength = allowedCredential.getDlength();
                }
                if (allowedCredential.getType().equals(SDKConstants.PIN.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.ATMPIN.getSDKConstant())) {
                    atmPINLength = allowedCredential.getDlength();
                    is6DigitPIN = true;
                }
                if (allowedCredential.getType().equals(SDKConstants.OTP.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.AADHAAR.getSDKConstant())) {
                    aadhaarLength = allowedCredential.getDlength();
                    isAadhaar = true;
                    is6DigitPIN = true;
                }
                if (allowedCredential.getType().equals(SDKConstants.OTP.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.SMS.getSDKConstant())) {
                    allowedCredential.getDlength();
                }
            }
            // For count 1, SMS OTP always comes first. Aadhaar OTP, when present, is chosen over
            // ATMPIN; otherwise ATMPIN is added when present, else only SMS OTP and MPIN are
            // listed.
            if (is6DigitPIN) {
                if (isAadhaar) {
                    str = "{\n" +
                            "\t\"CredAllowed\": [{\n" +
                            "\t\t\"type\": \"OTP\",\n" +
                            "\t\t\"subtype\": \"SMS\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": 6\n" +
                            "\t}, {\n" +
                            "\t\t\"type\": \"PIN\",\n" +
                            "\t\t\"subtype\": \"MPIN\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": " + dLength + "\n" +
                            "\t},{\n" +
                            "\t\t\"type\": \"OTP\",\n" +
                            "\t\t\"subtype\": \"AADHAAR\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": " + aadhaarLength + "\n" +
                            "\t}]\n" +
                            "}";
                } else {
                    str = "{\n" +
                            "\t\"CredAllowed\": [{\n" +
                            "\t\t\"type\": \"OTP\",\n" +
                            "\t\t\"subtype\": \"SMS\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": 6\n" +
                            "\t},{\n" +
                            "\t\t\"type\": \"PIN\",\n" +
                            "\t\t\"subtype\": \"ATMPIN\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": " + atmPINLength + "\n" +
                            "\t}, {\n" +
                            "\t\t\"type\": \"PIN\",\n" +
                            "\t\t\"subtype\": \"MPIN\",\n" +
                            "\t\t\"dType\": \"NUM\",\n" +
                            "\t\t\"dLength\": " + dLength + "\n" +
                            "\t}]\n" +
                            "}";
                }
            } else {
                str = "{\n" +
                        "\t\"CredAllowed\": [{\n" +
                        "\t\t\"type\": \"OTP\",\n" +
                        "\t\t\"subtype\": \"SMS\",\n" +
                        "\t\t\"dType\": \"NUM\",\n" +
                        "\t\t\"dLength\": 6\n" +
                        "\t}, {\n" +
                        "\t\t\"type\": \"PIN\",\n" +
                        "\t\t\"subtype\": \"MPIN\",\n" +
                        "\t\t\"dType\": \"NUM\",\n" +
                        "\t\t\"dLength\": " + dLength + "\n" +
                        "\t}]\n" +
                        "}";
            }

        }else if (upiAccountInfo.count == 2 || upiAccountInfo.count == 3 || upiAccountInfo.count == 6) {
            for (AllowedCredentials allowedCredential : allowedCredentials) {
                if (allowedCredential.getType().equals(SDKConstants.PIN.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.MPIN.getSDKConstant())) {
                    dLength = allowedCredential.getDlength();
                }
            }
            str = "{\n" +
                    "\t\"CredAllowed\": [{\n" +
                    "\t\t\"type\": \"PIN\",\n" +
                    "\t\t\"subtype\": \"MPIN\",\n" +
                    "\t\t\"dType\": \"NUM\",\n" +
                    "\t\t\"dLength\": " + dLength + "\n" +
                    "\t}]\n" +
                    "}";
        }else if( upiAccountInfo.count==4 ) {
            // Count 4 lists MPIN and NMPIN, both with the MPIN length from the list.
            for (AllowedCredentials allowedCredential : allowedCredentials) {
                if (allowedCredential.getType().equals(SDKConstants.PIN.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.MPIN.getSDKConstant())) {
                    dLength = allowedCredential.getDlength();
                }
            }
            str = "{\n" +
                    "\t\"CredAllowed\": [{\n" +
                    "\t\t\"type\": \"PIN\",\n" +
                    "\t\t\"subtype\": \"MPIN\",\n" +
                    "\t\t\"dType\": \"NUM\",\n" +
                    "\t\t\"dLength\": " + dLength + "\n" +
                    "\t}, {\n" +
                    "\t\t\"type\": \"PIN\",\n" +
                    "\t\t\"subtype\": \"NMPIN\",\n" +
                    "\t\t\"dType\": \"NUM\",\n" +
                    "\t\t\"dLength\": " + dLength + "\n" +
                    "\t}]\n" +
                    "}";
        }
        else if (upiAccountInfo.count == 5) {
            str = "{\n" +
                    "\t\"CredAllowed\": [{\n" +
                    "\t\t\"type\": \"OTP\",\n" +
                    "\t\t\"subtype\": \"SMS\",\n" +
                    "\t\t\"dType\": \"NUM\",\n" +
                    "\t\t\"dLength\": 6\n" +
                    "\t}]\n" +
                    "}";

        }
        else if (upiAccountInfo.count == 7) {
            str= "{\n" +
                    "\t\"CredAllowed\": [{\n" +
                    "\t\t\"type\": \"DEVICE\",\n" +
                    "\t\t\"subtype\": \"IDENTITY\",\n" +
                    "\t\t\"dType\": \"ALPH\",\n" +
                    "\t\t\"dLength\": 2048\n" +
                    "\t}]\n" +
                    "}";

        }else if(upiAccountInfo.count==8){
            // Count 8 pairs a fixed ARQC entry with MPIN, whose length comes from the list built
            // by registerUPILiteOnBoarding.
            for (AllowedCredentials allowedCredential : allowedCredentials) {
                if (allowedCredential.getType().equals(SDKConstants.PIN.getSDKConstant()) && allowedCredential.getSubtype().equals(SDKConstants.MPIN.getSDKConstant())) {
                    dLength = allowedCredential.getDlength();
                }
            }
          str="{\n" +
                  "\t\"CredAllowed\": [{\n" +
                  "\t\t\"type\": \"ARQC\",\n" +
                  "\t\t\"subtype\": \"SIGNATURE\",\n" +
                  "\t\t\"dType\": \"ALPH\",\n" +
                  "\t\t\"dLength\": 2048\n" +
                  "\t}, {\n" +
                  "\t\t\"type\": \"PIN\",\n" +
                  "\t\t\"subtype\": \"MPIN\",\n" +
                  "\t\t\"dType\": \"NUM\",\n" +
                  "\t\t\"dLength\": "+dLength+"\n" +
                  "\t}]\n" +
                  "}";

        }
        else if(upiAccountInfo.count==9){
            str="{\n" +
                    "\t\"CredAllowed\": [{\n" +
                    "\t\t\"type\": \"ARQC\",\n" +
                    "\t\t\"subtype\": \"SIGNATURE\",\n" +
                    "\t\t\"dType\": \"ALPH\",\n" +
                    "\t\t\"dLength\": 2048\n" +
                    "\t}]\n" +
                    "}";

        }


        return str;
    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as no network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) Cache.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        } else {
            activeNetwork = null;
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Rebuilds credentialData from a capture result bundle. With no error string, it walks the
     * credBlocks map and unwraps each block under the first key found in the order setMpin,
     * mandate, changeMpin, reqBalEnq, pay, collect, binding. The block's data becomes
     * code,ki,first segment|URL-encoded second segment. A PIN block is stored under its MPIN,
     * NMPIN or ATMPIN subtype; otherwise AADHAAR, IDENTITY and SIGNATURE (stored as ARQC) map by
     * subtype, and anything else is stored as OTP.
     */
    public static void parseResult(Bundle bundle) {
        credentialData = new JSONObject();
        String errorStr = bundle.getString("error");
        if (errorStr == null || errorStr.isEmpty()) {
            // A missing credBlocks map leaves credentialData empty.
            HashMap<String, String> credBlocks = (HashMap<String, String>) bundle.getSerializable("credBlocks");
            if (credBlocks != null) {
                for (String keyCode : credBlocks.keySet()) {
                    try {
                        String credType = "";
                        JSONObject credTypeData;
                        String credBlock = credBlocks.get(keyCode);
                        JSONObject credBlockJson = new JSONObject(credBlock);
                        credBlockJson.toString();
                        if (credBlockJson.has("setMpin")) {
                            credType = "setMpin";
                        } else if (credBlockJson.has("mandate")) {
                            credType = "mandate";
                        } else if (credBlockJson.has("changeMpin")) {
                            credType = "changeMpin";
                        } else if (credBlockJson.has("reqBalEnq")) {
                            credType = "reqBalEnq";
                        } else if (credBlockJson.has("pay")) {
                            credType = "pay";
                        } else if (credBlockJson.has("collect")) {
                            credType = "collect";
                        } else if (credBlockJson.has("binding")) {
                            credType = "binding";
                        }
                        // A block with none of those keys uses the empty key, so getString throws
                        // JSONException and the block is skipped. The same happens when the data,
                        // code or ki entries are missing.
                        credTypeData = new JSONObject(credBlockJson.getString(credType));
                        JSONObject dataJsonObj = credTypeData.getJSONObject("data");
                        String encryptedBase64String = dataJsonObj.getString("encryptedBase64String");
                        String blockValue = "";
                        try {
                            String[] blockSegments = encryptedBase64String.split("\\|");
                            // Example: code C, ki K and encryptedBase64String A|B+C/ give
                            // C,K,A|B%2BC%2F. Text after a second bar is dropped.
                            blockValue = credTypeData.getJSONObject("data").getString("code") + "," + credTypeData.getJSONObject("data").getString("ki") + "," + blockSegments[0] + "|" + URLEncoder.encode(blockSegments[1], "UTF-8");
                        } catch (UnsupportedEncodingException err) {
                            String errorText = err.getMessage();
                        }
                        // The type is compared ignoring case, but the non-PIN subtypes are
                        // compared exactly. If two blocks share a subtype, the one the HashMap
                        // visits last is kept.
                        if (credTypeData.getString("type").equalsIgnoreCase("PIN")) {
                            if (credTypeData.getString("subType").equalsIgnoreCase("NMPIN")) {
                                credentialData.put("NMPIN", blockValue);
                            } else if (credTypeData.getString("subType").equalsIgnoreCase("MPIN")) {
                                credentialData.put("MPIN", blockValue);
                            } else if (credTypeData.getString("subType").equalsIgnoreCase("ATMPIN")) {
                                credentialData.put("ATMPIN", blockValue);
                            }
                        } else if (credTypeData.getString("subType").equals("AADHAAR")) {
                            credentialData.put("AADHAAR", blockValue);
                        }else if (credTypeData.getString("subType").equals("IDENTITY")) {
                            credentialData.put("IDENTITY", blockValue);
                        }
                        else if (credTypeData.getString("subType").equals("SIGNATURE")) {
                            credentialData.put("ARQC", blockValue);
                        }
                         else {
                            credentialData.put("OTP", blockValue);
                        }
                    } catch (JSONException err) {
                        String errorText = err.getMessage();
                    }
                }


            }
        } else {
            // With an error string present, credentialData is left empty.
            try {
                JSONObject errorJson = new JSONObject(errorStr);
                String errorCode = errorJson.getString("errorCode");
                String errorText = errorJson.getString("errorText");
            } catch (JSONException err) {
                String errorText = err.getMessage();
            }
        }
    }



    /**
     * Entry point used by registerUPILiteOnBoarding. It first re-registers the stored token;
     * success sets isTokenValid, so checkToken continues straight to checkKeys. A failed
     * registration, including an empty stored token or an unbound service, goes to refreshToken
     * for a new token.
     */
    public static void getCredentials(String xmlPayload, List<AllowedCredentials> allowedCredentials, UpiAccountInfo transaction, String requestCode, String txnType, UltraSDKCallBack ultraSDKCallBack, CLCredentialsCallBack clCredentialsCallBack, String[] popupType) {
        if (registerPSPApp(getToken(), Cache.mobileNo)) {
            checkToken(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
        } else {
            // Stored token could not be registered: fetch a new one
            refreshToken(xmlPayload, allowedCredentials, transaction, requestCode, txnType, ultraSDKCallBack, clCredentialsCallBack, popupType);
        }
    }

}
