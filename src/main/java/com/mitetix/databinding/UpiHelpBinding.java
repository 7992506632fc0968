/*
 * Abstract base for the UPI help screen binding. It holds the list, action button, image and
 * included top header, plus one bindable handler that a concrete subclass stores through
 * setUpiHelpItem.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpiHelpBinding extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatButton actionButton;
   public final AppCompatImageView imageView;
   public final RecyclerView recyclerView;
   public final TopHeaderBinding topHeader;
   @Bindable
   protected com.mitetix.tpap.upihelp.UpiHelpFragment.UpiHelpHandler mUpiHelpItem;

   static {
      NONE = 0;
   }

   public UpiHelpBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TopHeaderBinding topHeader, AppCompatButton actionButton, AppCompatImageView imageView) {
      // The 1 gives this binding one observed local field.
      super(_bindingComponent, _root, 1);
      this.recyclerView = recyclerView;
      this.topHeader = topHeader;
      this.actionButton = actionButton;
      this.imageView = imageView;
   }

   /**
    * getUpiHelpItem returns mUpiHelpItem, which stays null until a subclass assigns it through
    * this setter.
    */
   public abstract void setUpiHelpItem(com.mitetix.tpap.upihelp.UpiHelpFragment.UpiHelpHandler upiHelpItem);

   public com.mitetix.tpap.upihelp.UpiHelpFragment.UpiHelpHandler getUpiHelpItem() {
      return mUpiHelpItem;
   }

   public static UpiHelpBinding bind(View view) {
      // The view must come from the fragment_upi_help layout, since the result is cast to this type.
      return (UpiHelpBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_upi_help);
   }
}
