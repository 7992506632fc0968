// Stand-in for a MoEngage log-message lambda of the rich-notification builder (R8 name
// com.moengage.richnotification.internal.builder.a_2$g). Plain stand-in of an analytics SDK.
package com.moengage.richnotification.internal.builder;

public final class a_2$g implements kotlin.jvm.functions.Function0<Object> {
    private final a_2 builder;

    public a_2$g(a_2 builder) {
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        return "RichPush_ImageDownloader image download failed";
    }
}
