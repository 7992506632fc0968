/*
 * Abstract binding for a UPI payment layout with an included empty-content binding, a top-header
 * binding and a pay button, plus a @Bindable UpiPaymentDetailsHelper for the binding runtime.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.upipaymentdetails.UpiPaymentDetailsHelper;

public abstract class UpiPaymentBinding extends ViewDataBinding {
  public final EmptyBinding contentLayout;
  
  public final TopHeaderBinding header;
  
  @Bindable
  public UpiPaymentDetailsHelper mPaymentDetails;
  
  public final AppCompatButton payButton;
  
  public UpiPaymentBinding(Object paramObject, View paramView, EmptyBinding paramEmptyBinding, TopHeaderBinding paramTopHeaderBinding, AppCompatButton paramAppCompatButton) {
    // The count of 2 reserves two observable local field slots in ViewDataBinding.
    super(paramObject, paramView, 2);
    this.contentLayout = paramEmptyBinding;
    this.header = paramTopHeaderBinding;
    this.payButton = paramAppCompatButton;
  }
}
