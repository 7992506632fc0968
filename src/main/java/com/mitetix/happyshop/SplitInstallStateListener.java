package com.mitetix.happyshop;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts the state value of the tracked split-install session to the LiveData, or -1 when an
 * update belongs to another session.
 */
public final class SplitInstallStateListener implements com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener {

    public final int sessionId;
    public final MutableLiveData statusLiveData;

    public SplitInstallStateListener(int sessionId, MutableLiveData statusLiveData) {
        this.sessionId = sessionId;
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final void onStateUpdate(com.google.android.play.core.splitinstall.SplitInstallSessionState o) {
        com.google.android.play.core.splitinstall.SplitInstallSessionState state = o;
        if (state.sessionId() == sessionId) {
            statusLiveData.postValue(state.status());
        } else {
            statusLiveData.postValue(-1);
        }
    }
}
