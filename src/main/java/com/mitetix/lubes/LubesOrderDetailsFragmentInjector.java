package com.mitetix.lubes;

/**
 * Called once by HiltOrderDetailsFragment on first attach; the fragment component implements it.
 */
public interface LubesOrderDetailsFragmentInjector {
    void injectLubesOrderDetailsFragment();
}
