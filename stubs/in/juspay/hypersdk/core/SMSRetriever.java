// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.core.SMSRetriever (waits for the OTP SMS). Plain
// stand-in of a payment SDK.
package in.juspay.hypersdk.core;

import android.util.Log;

public class SMSRetriever {
    /** True while the retriever is listening for an SMS. */
    public volatile boolean listening;

    /** Starting the retriever failed: it is not listening. */
    public static void a(SMSRetriever retriever, Exception e) {
        retriever.listening = false;
        Log.w("HyperSDK", "SMS retriever could not start", e);
    }
}
