/*
 * Shows terms and conditions in a WebView and adjusts the header around it to how and from where
 * the screen was opened. onCreate reads a logged-in flag, a source tag, a title and a page URL
 * from the arguments; without a URL it builds a fixed page path on the configured backend host.
 * onViewCreated loads the page, then picks one of three header layouts. onDestroy restores the
 * activity logo that is hidden when the screen opens from AddMoneyActivity.
 */
package com.mitetix.termsncondition

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.databinding.TermsBinding
import com.mitetix.hpGas.IdentityProofFragment
import java.net.URL

class TermsConditionFragment : Hilt_TermsConditionFragment() {

    private var title: String? = null
    private var url: String? = null

    var binding: TermsBinding? = null

    /**
     * Class name of the opening screen, compared with class names below; the empty default matches
     * none of them.
     */
    private var sourceTag = ""
    private var isUserLoggedIn = true

    companion object { const val DEFAULT_ZERO = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isUserLoggedIn = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
        sourceTag = arguments?.getString("INTENT_DATA_1") ?: ""
        // The title argument appears only in the logged-out branch for other sources; every other
        // header uses the string resource.
        title = arguments?.getString("INTENT_DATA_2") ?: getString(R.string.title_terms_n_condition)
        // Default page lives on the same host as the base site; the system property backend.url
        // (the stand-in server) replaces that host.
        url = arguments?.getString("INTENT_DATA_3") ?: URL(System.getProperty("backend.url", "https://m.payapp.example/")).let {
            "${it.protocol}://${it.authority}/banner/termswithoutupi.html"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TermsBinding.bind(view)
        showLoadingDialog()
        binding?.viewModel = ClickMarker()
        trackEvent("Terms & Condition")
        // The page loads in every login state; the branches below only change the header around
        // the WebView.
        updateWebView()

        if (isUserLoggedIn) {
            bindViews()
            binding?.appBar?.visibility = View.GONE
            // Opened from AddMoneyActivity, the activity's logo is hidden here and shown again in
            // onDestroy.
            if (sourceTag == AddMoneyActivity::class.java.name)
                requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo).visibility = View.GONE
            binding?.topHeader?.headerTitle?.text = getString(R.string.title_terms_n_condition)
            getTitleText()?.visibility = View.GONE
            getLogoImage()?.visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
            requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            // Logged out: these two sources get a back button and the shared header. All others
            // get the fragment's app bar with the title argument and an invisible back button that
            // still takes up space.
            if (sourceTag == IdentityProofFragment::class.java.name || sourceTag == AddMoneyActivity::class.java.name) {
                binding?.backButton?.visibility = View.VISIBLE
                binding?.topHeader?.headerTitle?.text = getString(R.string.title_terms_n_condition)
                binding?.appBar?.visibility = View.GONE
            } else {
                binding?.backButton?.visibility = View.INVISIBLE
                binding?.appBar?.visibility = View.VISIBLE
                binding?.titleText?.text = title
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (sourceTag == AddMoneyActivity::class.java.name) {
            requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo)?.visibility = View.VISIBLE
            requireActivity().findViewById<AppCompatTextView>(R.id.tvTitleAll)
                .findViewById<TextView>(R.id.tvTitleAll)?.visibility = View.GONE
        }
    }

    /**
     * The cache is cleared before loading, and JavaScript and DOM storage are enabled for the
     * page.
     */
    private fun updateWebView() {
        binding?.webView?.clearCache(true)
        binding?.webView?.webViewClient = WebViewClient()
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.webViewClient = TermsWebViewClient(this)
        binding?.webView?.settings?.setSupportZoom(true)
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.loadUrl(url)
    }

    inner class ClickMarker {
        // START: the outer fragment, for the binding's back listener
        val fragment: TermsConditionFragment get() = this@TermsConditionFragment
    }

    // START: the layout's back icon (TermsAndConditionBinding) pops this screen.
    fun handleBackClick(count: Int) {
        popBackStack(count)
    }

}
