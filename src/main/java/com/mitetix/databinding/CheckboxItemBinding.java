/*
 * Abstract view binding for a list row holding a single checkbox inside a constraint layout, with
 * both views kept in final fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout rowLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckboxItemBinding(Object _bindingComponent, View _root,
            ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox) {
        // Zero observed local fields, since the row includes no nested binding whose changes would
        // need tracking.
        super(_bindingComponent, _root, 0);
        this.rowLayout = constraintLayout;
        this.checkBox = appCompatCheckBox;
    }
}
