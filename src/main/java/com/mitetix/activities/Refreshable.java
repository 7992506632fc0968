/*
 * Declares a single no-argument, no-result refresh2 callback for implementers to supply.
 */
package com.mitetix.activities;

public interface Refreshable {

    public void refresh2();
}
