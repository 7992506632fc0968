/*
 * Static helpers for an Android Aadhaar eKYC screen. composeKey joins a code combined from six
 * payload fields with a device value read through reflection, and stores that value in shared
 * static fields. Other helpers attach validation and focus watchers to groups of EditText fields,
 * build JSON result strings, and look up the local IP and network operator. showResponseDialog
 * opens a dialog whose buttons are routed to onDismissClick or onResultClick; each wraps its work
 * in Callback enter and exit calls. startDownloadService launches DownloadCerficateService.
 */
package com.evmevel.xopaar.utils;

import app.payment.ui.ClickDispatcher2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mitetix.adapter.StateClickListener;
import com.dynatrace.android.callback.Callback;
import com.google.gson.JsonObject;
import com.evmevel.xopaar.BuildInfo;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.services.DownloadCerficateService;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.HashCombiner;

public class AppUtils {
    public Activity activity;
    private static String deviceId ;
    private static String prefix ;
    private static String cachedValue;
    /**
     * Unmodified device value from the latest composeKey call; each call overwrites it.
     */
    private static String rawDeviceKey;

    /**
     * Device part of the key, set to nine characters by composeKey; each call overwrites it.
     */
    private static String appKey;

    /**
     * Same value as Window.FEATURE_NO_TITLE, passed to requestWindowFeature in showResponseDialog.
     */
    private static final int FEATURE_NO_TITLE = 1;

    /**
     * Shared formatter used by currentTimestamp; its pattern comes from BuildInfo.xorDecode.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat(BuildInfo.xorDecode(""));

    /**
     * Splits the payload into at least six fields (fewer throws ArrayIndexOutOfBoundsException)
     * and returns the fitted device value followed by the fitted combined code.
     */
    public static String composeKey(String payload) {

        // Split the payload
        String[] parts = payload.split(BuildInfo.xorDecode(""));

        String recId = parts[0];
        String fpId1 = parts[1];
        String fpId2 = parts[2];
        String dpId = parts[3];
        String rdsId = parts[4];
        String rdsVer = parts[5];


        // The first four fields are appended in payload order; the last two are passed to
        // HashCombiner.combine as separate arguments.
        StringBuilder byteinvoker = new StringBuilder().append(recId).append(fpId1).append(fpId2).append(dpId);

        // Combine all six fields into the code
        String backianCode = HashCombiner.combine(byteinvoker, rdsId, rdsVer);

        // Getting the device value via reflection
        rawDeviceKey =  AppUtils.loadSystemValue();

        // Copying keeps rawDeviceKey as read while appKey is trimmed or padded; when the lookup
        // fails, the empty value makes the whole device part come from padding.
        AppUtils.appKey = rawDeviceKey;

        if (AppUtils.appKey.length() != 9) {

            if (AppUtils.appKey.length() > 9) {
                // Keeps the last nine characters, e.g. a 12-character value "ABCDEFGHIJKL" becomes
                // "DEFGHIJKL".
                AppUtils.appKey = AppUtils.appKey.substring(AppUtils.appKey.length() - 9, AppUtils.appKey.length());
            }
            else if (AppUtils.appKey.length() < 9) {
                // Left-pads with the first 9 - length characters of the decoded string, e.g. a
                // 5-character value gets 4 characters prepended, giving nine.
                String diffzero = RetrofitSSLCertificate.decode("").substring(0, 9 - AppUtils.appKey.length());
                AppUtils.appKey = diffzero.concat(AppUtils.appKey);
            }
        }

        // Checking length of backianCode should be 6 characters
        if (backianCode.length() != 6) {
            if (backianCode.length() > 6) {
                // The arithmetic reduces to substring(0, 6), keeping the first six characters,
                // e.g. an 8-character code loses its last two.
                backianCode = backianCode.substring(0, backianCode.length() - (backianCode.length() - 6));
            }
            else if (backianCode.length() < 10) {
                // Prepends the tail of the decoded string starting at index 6 - length, e.g. from
                // index 2 for a 4-character code.
                String key = BuildInfo.xorDecode("").substring(6 - backianCode.length());
                backianCode = key + backianCode;
            }
        }

        // Key
        return AppUtils.appKey + backianCode;
    }

