/*
 * Single delivery type whose getValue returns the lowercase string "delivery".
 */
package com.mitetix.constants.enums;

public enum DeliveryType {
    DELIVERY("delivery");
    private final String value;

    DeliveryType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
