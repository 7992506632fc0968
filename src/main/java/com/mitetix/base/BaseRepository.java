/*
 * Keeps the app's user and session values in two SharedPreferences stores and turns network
 * responses into JSON request objects, typed responses and error text for the user. Getters read a
 * key from securePrefs or prefs and replace a null result with a default, while setters write
 * through PreferenceUtils or through an editor with apply(). buildUserInfoJson and
 * buildDeviceInfoJson combine SessionState values, the stored mobile number and getDeviceId into
 * request objects. parseErrorMessage and parseResponse both serialize a Response with Gson,
 * lowercase its top-level keys and treat status code 401 as an expired session before anything
 * else.
 */
package com.mitetix.base;

import android.os.Build;

import com.mitetix.constants.SessionState;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel;
import com.mitetix.net.RefuelApiService;
import com.mitetix.net.response.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import unnamed.PreferenceUtils;
import unnamed.StringUtils;

public class BaseRepository implements ErrorMessageParser {

    /**
     * getDeviceId prefers this over androidId; it stays null until a caller assigns it.
     */
    public String deviceId;

    /** The device's ANDROID_ID; some components set it instead of deviceId. */
    public String androidId;

    public final RefuelApiService networkApi;

    /**
     * Holds the Firebase token, the fingerprint flag and the pause and resume times; every other
     * key in this class lives in prefs, so a key must be read from the same store it was written
     * to.
     */
    public final MyPreferences securePrefs;

    /**
     * Holds the profile, wallet, fasttag, MPIN, referral and login keys.
     */
    public final UserDataPreferences prefs;

    /** The components set it when they build a repository; a plain Gson until then. */
    public Gson gson = new Gson();

    public BaseRepository(RefuelApiService networkApi, MyPreferences securePrefs, UserDataPreferences prefs) {
        this.networkApi = networkApi;
        this.securePrefs = securePrefs;
        this.prefs = prefs;
    }

    /**
     * Falls back to androidId when deviceId is null, and returns null when neither is set; both
     * JSON builders use this value.
     */
    public final String getDeviceId() {
        return this.deviceId != null ? this.deviceId : this.androidId;
    }

    public final String getFirebaseAppToken() {
        String string = this.securePrefs.preferences.getString("firebase_app_token", "");
        // A null read becomes "", so callers get an empty string rather than null; the other
        // string getters follow the same pattern.
        return string == null ? "" : string;
    }

    public final String getWalletBalance() {
        String string = this.prefs.preferences.getString("WALLET_BALANCE", "");
        return string == null ? "" : string;
    }

