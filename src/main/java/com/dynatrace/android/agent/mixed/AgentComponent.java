/*
 * Marker interface with no members for agent component types.
 */
package com.dynatrace.android.agent.mixed;

public interface AgentComponent {}
