/*
 * Callback that receives the new index when a selection changes.
 */
package com.mitetix.constants;

public interface IndexListener {
    void onSelectionChanged(int index);
}
