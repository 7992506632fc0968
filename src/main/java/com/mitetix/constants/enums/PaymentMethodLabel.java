/*
 * Payment method display names, each returned as a string by getValue; casing varies between
 * constants, so any case-sensitive match must use the exact value.
 */
package com.mitetix.constants.enums;

public enum PaymentMethodLabel {
    WALLET("Wallet"),
    PAYTM("Paytm"),
    ICICIFASTAG("ICICI FASTag"),
    IDFCFASTAG("IDFC FASTag"),
    CREDIT_CARD("Credit Card"),
    DEBIT_CARD("Debit Card"),
    NETBANKING("Net Banking"),
    UPI("UPI"),
    PAYBACK("Payback"),
    HDFC("HDFC"),
    COD("Cod"),
    ONLINE("Online"),
    PAYU("PAYU"),
    WALLET_BALANCE("Wallet Balance"),
    PAYTM_WALLET("Paytm Wallet"), ICICI_UPI("ICICI-UPI"),
    HPPAY_WALLET("HP PAY Wallet"),
    ZILLION_COINS("Zillion Coins"),
    /**
     * ADD_VOUCHER's text "Add Voucher" reads as an action rather than a method, yet it is read
     * through the same getValue.
     */
    ADD_VOUCHER("Add Voucher"),
    PAYTM_PAYMENT_GATEWAY("Paytm Payment Gateway"),
    JUSPAY_PAYMENT_GATEWAY("juspay");
    private final String value;

    PaymentMethodLabel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
