/*
 * Builds one analytics event as a flat JSON string under the "upi_socket" key. The event carries
 * the transaction id, merchant key, event value, package name, a local timestamp and the app's
 * version name. It returns "{}" if anything fails while building.
 */
package com.payu.socketverification.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class AnalyticsPayloadBuilder {
    public static String buildLogPayload(Context context, String eventValue, String merchantKey, String txnId) {
        String analyticsPayload = "{}";
        try {
            JSONObject analyticsJson = new JSONObject();
            
            analyticsJson.put("txnid", txnId);
            analyticsJson.put("merchant_key", merchantKey);
            
            analyticsJson.put("page_type", "");
            analyticsJson.put("event_key", "upi_socket");
            // The event value is URL-encoded as UTF-8, so "finish using http" would be stored as
            // "finish+using+http".
            analyticsJson.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            analyticsJson.put("bank", "");
            analyticsJson.put("package_name", context.getPackageName());
            
            String ts = "";
            try {
                Date date = new Date(System.currentTimeMillis());
                // Uses the device's default time zone with a 24-hour clock and no zone offset, so
                // the stamp is device-local time; a formatting failure leaves it empty.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ts = formatter.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            analyticsJson.put("ts", ts);
            
            String version = "";
            try {
                // ---get the package info---
                PackageManager pm = context.getPackageManager();
                PackageInfo pi;
                // The field named version_code actually receives the versionName string, and stays
                // empty if the package lookup fails.
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                ViewFinder.log("Version name " + pi.versionName);
                version = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            analyticsJson.put("version_code", version);
            // The payload is replaced only after every field is set, so an exception anywhere
            // above leaves the "{}" default.
            analyticsPayload = analyticsJson.toString();
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return analyticsPayload;
    }
}
