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

/**
 * Base for the charge connector screen. Its variable is the fragment's Placeholder.
 */
@SuppressWarnings("all")
public abstract class ChargeConnectorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btUpdate;

  @NonNull
  public final TopHeaderBinding include2;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  public ChargeGridConnectorFragment.Placeholder connector;

  /**
   * Six text views lead in the order hint, max, min, status, unit, value. txtTitle, also a text
   * view, comes last after the include. Since all seven share a type, a swap compiles without
   * error.
   */
  public ChargeConnectorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvValue,
      @NonNull BubbleSeekBar seekBar, @NonNull AppCompatButton btCancel,
      @NonNull AppCompatButton btUpdate, @NonNull TopHeaderBinding include2,
      @NonNull AppCompatTextView txtTitle) {
    // One observable local field, matching the included header include2.
    super(_bindingComponent, _root, 1);
    this.tvHint = tvHint;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.seekBar = seekBar;
    this.btCancel = btCancel;
    this.btUpdate = btUpdate;
    this.include2 = include2;
    this.txtTitle = txtTitle;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setConnector(@Nullable ChargeGridConnectorFragment.Placeholder connector);
}
