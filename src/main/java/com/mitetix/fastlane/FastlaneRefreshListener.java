/*
 * Single-method callback, taking no arguments, through which a caller requests a refresh.
 */
package com.mitetix.fastlane;

public interface FastlaneRefreshListener {
    void onRefreshRequested();
}
