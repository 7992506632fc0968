/*
 * Callback taking a PresetFuelFragment.FastlaneTransactionActionType and a paired MyVehicles item.
 */
package com.mitetix.fastlane;

import com.mitetix.model.MyVehicles;

public interface VehicleClickListener {

    void onVehicleClicked(PresetFuelFragment.FastlaneTransactionActionType action,
                          MyVehicles myVehicles);
}
