/*
 * Reacts to page changes in MainActivity's pager: during any scroll it hides the soft keyboard
 * from the focused view, and on selection it restyles the tabs for the new position.
 */
package com.mitetix.login;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            boolean isImmActive = imm.isActive();
            // Scroll callbacks repeat throughout a swipe; hiding is requested only while the input
            // method is active.
            if (isImmActive) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        com.dynatrace.android.callback.a_2.x();
        // The finally block keeps the closing call paired with the opening one even if the tab
        // update throws.
        try {
            MainActivity.Companion.updateTabStyles(activity, position);
        } finally {
            com.dynatrace.android.callback.a_2.y();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
