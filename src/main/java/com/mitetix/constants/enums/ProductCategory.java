/*
 * Product categories with string codes 1001 to 1004 in declaration order, returned by getValue.
 */
package com.mitetix.constants.enums;

public enum ProductCategory {
    FUEL("1001"),
    LUBES("1002"),
    APPU("1003"),
    E_20("1004");

    private final String value;

    ProductCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
