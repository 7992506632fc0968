/*
 * Abstract binding base exposing an image view, a recycler view, a text view and an included
 * header binding. Its static bind builds the binding for an existing view through the default
 * binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public ImageRecyclerBindingBase(Object _bindingComponent, View _root, AppCompatImageView imageView, RecyclerView recyclerView, TopHeaderBinding includedBinding, AppCompatTextView textView) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.textView = textView;
    }

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final TopHeaderBinding includedBinding;

    public final AppCompatTextView textView;

    // FUEL: the static bind/inflate of the generated binding
    public static ImageRecyclerBindingBase bind(android.view.View view) {
        // The layout id tells ViewDataBinding.bind which binding to build; the cast holds only for
        // views from fragment_view_book_slot2.
        return (ImageRecyclerBindingBase) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_view_book_slot2);
    }
}
