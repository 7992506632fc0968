package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.ProductTypeFragment;

/**
 * Abstract binding for the product type choice. It holds the views, the included header binding
 * and the payment state variable.
 */
public abstract class PayByCodeBinding2 extends ViewDataBinding {
  public static final int NO_VARIABLE;

  static {
    NO_VARIABLE = 0;
  }

  public final AppCompatButton submitButton;

  public final ConstraintLayout container;

  public final ConstraintLayout cardContainer;

  public final AppCompatRadioButton upiRadio;

  public final AppCompatRadioButton cardRadio;

  public final ConstraintLayout optionsLayout;

  /**
   * Only setPaymentState assigns this field. It is null until then.
   */
  @Bindable
  public ProductTypeFragment.ProductTypeCallbacks mPaymentState;

  public final TopHeaderBinding headerBinding;

  public PayByCodeBinding2(Object _bindingComponent, View _root,
      AppCompatButton submitButton, ConstraintLayout container, ConstraintLayout cardContainer,
      AppCompatRadioButton upiRadio, AppCompatRadioButton cardRadio,
      ConstraintLayout optionsLayout, TopHeaderBinding headerBinding) {
    // One local field is observed here, unlike the other abstract bindings in this package, which
    // pass zero.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.container = container;
    this.cardContainer = cardContainer;
    this.upiRadio = upiRadio;
    this.cardRadio = cardRadio;
    this.optionsLayout = optionsLayout;
    this.headerBinding = headerBinding;
  }

  public abstract void setPaymentState(ProductTypeFragment.ProductTypeCallbacks paymentState);

    // the screens bind their view through the layout's binding (fragment_product_type.xml)
    public static PayByCodeBinding2 bind(android.view.View view) {
        return (PayByCodeBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_product_type);
    }
}
