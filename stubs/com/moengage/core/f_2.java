// Stand-in for MoEngage's com.moengage.core.Properties (R8 name f_2): the attributes of an event.
// Plain stand-in of an analytics SDK.
package com.moengage.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public f_2() {
    }

    /** Adds an attribute (value first, then name); a blank name is ignored. */
    public f_2 a(Object value, String name) {
        if (name != null && !name.trim().isEmpty()) {
            attributes.put(name.trim(), value);
        }
        return this;
    }

    /** The attributes in the order they were added. */
    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
