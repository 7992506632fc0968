/*
 * HiltStatusCheckFragment casts its component to this and calls injectFragment once.
 */
package com.mitetix.suvidha;

public interface FragmentInjector {
    void injectFragment();
}
