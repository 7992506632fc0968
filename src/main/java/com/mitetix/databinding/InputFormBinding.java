/*
 * Abstract binding for the select-city form: an edit text, a spinner, a submit button and an
 * included top-header binding, plus a @Bindable ContinueHandler model. The static bind call
 * attaches this type to a view already inflated from fragment_select_city, after which a handler
 * is supplied through setModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.SelectCityFragment;

public abstract class InputFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final AppCompatEditText input;
  
  @Bindable
  public SelectCityFragment.ContinueHandler mModel;
  
  public final AppCompatSpinner spinner;
  
  public final AppCompatButton submitButton;
  
  public final TopHeaderBinding topHeader;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public InputFormBinding(Object paramObject, View paramView, AppCompatEditText paramAppCompatEditText, AppCompatSpinner paramAppCompatSpinner, AppCompatButton paramAppCompatButton, TopHeaderBinding paramTopHeaderBinding) {
    // The count of 1 reserves one observable local field slot in ViewDataBinding.
    super(paramObject, paramView, 1);
    this.input = paramAppCompatEditText;
    this.spinner = paramAppCompatSpinner;
    this.submitButton = paramAppCompatButton;
    this.topHeader = paramTopHeaderBinding;
  }
  
  /**
   * Abstract here, so how the handler reaches mModel and the views is left to the implementing
   * binding class.
   */
  public abstract void setModel(SelectCityFragment.ContinueHandler paramContinueHandler);

    // FUEL: the static bind/inflate of the generated binding
    public static InputFormBinding bind(android.view.View view) {
        // The data-binding mapper looks up the binding class by the fragment_select_city layout
        // id, so the view must come from that layout for the cast to succeed.
        return (InputFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_select_city);
    }
}
