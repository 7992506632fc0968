/*
 * Callback reporting a selected vehicle together with the PresetFragment action type it applies
 * to.
 */
package com.mitetix.fastlane;

import com.mitetix.model.MyVehicles;

public interface VehicleSelectionListener {
    void onVehicleSelected(PresetFragment.ActionType actionType, MyVehicles myVehicles);
}
