/*
 * Shows one page chosen by its argument: onCreateView builds a bare WebView, whose default
 * WebViewClient keeps link taps inside it, and onViewCreated turns the URL_TYPE argument into a
 * URL through WebUrl.urlOf.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mitetix.base.BaseFragment

/**
 * Web page of the loyalty dashboard: loads the URL that [WebUrl] gives for the "URL_TYPE" argument.
 */
class LoyaltyWebViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { webViewClient = WebViewClient() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = WebUrl.urlOf(arguments?.getString("URL_TYPE"))
        // A missing or empty argument, or a config key with no value, gives an empty URL, so
        // nothing loads.
        if (url.isNotEmpty()) (view as WebView).loadUrl(url)
    }

    companion object {
        /**
         * Sets no arguments, so the page stays blank until URL_TYPE is put into them.
         */
        fun newInstance() = LoyaltyWebViewFragment()
    }
}
