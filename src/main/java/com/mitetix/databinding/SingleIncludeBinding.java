/*
 * Holds only an included TopHeaderBinding, and reserves one local field for it in the
 * ViewDataBinding constructor.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleIncludeBinding extends ViewDataBinding {
    public final TopHeaderBinding topHeader;

    public SingleIncludeBinding(Object _bindingComponent, View _root
        , TopHeaderBinding topHeader
    ) {
        super(_bindingComponent, _root, 1);
        this.topHeader = topHeader;
    }
}
