/*
 * Abstract view binding holding a title text view and a value text view, with no observed local
 * fields and no included bindings.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final TextView titleTv;

    public final TextView valueTv;

    public TextPairBinding2(Object _bindingComponent, View _root,
            TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.titleTv = textView;
        this.valueTv = textView2;
    }
}
