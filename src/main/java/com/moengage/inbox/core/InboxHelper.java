/*
 * Holds a log tag and a shared instance slot that callers fill lazily; it has no behavior of its
 * own.
 */
package com.moengage.inbox.core;

public final class InboxHelper {

    public final String tag = "InboxCore_3.2.0_MoEInboxHelper";

    public static InboxHelper instance = null;

    public InboxHelper() {
    }

}
