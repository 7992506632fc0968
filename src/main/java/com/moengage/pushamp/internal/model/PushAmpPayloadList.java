/*
 * Wraps a list of string-to-string payload maps; the constructor stores the caller's own list
 * under a narrower generic type rather than copying it.
 */
package com.moengage.pushamp.internal.model;

import java.util.List;
import java.util.Map;

public final class PushAmpPayloadList {

    public final List<Map<String, String>> payloads;

    public PushAmpPayloadList(List<? extends Map<String, String>> payloads) {
        super();
        this.payloads = (List<Map<String, String>>) payloads;
    }

}
