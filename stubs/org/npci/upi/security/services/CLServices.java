// Stand-in for the NPCI UPI Common Library's org.npci.upi.security.services.CLServices (the bank-grade
// PIN entry and UPI Lite store). Plain stand-in of a payment SDK: challenges and app registration are
// kept on the device; a credential request shows the PIN entry (PinEntryActivity) for the PINs and OTPs
// its controls allow and answers with blocks made from what the user typed, or "USER_ABORTED" when the
// user cancels; the blocks carry the typed digits Base64-encoded (no NPCI key here), which the bank
// stand-in reads. UPI Lite accounts are bound by registerUPILiteState and unbound by unBindDevice.
package org.npci.upi.security.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CLServices {
    /** The credential types the user types; the CL makes the others (device identity, UPI Lite signature). */
    private static final List<String> TYPED = Arrays.asList("PIN", "OTP");

    private final Context context;
    private final SharedPreferences store;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ServiceConnectionStatusNotifier notifier;

    private CLServices(Context context, ServiceConnectionStatusNotifier notifier) {
        this.context = context.getApplicationContext();
        this.store = context.getApplicationContext().getSharedPreferences("npci_cl_standin", Context.MODE_PRIVATE);
        this.notifier = notifier;
    }

    /** Binds to the CL; the notifier hears of it on the main thread. */
    public static void initService(Context context, ServiceConnectionStatusNotifier notifier) {
        CLServices services = new CLServices(context, notifier);
        services.main.post(() -> notifier.serviceConnected(services));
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

    /**
     * Asks for the credentials the controls allow ({"CredAllowed": [{"type", "subtype", ...}]}): the PIN entry takes
     * the PINs and OTPs from the user; with none of those the blocks are made at once. The result goes to the
     * receiver on the main thread.
     */
    public void getCredential(String keyCode, String xmlPayload, String controls, String configuration, String salt,
                              String payInfo, String trust, String language, CLRemoteResultReceiver receiver) {
        ArrayList<String> asked = new ArrayList<>();
        boolean typed = false;
        String credType = "";
        try {
            JSONArray allowed = new JSONObject(controls == null ? "{}" : controls).optJSONArray("CredAllowed");
            for (int i = 0; allowed != null && i < allowed.length(); i++) {
                JSONObject credential = allowed.getJSONObject(i);
                asked.add(credential.getString("type") + "|" + credential.getString("subtype"));
                typed |= TYPED.contains(credential.getString("type"));
            }
            credType = new JSONObject(salt).getJSONArray("credType").getString(0);
        } catch (JSONException e) {
            // controls or salt unreadable: what was read is asked
        }
        Matcher ki = Pattern.compile("ki=\"([^\"]*)\"").matcher(xmlPayload == null ? "" : xmlPayload);
        String keyIndex = ki.find() ? ki.group(1) : "";
        if (!typed) {
            Bundle result = new Bundle();
            result.putSerializable("credBlocks", blocks(asked, credType, keyIndex, new HashMap<>()));
            main.post(() -> receiver.send(0, result));
            return;
        }
        context.startActivity(new Intent(context, PinEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PinEntryActivity.EXTRA_RECEIVER, receiver.receiver)
                .putExtra(PinEntryActivity.EXTRA_CRED_TYPE, credType)
                .putExtra(PinEntryActivity.EXTRA_KI, keyIndex)
                .putStringArrayListExtra(PinEntryActivity.EXTRA_CREDENTIALS, asked));
    }

    /**
     * The credential blocks the SDK reads, by subtype: {credType: block}, the block {"type", "subType", "data":
     * {"code", "ki", "encryptedBase64String": "2.0|" + Base64 of the typed value, or of the CL's own random bytes}}.
     */
    static HashMap<String, String> blocks(List<String> asked, String credType, String ki, Map<String, String> typed) {
        HashMap<String, String> blocks = new HashMap<>();
        try {
            for (String credential : asked) {
                String type = credential.substring(0, credential.indexOf('|'));
                String subType = credential.substring(credential.indexOf('|') + 1);
                byte[] value = new byte[32];
                if (typed.containsKey(credential)) {
                    value = typed.get(credential).getBytes(StandardCharsets.UTF_8);
                } else {
                    new SecureRandom().nextBytes(value);
                }
                JSONObject data = new JSONObject().put("code", "NPCI").put("ki", ki)
                        .put("encryptedBase64String", "2.0|" + Base64.encodeToString(value, Base64.NO_WRAP));
                JSONObject block = new JSONObject().put("type", type).put("subType", subType).put("data", data);
                blocks.put(subType, new JSONObject().put(credType, block.toString()).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return blocks;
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
