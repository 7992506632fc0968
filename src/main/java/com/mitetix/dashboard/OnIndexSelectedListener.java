/*
 * Type of HomeItemsAdapter's selectionListener; one callback taking an int index.
 */
package com.mitetix.dashboard;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
