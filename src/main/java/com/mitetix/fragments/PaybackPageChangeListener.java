/*
 * Toggles the background view of a PaybackRedemptionFragment's pager binding as pages are
 * selected. It is shown on page 0, removed from layout on page 1, and left as it is for any other
 * position. The scroll callbacks are empty.
 */
package com.mitetix.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitetix.databinding.ViewPagerBinding2;

public final class PaybackPageChangeListener implements ViewPager.OnPageChangeListener {

  public final PaybackRedemptionFragment fragment;

  public PaybackPageChangeListener(PaybackRedemptionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageSelected(int position) {
    com.dynatrace.android.callback.a_2.x();
    try {
      switch (position) {
        case 0:
          ViewPagerBinding2 viewPagerBinding = fragment.binding;
          if (viewPagerBinding == null) {
            viewPagerBinding = null;
          }
          viewPagerBinding.background.setVisibility(View.VISIBLE);
          break;
        case 1:
          ViewPagerBinding2 viewPagerBinding2 = fragment.binding;
          if (viewPagerBinding2 == null) {
            viewPagerBinding2 = null;
          }
          // GONE rather than INVISIBLE, so the background also gives up its layout space.
          viewPagerBinding2.background.setVisibility(View.GONE);
          break;
        default:
          int i2 = PaybackRedemptionFragment.defaultTab;
          break;
      }
    } finally {
      // In finally so it runs even when reading the binding throws.
      com.dynatrace.android.callback.a_2.y();
    }
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
