/*
 * Callback contract for reporting a selected item by its integer position.
 */
package com.mitetix.suvidhaclub.communication;

public interface ItemSelectionListener {
    public void onItemSelected(int position);
}
