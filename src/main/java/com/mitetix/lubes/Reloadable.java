/*
 * Declares one no-argument reload method for implementers to provide.
 */
package com.mitetix.lubes;

public interface Reloadable {
    void reload();
}
