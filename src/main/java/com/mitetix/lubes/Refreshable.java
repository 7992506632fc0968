/*
 * Declares one no-argument refresh method for implementers to provide.
 */
package com.mitetix.lubes;

public interface Refreshable {
    void refresh();
}
