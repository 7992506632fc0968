package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding{
    
    /** The Constant ZERO. */
    static public final int ZERO = 0;
    
    /**
     * Instantiates a new base binding.
     *
     * @param bindingComponent the binding component
     * @param root the inflated root
     */
    public BaseBinding( Object bindingComponent, View root){
        // Zero is the count of observable local fields, so none are tracked through this
        // constructor.
        super(bindingComponent, root, ZERO);
    }
}
