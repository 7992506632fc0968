/*
 * Hosts a WebView that opens either a URL or a raw HTML string passed under the "INTENT_DATA_1"
 * argument, falling back to the url field. onViewCreated binds the layout, registers a JavaScript
 * bridge, applies the WebView settings and loads the content. It then wires up the link client,
 * the back-key listener and the file-chooser chrome client. The fragment also serves as shared
 * state for FileChooserChromeClient, which reads acceptType, allowMultiple and url and writes
 * filePathCallback and cameraFileUri. It supplies the helpers that create capture files as well.
 */
package com.mitetix.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.WebViewContentBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringUtils;

public final class NewWebViewFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Fixed MIME type for the GET_CONTENT picker; the page's accept attribute does not change it.
     */
    public final String acceptType = "*/*";

    /**
     * Always lets the picker return more than one file.
     */
    public final boolean allowMultiple = true;
    /**
     * "file:"-prefixed path of the current camera or video output file, or null when no capture
     * file could be made.
     */
    public String cameraFileUri;
    /**
     * Default target when no argument is given. onViewCreated overwrites it with whatever is
     * loaded, and FileChooserChromeClient parses its host for permission checks.
     */
    public String url = "https://portal.example/";
    /**
     * Set by FileChooserChromeClient on each chooser request.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public final String TAG = NewWebViewFragment.class.getSimpleName();
    /**
     * Null until onViewCreated binds the view.
     */
    public WebViewContentBinding binding;

    public NewWebViewFragment() {
        super(R.layout.fragment_new_web_view);
    }

    public static final File createImageFile(NewWebViewFragment newWebViewFragment) throws IOException {
        // Dereferences the argument so a null fragment fails here with a NullPointerException.
        newWebViewFragment.getClass();
        // Names follow img_<yyyyMMdd_HHmmss>_.jpg with second precision, so two calls within the
        // same second return the same path.
        String prefix = StringUtils.concat("img_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
        // The file goes in a "FolderName" directory under the shared Pictures directory, which is
        // created if absent. Only the File object is returned; the file itself is not created
        // here.
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FolderName");
        if (!file2.exists()) {
            file2.mkdirs();
        }
        return new File(file2, StringUtils.concat(prefix, ".jpg"));
    }

    public static final File createVideoFile(NewWebViewFragment newWebViewFragment) throws IOException {
        newWebViewFragment.getClass();
        String prefix = StringUtils.concat("file_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
        Context context = newWebViewFragment.getContext();
        // createTempFile creates the file and inserts random characters between the prefix and
        // ".3gp", so names do not collide. With no context the directory is null, and the JVM's
        // default temp directory is used instead.
        return File.createTempFile(prefix, ".3gp", context != null ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = WebViewContentBinding.bind(view);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        if (string == null) {
            string = this.url;
        }
        String str = string;
        WebViewContentBinding webViewContentBinding = null;
        String str2 = string;
        // Only an http(s) target is added to the script-src list. For raw HTML content the list
        // gets an empty string, leaving just 'self'.
        String str3 = kotlin.text.StringsKt.startsWith(str, "http", false) ? str : "";
        // From here url holds the actual loaded target, which later permission checks compare
        // hosts against.
        this.url = str;
        bindViews();
        createSinglePermissionListener();
        WebViewContentBinding webViewContentBinding2 = this.binding;
        if (webViewContentBinding2 == null) {
            webViewContentBinding2 = null;
        }
        JsBridge jsBridge = new JsBridge(webViewContentBinding2.webView);
        // The bridge object is exposed to page scripts under the name "ContentSecurityPolicy".
        webViewContentBinding2.webView.addJavascriptInterface(jsBridge, "ContentSecurityPolicy");
        jsBridge.setContentSecurityPolicy("default-src 'self'; script-src 'self' " + str3 + "; media-src 'self'; img-src 'self' data:");
        WebViewContentBinding webViewContentBinding3 = this.binding;
        if (webViewContentBinding3 == null) {
            webViewContentBinding3 = null;
        }
        webViewContentBinding3.webView.setWebViewClient(new LinkWebViewClient(this));
        WebViewContentBinding webViewContentBinding4 = this.binding;
        if (webViewContentBinding4 == null) {
            webViewContentBinding4 = null;
        }
        // This plain client is replaced by FileChooserChromeClient at the end of the method,
        // because the last setWebChromeClient call wins.
        webViewContentBinding4.webView.setWebChromeClient(new WebChromeClient());
        WebViewContentBinding webViewContentBinding5 = this.binding;
        if (webViewContentBinding5 == null) {
            webViewContentBinding5 = null;
        }
        webViewContentBinding5.webView.getSettings().setJavaScriptEnabled(true);
        WebViewContentBinding webViewContentBinding6 = this.binding;
        if (webViewContentBinding6 == null) {
            webViewContentBinding6 = null;
        }
        webViewContentBinding6.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebViewContentBinding webViewContentBinding7 = this.binding;
        if (webViewContentBinding7 == null) {
            webViewContentBinding7 = null;
        }
        webViewContentBinding7.webView.getSettings().setSupportZoom(true);
        WebViewContentBinding webViewContentBinding8 = this.binding;
        if (webViewContentBinding8 == null) {
            webViewContentBinding8 = null;
        }
        webViewContentBinding8.webView.getSettings().setAllowContentAccess(true);
        WebViewContentBinding webViewContentBinding9 = this.binding;
        if (webViewContentBinding9 == null) {
            webViewContentBinding9 = null;
        }
        webViewContentBinding9.webView.getSettings().setBuiltInZoomControls(true);
        WebViewContentBinding webViewContentBinding10 = this.binding;
        if (webViewContentBinding10 == null) {
            webViewContentBinding10 = null;
        }
        webViewContentBinding10.webView.getSettings().setDisplayZoomControls(false);
        WebViewContentBinding webViewContentBinding11 = this.binding;
        if (webViewContentBinding11 == null) {
            webViewContentBinding11 = null;
        }
        webViewContentBinding11.webView.getSettings().setDomStorageEnabled(true);
        WebViewContentBinding webViewContentBinding12 = this.binding;
        if (webViewContentBinding12 == null) {
            webViewContentBinding12 = null;
        }
        webViewContentBinding12.webView.getSettings().setAllowFileAccess(true);
        WebViewContentBinding webViewContentBinding13 = this.binding;
        if (webViewContentBinding13 == null) {
            webViewContentBinding13 = null;
        }
        webViewContentBinding13.webView.getSettings().setLoadWithOverviewMode(true);
        WebViewContentBinding webViewContentBinding14 = this.binding;
        if (webViewContentBinding14 == null) {
            webViewContentBinding14 = null;
        }
        webViewContentBinding14.webView.getSettings().setUseWideViewPort(true);
        WebViewContentBinding webViewContentBinding15 = this.binding;
        if (webViewContentBinding15 == null) {
            webViewContentBinding15 = null;
        }
        webViewContentBinding15.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        WebViewContentBinding webViewContentBinding16 = this.binding;
        if (webViewContentBinding16 == null) {
            webViewContentBinding16 = null;
        }
        webViewContentBinding16.webView.getSettings().setGeolocationEnabled(true);
        // Strings starting with http, https included, load as a URL. Anything else is rendered as
        // inline HTML in UTF-8 with no base URL, e.g. "<p>Hi</p>".
        if (kotlin.text.StringsKt.startsWith(str2, "http", false) || kotlin.text.StringsKt.startsWith(str2, "https", false)) {
            WebViewContentBinding webViewContentBinding17 = this.binding;
            if (webViewContentBinding17 == null) {
                webViewContentBinding17 = null;
            }
            webViewContentBinding17.webView.loadUrl(str2);
        } else {
            WebViewContentBinding webViewContentBinding18 = this.binding;
            if (webViewContentBinding18 == null) {
                webViewContentBinding18 = null;
            }
            webViewContentBinding18.webView.loadDataWithBaseURL(null, str2, "text/html", "UTF-8", null);
        }
        WebViewContentBinding webViewContentBinding19 = this.binding;
        if (webViewContentBinding19 == null) {
            webViewContentBinding19 = null;
        }
        webViewContentBinding19.webView.setOnKeyListener(new BackKeyListener());
        // Registration happens during onViewCreated, before the fragment reaches STARTED, as the
        // Activity Result API requires. Chooser results go to the callback built by d_2 with this
        // fragment.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new androidx.core.view.inputmethod.d_2(this, 7));
        WebViewContentBinding webViewContentBinding20 = this.binding;
        if (webViewContentBinding20 != null) {
            webViewContentBinding = webViewContentBinding20;
        }
        // Routes file inputs and permission requests through FileChooserChromeClient and the
        // launcher registered just above.
        webViewContentBinding.webView.setWebChromeClient(new FileChooserChromeClient(this, registerForActivityResult));
    }
}
