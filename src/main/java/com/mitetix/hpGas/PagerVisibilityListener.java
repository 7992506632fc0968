/*
 * Page change listener for the booking history pager; it shows or hides the fragment's divider and
 * separator views according to the selected page.
 */
package com.mitetix.hpGas;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerVisibilityListener implements ViewPager.OnPageChangeListener {
    public final BookingHistoryFragment fragment;

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * Keeps the fragment whose binding views are toggled; the listener stores no page state of its
     * own.
     */
    public PagerVisibilityListener(BookingHistoryFragment bookingHistoryFragment) {
        this.fragment = bookingHistoryFragment;
    }

    /**
     * Position 0 shows the action and info views; position 1 hides them. Any other position
     * leaves them unchanged.
     */
    @Override
    public final void onPageSelected(int pos) {
        // Dynatrace tracking around the page change
        com.dynatrace.android.callback.a_2.x();
        // y() is called on both the normal and the throwing path, so every x() call is matched;
        // the Throwable is rethrown unchanged.
        try {
            int i = BookingHistoryFragment.HISTORY_TAB;
            BookingHistoryFragment this_onViewCreated = this.fragment;
            if (pos != 0) {
                if (pos == 1) {
                    this_onViewCreated.getBinding().divider.setVisibility(View.GONE);
                    this_onViewCreated.getBinding().separator.setVisibility(View.GONE);
                }
            } else {
                this_onViewCreated.getBinding().divider.setVisibility(View.VISIBLE);
                this_onViewCreated.getBinding().separator.setVisibility(View.VISIBLE);
            }
            com.dynatrace.android.callback.a_2.y();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.y();
            throw e;
        }
    }
}
