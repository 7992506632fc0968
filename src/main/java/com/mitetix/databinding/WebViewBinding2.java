/*
 * Holds a WebView below an included top header and passes 1 as the observed-field count for a
 * concrete subclass.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final WebView webView;
    public final TopHeaderBinding headerInclude;

    public WebViewBinding2(Object dataBindingComponent, View root, TopHeaderBinding headerInclude, WebView webView) {
        super(dataBindingComponent, root, 1);
        this.headerInclude = headerInclude;
        this.webView = webView;
    }
}
