/*
 * A callback for a selected int position. HomeAdapter holds one in its itemListener field.
 */
package com.mitetix.dashboard;

public interface OnPositionSelectedListener {

    void onPositionSelected(int position);

}
