/*
 * Declares one no-argument callback, onMenuActionConfirmed, that returns nothing.
 */
package com.mitetix.sideMenu;

public interface MenuActionListener {
    void onMenuActionConfirmed();
}
