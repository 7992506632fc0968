/*
 * Handles the delivery-report broadcast for an SMS sent through an SMSInvoker and passes the
 * result to its SDKManager. Every outcome unregisters this receiver and marks the delivery
 * broadcast as received, and the sent receiver's timeout check reads that mark. On success it
 * stops the invoker's handler runnable and zeroes its timing fields. Unless the delivery report
 * already timed out, it then reports success five seconds later. A cancelled delivery reports
 * UA124 and any other code reports UA125.
 */
package app.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.splitinstall.b0;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.SDKManager;
import com.cyralia.ultrasdk.SimUtils.SMSInvoker;

public class SmsDeliveryReceiver extends BroadcastReceiver {

    public final SMSInvoker invoker;
    public SmsDeliveryReceiver(SMSInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final SDKManager sdkManager = invoker.getSDKmanager();
        // The result code is the one the SMS framework attached to the delivery report; RESULT_OK
        // means the message was delivered.
        switch (getResultCode()) {

            case Activity.RESULT_OK:
                invoker.unRegisterDeliverReciver();
                invoker.delieveredMessage = "SMS delivered";

                // Stops the runnable that SmsSentReceiver posted on the same handler when the send
                // succeeded.
                invoker.handler.removeCallbacks(invoker.runnable);

                b0.g("onReceive: Total Time taken to recived deliver msg= ").append(invoker.totalTimeTaken);
                invoker.Seconds = 0;
                invoker.Minutes = 0;
                invoker.MilliSeconds = 0;
                invoker.MillisecondTime = 0L ;
                invoker.StartTime = 0L ;
                invoker.TimeBuff = 0L ;
                invoker.UpdateTime = 0L ;
                invoker.isDelevereddBroadCastRecieved = true;

                // If DeliveryTimeoutChecker already set the timeout flag, the delivery-unknown
                // path reports instead, so the two paths do not both report.
                if(!invoker.isDeleveryReportTimedout)
                    new Handler().postDelayed(() -> {
                        // The flag is checked when the delayed task runs, not when it is posted,
                        // so an abort during the five-second wait suppresses the report.
                        if (!invoker.isDeviceBindingAborted) {
                            RequestCodes requestCode = RequestCodes.SMS_DELIVERY_SUCCESS;
                            sdkManager.smsSendingSuccess(invoker.delieveredMessage, requestCode);
                        }
                    }, 5000);

                break;

            case Activity.RESULT_CANCELED:
                invoker.unRegisterDeliverReciver();
                invoker.delieveredMessage = "SMS not delivered";
                invoker.isDelevereddBroadCastRecieved = true;
                sdkManager.sendSmsFailureCallback(ErrorCodes.UA124,ErrorCodes.UA124.getErrorCode(), RequestCodes.SEND_SMS);

                break;

            default:
                invoker.unRegisterDeliverReciver();
                invoker.delieveredMessage = "Unknown Error for SMS delivery receipt";
                invoker.isDelevereddBroadCastRecieved = true;
                sdkManager.sendSmsFailureCallback(ErrorCodes.UA125,ErrorCodes.UA125.getErrorCode(), RequestCodes.SEND_SMS);

                break;
        }
    }
}
