/*
 * Handles the sent-status broadcast for an SMS from an SMSInvoker and starts the wait for its
 * delivery report. On success it reports the send, records the start time, posts the invoker's
 * runnable and schedules a DeliveryTimeoutChecker after SMSInvoker.waitForDeleveredBroadcast ms.
 * If no delivery broadcast has been seen by then, the checker marks the report as timed out. Five
 * seconds later a DeliveryUnknownNotifier reports the send as a success with unknown delivery,
 * unless device binding was aborted. Each error code unregisters both receivers and reports its
 * own UA code, some through sendSMSListener and some through the SDKManager.
 */
package app.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SmsManager;

import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.SDKManager;
import com.cyralia.ultrasdk.SimUtils.SMSInvoker;

public class SmsSentReceiver extends BroadcastReceiver {

    public final SMSInvoker invoker;

    public SmsSentReceiver(SMSInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final SDKManager sdkManager = invoker.getSDKmanager();
        // RESULT_OK means the message left the device; the SmsManager error constants name why
        // sending failed.
        switch (getResultCode()) {

            case Activity.RESULT_OK:
                String message = "SMS SENT";
                // Only the sent receiver is removed here; the delivery receiver must stay
                // registered to catch the delivery report.
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                sdkManager.smsSendingSuccess(message, RequestCodes.SMS_SENT_SUCCESS);

                // Marks the start of the delivery wait; SmsDeliveryReceiver zeroes this and the
                // other timing fields once delivery arrives.
                invoker.StartTime = SystemClock.uptimeMillis();
                // A delay of 0 queues the runnable to run next on the handler's thread rather than
                // calling it inline.
                invoker.handler.postDelayed(invoker.runnable, 0);

                DeliveryTimeoutChecker timeoutChecker = new DeliveryTimeoutChecker(this, sdkManager);
                // The checker reads the delivered flag only when it fires, so a delivery report
                // that arrives before then cancels the timeout path.
                invoker.handler.postDelayed(timeoutChecker,SMSInvoker.waitForDeleveredBroadcast);
                break;

            // On every failure code, both receivers are unregistered because the send itself did
            // not succeed.
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                invoker.unRegisterDeliverReciver();
                invoker.sendSMSListener.sendSMSFailureCallback(ErrorCodes.UA119);
                break;

            case SmsManager.RESULT_ERROR_RADIO_OFF:
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                invoker.unRegisterDeliverReciver();
                sdkManager.sendSmsFailureCallback(ErrorCodes.UA122,ErrorCodes.UA122.getErrorCode(), RequestCodes.SEND_SMS);
                break;

            case SmsManager.RESULT_ERROR_NO_SERVICE:
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                invoker.unRegisterDeliverReciver();
                invoker.sendSMSListener.sendSMSFailureCallback(ErrorCodes.UA120);
                break;

            case SmsManager.RESULT_ERROR_NULL_PDU:
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                invoker.unRegisterDeliverReciver();
                sdkManager.sendSmsFailureCallback(ErrorCodes.UA121,ErrorCodes.UA121.getErrorCode(), RequestCodes.SEND_SMS);
                break;

            default:
                invoker.unRegisterSentReceiver(); //Remove Sent Receiver
                invoker.unRegisterDeliverReciver();
                invoker.sendSMSListener.sendSMSFailureCallback(ErrorCodes.UA123);

                break;
        }
    }

    /**
     * Being an inner class, it reads invoker through the enclosing receiver; receiver and manager
     * are kept for the nested notifier.
     */
    public final class DeliveryTimeoutChecker implements Runnable{

        public final SmsSentReceiver receiver;
        public final SDKManager manager;

        public DeliveryTimeoutChecker(SmsSentReceiver receiver, SDKManager manager) {

            this.receiver = receiver;
            this.manager = manager;
        }

        @Override
        public final void run() {
            // Runs waitForDeleveredBroadcast ms after a successful send and does nothing if the
            // delivery receiver has already fired.
            if(!invoker.isDelevereddBroadCastRecieved){
                // This flag stops SmsDeliveryReceiver from posting its own success if the delivery
                // report arrives late.
                invoker.isDeleveryReportTimedout = true;
                DeliveryUnknownNotifier unknownNotifier = new DeliveryUnknownNotifier(this);
                // new Handler() binds to the looper of the thread running this checker, the same
                // thread that invoker.handler posts to.
                new Handler().postDelayed(unknownNotifier,5000);
            }
        }

        public final class DeliveryUnknownNotifier implements Runnable{

            public final DeliveryTimeoutChecker checker;

            public DeliveryUnknownNotifier(DeliveryTimeoutChecker checker) {

                this.checker = checker;
            }

            @Override
            public final void run() {
                // Checked when the notifier runs, five seconds after the timeout, so an abort
                // within that window suppresses the report.
                if(!checker.receiver.invoker.isDeviceBindingAborted){
                    RequestCodes requestCode = RequestCodes.SMS_DELIVERY_TIMEOUT;
                    // Reported as a success with SMS_DELIVERY_TIMEOUT, so the flow goes on without
                    // a delivery confirmation.
                    checker.manager.smsSendingSuccess("SMS SENT(Delivery status unknown)", requestCode);
                }
            }
        }
    }
}
