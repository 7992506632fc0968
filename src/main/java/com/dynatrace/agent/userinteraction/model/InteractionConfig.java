/*
 * Empty interface that serves as the type for interaction configuration.
 */
package com.dynatrace.agent.userinteraction.model;

public interface InteractionConfig {
}
