package com.mitetix.hpGas;

public interface LoadListener {
    /**
     * Callback whose onLoaded OrderHistoryBaseFragment calls once on its Hilt component at first
     * attach.
     */
    void onLoaded();
}
