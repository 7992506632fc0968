/*
 * Receives an int position through onPositionSelected; PaymentAdapter holds one.
 */
package com.mitetix.tpap.callback;

public interface PositionCallback {
    void onPositionSelected(int position);
}
