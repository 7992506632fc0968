/*
 * Callback that receives the adapter position of a tapped row.
 */
package com.mitetix.contact.communication;

public interface ItemClickListener {
    void onItemClick(int position);
}
