package com.mitetix.hpGas;

/**
 * BookingHistoryBaseFragment casts its n() result to this type and calls onViewReady once, on
 * first attach.
 */
public interface DistrictCallback {
    void onViewReady();
}
