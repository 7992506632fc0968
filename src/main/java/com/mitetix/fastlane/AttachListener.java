/*
 * One no-argument callback; CongratsAddVehicleBaseFragment calls it once on attach.
 */
package com.mitetix.fastlane;

public interface AttachListener {
    void onAttached();
}
