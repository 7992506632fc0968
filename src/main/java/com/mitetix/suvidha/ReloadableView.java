/*
 * Single-method interface whose reload() takes no arguments and returns nothing.
 */
package com.mitetix.suvidha;

public interface ReloadableView {
    void reload();
}
