/*
 * Single no-argument callback; implementers react when refresh() is called.
 */
package com.mitetix.lubes;

public interface RefreshCallback {
    void refresh();
}
