/*
 * Holds the views of the fragment_charge_grid_connector_more_details layout for data binding:
 * seven text views, two buttons, a BubbleSeekBar and the included TopHeaderBinding, all fixed at
 * construction. The Placeholder for the layout sits in the public connector field, and subclasses
 * implement setConnector. bind turns an already inflated view of that layout into this type
 * through DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.bubbleSeekbar.BubbleSeekBar;
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment;

@SuppressWarnings("all")
public abstract class ChargeConnectorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TopHeaderBinding progressLayout;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final AppCompatTextView maxText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView stationAddress;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Public and Bindable, and null by default; setConnector is the declared way to hand a
   * Placeholder to the layout.
   */
  @Bindable
  public ChargeGridConnectorFragment.Placeholder connector;

  /**
   * Six text views lead in the order hint, max, min, status, unit, value. statusText, also a text
   * view, comes last after the include. Since all seven share a type, a swap compiles without
   * error.
   */
  public ChargeConnectorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView minText,
      @NonNull AppCompatTextView maxText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView stationAddress, @NonNull AppCompatTextView infoText,
      @NonNull BubbleSeekBar seekBar, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatButton cancelButton, @NonNull TopHeaderBinding progressLayout,
      @NonNull AppCompatTextView statusText) {
    // One observable local field, matching the included header progressLayout.
    super(_bindingComponent, _root, 1);
    // Each field takes the argument of the same name, and the text views arrive as title, min,
    // max, value, stationAddress, infoText, with statusText last, so a caller must pass views in
    // exactly that order.
    this.titleText = titleText;
    this.minText = minText;
    this.maxText = maxText;
    this.valueText = valueText;
    this.stationAddress = stationAddress;
    this.infoText = infoText;
    this.seekBar = seekBar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.progressLayout = progressLayout;
    this.statusText = statusText;
  }

  public abstract void setConnector(@Nullable ChargeGridConnectorFragment.Placeholder connector);

  /**
   * The cast assumes that the binding ViewDataBinding.bind returns for this layout id is a
   * ChargeConnectorBinding.
   */
  public static ChargeConnectorBinding bind(View view) {
    return (ChargeConnectorBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_charge_grid_connector_more_details);
  }
}
