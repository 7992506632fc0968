/*
 * BuyOnlineBaseFragment calls onRefresh on its component once, at first attach.
 */
package com.mitetix.lubes;

public interface RefreshableCallback {
    void onRefresh();
}
