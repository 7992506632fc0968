/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package com.dynatrace.agent.userinteraction.model;

public final class InteractionData {
}
