package com.mitetix.helper;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * General formatting, parsing, eKYC request and keyboard helpers.
 */
public final class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    // ── Double / String formatting ────────────────────────────────────────────────────────────

    /**
     * Formats an amount as a two-decimal string (e.g. "1650.00").
     */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * Formats a numeric string with a {@link DecimalFormat} pattern.
     * Bit 1 of {@code defaultsMask} replaces {@code pattern} with "0.00", bit 4 replaces
     * {@code fallback} with "0.00". Returns {@code fallback} for an empty or unparseable value.
     */
    public static String formatAmountString(String pattern, String value, String fallback, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            pattern = "0.00";
        }
        if ((defaultsMask & 4) != 0) {
            fallback = "0.00";
        }
        try {
            if (value.length() != 0) {
                fallback = new DecimalFormat(pattern).format(Double.parseDouble(value));
            }
        } catch (NumberFormatException ignored) {
            // falls through to fallback
        }
        return fallback;
    }

    /** The name some callers use for {@link #formatAmountString}. */
    public static String formatDecimalOrDefault(String pattern, String value, String fallback, int defaultsMask) {
        return formatAmountString(pattern, value, fallback, defaultsMask);
    }

    /**
     * Returns the value as a string if non-negative, otherwise "0.00".
     */
    public static String toNonNegativeString(double value) {
        return value < 0.0 ? "0.00" : String.valueOf(value);
    }

    // ── Random ID generation ──────────────────────────────────────────────────────────────────

    /**
     * Builds an id from the prefix, a random number in {@code 0..100} and the current time in
     * milliseconds.
     */
    public static String generateRandomId(String prefix) {
        int offset = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(0, 100), kotlin.random.Random.Default);
        return prefix + offset + System.currentTimeMillis();
    }

    // ── eKYC SDK params ──────────────────────────────────────

    /**
     * Builds the request parameters for the eKYC SDK.
     *
     * @param params           the LpgEKycSdkParameters received from the server
     * @param campaignId       campaign identifier
     * @param uidOrVid         UID or VID; encrypted with the SDK's key when one is given
     * @param deviceId         value sent as both "imei" and "deviceId"
     * @param appLoginId       app login id
     * @param context          caller context for the app signature hash
     * @param uniqueConsumerId unique consumer id
     * @return populated JsonObject
     */
    public static com.google.gson.JsonObject buildEkycParams(
            com.mitetix.model.lpgekyc.LpgEKycSdkParameters params,
            String campaignId,
            String uidOrVid,
            String deviceId,
            String appLoginId,
            android.content.Context context,
            String uniqueConsumerId) {
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();

        p.addProperty("source", "H");
        p.addProperty("transactionId", params.getRRN());
        p.addProperty("campaignId", campaignId);
        p.addProperty("uniqueConsumerId", uniqueConsumerId);
        p.addProperty("token", params.getWrapperToken());

        // Base64 SHA digest of the app's signing certificates
        String hashKey = "";
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
                    ? android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
                    : android.content.pm.PackageManager.GET_SIGNATURES;
            android.content.pm.PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            android.content.pm.Signature[] signatures;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageInfo.signatures;
            }
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA");
            for (android.content.pm.Signature signature : signatures) {
                md.update(signature.toByteArray());
            }
            String sha = new String(
                    android.util.Base64.encode(md.digest(), android.util.Base64.DEFAULT),
                    java.nio.charset.StandardCharsets.UTF_8).trim();
            hashKey = sha;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            android.util.Log.e("Error", e.getLocalizedMessage(), e);
        } catch (Exception e) {
            android.util.Log.e("Error", e.getLocalizedMessage(), e);
        }
        p.addProperty("hashKey", hashKey);

        p.addProperty("appLoginId", appLoginId);
        p.addProperty("imei", deviceId);
        p.addProperty("deviceId", deviceId);
        p.addProperty("simNo", "XXXXXXXXXX");
        p.addProperty("fbId", "XXXXXXXXXX");
        p.addProperty("latitude", com.mitetix.constants.AppConstants.latitude);
        p.addProperty("longitude", com.mitetix.constants.AppConstants.longitude);
        p.addProperty("environmentvalue", params.getWrapperEnv());
        p.addProperty("userid", params.getUid());
        p.addProperty("password", params.getKeyVal());
        p.addProperty("auakuaurl", params.getWrapperURL());
        p.addProperty("authType", "FC-EKYC");
        if (uidOrVid.length() > 0) {
            String splKey = params.getSplKey();
            if (splKey == null) {
                splKey = "";
            }
            try {
                // AES/CBC with a zero IV under the SDK's key; without a key the value is sent as given
                if (splKey.length() != 0) {
                    SecretKeySpec keySpec = new SecretKeySpec(splKey.getBytes(StandardCharsets.UTF_8), "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(new byte[16]));
                    uidOrVid = Base64.encodeToString(
                            cipher.doFinal(uidOrVid.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                }
            } catch (Exception e) {
                timber.log.Timber.e(e);
                uidOrVid = null;
            }
            p.addProperty("uidOrVid", uidOrVid);
        } else {
            p.addProperty("uidOrVid", "");
        }
        p.addProperty("scannerCode", "");
        p.addProperty("serviceType", "FC-EKYC");
        return p;
    }

    /**
     * Formats a date with a pattern. Bit 1 of {@code defaultsMask} selects "dd-MM-yyyy" as the
     * pattern, bit 2 supplies the current date.
     */
    public static String formatDate(AppUtils utils, String pattern, int defaultsMask) {
        String datePattern = (defaultsMask & 1) != 0 ? "dd-MM-yyyy" : pattern;
        Date date = (defaultsMask & 2) != 0 ? new Date() : null;
        return new SimpleDateFormat(datePattern, Locale.getDefault()).format(date);
    }

    /**
     * Re-formats a {@code "yyyy-MM-dd HH:mm:ss"} date string as {@code "dd-MM-yyyy"}.
     * Returns the raw value unchanged if parsing fails.
     *
     * @param date raw date string
     * @return display-formatted date, or the original string if unparseable
     */
    public static String toDisplayDate(String date) {
        return INSTANCE.reformatDate(date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
    }

    /**
     * Dispatches execution to one of three branches based on a status code.
     *
     * <ul>
     *   <li>"01" / "294" → {@code onCode01Or294}</li>
     *   <li>"141"        → {@code onCode141}</li>
     *   <li>else / null / empty → {@code onDefault}</li>
     * </ul>
     *
     * @param code          the status code
     * @param onCode01Or294 code executed for status "01" or "294"
     * @param onCode141     code executed for status "141"
     * @param onDefault     code executed for any other status
     */
    public static void dispatchByCode(
            String code,
        kotlin.jvm.functions.Function0<?> onCode01Or294,
        kotlin.jvm.functions.Function0<?> onCode141,
        kotlin.jvm.functions.Function0<?> onDefault) {
        if (code == null || code.length() == 0) { onDefault.invoke(); return; }
        switch (code) {
            case "01":
            case "294":
                onCode01Or294.invoke();
                break;
            case "141":
                onCode141.invoke();
                break;
            default:
                onDefault.invoke();
                break;
        }
    }

    /**
     * Hides the current soft-input keyboard.
     *
     * <p>If a {@code view} is provided the dismissal is anchored to that view's window token.
     * If {@code view} is {@code null}, the focused view of {@code activity} is used instead.
     *
     * @param activity the host {@link androidx.fragment.app.FragmentActivity} (used only when
     *                 {@code view} is {@code null})
     * @param view     the view currently holding focus, or {@code null} to use the activity's
     *                 current-focus view
     */
    public static void hideKeyboard(FragmentActivity activity, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            View fallback = activity.getCurrentFocus();
            imm.hideSoftInputFromWindow(
                    fallback != null ? fallback.getWindowToken() : null, 0);
        }
    }

    // ── Safe string parsing helpers ───────────────────────────────────────────────────────────

    /**
     * Parses {@code value} as a boolean; returns {@code false} when it is null or empty.
     */
    public static boolean safeParseBoolean(String value) {
        try {
            if (value != null && value.length() != 0) {
                return Boolean.parseBoolean(value);
            }
        } catch (NumberFormatException ignored) {
            // falls through to false
        }
        return false;
    }

    /**
     * Parses {@code value} as a double; returns 0.0 when it is null, empty or not a number.
     */
    public static double safeParseDouble(String value) {
        try {
            if (value != null && value.length() != 0) {
                return Double.parseDouble(value);
            }
        } catch (NumberFormatException ignored) {
            // falls through to 0.0
        }
        return 0.0;
    }

    /**
     * Returns {@code value.toString()}, or "0.00" when {@code value} is {@code null}.
     *
     * @param value the nullable {@code Double}
     * @return the string form of the value, or "0.00"
     */
    public static String formatTwoDecimals(Double value) {
        return doubleToStringOrDefault(value, "0.00");
    }

    /**
     * Parses {@code value} as an {@code int} in a null-safe, empty-safe, and
     * {@link NumberFormatException}-safe manner.
     *
     * @param defaultValue value to return on null, empty, or parse error
     * @param value        the string to parse (may be null or empty)
     * @return the parsed integer, or {@code defaultValue}
     */
    public static int safeParseInt(int defaultValue, String value) {
        try {
            if (value != null && value.length() != 0) {
                return Integer.parseInt(value);
            }
        } catch (NumberFormatException ignored) {
            // falls through to defaultValue
        }
        return defaultValue;
    }

    /**
     * Returns {@code arr.optJSONObject(index)} (null when absent), or an empty
     * {@link JSONObject} if a {@link NumberFormatException} occurs.
     *
     * @param arr   the source {@link JSONArray}
     * @param index zero-based position to retrieve
     * @return the {@link JSONObject} at {@code index}
     */
    public static JSONObject getJsonObjectAt(JSONArray arr, int index) {
        try {
            return arr.optJSONObject(index);
        } catch (NumberFormatException ignored) {
            return new JSONObject();
        }
    }

    // ── maskString ────────────────────────────────────────────────────────────────

    /**
     * Masks the middle of a sensitive string with "*".
     *
     * <p>Strings of 2 or fewer characters are returned unchanged; strings of 3 or 4 characters
     * keep the first and last character in clear; longer strings keep the first 2 and last 2.
     *
     * @param s the string to mask
     * @return the masked string
     */
    public static String maskString(String s) {
        if (s.length() <= 2) return s;
        if (s.length() <= 4) {
            // Short values keep only the first and last character in clear
            return StringUtils.concat(StringsKt.take(s, 1), StringsKt.repeat("*", s.length() - 2), StringsKt.takeLast(s, 1));
        }
        return StringUtils.concat(StringsKt.take(s, 2), StringsKt.repeat("*", s.length() - 4), StringsKt.takeLast(s, 2));
    }

    /**
     * pickRandomItem — randomly picks one item if the input is comma-separated.
     *
     * @param codeList comma-separated code list (e.g., "01,02,03")
     * @return randomly selected single code. Returns as-is when no comma, or {@code ""} when null/empty.
     */
    public static String pickRandomItem(String codeList) {
        if (codeList == null || codeList.length() == 0) return "";
        if (StringsKt.contains(codeList, ",", false)) {
            Collection parts = StringsKt.split(codeList, new String[]{","}, false, 0);
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            if (parts.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            return (String) kotlin.collections.CollectionsKt.elementAt(parts, random.nextInt(parts.size()));
        }
        return codeList;
    }

    /**
     * Converts a date string from one format to another.
     *
     * @param dateStr source date string
     * @param fromFormat source date format (e.g., "yyyy-MM-dd HH:mm:ss")
     * @param toFormat target date format (e.g., "dd-MM-yyyy")
     * @return converted date string; {@code ""} if the input is empty, the input as-is on parse failure.
     */
    public final String reformatDate(String dateStr, String fromFormat, String toFormat) {
        if (dateStr.length() == 0) return "";
        try {
            DateFormat inputFormatter = new SimpleDateFormat(fromFormat, Locale.getDefault());
            DateFormat outputFormatter = new SimpleDateFormat(toFormat, Locale.getDefault());
            Object date = inputFormatter.parse(dateStr);
            return outputFormatter.format(date == null ? formatDate(this, null, 3) : date);
        } catch (ParseException e) {
            // When date parsing fails, return the original string as-is
            return dateStr;
        }
    }

    /**
     * Same conversion as {@link #reformatDate(String, String, String)}.
     */
    public final String reformatDateSafe(String dateStr, String fromFormat, String toFormat) {
        if (dateStr.length() == 0) return "";
        try {
            DateFormat inputFormatter = new SimpleDateFormat(fromFormat, Locale.getDefault());
            DateFormat outputFormatter = new SimpleDateFormat(toFormat, Locale.getDefault());
            Object date = inputFormatter.parse(dateStr);
            return outputFormatter.format(date == null ? formatDate(this, null, 3) : date);
        } catch (ParseException e) {
            return dateStr;
        }
    }

    /**
     * getPackageNameOrDefault — package name fallback.
     * {@code if (packageName.isNullOrEmpty()) "com.mitetix" else packageName}.
     *
     * @param packageName package name
     * @return the package name as-is, or the default when null or empty
     */
    public static String getPackageNameOrDefault(String packageName) {
        if (packageName == null || packageName.length() == 0) return "com.mitetix";
        return packageName;
    }

    /**
     * toIntOrDefault — nullable Integer to int, -1 when null.
     */
    public static int toIntOrDefault(Integer value) {
        return value != null ? value : -1;
    }

    /**
     * doubleToStringOrDefault — safe nullable Double to String conversion.
     *
     * @param value nullable Double value
     * @param fallback the string to return when value is null
     * @return the string representation, or the fallback
     */
    public static String doubleToStringOrDefault(Double value, String fallback) {
        if (value == null) return fallback;
        try {
            return value.toString();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * doubleToFloatOrDefault — safe nullable Double to float conversion.
     *
     * @param value nullable Double value
     * @param fallback float to return when value is null
     * @return converted float value, or the fallback
     */
    public static float doubleToFloatOrDefault(Double value, float fallback) {
        if (value == null) return fallback;
        try {
            return (float) (double) value;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // DASH: the Kotlin callers' forms of formatDate (pattern "dd-MM-yyyy" and the current date by default)

    /** The current date in the pattern. */
    public static String formatDate(String pattern) {
        return formatDate(INSTANCE, pattern, 2);
    }

    /** The current date as "dd-MM-yyyy". */
    public static String formatDate() {
        return formatDate(INSTANCE, null, 3);
    }

    /** The callers' name for {@link #reformatDate(String, String, String)}. */
    public final String convertDateFormat(String dateStr, String fromFormat, String toFormat) {
        return reformatDate(dateStr, fromFormat, toFormat);
    }

    // DASH: the app-settings values as the settings observer stores them

    /** The value as a float, or the fallback when it is absent. */
    public static float toFloatOrDefault(Double value, float fallback) {
        return value == null ? fallback : value.floatValue();
    }

    /** The value's text, or the fallback when it is absent. */
    public static String valueOrDefault(Object value, String fallback) {
        return value == null ? fallback : String.valueOf(value);
    }

    /** Whether a flag sent as text is set: "1", "true", "Y" or "yes" (any case). */
    public static boolean isTrue(String value) {
        return value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim())
                || "Y".equalsIgnoreCase(value.trim()) || "yes".equalsIgnoreCase(value.trim()));
    }

    /** The value, or 0 when it is absent. */
    public static int toIntOrZero(Integer value) {
        return value == null ? 0 : value;
    }
}
