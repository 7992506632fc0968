package com.dynatrace.agent.events.enrichment.sanitation;

/**
 * Defines a condition for a json attribute
 */
public interface AttributeFilter {

    /**
     * Checks whether a json attribute satisfies this condition
     * @param attribute a json attribute
     * @return true if the attribute satisfies this condition
     */
    boolean matches(JsonAttribute attribute);
}
