/*
 * Single-method hook that HiltSuvidhaClubWebViewFragment calls from onAttach to inject the
 * fragment.
 */
package com.mitetix.suvidhaclub;

public interface FragmentInjector {
    void injectFragment();
}
