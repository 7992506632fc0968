/*
 * Base binding whose only captured view is the WebView, stored as webView from the webContent
 * argument, with no variables and no observed fields.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    public final WebView webView;

    public WebContentBinding2(Object _bindingComponent, View _root, WebView webContent) {
        super(_bindingComponent, _root, 0);
        this.webView = webContent;
    }
}