    /**
     * Digests the input's bytes in the platform default charset, using an algorithm whose name
     * comes from RetrofitSSLCertificate.decode.
     */
    public static byte[] hash(String input)  {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(RetrofitSSLCertificate.decode(""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.reset();
        return digest.digest(input.getBytes());
    };

    // Checking the Package is installed or not
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager packagemanager = context.getPackageManager();
        try {
            // Flags 0 request only the basic package info; lookup success alone means the package
            // is installed, and NameNotFoundException means it is not.
            packagemanager.getPackageInfo(packagename, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The first field gets an AadhaarGroupWatcher and the other two get AadhaarNumberWatchers; all
     * three watchers receive the same fields, text views and activity.
     */
    public static void addValidationWatchers(Activity activity, EditText aadhaarEditText1, EditText aadhaarEditText2, EditText aadhaarEditText3, TextView infoText, TextView notValidate) {
        aadhaarEditText1.addTextChangedListener(new AadhaarGroupWatcher(aadhaarEditText1, aadhaarEditText2, aadhaarEditText3, infoText, notValidate, activity));
        aadhaarEditText2.addTextChangedListener(new AadhaarNumberWatcher(aadhaarEditText1, aadhaarEditText2, aadhaarEditText3, infoText, notValidate, activity));
        aadhaarEditText3.addTextChangedListener(new AadhaarNumberWatcher(aadhaarEditText1, aadhaarEditText2, aadhaarEditText3, infoText, notValidate, activity));
    }

    /**
     * Formats the current time with the shared DATE_FORMAT.
     */
    public static String currentTimestamp() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Adds a fixed value under one key, then the code and message under two more, and returns the
     * compact JSON text.
     */
    public static String buildJson(String responseCode, String responseMessage) {
        JsonObject resp = new JsonObject();

        resp.addProperty(BuildInfo.xorDecode(""), RetrofitSSLCertificate.decode(""));
        resp.addProperty(BuildInfo.xorDecode(""), responseCode);
        resp.addProperty(RetrofitSSLCertificate.decode(""), responseMessage);
        return resp.toString();
    }

    /**
     * Reads the int lowest byte first, the order WifiInfo.getIpAddress uses, e.g. 0x0101A8C0 gives
     * 192, 168, 1, 1 joined by the decoded separators.
     */
    private static String ipToString(int ip) {
        return (ip & 0xFF) + RetrofitSSLCertificate.decode("") +
                ((ip >> 8) & 0xFF) + BuildInfo.xorDecode("") +
                ((ip >> 16) & 0xFF) + RetrofitSSLCertificate.decode("") +
                ((ip >> 24) & 0xFF);
    }

    private static void dismissDialog(Dialog popup, View agreeBtn) {
        popup.dismiss();
    }
    /**
     * Public entry point that passes straight to startCertificateService.
     */
    public static void startDownloadService(Activity activity, String tag) {
        startCertificateService(activity, tag);
    }

    /**
     * Walks pull-parser events to the first start tag with the decoded name and joins two of its
     * attributes with a decoded separator; a missing attribute appears as "null".
     */
    public static String parseAttributeValue(String data) {
        try {

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(data));

            // Ends at END_DOCUMENT, so a document without the tag reaches the final return null.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(RetrofitSSLCertificate.decode(""))) {
                    String name = parser.getAttributeValue(null, BuildInfo.xorDecode(""));
                    String ci = parser.getAttributeValue(null, RetrofitSSLCertificate.decode(""));

                    return name + BuildInfo.xorDecode("") + ci;
                }
                // Advancing only after the check lets the first event, START_DOCUMENT, be tested
                // too.
                parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            // Parse or read errors return a decoded fallback instead of null.
            return RetrofitSSLCertificate.decode("");
        }
        return null;
    }

    /**
     * Looks up a class and a public two-String method by decoded names and invokes it with two
     * decoded arguments; the caller gets an empty string on any failure.
     */
    public static String loadSystemValue() {
        String value = "";
        try {
            // Use reflection to invoke a static two-argument string lookup
            Class<?> clazz = Class.forName(RetrofitSSLCertificate.decode(""));
            Method method = clazz.getMethod(BuildInfo.xorDecode(""), String.class, String.class);

            // The receiver argument is ignored when the method is static; a non-String result
            // throws ClassCastException, which the catch below turns into the empty value.
            value = (String) method.invoke(clazz, RetrofitSSLCertificate.decode(""), BuildInfo.xorDecode(""));

        } catch (Exception e) {
            // Any reflection failure yields an empty value
        }
        // Return the key
        return value;
    }

    /**
     * Builds a titleless, white dialog that cannot be dismissed by back or an outside touch, so
     * only its two buttons close it.
     */
    public static void showResponseDialog(Activity activity) {
        final Dialog popup = new Dialog(activity);
        // Window features must be requested before setContentView, so this call has to stay first.
        popup.requestWindowFeature(FEATURE_NO_TITLE);
        popup.setCancelable(false);
        popup.setCanceledOnTouchOutside(false);
        popup.setContentView(R.layout.showpopup_dialog_response);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView heading = popup.findViewById(R.id.dialog_header);
        heading.setText(BuildInfo.xorDecode(""));

        TextView message = popup.findViewById(R.id.dialog_message);
        message.setText(RetrofitSSLCertificate.decode(""));

        Button agreeBtn = popup.findViewById(R.id.buttonresponse);
        agreeBtn.setText(BuildInfo.xorDecode(""));
        // The agree button is handled by StateClickListener with code 2, the popup and the
        // activity.
        agreeBtn.setOnClickListener(new StateClickListener(2, popup, activity));

        Button cancelBtn = popup.findViewById(R.id.buttonCancel);
        cancelBtn.setText(RetrofitSSLCertificate.decode(""));
        // The cancel button is handled by ClickDispatcher2 with the popup and code 15.
        cancelBtn.setOnClickListener(new ClickDispatcher2(popup,15));

        popup.show();
    }


    /**
     * Sends an explicit intent to DownloadCerficateService with the tag stored under a decoded
     * extra key.
     */
    private static void startCertificateService(Activity activity, String tag) {
        Intent intent = new Intent(
                activity,
                DownloadCerficateService.class
        );
        intent.putExtra(BuildInfo.xorDecode(""), tag);
        activity.startService(intent);
    }

    /**
     * Returns the network operator name, or a decoded fallback when the telephony service is
     * unavailable.
     */
    public static String getOperatorName(Context context) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(
                        BuildInfo.xorDecode("")
                );
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperatorName();
        }
        return RetrofitSSLCertificate.decode("");
    }


