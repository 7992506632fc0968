/*
 * Abstract binding that exposes one text view, with a static bind that attaches it to a view
 * already inflated from fragment_redeem_happy_coins_link.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final AppCompatTextView textView;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public SingleTextBinding2(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView) {
    // 0 means no observable local fields are reserved.
    super(paramObject, paramView, 0);
    this.textView = paramAppCompatTextView;
  }

  /** DASH: the binding of an inflated gift-voucher link view (fragment_redeem_happy_coins_link). */
  public static SingleTextBinding2 bind(View view) {
    // Uses DataBindingUtil's default component. The class the mapper returns for this layout id
    // must be this type or a subclass for the cast to hold.
    return (SingleTextBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_redeem_happy_coins_link);
  }
}
