/*
 * Immutable value set once by the constructor, which copies each argument into a final field
 * without checks, so null strings or a null type are stored as given.
 */
package com.dynatrace.agent.metrics;

/* Data associated with a metric. */
public final class MetricsData {
    public final String key;
    public final String displayName;
    public final boolean enabled;
    public final String prefix;
    public final String suffix;
    public final MetricsType type;

    public MetricsData(
        String key,
        String displayName,
        boolean enabled,
        String prefix,
        String suffix,
        MetricsType type
    ) {
        this.key = key;
        this.displayName = displayName;
        this.enabled = enabled;
        this.prefix = prefix;
        this.suffix = suffix;
        this.type = type;
    }
}
