package com.mitetix.suvidha;

import androidx.viewpager.widget.ViewPager;

import com.mitetix.hpGas.LpgProfileFragment;

/**
 * Forwards page selections to the fragment's selectPage; scroll and state callbacks do nothing.
 */
public final class MandatoryInspectionPageListener implements ViewPager.i {
   public final MandatoryInspectionFragment fragment;

   public MandatoryInspectionPageListener(MandatoryInspectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void d(int position) {
      com.dynatrace.android.callback.a_2.x();
      try {
         // Inside try, so a_2.y() follows a_2.x() even if selectPage throws.
         MandatoryInspectionFragment.selectPage(this.fragment, position);
         int currentPage = LpgProfileFragment.currentPage;
      } finally {
         com.dynatrace.android.callback.a_2.y();
      }
   }

   @Override
   public final void b(float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void c(int state) {
   }
}
