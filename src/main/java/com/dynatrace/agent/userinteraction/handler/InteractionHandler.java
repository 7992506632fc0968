/*
 * Marker interface for interaction handlers; its nested HandlerType enum, whose only constant is
 * TOUCH, exposes a Kotlin EnumEntries list built once from values().
 */
package com.dynatrace.agent.userinteraction.handler;

import kotlin.enums.EnumEntries;

public interface InteractionHandler {

    enum HandlerType {
        TOUCH;

        private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<HandlerType> getEntries() {
            return HandlerType.$ENTRIES;
        }
    }
}
