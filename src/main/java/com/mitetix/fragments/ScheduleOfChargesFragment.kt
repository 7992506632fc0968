/*
 * Shows the schedule of charges page in a WebView, with a loading dialog that stays up from start
 * until the page finishes loading. The page address is the protocol and host of a fixed base
 * address plus a fixed path. When the INTENT_DATA_1 argument names AddMoneyActivity, the fragment
 * hides the app bar and the activity's logo on start, and on destroy it shows the logo again and
 * hides the activity's title view. The activity's back icon is given a ClickDispatcher4 listener
 * on every start.
 */
package com.mitetix.fragments

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.ActivityWebViewBinding
import app.payment.ui.ClickDispatcher4
import java.net.URL

class ScheduleOfChargesFragment : BaseFragment(R.layout.fragment_schedule_of_charges) {

    private var binding: ActivityWebViewBinding? = null
    private var originActivity = ""
    private var pageLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which never equals the AddMoneyActivity
        // class name, so the changes made for that activity are skipped.
        originActivity = arguments?.getString("INTENT_DATA_1").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_schedule_of_charges, container, false)

        binding?.headerLayout?.headerTitle?.text = getString(R.string.soc)
        binding?.webView?.clearCache(true)
        binding?.webView?.webViewClient = ChargesWebViewClient()
        // Only the protocol and host are kept, which drops the trailing slash, so appending the
        // path below leaves a single slash between host and path.
        val baseUrl = URL("https://m.fuelpay.example/").let {
            it.protocol + "://" + it.host
        }
        // The flag is set before loading so that the onStart following onCreateView shows the
        // dialog. onPageFinished clears it, so a restart after the page has loaded does not show
        // the dialog again.
        pageLoading = true
        binding?.webView?.loadUrl("$baseUrl/banner/charges.html")
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (originActivity == AddMoneyActivity::class.java.name) {
            requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo).visibility = View.VISIBLE
            requireActivity().findViewById<View>(R.id.tvTitleAll).findViewById<TextView>(R.id.tvTitleAll)
                ?.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Shown on start while the page is still loading and dismissed by ChargesWebViewClient.onPageFinished.
        if (pageLoading) showLoadingDialog()
        if (originActivity == AddMoneyActivity::class.java.name) {
            binding?.appBar?.visibility = View.GONE
            requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo).visibility = View.GONE
        }
        requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(ClickDispatcher4(this, 5))
    }

    inner class ChargesWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pageLoading = false
            dismissLoadingDialog()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.let {
                showSslErrorDialog(error, it)
            } ?: super.onReceivedSslError(view, null, error)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
