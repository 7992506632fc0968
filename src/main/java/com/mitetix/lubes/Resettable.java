/*
 * Declares one no-argument reset method for implementers to provide.
 */
package com.mitetix.lubes;

public interface Resettable {
    void reset();
}
