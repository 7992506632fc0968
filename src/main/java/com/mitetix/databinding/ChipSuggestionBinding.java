/*
 * Declares the abstract binding for the fragment_cancel_booking layout. It holds a chip, a city
 * input field, an included header binding and eight text views as final fields set once by the
 * constructor. It also keeps a bindable CancelAction, which getFormData reads and a concrete
 * subclass stores through setFormData. The static bind method turns an already inflated view into
 * this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.CancelBookingFragment;
import com.google.android.material.chip.Chip;

public abstract class ChipSuggestionBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final Chip chipOption;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final TopHeaderBinding includedLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Read by getFormData; only a subclass's setFormData assigns it, so it stays null until that
   * runs.
   */
  @Bindable
  public CancelBookingFragment.CancelAction mFormData;

  public ChipSuggestionBinding(Object _bindingComponent, View _root,
      Chip chipOption, AutoCompleteTextView cityInput, TopHeaderBinding includedLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
      AppCompatTextView valueText, AppCompatTextView infoText, AppCompatTextView noteText,
      AppCompatTextView footerText, AppCompatTextView actionText) {
    // The 1 reserves one observed-field slot in the base class for change tracking.
    super(_bindingComponent, _root, 1);
    this.chipOption = chipOption;
    this.cityInput = cityInput;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Implementations must store the value in mFormData so that getFormData returns it.
   */
  public abstract void setFormData(@Nullable CancelBookingFragment.CancelAction formData);

  @Nullable
  public CancelBookingFragment.CancelAction getFormData() {
    return mFormData;
  }

  /** The binding of an inflated fragment_cancel_booking layout (see SuvidhaBinding2). */
  public static ChipSuggestionBinding bind(@NonNull View view) {
    // Passes no binding component; the cast throws ClassCastException if the binding made for this
    // layout is not a ChipSuggestionBinding.
    return (ChipSuggestionBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_cancel_booking);
  }
}
