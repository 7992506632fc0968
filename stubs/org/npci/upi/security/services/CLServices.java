// Stand-in for the NPCI UPI Common Library's org.npci.upi.security.services.CLServices (the bank-grade
// PIN entry and UPI Lite store). Plain stand-in of a payment SDK: challenges and app registration are
// kept on the device; there is no PIN pad, so a credential request ends as "USER_ABORTED" (not paid)
// unless a test has set credentials with setCredentialResult; UPI Lite accounts are bound by
// registerUPILiteState and unbound by unBindDevice.
package org.npci.upi.security.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class CLServices {
    private static volatile Bundle credentialResult;

    private final SharedPreferences store;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ServiceConnectionStatusNotifier notifier;

    private CLServices(Context context, ServiceConnectionStatusNotifier notifier) {
        this.store = context.getApplicationContext().getSharedPreferences("npci_cl_standin", Context.MODE_PRIVATE);
        this.notifier = notifier;
    }

    /** Binds to the CL; the notifier hears of it on the main thread. */
    public static void initService(Context context, ServiceConnectionStatusNotifier notifier) {
        CLServices services = new CLServices(context, notifier);
        services.main.post(() -> notifier.serviceConnected(services));
    }

    /** For tests: the credential blocks the next credential requests return (null = the user aborts). */
    public static void setCredentialResult(Bundle result) {
        credentialResult = result;
    }

    /** A fresh challenge for the device (type "initial" or "rotate"). */
    public String getChallenge(String type, String deviceId) {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        String challenge = Base64.encodeToString(bytes, Base64.NO_WRAP);
        store.edit().putString("challenge_" + deviceId, challenge).apply();
        return challenge;
    }

    /** Registers the app for a mobile number and device; false when something is missing or no challenge was issued. */
    public boolean registerApp(String appId, String mobile, String deviceId, String hmac, String salt) {
        if (isBlank(appId) || isBlank(mobile) || isBlank(deviceId) || isBlank(hmac)
                || store.getString("challenge_" + deviceId, null) == null) {
            return false;
        }
        store.edit().putString("registered_" + deviceId, appId + "|" + mobile).apply();
        return true;
    }

    /** Asks the user for the credentials; the result goes to the receiver on the main thread. */
    public void getCredential(String keyCode, String xmlPayload, String controls, String configuration, String salt,
                              String payInfo, String trust, String language, CLRemoteResultReceiver receiver) {
        Bundle preset = credentialResult;
        Bundle result = new Bundle();
        if (preset != null) {
            result.putAll(preset);
        } else {
            result.putString("error", "USER_ABORTED");
        }
        main.post(() -> receiver.send(0, result));
    }

    /** A command from the app to the CL (such as the answer to a triggered OTP). */
    public void execute(String command) {
        try {
            new JSONObject(command);
        } catch (JSONException e) {
            throw new IllegalArgumentException("CL command is not JSON: " + command, e);
        }
        store.edit().putString("last_command", command).apply();
    }

    public boolean isUpiLiteSupported() {
        return true;
    }

    /** Binds a UPI Lite account after a top-up or sync; false without an ARPC. */
    public boolean registerUPILiteState(String mobile, String deviceId, String accRefNumber, String arpc) {
        if (isBlank(arpc) || isBlank(accRefNumber)) {
            return false;
        }
        store.edit().putString(liteKey(mobile, deviceId, accRefNumber), arpc).apply();
        return true;
    }

    // UPISDK: onboarding of a UPI Lite account (LiteCredentialsCallBack)
    /** Registers a UPI Lite account with the bank's onboarding keys; false without keys or an account reference. */
    public boolean registerUPILiteOnboarding(String mobile, String deviceId, String accRefNumber, String keysXml) {
        if (isBlank(keysXml) || isBlank(accRefNumber)) {
            return false;
        }
        store.edit().putString(liteKey(mobile, deviceId, accRefNumber), keysXml).apply();
        return true;
    }

    /** {"status": "BOUND" or "NOT_BOUND", "syncRequired": "true"/"false"}. */
    public String isUpiLiteBound(String mobile, String deviceId, String accRefNumber) {
        boolean bound = store.contains(liteKey(mobile, deviceId, accRefNumber));
        JSONObject status = new JSONObject();
        try {
            status.put("status", bound ? "BOUND" : "NOT_BOUND");
            status.put("syncRequired", "false");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return status.toString();
    }

    /** The UPI Lite balance held on the device: the last ARPC's ("ARPC|lrn|balance", base64), 0.00 before one. */
    public String getUPILiteBalance(String mobile, String deviceId, String accRefNumber) {
        JSONObject balance = new JSONObject();
        try {
            String state = store.getString(liteKey(mobile, deviceId, accRefNumber), null);
            String arpc = "";
            try {
                arpc = state == null ? "" : new String(Base64.decode(state, Base64.DEFAULT), "UTF-8");
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                // the onboarding keys, not an ARPC
            }
            balance.put("accRefNumber", accRefNumber);
            balance.put("balance", state == null ? "" : arpc.startsWith("ARPC|") ? arpc.replaceAll(".*\\|", "") : "0.00");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return balance.toString();
    }

    public void unBindDevice(String mobile, String deviceId, String accRefNumber) {
        store.edit().remove(liteKey(mobile, deviceId, accRefNumber)).apply();
    }

    /** Unbinds from the CL; the notifier hears of it. */
    public void unbindService() {
        ServiceConnectionStatusNotifier current = notifier;
        notifier = null;
        if (current != null) {
            main.post(current::serviceDisconnected);
        }
    }

    private static String liteKey(String mobile, String deviceId, String accRefNumber) {
        return "lite_" + mobile + "_" + deviceId + "_" + accRefNumber;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
