/*
 * Callback that receives the position of an item the user clicks.
 */
package com.mitetix.constants;

public interface PositionListener {
    void onItemClicked(int pos);
}
