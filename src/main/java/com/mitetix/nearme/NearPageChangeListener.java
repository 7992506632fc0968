/*
 * Relays ViewPager page selection to NearPumpsFragment.Companion.updateTabVisibility for the
 * stored fragment; scroll callbacks are ignored.
 */
package com.mitetix.nearme;

import androidx.viewpager.widget.ViewPager;

public final class NearPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The fragment whose tabs are updated.
     */
    public final NearPumpsFragment fragment;

    public NearPageChangeListener(NearPumpsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * onPageScrollStateChanged and onPageScrolled do nothing; only onPageSelected reacts.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The matching call in finally runs even if the update throws.
        com.dynatrace.android.callback.a_2.x();
        try {
            // position is the zero-based index of the newly selected page.
            NearPumpsFragment.Companion.updateTabVisibility(this.fragment, position);
        } finally {
            com.dynatrace.android.callback.a_2.y();
        }
    }
}
