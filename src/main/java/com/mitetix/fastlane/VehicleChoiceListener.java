/*
 * Callback reporting a chosen vehicle together with the MyVehiclesFragment action it was chosen
 * for.
 */
package com.mitetix.fastlane;

import com.mitetix.model.MyVehicles;

public interface VehicleChoiceListener {
    void onVehicleChosen(MyVehiclesFragment.MyVehiclesAction myVehiclesAction, MyVehicles myVehicles);
}
