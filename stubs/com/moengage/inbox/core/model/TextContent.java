// Stand-in for MoEngage's com.moengage.inbox.core.model.TextContent: an inbox message's title and text.
// Plain stand-in of an analytics SDK.
package com.moengage.inbox.core.model;

public final class TextContent {
    public final String title;
    public final String message;

    public TextContent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
