/*
 * Defines an abstract base binding that exposes no views or variables and passes zero observable
 * local fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewDataBinding extends ViewDataBinding {
    public EmptyViewDataBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, VIEW_COUNT);
    }
    
    public static final int VIEW_COUNT = 0;
}
