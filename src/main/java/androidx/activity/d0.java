package androidx.activity;

/**
 * Generated id constants; other code looks them up by value, so they must not be edited by hand.
 */
public final class d0 {
    public static final int report_drawn = 2131364248;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365920;
}
