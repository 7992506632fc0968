package com.dynatrace.agent.events.enrichment.sanitation

/**
 * Represents a JSON key/value attribute.
 * @property key: The key of the attribute.
 * @property value: The value of the attribute.
 */
internal data class JsonAttribute(val key: String, val value: Any) {
}
