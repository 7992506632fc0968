// Stand-in for a MoEngage log-message lambda of the rich-notification builder (R8 name
// com.moengage.richnotification.internal.builder.a_2$f). Plain stand-in of an analytics SDK.
package com.moengage.richnotification.internal.builder;

public final class a_2$f implements kotlin.jvm.functions.Function0<Object> {
    private final a_2 builder;
    private final String url;

    public a_2$f(a_2 builder, String url) {
        this.builder = builder;
        this.url = url;
    }

    @Override
    public Object invoke() {
        return "RichPush_ImageDownloader saved image: " + url;
    }
}
