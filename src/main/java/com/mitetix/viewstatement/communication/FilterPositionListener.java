/*
 * Callback that receives the position of a clicked entry.
 */
package com.mitetix.viewstatement.communication;

public interface FilterPositionListener {
    void onPositionClicked(int position);
}
