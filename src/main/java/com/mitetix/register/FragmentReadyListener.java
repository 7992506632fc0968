/*
 * Component contract; onFragmentReady runs on the new-customer fragment's first attach.
 */
package com.mitetix.register;

public interface FragmentReadyListener {
    void onFragmentReady();
}
