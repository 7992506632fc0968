// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.safe.Godel (the SDK's web view host). Plain stand-in
// of a payment SDK.
package in.juspay.hypersdk.safe;

import android.webkit.WebView;

public class Godel {
    private final WebView webView;

    public Godel(WebView webView) {
        this.webView = webView;
    }

    /** Clears the web view's page and history. */
    public void resetWebView() {
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
    }
}
