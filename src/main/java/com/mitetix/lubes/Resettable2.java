package com.mitetix.lubes;

/**
 * Single-method callback. Implementers decide what resetData does.
 */
public interface Resettable2 {
    void resetData();
}
