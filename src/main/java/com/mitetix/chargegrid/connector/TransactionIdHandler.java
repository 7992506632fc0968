package com.mitetix.chargegrid.connector;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.magentasdk.volley.ChargingStatusRequest;

import java.util.TimerTask;

/**
 * Polls the state of the running session (scheduled every 8 s by the connector screen). The timer
 * runs off the main thread, so the request is sent from the UI thread, and only while the screen
 * is attached.
 */
public final class TransactionIdHandler extends TimerTask {
    public final ChargeGridConnectorFragment fragment;
    public final String transactionId;

    public TransactionIdHandler(ChargeGridConnectorFragment fragment, String transactionId) {
        this.fragment = fragment;
        this.transactionId = transactionId;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (fragment.isAdded()) {
                new ChargingStatusRequest(fragment, fragment.getExtraData(),
                        fragment.getViewModel().getUserId(), transactionId);
            }
        });
    }
}
