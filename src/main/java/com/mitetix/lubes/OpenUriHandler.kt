package com.mitetix.lubes

import android.content.Intent
import android.net.Uri

// Opens the given URL with an ACTION_VIEW intent. Empty URLs are ignored.
class OpenUriHandler(private val fragment: LubesFragment) : (String, Int) -> Unit {
    override fun invoke(url: String, position: Int) {
        // An empty URL starts no activity.
        if (url.isNotEmpty()) {
            // ACTION_VIEW leaves it to the system to pick an app for the URI's scheme.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fragment.startActivity(intent)
        }
    }
}
