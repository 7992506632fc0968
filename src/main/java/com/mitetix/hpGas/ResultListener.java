/*
 * Callback with a single no-argument method that signals a result without passing any data.
 */
package com.mitetix.hpGas;

public interface ResultListener {
    void onResult();
}
