/*
 * Holds process-wide session values in static fields and builds the common request from them.
 * Device, mobile, channel, app and IP values are copied with fixed OS, device type and capability,
 * and the sequence number depends on flags shared with UPIManager.
 */
package com.cyralia.ultrasdk.util;

import app.misc.GeoLocation;

import android.content.Context;

import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;

public class Cache {
    public static boolean isReinitialzeApp = false;
    public static String profileId = "";
    public static String simSelectedId;
    public static String operatorName;
    public static boolean isUPIInitSuccess = false;
    public static String geoCode, location, deviceId, deviceSubId, mobileNo, channelCode, ip,appId, apiKey;
    public static Context context;

    public static USDKRequest getRequestFields(GeoLocation geoLocation) {
        USDKRequest request = new USDKRequest();
        request.setDeviceId(deviceId);
        String mobile = mobileNo;
        request.setMobile(mobile);
        String channel = channelCode;
        request.setChannelCode(channel);
        request.setAppId(appId);
        request.setIp(ip);
        request.setOs("android");
        request.setDeviceType("MOB");
        request.setCapability("5200000200010004000639292929292");
        // Location is set only when both geo values are non-null; geoLocation itself must be
        // non-null.
        if (!(geoLocation.getGeoCode() == null || geoLocation.getLocation() == null)) {
            request.setGeoCode(geoLocation.getGeoCode());
            request.setLocation(geoLocation.getLocation());
        }
        // Reuse the salt sequence number of a pending credential request once
        if (UPIManager.saltSeqNo != null && UPIManager.credInvoked && !UPIManager.collectAuth) {
            // Clearing credInvoked limits reuse to one request. Example: the first call after
            // credentials were invoked gets saltSeqNo, and the next call gets a fresh number.
            request.setSeqNo(UPIManager.saltSeqNo);
            UPIManager.credInvoked = false;
        } else {
            UPIManager.collectAuth = false;
            request.setSeqNo(UPIManager.generateSeqNumber());
        }
        return request;
    }
}
