/*
 * Service codes as ints read through getValue; BURNREWARD's 2001 equals RewardType.DEBIT's value,
 * and the rest lie between 501 and 513.
 */
package com.mitetix.constants.enums;

public enum ServiceCode {
    LUBES(501),
    QR_CODE(502),
    LPG(503),
    RECHARGE(504),
    TONE(502),
    SALE(506),
    BURNREWARD(2001),
    SUVIDHA_CLUB(513);
    private final int value;

    private ServiceCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
