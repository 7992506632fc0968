/*
 * Int codes for payment modes, lube categories, loyalty and the statuses ACTIVE to CONSUMED, all
 * read through getValue.
 */
package com.mitetix.constants.enums;

public enum PaymentModeCode {
    CREDIT_CARD(62601),
    DEBIT_CARD(62602),
    NETBANKING(62603),
    UPI(62604),
    FASTAG(305),
    HP_WALLET(62609),
    PAYBACK(62611),
    COD(62608),
    PAYTM(62606),
    ALL(62605),
    IDFC_FASTAG(62612),
    ICICI_FASTAG(62613),
    PAYU(62614),
    TPAP_UPI(62607),
    PAYCODE(62610),
    LUBE_CATEGORY_RETAILER(64502),
    LUBE_CATEGORY_MECHANIC(64503),
    LOYALTY(64501),
    /**
     * 9616 is the same number that PaymentMethodType.ADD_VOUCHER holds as a string.
     */
    ADD_VOUCHER_GRAM(9616),
    ACTIVE(65701),
    CANCELLED(65702),
    EXPIRED(65703),
    CONSUMED(65704),
    ICICI_UPI(9617),
    JUSTPAY(62624);

    private final int value;

    private PaymentModeCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
