/*
 * Declares one callback, onSelected, with no arguments or result.
 */
package com.mitetix.fastlane;

public interface SelectionListener {

    void onSelected();
}
