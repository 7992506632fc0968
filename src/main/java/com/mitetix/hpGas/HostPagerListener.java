package com.mitetix.hpGas;

import androidx.viewpager.widget.ViewPager;

public final class HostPagerListener implements ViewPager.OnPageChangeListener {
    public final LpgProfileFragment host;

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * Page changes are forwarded to LpgProfileFragment.showTab. y() runs even if that
     * throws, and the Throwable is then rethrown.
     */
    @Override
    public final void onPageSelected(int pos) {
        // Dynatrace tracking around the page change
        com.dynatrace.android.callback.a_2.x();
        try {
            LpgProfileFragment.Companion.showTab(this.host, pos);
            com.dynatrace.android.callback.a_2.y();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.y();
            throw e;
        }
    }

    public HostPagerListener(LpgProfileFragment lpgProfileFragment) {
        this.host = lpgProfileFragment;
    }
}
