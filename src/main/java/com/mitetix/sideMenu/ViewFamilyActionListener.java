/*
 * Declares one no-argument callback, onFamilyActionRequested, that returns nothing.
 */
package com.mitetix.sideMenu;

public interface ViewFamilyActionListener {
    void onFamilyActionRequested();
}
