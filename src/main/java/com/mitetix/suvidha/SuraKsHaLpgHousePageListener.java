package com.mitetix.suvidha;

import androidx.viewpager.widget.ViewPager;

import com.mitetix.hpGas.LpgProfileFragment;

/**
 * Forwards page selections to the fragment's selectPage; the other two callbacks do nothing.
 */
public final class SuraKsHaLpgHousePageListener implements ViewPager.i {
   public final SuraKsHaLpgHouseFragment fragment;

   public SuraKsHaLpgHousePageListener(SuraKsHaLpgHouseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void d(int position) {
      com.dynatrace.android.callback.a_2.x();
      try {
         // Inside try, so a_2.y() follows a_2.x() even if selectPage throws.
         SuraKsHaLpgHouseFragment.selectPage(this.fragment, position);
         int currentPage = LpgProfileFragment.currentPage;
      } finally {
         com.dynatrace.android.callback.a_2.y();
      }
   }

   @Override
   public final void b(float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void c(int position) {
   }
}
