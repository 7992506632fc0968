/*
 * A one-method callback that hands a MyVehicleFragment to its implementer.
 */
package com.mitetix.dashboard;

public interface ItemResultListener {

    void onResult(MyVehicleFragment MyVehicleFragment);

}
