/*
 * Abstract binding for the payment methods layout, exposing an action button, two progress bars
 * and a RecyclerView, plus a bindable listener object that subclasses receive through
 * setPaymentMethodItem. The static bind casts the generic ViewDataBinding.bind result for
 * fragment_payment_methods, using DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paymentmethods.PaymentMethodsFragment;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public PaymentMethodsFragment.BindingListener mPaymentMethodItem;
    public final AppCompatButton actionButton;
    public final ProgressBar loadingBar;
    public final ProgressBar secondaryLoadingBar;
    public final RecyclerView paymentMethodsList;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentMethodsBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, ProgressBar loadingBar, ProgressBar secondaryLoadingBar, RecyclerView paymentMethodsList) {
        // The 0 means no observable fields are tracked, and the four views are fixed once
        // construction ends.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.paymentMethodsList = paymentMethodsList;
    }

    public abstract void setPaymentMethodItem(PaymentMethodsFragment.BindingListener paymentMethodItem);

    // the screens bind their view through the layout's binding (fragment_payment_methods.xml)
    public static PaymentMethodsBinding bind(android.view.View view) {
        return (PaymentMethodsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_payment_methods);
    }
}
