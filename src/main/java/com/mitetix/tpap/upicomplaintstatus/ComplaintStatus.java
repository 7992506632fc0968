/*
 * Complaint states; the status adapter sets an icon only for PENDING and DONE.
 */
package com.mitetix.tpap.upicomplaintstatus;

public enum ComplaintStatus {
    DONE,
    PENDING,
    NOT_DONE
}
