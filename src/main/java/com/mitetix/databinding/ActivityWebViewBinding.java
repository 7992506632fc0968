/*
 * Abstract view binding for a screen with an app bar, an included header binding and a WebView.
 * Subclasses supply the views found in the inflated layout.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TopHeaderBinding headerLayout;

    public final WebView webView;

    public ActivityWebViewBinding(Object _bindingComponent, View _root,
            AppBarLayout appBarLayout, WebView webView, TopHeaderBinding topHeaderBinding) {
        // The 1 is the number of observed local fields, which here is the included header binding.
        // The views are then kept in final fields.
        super(_bindingComponent, _root, 1);
        this.appBar = appBarLayout;
        this.webView = webView;
        this.headerLayout = topHeaderBinding;
    }
}
