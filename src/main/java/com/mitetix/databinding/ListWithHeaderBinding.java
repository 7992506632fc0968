package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list screen with an included top header.
 */
public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView logoImage;

  public final RecyclerView itemList;

  /**
   * Binding of the included top header layout.
   */
  public final TopHeaderBinding headerInclude;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListWithHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView logoImage, RecyclerView itemList, TopHeaderBinding headerInclude,
      AppCompatTextView titleText) {
    // Reserves one observable local field, matching the single included header binding.
    super(_bindingComponent, _root, 1);
    this.logoImage = logoImage;
    this.itemList = itemList;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
  }
}
