/*
 * Handles the string result of a script run in the activity's WebView. A result of "null"
 * schedules a runnable built from the activity to run 100 ms later on the main thread. Any other
 * result makes the WebView load a javascript: URL that creates a text/css style element and
 * appends it to the head of the frame named bottom_frame.
 */
package com.zenrovex.indiasdk;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

    public final class JsCssInjectCallback implements ValueCallback {
        public final WebViewActivity activity;

    @Override
        public final void onReceiveValue(Object value) {
            // The value is compared with the text "null", ignoring case, not with a Java null
            // reference.
            if (((String)value).equalsIgnoreCase("null")) {
                WebViewActivity var10000 = this.activity;
                int noResult = WebViewActivity.NO_RESULT;

                // The delayed runnable goes to the main looper because WebView calls must run on
                // the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.m(var10000, 5), 100L);
            } else {
                ((WebViewActivity)this.activity).webView.loadUrl("javascript:(function() {var parent =window.frames[\"bottom_frame\"].document.getElementsByTagName('head')[0];var aa = window.frames[\"bottom_frame\"].document.createElement('style');aa.type = 'text/css';aa.insertAdjacentHTML('afterBegin','body { overflow-x:hidden; }\ntable[width=\"770\"]{width:320px !important;margin-left:20px;}\ntd>img[usemap=\"#Map\"]{ display:none; }\ntd>img[src=\"/gif/logo_left_top_new1.jpg\"]{ width:280px; }\ntable td[valign=\"top\"] table[bordercolor=\"#FF33FF\"]{ display:none; }\ntable[bordercolor=\"#FF33FF\"]td[width=\"227\"]{ display:block !important; }\ntable[bordercolor=\"#FF33FF\"]td{ display:none !important; }\ntable[bordercolor=\"#FF33FF\"]>tbody>tr>td+td[valign=\"top\"]{ display:none !important; }\ntable[bordercolor=\"#6666CC\"]{ width:280px;border:solid 1px #608cb9; border-top-width:0; }\ntable[bordercolor=\"#66FF33\"]{ width:280px; }\ntd>table+script+p+table+script+p+table{ display:none; }');parent.appendChild(aa);})();");
            }

        }

        public JsCssInjectCallback(WebViewActivity activity) {
            this.activity = activity;
        }
    }
