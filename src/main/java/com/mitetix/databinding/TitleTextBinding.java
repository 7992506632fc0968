/*
 * Abstract data-binding holder for a single title text view, stored by the constructor with no
 * observable local fields reserved.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;
  
  public TitleTextBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, 0);
    this.titleView = paramAppCompatTextView;
  }
}
