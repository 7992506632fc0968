/*
 * Callback told the index of a newly selected page.
 */
package com.mitetix.viewstatement.interfaces;

public interface PageSelectListener {
    void onPageSelected(int position);
}
