/*
 * Abstract base binding for the fragment_lpg_consumer_detail_constraint layout. It exposes three
 * buttons, an included TopHeaderBinding and five text views as final fields, plus a bindable
 * DetailListener that subclasses store through setViewModel. bind casts the binding that the
 * library creates for a view of that layout, using the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.LpgConsumerDetailFragment;

public abstract class ServiceRefNoBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton bookingModeButton;

  @NonNull
  public final AppCompatButton otherDistributorButton;

  @NonNull
  public final TopHeaderBinding includedHeader;

  @NonNull
  public final AppCompatTextView agencyName;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView consumerName;

  @NonNull
  public final AppCompatTextView consumerNumber;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @Bindable
  public LpgConsumerDetailFragment.DetailListener mViewModel;

  public ServiceRefNoBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton backButton, AppCompatButton bookingModeButton, AppCompatButton otherDistributorButton,
      TopHeaderBinding includedHeader, AppCompatTextView agencyName, AppCompatTextView amount,
      AppCompatTextView consumerName, AppCompatTextView consumerNumber, AppCompatTextView deliveryAddress) {
    // One local field slot is reserved, as in the other bases here that hold a TopHeaderBinding.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.bookingModeButton = bookingModeButton;
    this.otherDistributorButton = otherDistributorButton;
    this.includedHeader = includedHeader;
    this.agencyName = agencyName;
    this.amount = amount;
    this.consumerName = consumerName;
    this.consumerNumber = consumerNumber;
    this.deliveryAddress = deliveryAddress;
  }

  public abstract void setViewModel(@Nullable LpgConsumerDetailFragment.DetailListener viewModel);

    /** The binding of an inflated fragment_lpg_consumer_detail_constraint layout. */
    @androidx.annotation.NonNull
    public static ServiceRefNoBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only when the view was inflated from this layout.
        return (ServiceRefNoBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lpg_consumer_detail_constraint);
    }
}
