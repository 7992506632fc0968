/*
 * Callbacks a UPI details screen makes for progress, refresh and going back.
 */
package com.mitetix.tpap.upidetails.communication;

public interface UpiDetailsCallbacks {

    void showProgress();

    void hideProgress();

    void refreshDetails();

    void onBackPressed();
}
