/*
 * Abstract binding that holds an image, a text view, a progress bar and a RecyclerView passed in
 * by subclasses, and offers a static bind that looks up the binding for a view through
 * DataBindingUtil.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public RecyclerBinding(Object _bindingComponent, View _root
        , ImageView imageView, TextView textView, ContentLoadingProgressBar progressBar
        , RecyclerView recyclerView) {
        // Local field count 0: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static final int defaultFlag = 0;

    // LUBES: the static bind of the generated binding (the cart screen binds its view)
    public static RecyclerBinding bind(View view) {
        // Returns the binding already attached to view if there is one; the result is cast to
        // RecyclerBinding, so a view bound to another binding class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
