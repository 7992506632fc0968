/*
 * A base binding holding two view references under generic names, with one constructor per layout
 * shape. One constructor takes a ViewGroup, any Object and a caller-chosen local field count; the
 * other takes two text views and observes no fields.
 */
package com.mitetix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final Object payload;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull ViewGroup container
            , @NonNull Object payload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.payload = payload;
    }

    /**
     * The parameters come payload first, then container, the reverse of the other constructor.
     */
    public TextPairBinding(Object _bindingComponent, View _root
            , @NonNull AppCompatTextView payload
            , @NonNull AppCompatTextView container
    ) {
        super(_bindingComponent, _root, 0);
        this.payload = payload;
        this.container = container;
    }
}
