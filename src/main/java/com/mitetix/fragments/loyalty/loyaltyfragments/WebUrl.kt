package com.mitetix.fragments.loyalty.loyaltyfragments

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Pages the loyalty dashboard opens in [LoyaltyWebViewFragment]. Each constant names a remote
 * config setting that holds the page's URL (empty until the config provides it).
 */
object WebUrl {
    const val LUBES_WEBZONE = "LUBES_WEBZONE"
    const val TRUENTH_YOUTHUBE_WEBZONE = "TRUENTH_YOUTHUBE_WEBZONE"

    fun urlOf(urlType: String?): String =
        if (urlType.isNullOrEmpty()) "" else FirebaseRemoteConfig.getInstance().getString(urlType)
}
