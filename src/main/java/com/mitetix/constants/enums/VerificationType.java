/*
 * Verification kinds, each with a lowercase key read through getType rather than getValue; E_KYC's
 * key is "ekyc", without the underscore.
 */
package com.mitetix.constants.enums;

public enum VerificationType {
    MOBILE("mobile"),
    EMAIL("email"),
    VEHICLE("vehicle"),
    DOCUMENT("document"),
    PHOTO("photo"),
    E_KYC("ekyc");

    private final String type;

    VerificationType(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
