/*
 * Exposes the included TopHeaderBinding and a title TextView of its layout, plus a bindable
 * fastlaneItem click handler whose setter is left to a concrete subclass. The local field count of
 * 1 passed to the superclass reserves one observable local field slot.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.AboutUsFragment;

public abstract class FastlaneItemBinding extends ViewDataBinding {
   @Bindable
   public AboutUsFragment.AboutUsClickHandler fastlaneItem;
   public final TopHeaderBinding topHeader;
   public final TextView titleText;

   public FastlaneItemBinding(Object bindingComponent, View root, TopHeaderBinding topHeader, TextView titleText) {
      super(bindingComponent, root, 1);
      this.topHeader = topHeader;
      this.titleText = titleText;
   }

   public abstract void setFastlaneItem(@Nullable AboutUsFragment.AboutUsClickHandler fastlaneItem);
}
