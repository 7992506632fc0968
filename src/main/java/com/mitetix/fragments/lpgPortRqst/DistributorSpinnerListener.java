package com.mitetix.fragments.lpgPortRqst;

import android.view.View;
import android.widget.AdapterView;

public final class DistributorSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final PortFragment fragment;

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // reasonNames is read on each selection, so the last index follows its current size. An
      // empty list gives -1, which no position matches.
      PortFragment fragment = this.fragment;
      com.dynatrace.android.callback.a_2.u(view);
      try {
         // Only the last entry of the list shows the extra layout
         if (position == fragment.getReasonNames().size() - 1) {
            fragment.getBinding().otherReasonLayout.setVisibility(View.VISIBLE);
         } else {
            fragment.getBinding().otherReasonLayout.setVisibility(View.GONE);
         }
         com.dynatrace.android.callback.a_2.v();
         return;
      } catch (Throwable e) {
         com.dynatrace.android.callback.a_2.v();
         throw e;
      }
   }

   /**
    * Leaves the layout visibility as the last selection set it.
    */
   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }

   public DistributorSpinnerListener(PortFragment fragment) {
      this.fragment = fragment;
   }
}
