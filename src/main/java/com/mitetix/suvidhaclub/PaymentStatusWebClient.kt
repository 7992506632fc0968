/*
 * WebViewClient for SuvidhaClubPaymentStatusActivity. When a page finishes, it records the
 * binding's WebView on the activity and hides the progress bar. On an SSL error with a handler, it
 * explains the failure in an AlertDialog.
 */
package com.mitetix.suvidhaclub

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.mitetix.base.SslCancelListener

internal class PaymentStatusWebClient(
    private val activity: SuvidhaClubPaymentStatusActivity
) : WebViewClient() {

    /**
     * Left empty, so the progress bar keeps whatever state the activity gave it before loading.
     */
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        with(activity) {
            binding.run {
                webView.also {
                    // this@with is the activity, so the activity's webView property is set to the
                    // binding's view.
                    this@with.webView = it
                }

                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        if (handler != null) {
            with(activity) {
                // A null error yields null here and falls through to the generic message.
                val reason = when (error?.primaryError) {
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                    SslError.SSL_EXPIRED -> "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                    else -> "SSL Certificate error."
                }

                AlertDialog.Builder(this)
                    .apply {
                        setTitle("SSL Certificate Error")
                        // For example, SSL_EXPIRED produces "The certificate has expired. The page
                        // cannot be loaded securely."
                        setMessage("$reason The page cannot be loaded securely.")
                        // Both buttons get a SslCancelListener built from the same handler and 0,
                        // so either choice is passed to that listener in the same way.
                        setPositiveButton("OK", SslCancelListener(handler, 0))
                        setNegativeButton("Cancel", SslCancelListener(handler, 0))
                    }
                    .create()
                    .show()
            }
        } else {
            // With no handler there is nothing to answer, so the base WebViewClient handling runs.
            super.onReceivedSslError(view, null, error)
        }
    }
}