    public final void setWalletBalance(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "WALLET_BALANCE", value);
    }

    // DASH: read back as setKycStatus stores it (the profile handlers assign repository.kycStatus)
    public final String getKycStatus() {
        String string = this.prefs.preferences.getString("kyc_status", "");
        return string == null ? "" : string;
    }

    public final void setActivePaycodeBalance(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "active_Paycode_Balance", value);
    }

    public final String getUserMobile() {
        String string = this.prefs.preferences.getString("user_mobile", "");
        return string == null ? "" : string;
    }

    public final void setUserMobile(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "user_mobile", value);
    }

    public final String getUserEmail() {
        String string = this.prefs.preferences.getString("user_email", "");
        return string == null ? "" : string;
    }

    public final void setUserEmail(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "user_email", value);
    }

    public final void setFasttagNo(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "fasttag_no", value);
    }

    public final void setPaybackCardNo(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "payback_cardno", value);
    }

    public final void setKycStatus(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "kyc_status", value);
    }

    public final void setReferralCode(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "referralCode", value);
    }

    public final void setCustomerType(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "customerType", value);
    }

    public final void setVehicleNo(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "vehicle_no", value);
    }

    public final String getTitle() {
        String string = this.prefs.preferences.getString("title", "");
        return string == null ? "" : string;
    }

    public final void setTitle(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "title", value);
    }

    public final String getFirstName() {
        String string = this.prefs.preferences.getString("first_name", "");
        return string == null ? "" : string;
    }

    public final void setFirstName(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "first_name", value);
    }

    public final String getLastName() {
        String string = this.prefs.preferences.getString("last_name", "");
        return string == null ? "" : string;
    }

    public final void setLastName(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "last_name", value);
    }

    public final String getGender() {
        String string = this.prefs.preferences.getString("gender", "");
        return string == null ? "" : string;
    }

    public final void setGender(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "gender", value);
    }

    public final void setDob(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "dob", value);
    }

    public final void setAddress(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "address", value);
    }

    public final String getPincode() {
        String string = this.prefs.preferences.getString("pincode", "");
        return string == null ? "" : string;
    }

    public final void setPincode(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "pincode", value);
    }

    /**
     * Written to securePrefs, unlike the MPIN_BLOCKED flag below, which goes to prefs.
     */
    public final void setEnableFingerprint(boolean z) {
        PreferenceUtils.putBoolean(this.securePrefs.preferences, "enablefingerprint", z);
    }

    public final void setPauseTimeInMilliSeconds(long j) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the new value.
        this.securePrefs.preferences.edit().putLong("PauseTimeInMilliSeconds", j).apply();
    }

    public final void setResumeTimeInMilliSeconds(long j) {
        this.securePrefs.preferences.edit().putLong("ResumeTimeInMilliSeconds", j).apply();
    }

    public final void setMpinBlocked(boolean z) {
        PreferenceUtils.putBoolean(this.prefs.preferences, "MPIN_BLOCKED", z);
    }

    public final void setIciciFasttag(int i) {
        // Stored as an int rather than a boolean; the value is whatever the caller passes.
        this.prefs.preferences.edit().putInt("isICICI_Fasttag", i).apply();
    }

    public final void setIdfcFasttag(int i) {
        this.prefs.preferences.edit().putInt("isIDFC_Fasttag", i).apply();
    }

    public final String getIciciFastagVehicleNumber() {
        String string = this.prefs.preferences.getString("ICICI_FASTAG_VEHICLE_NUMBER", "");
        return string == null ? "" : string;
    }

    public final void setIciciFastagVehicleNumber(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "ICICI_FASTAG_VEHICLE_NUMBER", value);
    }

    public final String getIdfcFastagVehicleNumber() {
        String string = this.prefs.preferences.getString("IDFC_FASTAG_VEHICLE_NUMBER", "");
        return string == null ? "" : string;
    }

    public final void setIdfcFastagVehicleNumber(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "IDFC_FASTAG_VEHICLE_NUMBER", value);
    }

    public final String getIciciFastagHaxtagId() {
        String string = this.prefs.preferences.getString("ICICIFASTAG_HAXTAG_ID", "");
        return string == null ? "" : string;
    }

    public final void setIciciFastagHaxtagId(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "ICICIFASTAG_HAXTAG_ID", value);
    }

    public final String getIdfcFastagHaxtagId() {
        String string = this.prefs.preferences.getString("IDFCFASTAG_HAXTAG_ID", "");
        return string == null ? "" : string;
    }

    /**
     * Defaults to "0" rather than "", so an MPIN status that was never set reads as "0".
     */
    public final String getMpinStatus() {
        String string = this.prefs.preferences.getString("GENERATED_MPIN_STATUS", "0");
        return string == null ? "0" : string;
    }

    public final void setMpinStatus(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "GENERATED_MPIN_STATUS", value);
    }

    /**
     * Read side of setMpinSkipped: "1" if the user skipped, "0" if not or if the key was never
     * set.
     */
    public final String getSkipMpinStatus() {
        String string = this.prefs.preferences.getString("SKIP_MPIN_STATUS", "0");
        return string == null ? "0" : string;
    }

    public final void setFastlaneUser(int i) {
        this.prefs.preferences.edit().putInt("is_fastlane_user", i).apply();
    }

    public static String getUserIp() {
        String userIp = SessionState.userIp;
        if (userIp.length() == 0 || StringsKt.startsWith(userIp, "error", false)) {
            userIp = "0.0.0.0";
        }
        return userIp.length() != 0 ? userIp : "0.0.0.0";
    }

    /**
     * Builds the three-field user object; for example, with no stored mobile it yields userid "0"
     * along with the fixed useragent and the IP from getUserIp.
     */
    public final JSONObject buildUserInfoJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String userIp = SessionState.userIp;
        if (userIp.length() != 0) {
            StringsKt.startsWith(userIp, "error", false);
        }
        jSONObject.put("useragent", "402");
        jSONObject.put("userip", getUserIp());
        String userMobile = getUserMobile();
        if (userMobile.length() == 0) {
            userMobile = "0";
        }
        jSONObject.put("userid", userMobile);
        return jSONObject;
    }

    /**
     * Pulls the message to show from a failed response by checking, in a fixed order, where
     * different endpoints put their text: first a 401 status, then data as an object, then data as
     * an array, then data as a string, then error_message, and finally the Response's own message
     * and alternate message. preferStatus matters only in the array case. The result is never null
     * or empty, because it falls back to a generic message.
     */
    public static String parseErrorMessage(Gson gson, Response<?> response, boolean preferStatus) {
        try {
            // The session-expired text: three lines joined with the platform line separator,
            // returned for status 401 and for an "Unauthorized Access" message.
            String str = StringUtils.concat("Session Expired ", System.lineSeparator(), "Looks like your session is expired.", System.lineSeparator(), "Login again to enjoy the features of your app");
            String strH = gson.toJson(response);
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject(strH);
            // Copies only the top-level keys into a new object with their names lowercased in the
            // default locale, so "Status_Code" and "status_code" both match below. Nested keys
            // keep their case, which is why "apI_Message", "ResponseMessage" and "Messages" are
            // matched exactly.
            Iterator itKeys = jSONObject2.keys();
            while (itKeys.hasNext()) {
                Object next = itKeys.next();
                String strValueOf = String.valueOf(next);
                Locale locale = Locale.getDefault();
                String lowerCase = strValueOf.toLowerCase(locale);
                Object objOpt = jSONObject2.opt(String.valueOf(next));
                jSONObject.put(lowerCase, objOpt);
            }
            // optInt also converts a numeric string, so both 401 and "401" return the
            // session-expired text at once.
            if (jSONObject.has("status_code") && jSONObject.optInt("status_code") == 401) {
                return str;
            }
            String strOptString5 = null;
            // Case where data is an object. When apI_Message is a plain string it is used, and an
            // empty one falls back to data.response. When apI_Message is an object, the first
            // entry of Messages is used, falling back to its message field.
            if (jSONObject.has("data") && jSONObject.optJSONObject("data") != null) {
                JSONObject optJSONObject4 = jSONObject.optJSONObject("data");
                if (optJSONObject4 != null && optJSONObject4.has("apI_Message")) {
                    JSONObject optJSONObject5 = jSONObject.optJSONObject("data");
                    if ((optJSONObject5 != null ? optJSONObject5.opt("apI_Message") : null) instanceof String) {
                        JSONObject optJSONObject6 = jSONObject.optJSONObject("data");
                        String strOptString = optJSONObject6 != null ? optJSONObject6.optString("apI_Message") : null;
                        if (strOptString == null) {
                            strOptString = "";
                        }
                        if (strOptString.length() == 0) {
                            JSONObject optJSONObject7 = jSONObject.optJSONObject("data");
                            String strOptString2 = optJSONObject7 != null ? optJSONObject7.optString("response") : null;
                            strOptString5 = strOptString2 == null ? "" : strOptString2;
                        } else {
                            strOptString5 = strOptString;
                        }
                    } else {
                        JSONObject optJSONObject8 = jSONObject.optJSONObject("data");
                        JSONObject optJSONObject3;
                        JSONArray optJSONArray2;
                        // optString(0) returns "" when the array is empty, so {"Messages":[]}
                        // falls through to apI_Message.message.
                        String strOptString3 = (optJSONObject8 == null || (optJSONObject3 = optJSONObject8.optJSONObject("apI_Message")) == null || (optJSONArray2 = optJSONObject3.optJSONArray("Messages")) == null) ? null : optJSONArray2.optString(0);
                        if (strOptString3 == null) {
                            strOptString3 = "";
                        }
                        if (strOptString3.length() == 0) {
                            JSONObject optJSONObject9 = jSONObject.optJSONObject("data");
                            JSONObject optJSONObject2;
                            String strOptString4 = (optJSONObject9 == null || (optJSONObject2 = optJSONObject9.optJSONObject("apI_Message")) == null) ? null : optJSONObject2.optString("message");
                            strOptString5 = strOptString4 == null ? "" : strOptString4;
                        } else {
                            strOptString5 = strOptString3;
                        }
                    }
                } else {
                    JSONObject optJSONObject10 = jSONObject.optJSONObject("data");
                    JSONObject optJSONObject;
                    if (optJSONObject10 != null && optJSONObject10.has("apI_Message") && (optJSONObject = optJSONObject10.optJSONObject("apI_Message")) != null && optJSONObject.has("Messages")) {
                        JSONArray optJSONArray = jSONObject.optJSONObject("data").optJSONObject("apI_Message").optJSONArray("Messages");
                        int iLength = optJSONArray != null ? optJSONArray.length() : 0;
                        strOptString5 = iLength > 0 ? String.valueOf(jSONObject.optJSONObject("data").optJSONObject("apI_Message").optJSONArray("Messages").optString(0)) : response.getMessage();
                    } else if (optJSONObject10 != null && optJSONObject10.has("ResponseMessage")) {
                        JSONObject optJSONObject13 = jSONObject.optJSONObject("data");
                        strOptString5 = optJSONObject13 != null ? optJSONObject13.optString("ResponseMessage") : null;
                    } else if (optJSONObject10 != null && optJSONObject10.has("reason")) {
                        JSONObject optJSONObject15 = jSONObject.optJSONObject("data");
                        strOptString5 = optJSONObject15 != null ? optJSONObject15.optString("reason") : null;
                    } else if (optJSONObject10 != null && optJSONObject10.has("responseMessage")) {
                        JSONObject optJSONObject17 = jSONObject.optJSONObject("data");
                        strOptString5 = optJSONObject17 != null ? optJSONObject17.optString("responseMessage") : null;
                    } else if (optJSONObject10 != null && optJSONObject10.has("response")) {
                        JSONObject optJSONObject19 = jSONObject.optJSONObject("data");
                        strOptString5 = optJSONObject19 != null ? optJSONObject19.optString("response") : null;
                    } else if (optJSONObject10 != null && optJSONObject10.has("Message")) {
                        JSONObject optJSONObject21 = jSONObject.optJSONObject("data");
                        strOptString5 = optJSONObject21 != null ? optJSONObject21.optString("Message") : null;
                    } else {
                        JSONObject optJSONObject22 = jSONObject.optJSONObject("data");
                        String strOptString6 = optJSONObject22 != null ? optJSONObject22.optString("message") : null;
                        // The comparison ignores case and accepts null, so "unauthorized access"
                        // also maps to the session-expired text. When data has no message key,
                        // optString gives "", which the final check replaces with the generic
                        // message.
                        strOptString5 = StringsKt.equals(strOptString6, "Unauthorized Access", true) ? str : strOptString6;
                    }
                }
            } else if (!jSONObject.has("Data") || jSONObject.optJSONObject("Data") == null) {
                // Case where data is an array: only its first element is read. An empty array
                // falls back to response.getMessage().
                if (jSONObject.has("data") && jSONObject.optJSONArray("data") != null) {
                    JSONArray optJSONArray3 = jSONObject.optJSONArray("data");
                    int iLength2 = optJSONArray3 != null ? optJSONArray3.length() : 0;
                    if (iLength2 > 0) {
                        JSONArray optJSONArray4 = jSONObject.optJSONArray("data");
                        JSONObject firstItem;
                        Object objOpt2 = (optJSONArray4 == null || (firstItem = optJSONArray4.optJSONObject(0)) == null) ? null : firstItem.opt("apI_Message");
                        if (objOpt2 instanceof String) {
                            JSONArray optJSONArray5 = jSONObject.optJSONArray("data");
                            JSONObject optJSONObject16;
                            if (optJSONArray5 != null && (optJSONObject16 = optJSONArray5.optJSONObject(0)) != null) {
                                strOptString5 = optJSONObject16.optString("apI_Message");
                            }
                        } else {
                            JSONArray optJSONArray6 = jSONObject.optJSONArray("data");
                            JSONObject optJSONObject18;
                            String reason = (optJSONArray6 == null || (optJSONObject18 = optJSONArray6.optJSONObject(0)) == null) ? null : optJSONObject18.optString("reason");
                            String reasonText = reason == null ? "" : reason;
                            // When the first element's reason is empty, preferStatus chooses the
                            // field. For example, with
                            // [{"reason":"","status":"FAILED","message":"Try later"}], true gives
                            // "FAILED" and false gives "Try later".
                            if (reasonText.length() == 0) {
                                if (preferStatus) {
                                    JSONArray optJSONArray7 = jSONObject.optJSONArray("data");
                                    JSONObject optJSONObject19;
                                    if (optJSONArray7 != null && (optJSONObject19 = optJSONArray7.optJSONObject(0)) != null) {
                                        strOptString5 = optJSONObject19.optString("status");
                                    }
                                } else {
                                    JSONArray optJSONArray8 = jSONObject.optJSONArray("data");
                                    JSONObject optJSONObject20;
                                    if (optJSONArray8 != null && (optJSONObject20 = optJSONArray8.optJSONObject(0)) != null) {
                                        strOptString5 = optJSONObject20.optString("message");
                                    }
                                }
                            } else {
                                strOptString5 = reasonText;
                            }
                        }
                    } else {
                        strOptString5 = response.getMessage();
                    }
                } else if (jSONObject.has("data") && jSONObject.optString("data") != null && jSONObject.optString("data").length() != 0) {
                    strOptString5 = jSONObject.optString("data");
                    if (StringsKt.startsWith(strOptString5, "<html>", true)) {
                        strOptString5 = "Oops, Something went wrong. Please try again later";
                    }
                } else if (jSONObject.has("error_message")) {
                    strOptString5 = jSONObject.optString("error_message");
                } else {
                    // Last resort: the Response's message, or its alternate message when that is
                    // null or empty.
                    String message = response.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() == 0) {
                        message = response.getAltMessage();
                    }
                    strOptString5 = message;
                }
            } else {
                JSONObject optJSONObject23 = jSONObject.optJSONObject("Data");
                if (optJSONObject23 != null) {
                    strOptString5 = optJSONObject23.optString("message");
                }
            }
            // A null or empty result from any branch becomes the generic "Oops" message.
            return (strOptString5 == null || strOptString5.length() == 0) ? "Oops, Something went wrong. Please try again later" : strOptString5;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the serialized response carries status 401, using the same lowercased-key
     * check as parseErrorMessage. Otherwise it returns a copy rebuilt by a Gson round trip, so
     * callers must handle null.
     */
    public static Response<RaiseTransactionComplaintModel> parseResponse(Gson gson, Response<RaiseTransactionComplaintModel> response) throws JSONException {
        String strH = gson.toJson(response);
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject(strH);
        Iterator itKeys = jSONObject2.keys();
        while (itKeys.hasNext()) {
            Object next = itKeys.next();
            String strValueOf = String.valueOf(next);
            Locale locale = Locale.getDefault();
            String lowerCase = strValueOf.toLowerCase(locale);
            Object objOpt = jSONObject2.opt(String.valueOf(next));
            jSONObject.put(lowerCase, objOpt);
        }
        if (jSONObject.has("status_code") && jSONObject.optInt("status_code") == 401) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the full generic type, which Gson needs to
        // rebuild the nested RaiseTransactionComplaintModel rather than a map.
        Type type = new TypeToken<Response<RaiseTransactionComplaintModel>>() {
        }.getType();
        return (Response<RaiseTransactionComplaintModel>) gson.fromJson(gson.toJson(response), type);
    }

    /**
     * Extends the user-info fields with device, app and location fields for requests that need
     * them.
     */
    public final JSONObject buildDeviceInfoJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String userIp = SessionState.userIp;
        if (userIp.length() != 0) {
            StringsKt.startsWith(userIp, "error", false);
        }
        jSONObject.put("useragent", "402");
        jSONObject.put("userip", getUserIp());
        String userMobile = getUserMobile();
        if (userMobile.length() == 0) {
            userMobile = "0";
        }
        jSONObject.put("userid", userMobile);
        // org.json's put with a null value removes the key, so deviceId and imeiNumber are left
        // out entirely when getDeviceId returns null.
        jSONObject.put("deviceId", getDeviceId());
        // The API level is sent as a string, for example "34".
        jSONObject.put("deviceOSversion", String.valueOf(Build.VERSION.SDK_INT));
        jSONObject.put("deviceModel", Build.MANUFACTURER);
        jSONObject.put("imeiNumber", getDeviceId());
        jSONObject.put("appVersion", "5.38");
        // Latitude and longitude are sent exactly as SessionState holds them at the time of the
        // call.
        jSONObject.put("latitude", SessionState.latitude);
        jSONObject.put("longitude", SessionState.longitude);
        return jSONObject;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // START: the login flag ("1" logged in, "0" logged out) that the login screens reset.
    public final void setLoginFlag(String value) {
        PreferenceUtils.putString(this.prefs.preferences, "login_flag", value);
    }

    // START: whether the user skipped creating an MPIN ("1") or not ("0").
    public final void setMpinSkipped(boolean skipped) {
        // Stores the strings "1" and "0", which getSkipMpinStatus reads back.
        PreferenceUtils.putString(this.prefs.preferences, "SKIP_MPIN_STATUS", skipped ? "1" : "0");
    }

    // core: the two-argument form callers use (preferStatus false)
    public static String parseErrorMessage(Gson gson, Response<?> response) {
        return parseErrorMessage(gson, response, false);
    }

    // core: the names callers give the user-data preferences (prefs).
    public UserDataPreferences getPreferences() {
        return prefs;
    }

    public UserDataPreferences getPreferenceManager() {
        return prefs;
    }

    public UserDataPreferences getPreferenceHelper() {
        return prefs;
    }
}
