package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the ride events list screen, whose only bound part is the included top
 * header.
 */
public abstract class HpcLybFilledRideLayBinding extends ViewDataBinding {
    public final TopHeaderBinding child;

    public HpcLybFilledRideLayBinding(Object _bindingComponent, View _root
            , TopHeaderBinding child) {
        super(_bindingComponent, _root, 1);
        this.child = child;
    }
}
