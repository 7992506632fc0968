/*
 * Reward direction codes: DEBIT is 2001 and CREDIT is 2002, read via getValue.
 */
package com.mitetix.constants.enums;

public enum RewardType {
    DEBIT(2001),
    CREDIT(2002);
    private final int value;

    private RewardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
