/*
 * Lets pages in a WebViewFragment pick files through the system chooser, and answers their
 * permission requests by comparing the requesting origin with the fragment's URL.
 */
package com.mitetix.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileBrowserChromeClient extends WebChromeClient {

    public final WebViewFragment owner;

    public FileBrowserChromeClient(WebViewFragment webViewFragment) {
        this.owner = webViewFragment;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        WebViewFragment webViewFragment = this.owner;
        // Kept on the fragment so it outlives this call; the chooser's result comes back to the
        // fragment under request code 102.
        webViewFragment.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // Any MIME type is offered, whatever the page's accept attribute says.
        intent.setType("*/*");
        webViewFragment.startActivityForResult(Intent.createChooser(intent, "File Browser"), 102);
        return true;
    }

    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            // Only the site that the fragment opened is granted what it asks for; other origins are denied.
            String host = Uri.parse(this.owner.url).getHost();
            // Only hosts are compared, so an origin on the same host with a different scheme or
            // port still matches, and a fragment URL with no host never grants anything.
            if (host != null && host.equals(permissionRequest.getOrigin().getHost())) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
    }

    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }
}
