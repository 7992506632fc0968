// Stand-in for MoEngage's com.moengage.inbox.core.model.InboxMessage: one message of the notification
// inbox: its id (-1 when it has none), campaign id, text, received time, push payload and whether it was
// clicked. Plain stand-in of an analytics SDK.
package com.moengage.inbox.core.model;

import org.json.JSONObject;

public final class InboxMessage {
    public final long id;
    public final String campaignId;
    public final TextContent textContent;
    public final String receivedTime;
    public final JSONObject payload;
    public boolean isClicked;

    public InboxMessage(long id, String campaignId, TextContent textContent, String receivedTime, JSONObject payload,
            boolean isClicked) {
        this.id = id;
        this.campaignId = campaignId;
        this.textContent = textContent;
        this.receivedTime = receivedTime;
        this.payload = payload;
        this.isClicked = isClicked;
    }
}
