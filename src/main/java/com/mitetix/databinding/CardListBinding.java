/*
 * Abstract binding for the item_navigationview_constraint row, keeping references to two icons, a
 * container, a RecyclerView, a label and a divider view. inflate is its only factory. It passes
 * the app-wide default binding component rather than null, so whatever component was registered
 * through DataBindingUtil applies to this row.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ConstraintLayout cardContainer;

  public final RecyclerView recyclerView;

  public final AppCompatTextView labelText;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardListBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, ConstraintLayout cardContainer, RecyclerView recyclerView,
      AppCompatTextView labelText, View divider) {
    // Zero local fields: no included binding or observable is watched here.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.cardContainer = cardContainer;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.divider = divider;
  }

  public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return (CardListBinding) ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.item_navigationview_constraint,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
