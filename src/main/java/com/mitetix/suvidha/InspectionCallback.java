/*
 * Single-method callback that signals an inspection is ready.
 */
package com.mitetix.suvidha;

public interface InspectionCallback {
    void onInspectionReady();
}
