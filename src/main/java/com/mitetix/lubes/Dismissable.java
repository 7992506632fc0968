/*
 * Declares one no-argument dismiss method for implementers to provide.
 */
package com.mitetix.lubes;

public interface Dismissable {
    void dismiss();
}
