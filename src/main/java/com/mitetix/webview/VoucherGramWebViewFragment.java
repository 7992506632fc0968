/*
 * Shows the voucher web page in a WebView, set up in two steps: onCreate takes the start URL and
 * fromWhere from the arguments with defaults, and onViewCreated binds the layout, applies the
 * WebView settings, installs VoucherGramWebViewClient and the checkoutUpiIntent object, loads the
 * URL and registers a back callback. An empty fromWhere is the only case that calls bindViews.
 * While resumed, the relative layout and logo are hidden; onPause brings them back.
 */
package com.mitetix.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.databinding.WebViewBinding2;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity;

public final class VoucherGramWebViewFragment extends VoucherGramWebViewBaseFragment {

    public WebViewBinding2 binding;
    public String targetUrl = "https://vouchers.example/";
    public String fromWhere = "";

    public VoucherGramWebViewFragment() {
        super(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Absent arguments or an absent key fall back to the default URL.
        targetUrl = (args != null ? args.getString("INTENT_DATA_1") : null);
        if (targetUrl == null) {
            targetUrl = "https://vouchers.example/";
        }
        Bundle args2 = getArguments();
        if (args2 != null) args2.getString("INTENT_DATA_2");
        Bundle args3 = getArguments();
        // Defaults to the empty string so later length checks never see null.
        fromWhere = args3 != null ? args3.getString("FROMWHERE") : null;
        if (fromWhere == null) {
            fromWhere = "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getRelativeLayout() != null) {
            getRelativeLayout().setVisibility(View.VISIBLE);
        }
        if (hasLogo()) {
            getLogoImage().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getRelativeLayout() != null) {
            getRelativeLayout().setVisibility(View.GONE);
        }
        if (hasLogo()) {
            getLogoImage().setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (WebViewBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voucher_gram_webview);
        // bindViews runs only when no FROMWHERE argument was given, or it was empty.
        if (fromWhere.length() == 0) {
            bindViews();
        }
        createSinglePermissionListener();
        if (getActivity() != null) {
            if (getActivity() instanceof LoyaltyDashboardActivity) {
                ((LoyaltyDashboardActivity) getActivity()).setToolbarTitle("Insta Vouchers");
                ((LoyaltyDashboardActivity) getActivity()).setContentVisible(false);
            }
        }
        // Shown before the WebView is configured so it covers the first page load.
        showLoadingDialog();
        String url = targetUrl;

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // setWebViewClient replaces the previous client, so this client is the one in effect.
        binding.webView.setWebViewClient(new VoucherGramWebViewClient(this));
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        // Page JavaScript sees UpiJsInterface under the name checkoutUpiIntent.
        binding.webView.addJavascriptInterface(new UpiJsInterface(), "checkoutUpiIntent");
        binding.webView.loadUrl(url);

        // Registered with the view lifecycle owner after binding is set, so the callback lives
        // exactly as long as this view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
    }

    /**
     * JavaScript-visible object whose one method always answers true; synchronized, as bridge
     * calls arrive off the main thread.
     */
    public static final class UpiJsInterface {
        @JavascriptInterface
        public final synchronized boolean enableUpiIntentPureWebView() {
            return true;
        }
    }
}
