package com.mitetix.lubes

import android.content.Context
import com.mitetix.extensions.observeInActivity
import com.moengage.inapp.internal.c6
import com.moengage.inapp.internal.d6
import com.moengage.inapp.internal.e6
import com.moengage.inapp.internal.f6
import com.moengage.inapp.internal.g6
import com.moengage.inapp.internal.h6
import com.moengage.inapp.internal.i6
import com.payu.custombrowser.Bank
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * One Runnable serves several jobs. `type` picks the branch, and each branch casts the three
 * untyped slots to its own types. A mismatch throws ClassCastException.
 */
class LubesTaskRunnable(
    val context: Any?,
    val amount: Any?,
    val type: Int,
    val fragment: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // For type 0, context is the activity, amount is the topic string and fragment is
                // the app id.
                val activity = context as LubesPaymentOptionsActivity
                val topic = amount as String
                val appId = fragment as String
                observeInActivity(
                    activity,
                    activity.viewModel.getPaymentReceipt(topic, activity.transactionFor, appId),
                    PaymentReceiptHandler(activity)
                )
            }
            1 -> {
                // For type 1, context is a Context, amount is the sdk instance and fragment is the
                // requested position.
                val appContext = context as Context
                val sdkInstance = amount as com.moengage.core.internal.model.w
                val requestedPosition = fragment as com.moengage.inapp.model.enums.b_2
                val processor = com.moengage.inapp.internal.j5(appContext, sdkInstance)
                // These are declared outside the try so the catch can read them. Both stay null
                // until a campaign with a position is picked, and the catch only calls t4.r when
                // both are set.
                var nudgePosition: com.moengage.inapp.model.enums.b_2? = null
                var campaignId: String? = null
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, c6(processor), 7)
                    // When t4.b returns false, nothing further happens after the first log line.
                    if (com.moengage.inapp.internal.t4.b(appContext, sdkInstance)) {
                        com.moengage.inapp.internal.t4.n(appContext, sdkInstance)
                        val cache = com.moengage.inapp.internal.m3.a(sdkInstance)
                        // Campaigns for the requested position, or those of every non-empty position for ANY
                        val campaigns: List<com.moengage.inapp.internal.model.meta.f_2>?
                        if (requestedPosition != com.moengage.inapp.model.enums.b_2.ANY) {
                            campaigns = cache.k[requestedPosition]
                        } else {
                            // LinkedHashMap keeps the iteration order of cache.k, so merged
                            // campaigns stay grouped by position in that order.
                            val nonEmpty = LinkedHashMap<com.moengage.inapp.model.enums.b_2, List<com.moengage.inapp.internal.model.meta.f_2>>()
                            for ((key, value) in cache.k) {
                                if (value.isNotEmpty()) {
                                    nonEmpty[key] = value
                                }
                            }
                            val merged = ArrayList<com.moengage.inapp.internal.model.meta.f_2>()
                            for (entry in nonEmpty.entries) {
                                merged.addAll(entry.value)
                            }
                            campaigns = merged
                        }
                        // This is null when the requested position has no entry in cache.k.
                        if (campaigns == null || campaigns.isEmpty()) {
                            com.moengage.core.internal.logger.g.b(processor.b.d, 0, null, null, d6(processor), 7)
                        } else {
                            val selectedCampaign = kotlin.jvm.internal.Ref.ObjectRef<com.moengage.inapp.internal.model.meta.f_2>()
                            val activityName = com.moengage.inapp.internal.n3.g()
                            // Filtering, picking and recording in cache.m and n3.h run under one
                            // lock on n3.j_3, so concurrent runs of this branch do these steps one
                            // at a time.
                            synchronized(com.moengage.inapp.internal.n3.j_3) {
                                com.moengage.core.internal.logger.g.b(processor.b.d, 0, null, null, e6(processor), 7)
                                val eligible = ArrayList<com.moengage.inapp.internal.model.meta.f_2>()
                                for (campaign in campaigns) {
                                    if (processor.a(campaign, cache, activityName)) {
                                        eligible.add(campaign)
                                    }
                                }
                                if (eligible.isEmpty()) {
                                    com.moengage.core.internal.logger.g.b(processor.b.d, 0, null, null, f6(processor), 7)
                                    // Returning here releases the lock and ends run() without
                                    // building a payload.
                                    return
                                }
                                val campaign = processor.d(eligible) ?: return
                                selectedCampaign.element = campaign
                                val meta = campaign.d
                                // A campaign without a position ends the run before its id is
                                // added to cache.m.
                                val position = meta.m ?: return
                                nudgePosition = position
                                campaignId = meta.a
                                // The id is recorded before the payload exists. It is removed
                                // again if no payload comes back.
                                cache.m.add(campaignId)
                                val currentPosition = selectedCampaign.element.d.m
                                com.moengage.core.internal.logger.g.a_2.a(
                                    0, null, null,
                                    com.moengage.inapp.internal.o3(currentPosition, activityName), 7
                                )
                                // Remember which positions are showing on this activity
                                val shownPositions = com.moengage.inapp.internal.n3.h
                                // The first position shown on an activity creates its collection
                                // through O0. Later positions are added to that collection.
                                if (shownPositions.containsKey(activityName)) {
                                    shownPositions[activityName]?.add(currentPosition)
                                } else {
                                    shownPositions[activityName] =
                                        com.payu.socketverification.util.a_2.O0(arrayOf(currentPosition))
                                }
                                com.moengage.core.internal.logger.g.b(processor.b.d, 0, null, null, g6(processor), 7)
                            }
                            com.moengage.core.internal.logger.g.b(processor.b.d, 0, null, null, h6(processor, selectedCampaign), 7)
                            // The payload is built outside the lock.
                            val payload = processor.b(selectedCampaign.element, null)
                            if (payload == null) {
                                // This undoes the earlier cache.m add, so the campaign id is no
                                // longer recorded.
                                cache.m.remove(selectedCampaign.element.d.a)
                            } else {
                                com.moengage.inapp.internal.m3.b(processor.b).k(processor.a)
                                if (com.moengage.inapp.internal.t4.i(selectedCampaign.element)) {
                                    com.moengage.inapp.internal.m3.b(processor.b)
                                        .l(processor.a, selectedCampaign.element, payload, null)
                                } else {
                                    processor.c.b.c(processor.a, selectedCampaign.element, payload)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable is logged and swallowed, so run() never rethrows.
                    com.moengage.core.internal.logger.g.b(processor.b.d, 1, e, null, i6(processor), 4)
                    // If a position was already chosen, t4.r receives it along with the campaign
                    // id.
                    if (nudgePosition != null && campaignId != null) {
                        com.moengage.inapp.internal.t4.r(processor.b, nudgePosition, campaignId)
                    }
                }
            }
            2 -> {
                // For type 2, the slots are the evaluator, the event name and the event model.
                val evaluator = context as com.moengage.trigger.evaluator.internal.a_2
                val eventName = amount as String
                val event = fragment as com.moengage.trigger.evaluator.internal.models.g
                val module = evaluator.c
                val handler = evaluator.e
                val sdkInstance = evaluator.b
                try {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 0, null, null,
                        com.moengage.trigger.evaluator.internal.f_2(evaluator, eventName), 7
                    )
                    val hasCampaigns = handler.e(module)
                    if (hasCampaigns) {
                        com.moengage.core.internal.logger.g.b(
                            sdkInstance.d, 0, null, null,
                            com.moengage.trigger.evaluator.internal.g(evaluator), 7
                        )
                        val path = handler.d(module, eventName)
                        // A null path or a false evaluation skips handler.g, but the closing log
                        // below still runs.
                        if (path != null && evaluator.b(path, event)) {
                            com.moengage.core.internal.logger.g.b(
                                sdkInstance.d, 0, null, null,
                                com.moengage.trigger.evaluator.internal.h(evaluator), 7
                            )
                            val attributes = path.h
                            if (attributes != null) {
                                // This passes a one-entry, immutable map keyed by the event name.
                                handler.g(module, Collections.singletonMap(eventName, attributes))
                            }
                        }
                        com.moengage.core.internal.logger.g.b(
                            sdkInstance.d, 0, null, null,
                            com.moengage.trigger.evaluator.internal.i(evaluator), 7
                        )
                    } else if (!hasCampaigns) {
                        com.moengage.core.internal.logger.g.b(
                            sdkInstance.d, 0, null, null,
                            com.moengage.trigger.evaluator.internal.j(evaluator), 7
                        )
                        // When handler.e reports false, the event goes to handler.b instead of
                        // being evaluated.
                        handler.b(module, eventName, event)
                    }
                } catch (e: Throwable) {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 1, e, null,
                        com.moengage.trigger.evaluator.internal.k(evaluator), 4
                    )
                }
            }
            else -> {
                // Every other type value lands here with Bank, String and String slots.
                Bank.M0(context as Bank, amount as String, fragment as String)
            }
        }
    }
}
