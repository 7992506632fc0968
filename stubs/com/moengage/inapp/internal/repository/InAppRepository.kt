// Stand-in for MoEngage's in-app repository of an SDK instance (returned by the in-app instance provider
// m3.e): the stored campaigns, kept as JSON in the instance's local store. Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.repository

import android.content.Context
import com.moengage.core.internal.model.w
import com.moengage.core.internal.storage.LocalStore
import com.moengage.inapp.internal.model.meta.b_2
import org.json.JSONObject

class InAppRepository(private val context: Context, private val sdkInstance: w) {
    private val cache = HashMap<String, JSONObject>()

    private fun prefs() = LocalStore.of(context, sdkInstance)

    /** The stored campaign [campaignId], or null when there is none. */
    fun p(campaignId: String): JSONObject? {
        cache[campaignId]?.let { return it }
        val text = prefs().getString("inapp_campaign_$campaignId", null) ?: return null
        return JSONObject(text).also { cache[campaignId] = it }
    }

    /** Stores when a campaign was last shown, for all campaigns of the instance. */
    fun C(time: Long) {
        prefs().edit().putLong("inapp_last_show_time", time).apply()
    }

    /** Stores [state] as the state of campaign [campaignId]; false when the campaign is not stored. */
    fun A(state: b_2, campaignId: String): Boolean {
        val campaign = p(campaignId) ?: return false
        campaign.put("state", JSONObject()
            .put("show_count", state.a)
            .put("last_show_time", state.b)
            .put("is_clicked", state.c))
        prefs().edit().putString("inapp_campaign_$campaignId", campaign.toString()).apply()
        return true
    }

    /** Drops the campaigns read so far, so the next reads see the store. */
    fun X() {
        cache.clear()
    }
}
