/*
 * Callback that passes back only the position of a clicked item.
 */
package com.mitetix.suvidha.communication;

public interface ItemClickListener {
    void onItemClick(int position);
}
