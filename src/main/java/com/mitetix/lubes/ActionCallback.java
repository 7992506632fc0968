/*
 * Single no-argument callback; implementers run one action when onAction is called.
 */
package com.mitetix.lubes;

public interface ActionCallback {
    void onAction();
}
