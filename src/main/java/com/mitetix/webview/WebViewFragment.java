/*
 * Fragment showing a WebView for a URL or inline HTML passed in its arguments, with a header title
 * taken from a second argument. onCreate reads both arguments before onViewCreated binds the
 * layout, requests camera permission through Dexter, configures the WebView and loads the content.
 * Only when the title matches the loyalty string is FileBrowserChromeClient installed; results
 * with request code 102 are then handed to the pending filePathCallback, which is cleared after
 * each delivery.
 */
package com.mitetix.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.databinding.DataBindingUtil;

import com.mitetix.base.FragmentExtensions;
import com.mitetix.databinding.WebViewBinding4;
import com.mitetix.utility.UriFileCopyUtils;
import com.karumi.dexter.Dexter;

import java.io.File;

public final class WebViewFragment extends WebViewBaseFragment {

    public static final int STABLE = 0;

    public WebViewBinding4 binding;
    /**
     * Default kept when the INTENT_DATA_1 argument is absent.
     */
    public String url = "https://fuelpay.example/";
    /**
     * Empty means no title text and a hidden back button.
     */
    public String extraData = "";

    /**
     * Non-null means a file chooser is waiting for its answer; nulling it after each delivery
     * ensures every request is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public final void onRetry() {
        // Only shows a toast; the permission is not requested again here.
        FragmentExtensions.showToast(this, "Camera permission is needed. Go to Settings to grant access.");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, or a result arriving with no waiting callback, are ignored.
        if (requestCode == 102 && filePathCallback != null) {
            Uri uri = intent != null ? intent.getData() : null;
            String filePath;
            if (uri != null) {
                // The content URI is copied to a local file; a null intent or missing data skips
                // the copy and counts as a cancelled pick.
                filePath = UriFileCopyUtils.copyUriToFile(requireContext(), uri);
            } else {
                filePath = null;
            }

            File file;

            // Hand the picked file back to the pending WebView file chooser.
            boolean hasPath = (filePath == null ? "" : filePath).length() > 0;
            if (hasPath) {
                if (filePath == null) {
                    filePath = "";
                }
                file = new File(filePath);
                ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                }
                this.filePathCallback = null;
            } else {
                // WebView expects every file chooser callback to be answered; null signals that
                // nothing was picked.
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String value = null;
        String urlArgument = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        if (urlArgument != null) {
            value = urlArgument;
        }
        // Example: with no INTENT_DATA_1 the default URL stays; an empty string is kept and later
        // loaded as inline HTML.
        this.url = value == null ? this.url : value;

        Bundle extraArguments = getArguments();
        String extraArgument = extraArguments != null ? extraArguments.getString("INTENT_DATA_2") : null;
        this.extraData = extraArgument == null ? "" : extraArgument;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = WebViewBinding4.bind(view, DataBindingUtil.getDefaultComponent());
        // The listener must exist before Dexter's check, which fetches it through
        // getSinglePermissionListener.
        createSinglePermissionListener();
        Dexter.withContext(requireActivity()).withPermission("android.permission.CAMERA").withListener(getSinglePermissionListener()).check();

        bindViews();
        showLoadingDialog();
        getLogoImage().setVisibility(View.VISIBLE);

        binding.headerBinding.title.setText(extraData);
        if (extraData.length() == 0) {
            binding.headerBinding.backButton.setVisibility(View.GONE);
        } else {
            kotlin.text.StringsKt.equals(extraData, getString(com.mitetix.R.string.loyalty), true);
        }

        String source = this.url;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        JsBridge jsBridge = new JsBridge(binding.webView);
        binding.webView.addJavascriptInterface(jsBridge, "ContentSecurityPolicy");

        jsBridge.setContentSecurityPolicy("default-src 'self'; script-src 'self' " + source + "; media-src 'self'; img-src 'self' data:");
        binding.webView.setWebViewClient(new SslWebViewClient(this));
        // Case-insensitive match; pages without the loyalty title get no chrome client from this
        // code.
        if (kotlin.text.StringsKt.equals(extraData, getString(com.mitetix.R.string.loyalty), true)) {
            binding.webView.setWebChromeClient(new FileBrowserChromeClient(this));
        }

        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setGeolocationEnabled(true);

        // Anything that is not a web address is treated as inline HTML.
        if (kotlin.text.StringsKt.startsWith(source, "http", false) || kotlin.text.StringsKt.startsWith(source, "https", false)) {
            binding.webView.loadUrl(source);
        } else {
            binding.webView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null);
        }
        binding.webView.setOnKeyListener(new WebViewKeyListener());
    }
}
