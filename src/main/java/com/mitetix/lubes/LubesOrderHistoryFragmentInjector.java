package com.mitetix.lubes;

/**
 * Called once by HiltOrderHistoryListFragment on first attach; the fragment component implements it.
 */
public interface LubesOrderHistoryFragmentInjector {
    void injectLubesOrderHistoryFragment();
}
