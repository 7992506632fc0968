package com.dynatrace.agent.userinteraction.handler;

import kotlin.enums.EnumEntries;

public interface InteractionHandler {

    enum HandlerType {
        TOUCH;

        /**
         * Built once from values(), so every getEntries call shares the same instance.
         */
        private static final EnumEntries $ENTRIES = new kotlin.enums.b_2<>(values());

        public static EnumEntries<HandlerType> getEntries() {
            return HandlerType.$ENTRIES;
        }
    }
}
