/*
 * Abstract binding base that holds a frame layout, an included top header binding and a WebView
 * for subclasses to supply, with a static bind that attaches a binding of this type to an already
 * inflated view.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FrameLayout contentFrame;
    public final TopHeaderBinding topHeader;
    public final WebView webView;

    public WebContentBinding(Object _bindingComponent, View _root, FrameLayout contentFrame, TopHeaderBinding topHeader, WebView webView) {
        // The 1 reserves one local observable field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.contentFrame = contentFrame;
        this.topHeader = topHeader;
        this.webView = webView;
    }

    // LUBES: the static bind of the generated binding (the lubes QR scanner screen binds its view)
    public static WebContentBinding bind(View view) {
        // Binds the given view against the fragment_mechanics_loyalty_program layout with the
        // default component. The cast fails if that layout's binding is not a WebContentBinding.
        return (WebContentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_mechanics_loyalty_program);
    }
}
