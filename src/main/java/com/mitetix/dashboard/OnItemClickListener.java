/*
 * Type of SuvidhaHomeAdapter's clickListener; one callback taking an int position.
 */
package com.mitetix.dashboard;

public interface OnItemClickListener {
    void onItemClick(int position);
}
