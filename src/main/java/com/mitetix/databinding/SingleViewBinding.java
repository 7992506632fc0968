/*
 * Stores one view reference for a layout with no observable fields, passing zero as the
 * superclass's local field count.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    @NonNull
    public final View rootView ;


    public SingleViewBinding(Object _bindingComponent, View _root, View rootView){
        super(_bindingComponent, _root, 0);
        this.rootView = rootView ;
    }
}
