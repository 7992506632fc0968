/*
 * Identity document choices, each holding the label that getValue returns.
 */
package com.mitetix.constants.enums;

public enum DocumentType {
    /**
     * SELECT_DOCUMENT is declared first, so values()[0] and ordinal 0 return its "Select Document"
     * text; reordering the constants changes that.
     */
    SELECT_DOCUMENT("Select Document"),
    DRIVING_LICENSE("Driving License"),
    ID_CARD_ISSUED_BY_CENTRAL_STATE_GOVT_PSU("ID card issued by Central/State Govt./PSU"),
    JOB_CARD_ISSUED_BY_NREGS("Job card issued by NREGS"),
    PAN_CARD("PAN Card"),
    PASSPORT("Passport"),
    RATION_PDS_PHOTO_CARD("Ration/PDS Photo Card"),
    VOTER_IDENTITY_CARD("Voter Identity Card");
    private final String value;

    DocumentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
