/*
 * Receives main-menu clicks, and submenu clicks together with the navigation sub-type.
 */
package com.mitetix.dashboard;

import com.mitetix.constants.enums.MenuOption;

public interface NavigationListener {
    void onMenuItemClick(MenuOption menuOption);
    void onSubItemSelected(String navigationSubType, MenuOption menuOption);
}
