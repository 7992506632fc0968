/*
 * Declares one method that takes a CreateMpinFragment and returns nothing.
 */
package com.mitetix.sideMenu;

public interface CreateMpinListener {
    void injectSideMenuCreateMpinFragment(CreateMpinFragment fragment);
}
