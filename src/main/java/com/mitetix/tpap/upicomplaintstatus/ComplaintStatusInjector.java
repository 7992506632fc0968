/*
 * UpiComplaintStatusBaseFragment casts its Hilt component to this and calls inject() once.
 */
package com.mitetix.tpap.upicomplaintstatus;

public interface ComplaintStatusInjector {
    void inject();
}
