package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This list sits under an included header, which takes the one observed field slot registered with
 * super.
 */
public abstract class ListWithHeaderBinding3 extends ViewDataBinding {
   public final AppCompatImageView imageView;
   public final RecyclerView recyclerView;
   public final TopHeaderBinding topHeader;
   public final AppCompatTextView emptyText;

   public ListWithHeaderBinding3(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView, TopHeaderBinding topHeader, AppCompatTextView emptyText) {
      super(bindingComponent, root, 1);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.topHeader = topHeader;
      this.emptyText = emptyText;
   }

   public static ListWithHeaderBinding3 bind(android.view.View view) {
      return (ListWithHeaderBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_home_delivery);
   }
}
