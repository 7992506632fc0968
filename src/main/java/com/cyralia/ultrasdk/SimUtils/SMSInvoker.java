/*
 * Each sendSms call builds a fresh token, resets the three status flags, registers new sent and
 * delivery receivers on Cache.context and only then hands the text to SmsManager, so both
 * receivers are listening before any result can arrive. Both receivers are built with this
 * instance, whose flags, timer fields and listener are public. The two unregister methods undo the
 * registrations and can safely be called more than once.
 */
package com.cyralia.ultrasdk.SimUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SmsManager;

import app.sms.SmsDeliveryReceiver;
import app.sms.SmsSentReceiver;

import com.cyralia.ultrasdk.SDKManager;
import com.cyralia.ultrasdk.util.Cache;

import java.security.SecureRandom;

/**
 * Sends the device-binding SMS: the SMS key, a space and a random token, to the bank's virtual mobile number, from
 * the selected SIM. SmsSentReceiver and SmsDeliveryReceiver (registered here for this send) report the sent and delivery
 * results; runnable measures the time from sending to the delivery report.
 */
public class SMSInvoker {
    public static final String ACTION_SENT = "com.cyralia.ultrasdk.SMS_SENT";
    public static final String ACTION_DELIVERED = "com.cyralia.ultrasdk.SMS_DELIVERED";

    /** How long SmsSentReceiver waits for the delivery report, in ms (setSMSDeliveryTimeout sets it). */
    public static long waitForDeleveredBroadcast = 30000;

    public SendSMSListener sendSMSListener;
    /**
     * Bound to the main looper, so runnable always runs on the main thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L;
    public int Seconds, Minutes, MilliSeconds;
    public long totalTimeTaken;
    public String delieveredMessage;
    public boolean isDelevereddBroadCastRecieved;
    public boolean isDeleveryReportTimedout;
    public boolean isDeviceBindingAborted;

    private String reqSmsText;
    private SmsSentReceiver sentReceiver;
    private SmsDeliveryReceiver deliveryReceiver;

    /** Counts the time since StartTime once a second until the delivery report removes it. */
    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // uptimeMillis stops while the device is in deep sleep, so sleep time is not counted.
            // TimeBuff is then added to each reading.
            MillisecondTime = SystemClock.uptimeMillis() - StartTime;
            UpdateTime = TimeBuff + MillisecondTime;
            totalTimeTaken = UpdateTime;
            // Example: an UpdateTime of 75250 gives Seconds 75, then Minutes 1 and Seconds 15,
            // with MilliSeconds 250.
            Seconds = (int) (UpdateTime / 1000);
            Minutes = Seconds / 60;
            Seconds = Seconds % 60;
            MilliSeconds = (int) (UpdateTime % 1000);
            // Re-posts itself every second with no end condition; only removing it from handler
            // stops the count.
            handler.postDelayed(this, 1000);
        }
    };

    public SDKManager getSDKmanager() {
        // Returns the static SDKManager.sdkManager, not a field of this instance.
        return SDKManager.sdkManager;
    }

    /** The token of the last SMS sent (its text is the SMS key, a space and this token). */
    public String getReqSmsText() {
        // Null until the first sendSms call.
        return reqSmsText;
    }

    public static void setSMSDeliveryTimeout(int seconds) {
        // The long literal makes the product a long, so large inputs do not overflow an int; 45
        // gives 45000. The field is static, so the new value applies to every instance and to
        // later sends.
        waitForDeleveredBroadcast = seconds * 1000L;
    }

    public void sendSms(String smsTo, String smsKey) {
        Context context = Cache.context;
        // Eight SecureRandom bytes become a 16-character uppercase hex token. %02X pads each byte
        // to two digits, and a negative byte such as -1 prints as FF.
        byte[] random = new byte[8];
        new SecureRandom().nextBytes(random);
        StringBuilder token = new StringBuilder();
        for (byte b : random) {
            token.append(String.format("%02X", b));
        }
        reqSmsText = token.toString();
        // Cleared before the receivers are registered, so flags left by an earlier send are not
        // read as results of this one.
        isDelevereddBroadCastRecieved = false;
        isDeleveryReportTimedout = false;
        isDeviceBindingAborted = false;

        // Request code 0 with FLAG_UPDATE_CURRENT makes every send reuse the same two
        // PendingIntents, updated in place. FLAG_IMMUTABLE stops the receiving side from altering
        // their intents.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_SENT).setPackage(context.getPackageName()), flags);
        PendingIntent deliveredIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_DELIVERED).setPackage(context.getPackageName()), flags);
        sentReceiver = new SmsSentReceiver(this);
        deliveryReceiver = new SmsDeliveryReceiver(this);
        // The registerReceiver overload that takes RECEIVER_NOT_EXPORTED is available from API 33;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(sentReceiver, new IntentFilter(ACTION_SENT), Context.RECEIVER_NOT_EXPORTED);
            context.registerReceiver(deliveryReceiver, new IntentFilter(ACTION_DELIVERED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(sentReceiver, new IntentFilter(ACTION_SENT));
            context.registerReceiver(deliveryReceiver, new IntentFilter(ACTION_DELIVERED));
        }

        SmsManager smsManager = SmsManager.getDefault();
        // A non-empty Cache.simSelectedId is read as a subscription id. "2" selects subscription
        // 2, while null, empty or non-numeric text such as "sim2" keeps the default SmsManager.
        if (Cache.simSelectedId != null && !Cache.simSelectedId.isEmpty()) {
            try {
                smsManager = SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(Cache.simSelectedId));
            } catch (NumberFormatException e) {
                smsManager = SmsManager.getDefault();
            }
        }
        // The text is smsKey, one space, then the token. For example, key K with token
        // 0A1B2C3D4E5F6071 sends "K 0A1B2C3D4E5F6071".
        smsManager.sendTextMessage(smsTo, null, smsKey + " " + reqSmsText, sentIntent, deliveredIntent);
    }

    public void unRegisterSentReceiver() {
        if (sentReceiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // caught and dropped, and nulling the field afterwards makes a repeat call do nothing.
            // The delivery variant below follows the same steps.
            try {
                Cache.context.unregisterReceiver(sentReceiver);
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }
            sentReceiver = null;
        }
    }

    public void unRegisterDeliverReciver() {
        if (deliveryReceiver != null) {
            try {
                Cache.context.unregisterReceiver(deliveryReceiver);
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }
            deliveryReceiver = null;
        }
    }
}
