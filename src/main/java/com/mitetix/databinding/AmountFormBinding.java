/*
 * Abstract data-binding base for the amount-entry layout. It holds final references to a cancel
 * button, an amount input, title, subtitle and error text views, and the binding of an included
 * header. Its static bind turns an already inflated view into the concrete binding, using the
 * default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AmountFormBinding extends ViewDataBinding {
    
    public static final int defaultId = 0;
    
    public final AppCompatButton cancelButton;
    
    public final TextInputEditText amountInput;
    
    public final TopHeaderBinding includedLayout;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView errorText;
    
    public AmountFormBinding(java.lang.Object _bindingComponent, android.view.View _root, AppCompatButton cancelButton, TextInputEditText amountInput, TopHeaderBinding includedLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView errorText) {
        // The count 1 reserves one local field listener slot in the base class.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.amountInput = amountInput;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }

  /** The binding of an inflated fragment_enter_amount layout. */
  public static AmountFormBinding bind(android.view.View view) {
    // The cast relies on the layout id: the library returns the binding generated for
    // fragment_enter_amount.
    return (AmountFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_enter_amount);
  }
}
