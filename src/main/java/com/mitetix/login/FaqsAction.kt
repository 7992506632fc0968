package com.mitetix.login

import android.content.Intent
import android.net.Uri

/**
 * The login header's FAQs link: opens the FAQ page in the browser.
 */
class FaqsAction(private val activity: MainActivity) : Runnable {
    override fun run() {
        val url = "https://m.portal.example/banner/faqs.html"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
