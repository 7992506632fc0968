package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the address card row (fragment_myaddress_next). The layout maps no views into
 * fields and binds no variables.
 */
public abstract class AbstractCardItemBinding extends ViewDataBinding {

    public AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
