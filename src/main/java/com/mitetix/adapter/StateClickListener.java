package com.mitetix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mitetix.hpGas.communication.ConfirmListener;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data;

/**
 * mode decides how target and payload are cast: 0 for a state row, any other value passing both
 * to the eKYC consent popup's handler. Passing the wrong types for a mode throws ClassCastException.
 */
public final class StateClickListener implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int mode;

    public StateClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                StateAdapter stateAdapter = (StateAdapter) target;
                Data state = (Data) payload;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    ConfirmListener stateListener = stateAdapter.stateListener;
                    // A tap does nothing until stateListener is set on the adapter.
                    if (stateListener != null) {
                        // Only the state name and code are passed, not the row position.
                        stateListener.onConfirmed(state.getStateName(), state.getStateCode());
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
            default:
                com.evmevel.xopaar.utils.ResponseDialogClicks.b((Dialog) target, (Activity) payload, v);
                break;
        }
    }
}
