/*
 * Turns a raw event into a stored event in several stages. It first checks the capture state, then
 * writes basic enrichment attributes beneath the event's own values and protected attributes over
 * them. Registered event modifiers may then change or drop the result, and their output is merged
 * back under rules: only event_properties. or session_properties. keys may be removed, additions
 * are capped and sanitized, and overwritten values are recorded as overridden attributes. Last,
 * the overridden-keys list and the event-properties flag are rewritten, and the serialized event
 * must pass a byte-size limit and the throttle before it is inserted into storage.
 */
package com.dynatrace.agent

import com.airbnb.lottie.animation.content.b_2
import com.dynatrace.agent.communication.api.CaptureStatus
import com.dynatrace.agent.events.enrichment.AgentInfoEnrichment
import com.dynatrace.agent.events.enrichment.EnrichedEvent
import com.dynatrace.agent.events.enrichment.EnrichmentAttribute
import com.dynatrace.agent.events.enrichment.EnrichmentSource
import com.dynatrace.agent.events.enrichment.ViewEnrichment
import com.dynatrace.agent.events.enrichment.merge.EventMerger
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.Sanitation
import com.dynatrace.agent.storage.db.StoredEvent
import com.dynatrace.agent.storage.preference.PreferenceConfig
import com.dynatrace.android.agent.util.AgentLogger
import com.payu.socketverification.util.a_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.TreeMap

