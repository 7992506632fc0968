/*
 * Holds the web view and the included header binding for the fragment_webview layout, and binds an
 * already inflated view to it.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {

    public WebViewBinding4(Object _bindingComponent, View _root, TopHeaderBinding tr_hpar_Header, WebView web_Mview) {
        // Reserves one observed local field, matching the single child binding this class holds,
        // the header.
        super(_bindingComponent, _root, 1);
        this.headerBinding = tr_hpar_Header;
        this.webView = web_Mview;

    }

    public static final int ZERO;
    public final WebView webView;
    public final TopHeaderBinding headerBinding;

    static {
        ZERO = 0;
    }

    // core: binds an inflated fragment_webview layout, as the web view fragment does
    public static WebViewBinding4 bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is of another type.
        return (WebViewBinding4) ViewDataBinding.bind(bindingComponent, view, com.mitetix.R.layout.fragment_webview);
    }

}
