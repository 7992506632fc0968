// Stand-in for MoEngage's user attribute (R8 name com.moengage.core.internal.model.b_2): name (a),
// value (b), type (c). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model;

public final class b_2 {
    public final String a;
    public final Object b;
    public final AttributeType c;

    public b_2(String name, Object value, AttributeType type) {
        this.a = name;
        this.b = value;
        this.c = type;
    }
}
