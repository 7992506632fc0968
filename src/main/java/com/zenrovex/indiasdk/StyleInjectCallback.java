/*
 * Receives the value read from the first input of the page's first frame after a page load. When
 * that value is empty, it injects a style element with layout overrides and a viewport meta tag
 * into the frame's head. For any other value, it schedules a task built from this callback on the
 * main looper after 100 ms. The activity is held only to reach its WebView.
 */
package com.zenrovex.indiasdk;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import androidx.activity.d_2;

public final class StyleInjectCallback implements ValueCallback {
    public final WebViewActivity activity;
    
    public StyleInjectCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // evaluateJavascript returns its result JSON-encoded, so an empty field value arrives as
        // two quote characters, not as an empty Java string.
        if (((String) value).equalsIgnoreCase("\"\"")) {
            // The CSS targets table cells, tables and images by their fixed width, height and
            // bgcolor attributes, hiding some and stretching others to 100% so the framed page
            // fits a narrow screen. The meta element is created on the top document but appended
            // to the frame's head, next to the style.
            activity.webView.loadUrl("javascript:(function() { var parent =window.frames[0].document.getElementsByTagName('head')[0]; var style = window.frames[0].document.createElement('style'); style.type = 'text/css'; " +
                    "style.insertAdjacentHTML('afterBegin','td[width=\"168\"], td[width=\"160\"], table[width=\"99%\"], td[width=\"85%\"], img[width=\"406\"], img[width=\"756\"], td[bgcolor=\"#003399\"] { display:none; }\n" +
                    "td[width=\"428\"], table[width=\"406\"] { width:100% !important; /*! max-width:320px; */ }\n" +
                    "td[bgcolor=\"#005190\"]{ padding:5px; }\n" +
                    "table[width=\"756\"]{ max-width:90%; }\n" +
                    "table[width=\"758\"] table[width=\"756\"]{ width:100% !important; min-width:100% !important;; }\n" +
                    "table[width=\"756\"], td[width=\"754\"], table[width=\"758\"]{ width:100% !important; }\n" +
                    "table[width=\"406\"]{ border:solid 1px #005190; }\n" +
                    "td[height=\"38\"] img{ max-width:120px; }\n" +
                    "td[width=\"39%\"]{ display:none; }\n" +
                    "td[bgcolor=\"#E7E8E9\"]{ padding:0 10px 10px 10px; }\n" +
                    "td[bgcolor=\"#E7E8E9\"] STRONG { display:block; }\n" +
                    "FONT[color=\"#666666\"]{ display:none }\n" +
                    "/*FONT[color=\"#666666\"]:after{ content:\"Yes Bank Ltd.\"; display:block; }*/\n" +
                    "td input { height:28px; border:solid 1px #ccc; width: 100%; padding:5px;  }\n" +
                    "td[width=\"38%\"] { position:relative; width:1px  }\n" +
                    "td[width=\"38%\"] a.bodylink1 { position:absolute; left:-80px; top:83px; }\n" +
                    "td[width=\"38%\"] a[onclick=\"return makeGetRequest()\"] { position:absolute; left:-193px; top:40px; }\n" +
                    "td[bgcolor=\"#F5F5F5\"] { padding-top:10px; position:relative; }\n" +
                    "td[bgcolor=\"#F5F5F5\"]:after { content:\"Copyright 2005. YES BANK Ltd.\"; display:block; position:absolute; bottom:-20px; color:#666666; }\n" +
                    "td[colspan=\"3\"]{ padding-top:25px; }');" +
                    " parent.appendChild(style); var meta = document.createElement('meta'); meta.name = 'viewport'; meta.content = 'width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0';" +
                    " parent.appendChild(meta); })()");
        } else {
           // A non-empty field is left unstyled; instead the d_2 task, built with this callback
           // and 8, runs on the main thread after 100 ms.
           new Handler(Looper.getMainLooper()).postDelayed(new d_2(this, 8), 100L);
        }

    }
}
