// Stand-in for MoEngage's stored in-app campaign (its parser was merged by R8 into a helper class): the
// campaign's meta (d, whose a is the campaign id) and its state (e). Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.meta.b_2
import org.json.JSONObject

class CampaignEntity(@JvmField val d: Meta, @JvmField val e: b_2) {

    /** The campaign's meta: its id (a). */
    class Meta(@JvmField val a: String)

    companion object {
        /** Reads a campaign stored as {"campaign_id", "state": {"show_count", "last_show_time", "is_clicked"}}. */
        @JvmStatic
        fun r(json: JSONObject): CampaignEntity {
            val state = json.optJSONObject("state") ?: JSONObject()
            return CampaignEntity(
                Meta(json.getString("campaign_id")),
                b_2(state.optLong("show_count"), state.optLong("last_show_time"), state.optBoolean("is_clicked"))
            )
        }
    }
}
