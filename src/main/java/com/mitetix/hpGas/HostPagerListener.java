package com.mitetix.hpGas;

import androidx.viewpager.widget.ViewPager;

public final class HostPagerListener implements ViewPager.i {
    public final LpgProfileFragment host;

    @Override
    public final void b(float f, int i) {
    }

    @Override
    public final void c(int i) {
    }

    /**
     * Page changes are forwarded to LpgProfileFragment.onPageChanged. y() runs even if that
     * throws, and the Throwable is then rethrown.
     */
    @Override
    public final void d(int pos) {
        // Dynatrace tracking around the page change
        com.dynatrace.android.callback.a_2.x();
        try {
            LpgProfileFragment.onPageChanged(this.host, pos);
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
