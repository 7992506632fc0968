package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.LpgConsumerDetailFragment;

/**
 * Base binding for a layout with three buttons, five text views and an included top header.
 * Subclasses supply setViewModel for the DetailListener.
 */
public abstract class ServiceRefNoBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final TopHeaderBinding headerInclude;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @Bindable
  public LpgConsumerDetailFragment.DetailListener mViewModel;

  public ServiceRefNoBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
      TopHeaderBinding headerInclude, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive) {
    // The 1 is the number of observed local fields, which matches the single included header
    // binding.
    super(_bindingComponent, _root, 1);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.headerInclude = headerInclude;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable LpgConsumerDetailFragment.DetailListener viewModel);

    /** The binding of an inflated fragment_lpg_consumer_detail_constraint layout. */
    @androidx.annotation.NonNull
    public static ServiceRefNoBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (ServiceRefNoBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lpg_consumer_detail_constraint);
    }
}
