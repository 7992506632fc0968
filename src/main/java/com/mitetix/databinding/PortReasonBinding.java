/*
 * Abstract binding for fragment_view_suraksha_house_replacement. It keeps the button, edit text,
 * radio group with two radio buttons and five text views, plus one bindable
 * SurakshaHouseReplacementFragment.SubmitHandler in mData. Subclasses implement setData, and
 * getData returns mData as it stands, possibly null. The static bind and inflate helpers go
 * through ViewDataBinding with this layout id and a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.SurakshaHouseReplacementFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PortReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Only the abstract setData is declared to set this; getData reads it.
   */
  @Bindable
  public SurakshaHouseReplacementFragment.SubmitHandler mData;

  public PortReasonBinding(Object _bindingComponent, View _root,
      AppCompatButton button, AppCompatEditText editText, AppCompatTextView textView,
      RadioGroup radioGroup, MaterialRadioButton firstRadio, MaterialRadioButton secondRadio,
      AppCompatTextView titleText, AppCompatTextView hintText, AppCompatTextView errorText,
      AppCompatTextView footerText) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
    this.textView = textView;
    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.titleText = titleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  public abstract void setData(@Nullable SurakshaHouseReplacementFragment.SubmitHandler data);

  @Nullable
  public SurakshaHouseReplacementFragment.SubmitHandler getData() {
    // Returns null until a subclass stores a handler.
    return mData;
  }

    /** The binding of an inflated fragment_view_suraksha_house_replacement layout. */
    public static PortReasonBinding bind(android.view.View view) {
        // The view must come from this layout, and the returned binding is cast to
        // PortReasonBinding.
        return (PortReasonBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_view_suraksha_house_replacement);
    }

    public static PortReasonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent as well as returned.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_view_suraksha_house_replacement, parent, attachToParent, null);
    }
}
