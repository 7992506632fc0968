/*
 * Pager listener for an LpgConnectionRequestFragment that toggles two dividers in the fragment's
 * binding as pages are selected; scrolling and scroll-state changes are ignored.
 */
package com.mitetix.hpGas;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final LpgConnectionRequestFragment owner;

    public PagerPageChangeListener(LpgConnectionRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        // The selection handling runs between paired a_2 calls, the closing one in finally.
        com.dynatrace.android.callback.a_2.x();

        try {
            // Page 0 shows divider and hides bottomDivider, page 1 the reverse; any other position
            // leaves both as they were.
            switch(position) {
                case 0:
                    owner.binding.divider.setVisibility(View.VISIBLE);
                    owner.binding.bottomDivider.setVisibility(View.GONE);
                    break;
                case 1:
                    owner.binding.divider.setVisibility(View.GONE);
                    owner.binding.bottomDivider.setVisibility(View.VISIBLE);
                    break;
                default:
                    int intVal = LpgConnectionRequestFragment.DEFAULT_VALUE;
                    owner.getClass();
            }

            int intVal = LpgConnectionRequestFragment.DEFAULT_VALUE;
            owner.getClass();
        } finally {
            com.dynatrace.android.callback.a_2.y();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
