/*
 * Binds the fragment_notification_constraint layout as an abstract data binding that holds the
 * icon, list, header, title and empty-text views. A concrete subclass fills these in through the
 * constructor, and bind casts the binding the library returns for an inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public abstract class FragmentNotificationConstraintBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView iconImage;
   public final RecyclerView itemList;
   public final TopHeaderBinding header;
   public final AppCompatTextView titleText;
   public final AppCompatTextView emptyText;

   static {
      DEFAULT_VALUE = 0;
   }

   public FragmentNotificationConstraintBinding(Object bindingComponent, View root, AppCompatImageView iconImage, RecyclerView itemList, TopHeaderBinding header, AppCompatTextView titleText, AppCompatTextView emptyText) {
      // The 1 is the number of observable local fields that the base class tracks for change
      // notifications.
      super(bindingComponent, root, 1);
      this.iconImage = iconImage;
      this.itemList = itemList;
      this.header = header;
      this.titleText = titleText;
      this.emptyText = emptyText;
   }

   public static FragmentNotificationConstraintBinding bind(View view) {
      // This works only for a view inflated from this layout, because the cast expects the library
      // to return this binding type for that layout id.
      return (FragmentNotificationConstraintBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_notification_constraint);
   }
}
