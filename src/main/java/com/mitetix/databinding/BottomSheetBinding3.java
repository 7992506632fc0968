/*
 * Abstract data-binding base for a layout with a list and an action button. It exposes both views
 * as final fields and leaves storing the bottom-sheet item to a subclass's setSheetItem.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.bottomsheetdialog.ProductsBottomSheet.BottomSheetItem;

public abstract class BottomSheetBinding3 extends ViewDataBinding 
{

  @Bindable public BottomSheetItem mSheetItem;


  public BottomSheetBinding3(Object dataBindingComponent, View androidRootView, final RecyclerView listView, final AppCompatButton actionButton) {

    // Passing zero tells the base class to track no observed local fields for this layout.
    super(dataBindingComponent, androidRootView, 0);
    this.listView = listView;
    this.actionButton = actionButton;
  }

  public abstract void setSheetItem(@Nullable BottomSheetItem sheetItem);

// views
  public final RecyclerView listView;
  public final AppCompatButton actionButton;
}
