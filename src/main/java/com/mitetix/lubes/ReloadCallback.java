/*
 * Single no-argument callback; implementers respond when onReload is called.
 */
package com.mitetix.lubes;

public interface ReloadCallback {
    void onReload();
}
