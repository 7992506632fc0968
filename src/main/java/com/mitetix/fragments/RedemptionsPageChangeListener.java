/*
 * Changes header and separator visibility in a RedemptionsFragment's pager binding when a page is
 * selected. Page 0 shows headerView and removes separator, page 1 does the opposite, and any other
 * position changes neither. The binding is read from the fragment each time, so the listener
 * follows whatever binding the fragment currently holds.
 */
package com.mitetix.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitetix.databinding.FragmentPagerBinding;

public final class RedemptionsPageChangeListener implements ViewPager.OnPageChangeListener {

  public final RedemptionsFragment fragment;

  public RedemptionsPageChangeListener(RedemptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageSelected(int position) {
    com.dynatrace.android.callback.a_2.x();
    try {
      switch (position) {
        case 0:
          FragmentPagerBinding fragmentPagerBinding = fragment.binding;
          if (fragmentPagerBinding == null) {
            fragmentPagerBinding = null;
          }
          fragmentPagerBinding.headerView.setVisibility(View.VISIBLE);
          FragmentPagerBinding fragmentPagerBinding2 = fragment.binding;
          if (fragmentPagerBinding2 == null) {
            fragmentPagerBinding2 = null;
          }
          // GONE, not INVISIBLE: the separator takes no space while the first tab shows.
          fragmentPagerBinding2.separator.setVisibility(View.GONE);
          break;
        case 1:
          FragmentPagerBinding fragmentPagerBinding3 = fragment.binding;
          if (fragmentPagerBinding3 == null) {
            fragmentPagerBinding3 = null;
          }
          // Page 1 swaps the two views, so after any selection of page 0 or 1 exactly one of them
          // is visible.
          fragmentPagerBinding3.headerView.setVisibility(View.GONE);
          FragmentPagerBinding fragmentPagerBinding4 = fragment.binding;
          if (fragmentPagerBinding4 == null) {
            fragmentPagerBinding4 = null;
          }
          fragmentPagerBinding4.separator.setVisibility(View.VISIBLE);
          break;
        default:
          int i2 = RedemptionsFragment.defaultTab;
          break;
      }
    } finally {
      // Placed in finally so it runs even if a visibility update above throws.
      com.dynatrace.android.callback.a_2.y();
    }
  }

  /**
   * Only onPageSelected reacts to paging; the other two are left empty.
   */
  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
