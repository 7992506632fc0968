/*
 * Single-method callback interface whose implementers react to onEventReceived, which takes no
 * arguments.
 */
package com.mitetix.fastlane;

public interface FastlaneEventListener {
    void onEventReceived();
}
