/*
 * UpiComplaintBaseFragment casts its Hilt component to this and calls inject() once.
 */
package com.mitetix.tpap.upicomplaint;

public interface ComplaintInjector {
    void inject();
}
