/*
 * Shows a web page inside the feedback area with a loading spinner. onViewCreated reads the url
 * and title from the arguments and falls back to defaults when they are absent. It then writes the
 * title into a heading view owned by the host activity, configures the WebView and loads the url.
 * FeedbackWebViewClient hides the spinner when the page finishes, and on destroy viewCallback, if
 * set, receives -1.
 */
package com.mitetix.contact.feedback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitetix.R;
import com.mitetix.constants.PositionListener;
import com.mitetix.databinding.WebProgressBinding;

@SuppressLint("SetJavaScriptEnabled")
public final class WebViewFeedbackFragment extends WebViewBaseFragment {

    public String url = "https://portal.example/";
    public String title = "";

    public WebProgressBinding binding;
    public PositionListener viewCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewCallback != null) {
            viewCallback.onItemClicked(-1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = WebProgressBinding.bind(view);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Missing arguments or a missing key leave the default url in place.
        String urlData = getArguments() != null ? getArguments().getString("INTENT_DATA_1") : null;
        url = urlData != null ? urlData : url;
        String titleData = getArguments() != null ? getArguments().getString("INTENT_DATA_2") : null;
        // A missing title falls back to the contact_us string resource.
        title = titleData != null ? titleData : getString(R.string.contact_us);
        // The host activity must contain this view, or setText throws NullPointerException.
        AppCompatTextView titleView = requireActivity().findViewById(R.id.fuelPurchaseLimitHeading);
        titleView.setText(title);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new FeedbackWebViewClient(this));
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.loadUrl(url);
    }
}
