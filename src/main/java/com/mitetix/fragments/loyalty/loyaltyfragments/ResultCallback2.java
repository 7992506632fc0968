/*
 * Callback with one no-argument method, onComplete, that reports completion without passing any
 * result data.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

public interface ResultCallback2 {
    void onComplete();
}
