/*
 * Passes each submitTransfer call from a nested PaymentUpiAdapter to the owning ViewUpiAdapter's
 * callback, with every argument unchanged.
 */
package com.mitetix.tpap.viewupi;

import com.mitetix.tpap.viewupi.communication.TransferCallback;
import com.cyralia.ultrasdk.Models.Accounts;

public final class ViewUpiCallbackForwarder implements TransferCallback {

    public final ViewUpiAdapter adapter;

    public ViewUpiCallbackForwarder(ViewUpiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void submitTransfer(int type, Accounts account, Accounts receiver, String remarks, String descriptor, int amount, String timeStamp, String mpin, String otp, int latitude, String longitude) {
        // Read on each call, not at construction, so a callback set later is used; if it is still
        // null the call throws NullPointerException.
        TransferCallback target = adapter.callback;
        target.submitTransfer(type, account, receiver, remarks, descriptor, amount, timeStamp, mpin, otp, latitude, longitude);
    }
}
