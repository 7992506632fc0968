/*
 * Fragment that shows Suvidha Club HTML, either an invoice or terms and conditions, chosen by the
 * "INTENT_DATA_1" argument. For either type, onViewCreated sets the header, shows a loading
 * dialog, launches a fetch in an activity-scoped view model's scope that posts into a fresh
 * MutableLiveData, and observes that data with a handler given this fragment. loadHtmlContent
 * renders HTML into the bound web view, so binding must already be set by onViewCreated.
 */
package com.mitetix.suvidhaclub

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.getSuvidhaClubInvoiceCoroutine
import com.mitetix.databinding.WebViewBinding9
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.SuvidhaClubTNCResponseModel
import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse
import com.mitetix.ui.viewmodels.LPGViewModel
import kotlinx.coroutines.launch

class SuvidhaClubWebViewFragment : HiltSuvidhaClubWebViewFragment() {
    private var contentType: String = ""
    /**
     * Set in onViewCreated; reading it earlier, including through loadHtmlContent, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewBinding9

    var webView: WebView? = null
    private val title = ""
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val lpgViewModel by activityViewModels<LPGViewModel>()
    private val suvidhaViewModel by activityViewModels<SuvidhaClubViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding9.bind(view)

        // A missing argument or any value other than the two handled below leaves an empty title,
        // no loading dialog and no fetch.
        contentType = arguments?.getString("INTENT_DATA_1")?.toString().orEmpty()
        binding.header.headerTitle.text = title
        if (contentType == "SuvidhaInvoice") {
            binding.header.headerTitle.text = "Invoice"
            showLoadingDialog()
            // A new LiveData is made each time the view is created, so a recreated view fetches
            // again.
            val result = MutableLiveData<Result2<SuvidhaClubInvoiceResponse>>()
            val viewModel = homeViewModel
            val cuid = lpgViewModel.uniqueConsumerId
            viewModel.viewModelScope.launch { getSuvidhaClubInvoiceCoroutine(result, viewModel, cuid) }
            observeInOwner(this@SuvidhaClubWebViewFragment, result, InvoiceResultHandler(this))
            binding.data = WebClickHandler()
            binding.rightIcon.visibility = View.VISIBLE
            binding.leftIcon.visibility = View.VISIBLE
        } else if (contentType == "SuvidhaTerm") {
            binding.header.headerTitle.text = "Terms and Conditions"
            showLoadingDialog()
            val result = MutableLiveData<Result2<SuvidhaClubTNCResponseModel>>()
            val viewModel = suvidhaViewModel
            val cuid = lpgViewModel.uniqueConsumerId
            // A null consumer id is passed to the terms fetch as an empty string.
            viewModel.viewModelScope.launch { suvidhaTermsFetchCoroutine(result, viewModel, cuid ?: "") }
            observeInOwner(this@SuvidhaClubWebViewFragment, result, TncResultHandler(this))
        }
    }

    inner class WebClickHandler {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val fragment: SuvidhaClubWebViewFragment = this@SuvidhaClubWebViewFragment
    }

    companion object {
        /**
         * Shows the given HTML in the fragment's web view, passed as base64 data.
         */
        fun loadHtmlContent(
            fragment: SuvidhaClubWebViewFragment,
            html: String,
        ) {
            // This first client is replaced two lines below, so only SuvidhaClubWebViewClient
            // handles page events.
            fragment.binding.webView.setWebViewClient(WebViewClient())
            fragment.binding.webView.settings.javaScriptEnabled = true
            fragment.binding.webView.setWebViewClient(SuvidhaClubWebViewClient(fragment))
            fragment.binding.webView.settings.allowContentAccess = true
            // The HTML's bytes are encoded without trailing '=' padding, for example "Hi" becomes
            // "SGk" rather than "SGk=", and loadData is told the data is base64.
            val encodedHTML = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
            fragment.binding.webView.loadData(encodedHTML, "text/html", "base64")
        }
    }
}
