package com.mitetix.sideMenu;

/**
 * generatedComponent() in AddMemberBaseFragment is cast to this type for one-time injection.
 */
public interface SideMenuActionCallback {
    void injectAddMemberFragment();
}
