/*
 * Re-exports the view IDs used to find widgets in the inbox layouts as constants.
 */
package com.moengage.inbox.ui;

public final class InboxViewIds {

    /**
     * BasicInboxViewHolder's constructor looks up the title, message and date IDs in each row
     * view.
     */
    public static final int moeTitle = R.id.moeTitle;
    public static final int moeMessage = R.id.moeMessage;
    public static final int moeDate = R.id.moeDate;
    public static final int moeToolbar = R.id.moeToolbar;
    public static final int moeInboxFragmentFrameLayout = R.id.moeInboxFragmentFrameLayout;
    public static final int moeInboxEmpty = R.id.moeInboxEmpty;
    public static final int moeInboxRecyclerView = R.id.moeInboxRecyclerView;

    public static final int inboxFragment = R.id.inboxFragment;
}
