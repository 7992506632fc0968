/*
 * Declares one callback that receives a ChangeMpinFragment instance.
 */
package com.mitetix.sideMenu;

public interface ChangeMpinFragmentListener {
    void onChangeMpinFragmentReady(ChangeMpinFragment fragment);
}
