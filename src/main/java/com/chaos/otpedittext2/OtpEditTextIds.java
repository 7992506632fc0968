/*
 * Collects int ids under one class so callers can refer to them as OtpEditTextIds fields: the
 * first two are literal values written here, and every other field copies the matching field of
 * com.mitetix.R.string.
 */
package com.chaos.otpedittext2;

/**
 * String resource ids used by the OTP edit text.
 * */
public final class OtpEditTextIds {
    /**
     * Literal value, not read from the R class like the fields below, so it changes only when
     * edited here and does not follow changes to the generated resources.
     */
    public static final int mask_character = 2132018395;
    /**
     * Also a literal, set the same way as mask_character.
     */
    public static final int style_rounded_underline = 2132019292;

    /**
     * From here on each field takes its value from the com.mitetix.R.string field of the same
     * name. Callers can then use these ids through this class without referring to com.mitetix.R
     * themselves.
     */
    public static final int abc_action_bar_home_description =  com.mitetix.R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description =  com.mitetix.R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description =  com.mitetix.R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done =  com.mitetix.R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all =  com.mitetix.R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application =  com.mitetix.R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off =  com.mitetix.R.string.abc_capital_off;
    public static final int abc_capital_on =  com.mitetix.R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label =  com.mitetix.R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label =  com.mitetix.R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label =  com.mitetix.R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label =  com.mitetix.R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label =  com.mitetix.R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label =  com.mitetix.R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label =  com.mitetix.R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label =  com.mitetix.R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label =  com.mitetix.R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label =  com.mitetix.R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint =  com.mitetix.R.string.abc_search_hint;
    public static final int abc_searchview_description_clear =  com.mitetix.R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query =  com.mitetix.R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search =  com.mitetix.R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit =  com.mitetix.R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice =  com.mitetix.R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with =  com.mitetix.R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application =  com.mitetix.R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description =  com.mitetix.R.string.abc_toolbar_collapse_description;
    /**
     * These last three also come from com.mitetix.R.string, although they lack the abc_ prefix of
     * the fields above.
     */
    public static final int search_menu_title =  com.mitetix.R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow =  com.mitetix.R.string.status_bar_notification_info_overflow;
    /**
     * Same pattern as the rest: the value is whatever com.mitetix.R.string.app_name holds when
     * this class is initialised.
     */
    public static final int app_name =  com.mitetix.R.string.app_name;
}
