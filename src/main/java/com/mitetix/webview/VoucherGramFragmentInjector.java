package com.mitetix.webview;

public interface VoucherGramFragmentInjector {

    /**
     * Called once, the first time the fragment is attached.
     */
    void injectFragment();
}
