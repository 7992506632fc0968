/*
 * Extends FragmentInjector, adding a no-argument onActionSelected() callback to inject().
 */
package com.mitetix.editprofile;

public interface ProfileActionCallback extends FragmentInjector {

    void onActionSelected();
}
