// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.userattributes.r): the message naming the attribute being set.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data.userattributes;

public final class r implements kotlin.jvm.functions.Function0<Object> {
    private final com.moengage.core.internal.model.b_2 attribute;

    public r(com.moengage.core.internal.model.b_2 attribute) {
        this.attribute = attribute;
    }

    @Override
    public Object invoke() {
        return "Core_UserAttributeHandler setUserAttribute() : " + attribute.a;
    }
}
