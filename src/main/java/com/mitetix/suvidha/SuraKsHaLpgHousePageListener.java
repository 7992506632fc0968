package com.mitetix.suvidha;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards page selections to the fragment's selectTab; the other two callbacks do nothing.
 */
public final class SuraKsHaLpgHousePageListener implements ViewPager.OnPageChangeListener {
   public final SuraKsHaLpgHouseFragment fragment;

   public SuraKsHaLpgHousePageListener(SuraKsHaLpgHouseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      com.dynatrace.android.callback.a_2.x();
      try {
         // Inside try, so a_2.y() follows a_2.x() even if selectTab throws.
         SuraKsHaLpgHouseFragment.selectTab(this.fragment, position);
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
