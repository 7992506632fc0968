/*
 * ViewPager listener that switches which of the activity binding's two dividers is visible when a
 * page is selected. The scroll callbacks are left empty, so only the final selection changes the
 * views.
 */
package com.mitetix.hpGas.lpg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class LpgPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HpLpgConnectionRequestActivity activity;

    public LpgPageChangeListener(HpLpgConnectionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // The x and y calls bracket the handler, and the finally block makes y run even if a
        // visibility change throws.
        com.dynatrace.android.callback.a_2.x();
        try {
            // First page shows the divider, second page shows the bottom divider
            if (position == 0) {
                activity.binding.divider.setVisibility(View.VISIBLE);
                activity.binding.bottomDivider.setVisibility(View.GONE);
            } else if (position == 1) {
                activity.binding.divider.setVisibility(View.GONE);
                activity.binding.bottomDivider.setVisibility(View.VISIBLE);
            }
        } finally {
            com.dynatrace.android.callback.a_2.y();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
