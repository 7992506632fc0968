/*
 * Approval states, each carrying display text from getValue; for example, PENDING_FOR_APPROVAL
 * gives "Pending for Approval".
 */
package com.mitetix.constants.enums;

public enum ApprovalStatus {
    APPROVED("Approved"),
    PENDING_FOR_APPROVAL("Pending for Approval"),
    PENDING("Pending"),
    REJECTED("Rejected");
    private final String value;

    ApprovalStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
