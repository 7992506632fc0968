/*
 * Declares the abstract binding for the new web-view layout, holding its included TopHeaderBinding
 * and its WebView. The 1 passed to the superclass is the count of locally observed fields. bind
 * binds a view of fragment_new_web_view with a null component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewContentBinding extends ViewDataBinding {
    public static final int sDefaultFlags;

    public final TopHeaderBinding topHeader;

    public final WebView webView;

    static {
        sDefaultFlags = 0;
    }

    public WebViewContentBinding(Object component, View root, TopHeaderBinding topHeader, WebView webView) {
        super(component, root, 1);

        this.topHeader = topHeader;

        this.webView = webView;
    }

    public static WebViewContentBinding bind(View view) {
        return (WebViewContentBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_new_web_view);
    }
}
