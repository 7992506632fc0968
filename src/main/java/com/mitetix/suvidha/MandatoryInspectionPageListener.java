package com.mitetix.suvidha;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards page selections to the fragment's selectTab; scroll and state callbacks do nothing.
 */
public final class MandatoryInspectionPageListener implements ViewPager.OnPageChangeListener {
   public final MandatoryInspectionFragment fragment;

   public MandatoryInspectionPageListener(MandatoryInspectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      com.dynatrace.android.callback.a_2.x();
      try {
         // Inside try, so a_2.y() follows a_2.x() even if selectTab throws.
         MandatoryInspectionFragment.selectTab(this.fragment, position);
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
