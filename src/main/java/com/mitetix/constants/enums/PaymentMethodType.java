/*
 * Payment method type ids kept as numeric strings; most run from 9601 to 9618, while LOYALTY_TYPE
 * is 65301. Comparing them with an int code needs a parse.
 */
package com.mitetix.constants.enums;

public enum PaymentMethodType {
    DEBIT_CARD("9608"),
    CREDIT_CARD("9602"),
    HPPAY_WALLET("9601"),
    ZILLION_COINS("9613"),
    NET_BANKING("9609"),
    PAYTM("9603"),
    UPI("9611"),

    IDFC_FASTAG("9614"),
    ICICI_FASTAG("9612"),
    PAYU("9615"),
    ADD_VOUCHER("9616"),
    ICICI_UPI("9617"),
    LOYALTY_TYPE("65301"),
    JUSPAY_PAYMENT("9618");
    private final String value;

    PaymentMethodType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
