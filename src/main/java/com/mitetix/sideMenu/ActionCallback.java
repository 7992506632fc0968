/*
 * Callback interface with a single no-argument method that returns nothing.
 */
package com.mitetix.sideMenu;

public interface ActionCallback {
    void onActionComplete();

}
