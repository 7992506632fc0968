/*
 * HiltSuvidhaFragment casts its component to this and calls injectSuvidhaFragment once.
 */
package com.mitetix.suvidha;

public interface SuvidhaFragmentInjector {
    void injectSuvidhaFragment();
}
