/*
 * Callback reporting a filter ID with refresh and selected flags.
 */
package com.mitetix.viewstatement.communication;

public interface FilterSelectionListener {
    void onSelectionChanged(int selectedFilterID, boolean refresh, boolean isSelected);
}