@Suppress("LongParameterList")
internal suspend fun dispatchInternalEvent(
    dispatcher: AgentComponents,
    event: JSONObject,
    supportedTypes: Array<Any?>?,
    timestamp: Long,
    enrichmentsSupplier: () -> List<EnrichmentSource>,
    enrichments: List<EnrichmentSource>,
    additionalEnrichments: List<EnrichmentSource>,
) {
// read current configuration
    val config: PreferenceConfig = dispatcher.preferenceConfigStore.get()
    val captureStatus = dispatcher.captureStatus.current()
    // If any of the three conditions fails, the event is discarded after a log line and storage is
    // never touched.
    if (!config.captureEnabled || captureStatus !is CaptureStatus.CaptureEnabled || captureStatus.isBlocked) {
//capture is off
        AgentLogger.log("dtxDispatchingEvents", "event not dispatched because capture is off: $config")
    } else {
//basic enrichments, custom values in the event may override them
        val enrichmentList: ArrayList<EnrichmentSource> = arrayListOf<EnrichmentSource>().apply {
            // Order of sources: supplier results first, then the passed list, then a view
            // enrichment only when a view context is current.
            addAll(enrichmentsSupplier())
            addAll(enrichments)
            dispatcher.viewContext.current()?.let { viewContext ->
                add(ViewEnrichment(viewContext))
            }
        }
        val basicEnrichment = b_2(enrichmentList)

//protected enrichments, always written over the event's values
        val protectedList: ArrayList<EnrichmentSource> = arrayListOf<EnrichmentSource>().apply {
            val appInfo = dispatcher.appInfo
            // Protected sources always start with the agent/app info, followed by the caller's
            // additional sources.
            add(AgentInfoEnrichment(appInfo.appId, appInfo.appVersion))
            addAll(additionalEnrichments)
        }
        val protectedEnrichment = b_2(protectedList)

        val eventModifiers = dispatcher.eventModifiers
        AgentLogger.log("dtxEnrichment", "rum event: $event")
        val basicAttributes: TreeMap<String, EnrichmentAttribute> = basicEnrichment.a()
        val enriched: JSONObject = a_2.P(event)

//keep the overridden keys the event already carries
        val existingOverriddenKeys: JSONArray? = enriched.optJSONArray("dt.rum.overridden_keys")
        // Each string entry of an incoming dt.rum.overridden_keys array becomes an attribute with
        // the placeholder value "unknown". Non-string entries are logged and dropped.
        val overridden: MutableList<EnrichmentAttribute> = if (existingOverriddenKeys == null) {
            ArrayList()
        } else {
            val existing = ArrayList<EnrichmentAttribute>()
            for (i in 0 until existingOverriddenKeys.length()) {
                if (existingOverriddenKeys.get(i) is String) {
                    existing.add(EnrichmentAttribute(existingOverriddenKeys.getString(i), "unknown"))
                } else {
                    AgentLogger.log(
                        "dtxEnrichment",
                        "dropped existing overridden_key because it was no String: ${existingOverriddenKeys.get(i)}"
                    )
                }
            }
            existing
        }
        // The incoming list is taken out here and rebuilt at the end from the overridden
        // attributes, so it is never handled as ordinary event data.
        enriched.remove("dt.rum.overridden_keys")

        // Keys are visited in TreeMap order. An event value that is present and different wins
        // over the basic value. For example, if the event has k="a" and the basic value is k="b",
        // the event keeps "a", and (k,"b") is recorded only if k is in Sanitation.trackedKeys. If
        // the value is absent or equal, the basic value is written.
        for ((key, attribute) in basicAttributes) {
            val customValue = enriched.opt(key)
            if (customValue != null && customValue != attribute.value) {
                AgentLogger.log(
                    "dtxEnrichment",
                    "auto-enrichment value overwritten: $attribute is overwritten with custom value: $customValue"
                )
                if (Sanitation.trackedKeys.contains(key)) {
                    val index = overridden.indexOfFirst { it.key == attribute.key }
                    if (index >= 0) {
                        AgentLogger.log(
                            "dtxEnrichment",
                            "key '${attribute.key}' already in overridden keys list. Replacing it."
                        )
                        // Replacing instead of adding keeps each key once, and swaps an incoming
                        // "unknown" placeholder for the real enrichment value.
                        overridden[index] = attribute
                    } else {
                        overridden.add(attribute)
                    }
                }
                continue
            }
            enriched.put(key, attribute.value)
        }

        // Protected values are put unconditionally, overwriting whatever the event holds, and are
        // never recorded as overridden.
        for ((key, attribute) in protectedEnrichment.a()) {
            if (enriched.has(key)) {
                AgentLogger.log(
                    "dtxEnrichment",
                    "protected attribute integration: encountered key '$key' which is protected and will be overwritten with $attribute"
                )
            }
            enriched.put(key, attribute.value)
        }

        // basicEvent is kept apart from enrichedEvent because the merger later starts from it,
        // whatever the modifiers returned.
        val basicEvent = EnrichedEvent(enriched, overridden)
        var enrichedEvent: EnrichedEvent? = basicEvent
        AgentLogger.log(
            "dtxEnrichment",
            "rum event after basic enrichment: overridden attributes: $overridden; event: $enriched"
        )

//apply Event modifiers
        if (!eventModifiers.isEmpty()) {
            AgentLogger.log(
                "dtxEnrichment",
                "apply modifications: with ${eventModifiers.size} modifier(s); context: " +
                    (supportedTypes?.joinToString(", ", "[", "]") { it.toString() } ?: "null")
            )
            var modified: JSONObject? = a_2.P(enriched)
            var modifierFailed = false
            // Each modifier receives the previous modifier's output. A throwing modifier leaves
            // modified unchanged because the assignment never happens, sets modifierFailed and
            // lets the chain continue. A null result stops the chain and drops the whole event.
            for (modifier in eventModifiers) {
                try {
                    modified = modifier.modify(modified)
                } catch (e: Exception) {
                    AgentLogger.log(
                        "dtxEnrichment",
                        "apply modifications: event modifier caused exception. EventModifier: ${modifier::class.simpleName}"
                    )
                    modifierFailed = true
                }
                if (modified == null) {
                    AgentLogger.log(
                        "dtxEnrichment",
                        "apply modifications: event dropped by event modifier. EventModifier: ${modifier::class.simpleName}"
                    )
                    break
                }
            }

            if (modified == null) {
                enrichedEvent = null
            } else {
                // The session-properties check reads the enriched event, not the modified one.
                val hasSessionProperties = a_2.x0("characteristics.has_session_properties", enriched)
                val merger = EventMerger(basicEvent, hasSessionProperties)
                val overriddenAttributes = merger.overriddenAttributes
                val removedAttributes = ArrayList<EnrichmentAttribute>()
                val removedKeys = ArrayList<String>()
                val mergedEvent: JSONObject = merger.event

//only custom properties may be removed by a modifier
                for (key in mergedEvent.keys()) {
                    if (!modified.has(key)) {
                        // For example, if merger.isSessionProperties is true, a missing
                        // session_properties.x is removed, while a missing event_properties.y or
                        // any other key stays and is logged as protected.
                        val removable = if (merger.isSessionProperties) {
                            key.startsWith("session_properties.")
                        } else {
                            key.startsWith("event_properties.")
                        }
                        if (removable) {
                            removedAttributes.add(EnrichmentAttribute(key, mergedEvent.get(key)))
                            removedKeys.add(key)
                            AgentLogger.log(
                                "dtxEnrichment",
                                "merge modifications: attribute '$key' has been removed by event modifier"
                            )
                        } else {
                            AgentLogger.log(
                                "dtxEnrichment",
                                "merge modifications: removing of protected attribute '$key' is not allowed and thus ignored"
                            )
                        }
                    }
                }
                for (key in removedKeys) {
                    mergedEvent.remove(key)
                }
                // Removed attributes keep their previous values and count as overridden.
                overriddenAttributes.addAll(removedAttributes)

                val modifiedKeys = modified.keys().asSequence().toMutableList()
                // Sorting fixes the order of additions, which decides which keys fall under the
                // cap. For example, with 60 new keys and a count starting at 0, the first 50 in
                // sorted order are tried and the other 10 are dropped.
                modifiedKeys.sort()
                val droppedKeys = merger.droppedKeys
                for (key in modifiedKeys) {
                    val value = a_2.J(modified.get(key))
                    val attribute = JsonAttribute(key, value)
                    if (!mergedEvent.has(key)) {
                        // The cap uses merger.addedAttributeCount, which grows only when an
                        // addition survives sanitizing, so rejected keys don't use up the 50
                        // slots.
                        if (merger.addedAttributeCount < 50) {
                            var sanitized: JsonAttribute? = attribute
                            for (sanitizer in merger.additionSanitizers) {
                                // Each sanitizer gets the previous one's output. A null result
                                // ends the loop through the elvis break, and the key is then
                                // recorded as dropped. A sanitizer may change the key, which is
                                // why the put uses sanitized.key.
                                sanitized = sanitizer.sanitize(sanitized ?: break)
                            }
                            if (sanitized != null) {
                                mergedEvent.put(sanitized.key, sanitized.value)
                                merger.addedAttributeCount++
                            } else {
                                droppedKeys.add(key)
                            }
                            continue
                        }
                        AgentLogger.log(
                            "dtxEnrichment",
                            "merge modifications: adding more than 50 attributes using event modifiers is not allowed; dropping: '$key'"
                        )
                        droppedKeys.add(key)
                    } else if (mergedEvent.get(key) != value) {
                        var sanitized: JsonAttribute? = attribute
                        for (sanitizer in merger.overwriteSanitizers) {
                            sanitized = sanitizer.sanitize(sanitized ?: break)
                        }
                        if (sanitized != null) {
                            val previous = EnrichmentAttribute(key, mergedEvent.get(key))
                            mergedEvent.put(sanitized.key, sanitized.value)
                            overriddenAttributes.add(previous)
                            AgentLogger.log(
                                "dtxEnrichment",
                                "merge modifications: attribute '$key' is overwritten by $sanitized"
                            )
                        } else {
                            droppedKeys.add(key)
                        }
                    }
                }

                // The flag is set when any key was dropped and is kept when it is already true; it
                // is never cleared here.
                val hasDroppedFields = mergedEvent.optBoolean("dt.rum.api.has_dropped_fields")
                if (!droppedKeys.isEmpty() || hasDroppedFields) {
                    mergedEvent.put("dt.rum.api.has_dropped_fields", true)
                }
                enrichedEvent = EnrichedEvent(mergedEvent, overriddenAttributes)
                // The flag is put after EnrichedEvent is built, but into the same mergedEvent
                // object, so it still reaches the final event.
                if (modifierFailed) {
                    mergedEvent.put("dt.rum.api.has_enrich_exception", true)
                }
            }
        }

//write the overridden keys and event property flag into the final event
        val finalEvent: JSONObject? = if (enrichedEvent == null) {
            null
        } else {
            val overriddenAttributes = enrichedEvent.overriddenAttributes
            val overriddenText = overriddenAttributes.toString()
            var result: JSONObject = enrichedEvent.event
            AgentLogger.log(
                "dtxEnrichment",
                "rum event after modifications: overridden attributes: $overriddenText; event: $result"
            )
            // Any dt.rum.overridden_keys that came back through the merge is removed; the key is
            // rewritten only when the overridden list is non-empty. put returns the same
            // JSONObject, so result stays the same instance.
            if (result.remove("dt.rum.overridden_keys") != null) {
                AgentLogger.log(
                    "dtxEnrichment",
                    "protected attribute integration: encountered key 'dt.rum.overridden_keys' which is protected and will be removed"
                )
            }
            if (!overriddenAttributes.isEmpty()) {
                result = result.put("dt.rum.overridden_keys", JSONArray(overriddenAttributes.map { it.key }))
            }
            // The flag is added or removed so that it matches a_2.y0(result); when the two already
            // agree, nothing changes.
            if (a_2.y0(result) && !a_2.x0("characteristics.has_event_properties", result)) {
                result.put("characteristics.has_event_properties", true)
            } else if (a_2.x0("characteristics.has_event_properties", result) && !a_2.y0(result)) {
                result.remove("characteristics.has_event_properties")
            }
            AgentLogger.log("dtxEnrichment", "rum event after full enrichment: $result")
            result
        }

        if (finalEvent == null) {
            AgentLogger.log("dtxDispatchingEvents", "event has been dropped during enrichment")
            return
        }

        val eventString = finalEvent.toString()
        // The size is counted in UTF-8 bytes, not characters, so non-ASCII text counts as more
        // than one unit.
        val eventBinaryLength = eventString.toByteArray(Charsets.UTF_8).size

        // For example, a maxEventSizeKb of 10 gives a limit of 10240 bytes: an event of 10241
        // bytes is dropped and one of exactly 10240 bytes is kept.
        if (eventBinaryLength > config.maxEventSizeKb * 1024) {

            AgentLogger.log("dtxDispatchingEvents", "event is dropped because its too big: ${eventBinaryLength} bytes")
        } else {
            // The stored length is the UTF-8 byte count worked out above, not the string length.
            val stored = StoredEvent(0L, eventString, timestamp, false, eventBinaryLength)
            // The throttle is consulted only for events that passed the size check.
            if (dispatcher.throttle.isAllowed()) {
                AgentLogger.log("dtxDispatchingEvents", "storing event: $stored")
                dispatcher.storage.insert(stored)
            } else {
                AgentLogger.log("dtxDispatchingEvents", "event is dropped by throttling")
            }
        }
    }
}
