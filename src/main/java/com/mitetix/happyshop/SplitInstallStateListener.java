package com.mitetix.happyshop;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts the state value of the tracked split-install session to the LiveData, or -1 when an
 * update belongs to another session.
 */
public final class SplitInstallStateListener implements com.google.android.play.core.splitinstall.d_2 {

    public final int sessionId;
    public final MutableLiveData statusLiveData;

    public SplitInstallStateListener(int sessionId, MutableLiveData statusLiveData) {
        this.sessionId = sessionId;
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final void onStateUpdate(Object o) {
        com.google.android.play.core.splitinstall.c_2 state = (com.google.android.play.core.splitinstall.c_2) o;
        if (state.e() == sessionId) {
            statusLiveData.postValue(state.f());
        } else {
            statusLiveData.postValue(-1);
        }
    }
}
