/*
 * Re-exports the inbox activity, fragment and list-row layout resource IDs as constants for
 * inflation.
 */
package com.moengage.inbox.ui;

public final class InboxLayoutRes {

    public static final int moe_activity_inbox = R.layout.moe_activity_inbox;
    public static final int moe_fragment_inbox = R.layout.moe_fragment_inbox;
    public static final int moe_inbox_item_view = R.layout.moe_inbox_item_view;
}
