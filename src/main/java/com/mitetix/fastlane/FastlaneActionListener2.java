/*
 * Single-method callback interface whose implementers react to onActionRequested, which takes no
 * arguments.
 */
package com.mitetix.fastlane;

public interface FastlaneActionListener2 {
    void onActionRequested();
}
