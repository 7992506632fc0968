// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.core.SmsConsentHandler (SMS user consent). Plain
// stand-in of a payment SDK.
package in.juspay.hypersdk.core;

public final class SmsConsentHandler {
    private SmsConsentHandler() {
    }

    /** Starting SMS user consent failed: the tracker records it. */
    public static void a(SdkTracker tracker, Exception e) {
        tracker.trackException("sms_consent_start_failed", e);
    }
}
