/*
 * Each constant maps an upper-case name to the camelCase string the SDK tags requests with, e.g.
 * PAY_TO_VPA to payToVpa. getRequestCode() returns that string, so compare a response's reqCode
 * with it rather than with name(). The constants are kept in alphabetical order of their names.
 */
package com.cyralia.ultrasdk.ErrorCodes;

/** The request codes the SDK tags each request and its response with (USDKResponse.reqCode). */
public enum RequestCodes {
    ADD_ACCOUNT("addAccount"),
    AUTHENTICATION("authentication"),
    BALANCE_ENQUIRY("balanceEnquiry"),
    BIND_DEVICE("bindDevice"),
    BIND_DEVICE_INTERIM("bindDeviceInterim"),
    CHANGE_MPIN("changeMpin"),
    CHANGE_PRIMARY_ACCOUNT("changePrimaryAccount"),
    CHECK_VPA_AVAILABILITY("checkVpaAvailability"),
    COLLECT_AUTH("collectAuth"),
    CONNECTIVITY_CHECK("connectivityCheck"),
    DEREGISTER_PROFILE("deregisterProfile"),
    ENABLE_AUTO_TOP_UP("enableAutoTopUp"),
    GENERATE_OTP("generateOtp"),
    GET_CREDENTIAL("getCredential"),
    GET_PROFILE_DETAILS("getProfileDetails"),
    GET_PROFILE_ID("getProfileId"),
    GET_TOKEN("getToken"),
    INITIAL_CHECK("initialCheck"),
    LIST_ACCOUNTS("listAccounts"),
    LIST_ACCOUNT_PROVIDER("listAccountProvider"),
    LIST_KEYS("listKeys"),
    MANAGE_INTERNATIONAL_TRANSACTION("manageInternationalTransaction"),
    MANAGE_MANDATE("manageMandate"),
    MANAGE_PENDING_MANDATES("managePendingMandates"),
    PAY_TO_GLOBAL("payToGlobal"),
    PAY_TO_MERCHANT("payToMerchant"),
    PAY_TO_MERCHANT_GLOBAL("payToMerchantGlobal"),
    PAY_TO_MERCHANT_INTERIM("payToMerchantInterim"),
    PAY_TO_SELF("payToSelf"),
    PAY_TO_VPA("payToVpa"),
    REGISTER_UPI_LITE_BOARDING("registerUpiLiteBoarding"),
    RESET_MPIN("resetMpin"),
    SDK_INITIALIZATION("sdkInitialization"),
    SEND_SMS("sendSms"),
    SMS_DELIVERY_SUCCESS("smsDeliverySuccess"),
    SMS_DELIVERY_TIMEOUT("smsDeliveryTimeout"),
    SMS_SENT_SUCCESS("smsSentSuccess"),
    SMS_TOKEN_GENERATION("smsTokenGeneration"),
    /**
     * Every value is distinct; a new constant needs a distinct string too, or two kinds of request
     * would carry the same reqCode.
     */
    VALIDATE_VPA("validateVpa");

    /**
     * Set once by the constructor, so each constant's text is fixed.
     */
    private final String requestCode;

    RequestCodes(String requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns the camelCase text, e.g. "listAccountProvider" for LIST_ACCOUNT_PROVIDER, never the
     * enum name.
     */
    public String getRequestCode() {
        return requestCode;
    }
}
