/*
 * Produces a log line that embeds the filters JSONArray through its string form when invoked. A
 * null array prints as the text null.
 */
package com.moengage.trigger.evaluator.internal

import org.json.JSONArray

internal class BuildSecondaryTriggeredConditionMessage(
    private val campaignPathManager: CampaignPathManager,
    private val filters: JSONArray?
) : () -> Any? {

    override fun invoke(): Any {
        return "TriggerEvaluator_1.3.0_CampaignPathManager buildSecondaryTriggeredCondition() : filters = $filters"
    }
}
