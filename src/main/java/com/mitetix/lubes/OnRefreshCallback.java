/*
 * Declares a one-method callback, onRefresh, with no arguments or result, for a caller to signal a
 * refresh.
 */
package com.mitetix.lubes;

public interface OnRefreshCallback {
    void onRefresh();
}
