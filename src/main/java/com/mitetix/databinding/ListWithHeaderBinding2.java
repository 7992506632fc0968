package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list screen with an included top header, a recycler list and an empty-state
 * message.
 */
public abstract class ListWithHeaderBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView addEditDeleteImageView;
   public final RecyclerView declinedRecyclerView;
   public final TopHeaderBinding includeTopHeader;
   public final AppCompatTextView tvFilterResult;
   public final AppCompatTextView tvNoDeclinedMsg;

   static {
      DEFAULT_VALUE = 0;
   }

   public ListWithHeaderBinding2(Object bindingComponent, View root, AppCompatImageView addEditDeleteImageView, RecyclerView declinedRecyclerView, TopHeaderBinding includeTopHeader, AppCompatTextView tvFilterResult, AppCompatTextView tvNoDeclinedMsg) {
      // 1 local field slot, used to observe the included top header binding.
      super(bindingComponent, root, 1);
      this.addEditDeleteImageView = addEditDeleteImageView;
      this.declinedRecyclerView = declinedRecyclerView;
      this.includeTopHeader = includeTopHeader;
      this.tvFilterResult = tvFilterResult;
      this.tvNoDeclinedMsg = tvNoDeclinedMsg;
   }
}
