/*
 * Single-method callback, taking no arguments, through which a caller requests an action.
 */
package com.mitetix.fastlane;

public interface FastlaneActionListener {
    void onActionRequested();
}
