/*
 * Declares a single no-argument void callback named onDataLoaded for implementers.
 */
package com.mitetix.suvidha;

public interface DataLoadedListener {
    void onDataLoaded();
}
