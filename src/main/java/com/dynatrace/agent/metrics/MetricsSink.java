/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.dynatrace.agent.metrics;

public interface MetricsSink {
}
