// Stand-in for MoEngage's inbox click handler (R8 name com.moengage.inbox.core.internal.c_2), whose tag
// the inbox's log messages carry. Plain stand-in of an analytics SDK.
package com.moengage.inbox.core.internal;

public final class c_2 {
    public final String a = "InboxCore_ClickHandler";
}
