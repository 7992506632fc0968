package com.mitetix.hpGas;

/**
 * BookingHistoryBaseFragment casts its generatedComponent() result to this type and calls onViewReady once, on
 * first attach.
 */
public interface DistrictCallback {
    void onViewReady();
}
