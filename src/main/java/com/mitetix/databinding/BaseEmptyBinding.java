/*
 * Abstract data-binding base with no view fields or bindable variables; its static bind casts the
 * generic ViewDataBinding.bind result for the not-available-paycode layout, using
 * DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passing 0 as the local field count means nothing in this layout is observed for changes.
     */
    public BaseEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    // QR: the no-active-paycode screen binds its view through the layout's binding
    public static BaseEmptyBinding bind(View view) {
        return (BaseEmptyBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_not_available_paycode_constraint);
    }
}
