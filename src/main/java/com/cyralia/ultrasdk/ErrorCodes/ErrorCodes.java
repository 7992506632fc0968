/*
 * Each constant pairs a code, its name, with a fixed user-facing text, and getErrorCode() returns
 * that text rather than the code, so name() is what identifies the error. The codes are not
 * contiguous (there is no UA106, UA128 to UA130 or UA141), and the set mixes failures with a
 * success message and with messages for missing setup inputs.
 */
package com.cyralia.ultrasdk.ErrorCodes;

/** The SDK's own error codes; the name goes to USDKResponse.response and getErrorCode() (the text) to its message. */
public enum ErrorCodes {
    UA100("UPI services are not initialised"),
    UA101("Device is not bound"),
    UA102("No network connection"),
    UA103("Required permissions are not granted"),
    UA104("SMS permission is not granted"),
    UA105("Phone state permission is not granted"),
    UA107("SIM card not found"),
    UA108("The selected SIM does not match the registered mobile number"),
    UA109("Mobile data is not available"),
    UA110("Unable to reach the server"),
    UA111("The server did not answer in time"),
    UA112("Unable to read the SIM details"),
    UA113("Invalid request"),
    UA114("Invalid server response"),
    UA115("Unable to decrypt the server response"),
    /**
     * This name starts with U, not UA, so name() gives U116 and matching on a UA prefix does not
     * find it.
     */
    U116("Request could not be completed"),
    UA117("Device binding timed out"),
    UA118("Binding SMS was not sent"),
    UA119("SMS sending failed"),
    UA120("No mobile network service to send the SMS"),
    UA121("SMS sending failed (no PDU)"),
    UA122("SMS sending failed: radio is off"),
    UA123("SMS sending failed with an unknown error"),
    UA124("SMS was not delivered"),
    UA125("SMS delivery failed with an unknown error"),
    UA126("SMS details for binding are missing"),
    UA127("Server error"),
    UA131("SDK is not initialised"),
    UA132("Credential capture failed"),
    /**
     * Same text as UA131, just as UA146 shares UA132's text, so only name() tells these apart.
     */
    UA133("SDK is not initialised"),
    UA134("Unable to get the challenge for the token"),
    UA135("Credential keys are not available"),
    UA136("The payment hold has expired"),
    UA137("The release request does not match the held payment"),
    UA138("No held payment to release"),
    UA139("Invalid payment mode"),
    UA140("Reading the binding SMS timed out"),
    UA142("UPI Lite is not registered"),
    UA143("UPI Lite account is not bound to this device"),
    UA144("UPI Lite sync failed"),
    UA145("UPI Lite state could not be read"),
    UA146("Credential capture failed"),
    /**
     * Although it sits among the error codes, this text reports success; UA201 to UA206 report
     * missing setup inputs.
     */
    UA200("Device binding successful"),
    UA201("Mobile number is missing"),
    UA202("App id is missing"),
    UA203("Device id is missing"),
    UA204("Channel code is missing"),
    UA205("No SIM is selected"),
    UA206("API key is missing");

    /**
     * Holds the message text; the field and getter are named for a code, but the value is the
     * description.
     */
    private final String errorCode;

    ErrorCodes(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
