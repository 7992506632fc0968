// Stand-in for a MoEngage log-message lambda of the rich-notification image repository (R8 name
// com.moengage.richnotification.internal.repository.c_2). Plain stand-in of an analytics SDK.
package com.moengage.richnotification.internal.repository;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    private final a_2 repository;

    public c_2(a_2 repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return "RichPush_ImageRepository saveImage() : failed for " + repository.a.a.a;
    }
}