    /**
     * Chains four fields: the first watcher gets the next field, the two middle ones get the next
     * and previous fields, and the last gets the previous one.
     */
    public static void addChainedWatchers(
            EditText aadhaarEditText1,
            EditText aadhaarEditText2,
            EditText aadhaarEditText3,
            EditText aadhaarEditText4
    ) {
        aadhaarEditText1.addTextChangedListener(
                new AdvanceFocusWatcher(aadhaarEditText2)
        );
        aadhaarEditText2.addTextChangedListener(
                new ChainedFocusWatcher(aadhaarEditText3, aadhaarEditText1)
        );
        aadhaarEditText3.addTextChangedListener(
                new LinkedFocusWatcher(aadhaarEditText4, aadhaarEditText2)
        );
        aadhaarEditText4.addTextChangedListener(
                new BackspaceFocusWatcher(aadhaarEditText3)
        );
    }

    /**
     * Wi-Fi is checked first and its address converted through ipToString; mobile is checked only
     * when Wi-Fi is not connected.
     */
    public static String  getLocalIp(Context context) {
        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(BuildInfo.xorDecode(""));
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifi.isConnected()) {
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext()
                            .getSystemService(RetrofitSSLCertificate.decode(""));
            return ipToString(
                    wifiManager.getConnectionInfo().getIpAddress()
            );
        }


        NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile.isConnected()) {
            try {
                // On mobile, returns the first non-loopback IPv4 address across all interfaces;
                // none found, or neither network connected, gives null.
                for (NetworkInterface netIf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress inetAddr : Collections.list(netIf.getInetAddresses())) {
                        if (!inetAddr.isLoopbackAddress() && inetAddr instanceof Inet4Address) {
                            return inetAddr.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // Socket errors are only logged, so the method then falls through to return null.
                Log.e(BuildInfo.xorDecode(""), RetrofitSSLCertificate.decode("") + e.getMessage());
            }
        }
        return null;
    }


    /**
     * Dismisses the popup before finishing, then returns result code 1003 with a JSON string built
     * by buildJson as an extra.
     */
    private static void finishWithResult(Dialog popup, Activity activity, View view) {
        popup.dismiss();
        Intent i = new Intent();
        i.putExtra(RetrofitSSLCertificate.decode(""), buildJson(BuildInfo.xorDecode(""), RetrofitSSLCertificate.decode("")));
        activity.setResult(1003, i);
        activity.finish();
    }

    /**
     * The finally block makes sure Callback.onClick_EXIT runs even if dismissing throws, keeping
     * the enter and exit calls paired.
     */
    public static  void onDismissClick(Dialog popup, View agreeBtn){
        Callback.onClick_ENTER(agreeBtn);
        try {
            dismissDialog(popup, agreeBtn);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    /**
     * Same enter and exit pairing as onDismissClick, around closing the activity with a result.
     */
    public static  void onResultClick(Dialog popup, Activity activity, View view){
        Callback.onClick_ENTER(view);
        try {
            finishWithResult(popup, activity, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
