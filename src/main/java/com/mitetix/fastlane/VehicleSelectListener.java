/*
 * Callback taking a FastlaneVehiclesFragment.VehicleAction and a paired MyVehicles item.
 */
package com.mitetix.fastlane;

import com.mitetix.model.MyVehicles;

public interface VehicleSelectListener {

    void onVehicleSelected(FastlaneVehiclesFragment.VehicleAction vehicleAction,
                           MyVehicles myVehicles);
}
