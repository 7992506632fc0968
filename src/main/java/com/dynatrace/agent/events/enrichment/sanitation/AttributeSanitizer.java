package com.dynatrace.agent.events.enrichment.sanitation;

/**
 * Defines a transformation for handling a json attribute
 */
public interface AttributeSanitizer {

    /**
     * Transforms a json attribute
     * @param attribute a json attribute
     * @return the transformed json attribute
     */
    JsonAttribute sanitize(JsonAttribute attribute);

}
