package com.mitetix.lubes;

/**
 * Single-method callback. Implementers decide what refreshData does.
 */
public interface Refreshable2 {
    void refreshData();
}
