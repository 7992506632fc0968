/*
 * Declares one callback that receives a FingerprintFragment instance.
 */
package com.mitetix.sideMenu;

public interface FingerprintFragmentListener {
    void onFingerprintFragmentReady(FingerprintFragment fragment);
}
