/*
 * Re-exports the inbox color resource IDs as constants so other classes can refer to them through
 * one type; each field copies the matching R.color value.
 */
package com.moengage.inbox.ui;

public final class InboxColorRes {

    /**
     * These are resource IDs, not ARGB values, so they must be resolved against a Context with
     * ContextCompat.getColor, as the click handler does.
     */
    public static final int moe_inbox_color_accent = R.color.moe_inbox_color_accent;
    public static final int moe_inbox_color_primary = R.color.moe_inbox_color_primary;
    public static final int moe_inbox_color_primary_dark = R.color.moe_inbox_color_primary_dark;
    public static final int moe_inbox_header_color = R.color.moe_inbox_header_color;
    public static final int moe_inbox_toolbar_text_color = R.color.moe_inbox_toolbar_text_color;
    public static final int moe_inbox_message_color = R.color.moe_inbox_message_color;
    public static final int moe_inbox_transparent_color = R.color.moe_inbox_transparent_color;
    public static final int moe_inbox_timestamp_color = R.color.moe_inbox_timestamp_color;
    public static final int moe_inbox_item_divider_color = R.color.moe_inbox_item_divider_color;
    /**
     * BasicInboxViewHolder switches a row's background to moe_inbox_item_clicked after a tap.
     */
    public static final int moe_inbox_item_clicked = R.color.moe_inbox_item_clicked;
    public static final int moe_inbox_item_unclicked = R.color.moe_inbox_item_unclicked;
    public static final int moe_inbox_background_color = R.color.moe_inbox_background_color;
    public static final int moe_inbox_scroll_thumb_color = R.color.moe_inbox_scroll_thumb_color;
    public static final int moe_inbox_control_color = R.color.moe_inbox_control_color;
    public static final int moe_black = R.color.moe_black;
    public static final int moe_white = R.color.moe_white;
}
