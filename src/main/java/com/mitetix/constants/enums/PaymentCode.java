/*
 * Payment codes held as int values and read with getValue; every constant except COD (205) lies
 * between 14703 and 14724.
 */
package com.mitetix.constants.enums;

public enum PaymentCode {
    FASTAG(14708),
    PAYMENT_GATEWAY(14709),
    HPPAY_WALLET(14703),
    PAYBACK(14705),
    COD(205),
    LPG_COD(14720),
    PAYTM(14704),
    PAYU(14713),
    UPI(14712),
    PAYTM_PAYMENT_GATEWAY(14714),
    JUSPAY_PAYMENT_GATEWAY(14724);

    private final int value;

    private PaymentCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
