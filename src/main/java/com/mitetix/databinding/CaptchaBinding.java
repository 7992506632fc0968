/*
 * Declares the binding for a screen with a captcha image view, a text view, a recycler view and an
 * optional included top header. The static bind method finds the binding for a view that is
 * already inflated.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CaptchaBinding extends ViewDataBinding {
  @NonNull
  public final com.mitetix.captcha.CaptchaImageView captchaImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captchaText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @Nullable
  public final TopHeaderBinding topHeaderBinding;
  public CaptchaBinding(Object _bindingComponent, View _root
      , com.mitetix.captcha.CaptchaImageView captchaImage
      , androidx.appcompat.widget.AppCompatTextView captchaText
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , TopHeaderBinding topHeaderBinding
      ) {
    // The 1 reserves one observed local-field slot in the base binding. The fields are final, so
    // the views passed in here stay fixed for the life of the binding.
    super(_bindingComponent, _root, 1);
    this.captchaImage = captchaImage;
    this.captchaText = captchaText;
    this.recyclerView = recyclerView;
    this.topHeaderBinding = topHeaderBinding;
  }

    /** The binding of an inflated fragment_hp_gas_order_history layout. */
    @androidx.annotation.NonNull
    public static CaptchaBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (CaptchaBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_hp_gas_order_history);
    }
}
