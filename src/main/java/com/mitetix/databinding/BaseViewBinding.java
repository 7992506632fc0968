/*
 * Abstract ViewDataBinding base whose constructors all pass a local field count of zero to the
 * superclass, so subclasses register no observable fields whichever constructor they call.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // The given count is ignored; this binding observes no fields.
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 0);
    }

    /**
     * The extra argument is accepted and dropped.
     */
    public BaseViewBinding(Object bindingComponent, View root, Object extra) {
        super(bindingComponent, root, 0);
    }

}
