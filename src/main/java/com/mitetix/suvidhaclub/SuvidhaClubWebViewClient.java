/*
 * Page and SSL callbacks for the club WebView fragment. After each finished load it stores the
 * binding's WebView on the fragment. SSL errors that arrive with a handler go to the fragment's
 * dialog, and the rest go to the base class.
 */
package com.mitetix.suvidhaclub;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SuvidhaClubWebViewClient extends WebViewClient {
    public final SuvidhaClubWebViewFragment fragment;

    public SuvidhaClubWebViewClient(SuvidhaClubWebViewFragment f){
        this.fragment = f;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.setWebView(fragment.binding.webView);
    }
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if(handler != null){
            fragment.showSslErrorDialog(error,handler);
        }else{
             super.onReceivedSslError(view, (SslErrorHandler) null,error);
        }
    }
}
