/*
 * Pairs a menu option with the icon drawn beside its label in navigation and submenu rows.
 */
package com.mitetix.dashboard;

import android.graphics.drawable.Drawable;

import com.mitetix.constants.enums.MenuOption;

public final class NavigationItem {

    public final MenuOption type;
    public final Drawable icon;

    public NavigationItem(MenuOption type, Drawable icon) {
        this.type = type;
        this.icon = icon;
    }
}
