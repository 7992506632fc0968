/*
 * Reacts to selection changes on the fragment's spinner by restyling the title text of its
 * LeakageComplaintBinding and pushing the selected item's text into the fragment. A selection
 * makes the title visible with size 14, a fixed color, a font and new margins, then stores the
 * item text as both pending number and category. No selection resets the pending number to "0" and
 * restyles the title.
 */
package com.mitetix.suvidha;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.mitetix.R;
import com.mitetix.databinding.LeakageComplaintBinding;

public final class LeakageCmplnSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final LeakageCmplnFragment fragment;

   public LeakageCmplnSpinnerListener(LeakageCmplnFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View selectedView, int position, long rowId) {
      com.dynatrace.android.callback.a_2.u(selectedView);
      try {
         // fragment.binding is reread before every step rather than cached.
         LeakageComplaintBinding binding = this.fragment.binding;
         binding.titleText.setVisibility(View.VISIBLE);
         binding = this.fragment.binding;
         binding.titleText.setTextSize(14.0F);
         binding = this.fragment.binding;
         binding.titleText.setTextColor(Color.parseColor("#19458E"));
         binding = this.fragment.binding;
         // requireContext throws IllegalStateException if the fragment is not attached.
         binding.titleText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sourcesansproregular));
         binding = this.fragment.binding;
         // Cast fails with ClassCastException unless the parent layout gives margin params.
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.titleText.getLayoutParams();
         // Pixel margins: 5 above and 8 below, none at the sides.
         params.setMargins(0, 5, 0, 8);
         binding = this.fragment.binding;
         binding.titleText.setLayoutParams(params);
         binding = this.fragment.binding;
         // Uses the spinner's current item, not the position argument.
         this.fragment.setPendingNumber(binding.categorySpinner.getSelectedItem().toString());
         binding = this.fragment.binding;
         this.fragment.setSelectedCategory(binding.categorySpinner.getSelectedItem().toString());
      } finally {
         com.dynatrace.android.callback.a_2.v();
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
      this.fragment.setPendingNumber("0");
      LeakageComplaintBinding binding = this.fragment.binding;
      binding.titleText.setTextSize(15.0F);
      binding = this.fragment.binding;
      binding.titleText.setTextColor(Color.parseColor("#808080"));
      binding = this.fragment.binding;
      binding.titleText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sourcesansproregular));
   }
}
