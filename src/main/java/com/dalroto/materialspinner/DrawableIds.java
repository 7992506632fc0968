/*
 * Maps drawable names to fixed int IDs through public static constants, one per name, listed with
 * values rising in list order. Each constant except ic_spinner_drawable has a literal initializer,
 * so the compiler copies its value into any class that reads it. The static block fills in
 * ic_spinner_drawable when the class is first initialized.
 */
package com.dalroto.materialspinner;

/**
 * Being final, the class cannot be subclassed, and it holds only static constants, so callers read
 * the IDs through the class name.
 */
public final class DrawableIds {
    /**
     * Because this is a compile-time constant, a class that reads it keeps the old number until
     * that class is recompiled too, so changing a value here needs a full rebuild.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230794;

    public static final int abc_action_bar_item_background_material = 2131230795;

    public static final int abc_btn_borderless_material = 2131230796;

    public static final int abc_btn_check_material = 2131230797;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230799;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230800;

    public static final int abc_btn_colored_material = 2131230801;

    public static final int abc_btn_default_mtrl_shape = 2131230802;

    public static final int abc_btn_radio_material = 2131230803;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230805;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230806;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230807;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230808;

    public static final int abc_cab_background_internal_bg = 2131230809;

    public static final int abc_cab_background_top_material = 2131230810;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230811;

    public static final int abc_control_background_material = 2131230812;

    public static final int abc_dialog_material_background = 2131230813;

    public static final int abc_edit_text_material = 2131230814;

    public static final int abc_ic_ab_back_material = 2131230815;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230816;

    public static final int abc_ic_clear_material = 2131230817;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230818;

    public static final int abc_ic_go_search_api_material = 2131230819;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230820;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230821;

    public static final int abc_ic_menu_overflow_material = 2131230822;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230823;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230824;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230825;

    public static final int abc_ic_search_api_material = 2131230826;

    public static final int abc_ic_voice_search_api_material = 2131230827;

    public static final int abc_item_background_holo_dark = 2131230828;

    public static final int abc_item_background_holo_light = 2131230829;

    public static final int abc_list_divider_material = 2131230830;

    public static final int abc_list_divider_mtrl_alpha = 2131230831;

    public static final int abc_list_focused_holo = 2131230832;

    public static final int abc_list_longpressed_holo = 2131230833;

    public static final int abc_list_pressed_holo_dark = 2131230834;

    public static final int abc_list_pressed_holo_light = 2131230835;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230836;

    public static final int abc_list_selector_background_transition_holo_light = 2131230837;

    public static final int abc_list_selector_disabled_holo_dark = 2131230838;

    public static final int abc_list_selector_disabled_holo_light = 2131230839;

    public static final int abc_list_selector_holo_dark = 2131230840;

    public static final int abc_list_selector_holo_light = 2131230841;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230842;

    public static final int abc_popup_background_mtrl_mult = 2131230843;

    public static final int abc_ratingbar_indicator_material = 2131230844;

    public static final int abc_ratingbar_material = 2131230845;

    public static final int abc_ratingbar_small_material = 2131230846;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230847;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230848;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230849;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230850;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230851;

    public static final int abc_seekbar_thumb_material = 2131230852;

    public static final int abc_seekbar_tick_mark_material = 2131230853;

    public static final int abc_seekbar_track_material = 2131230854;

    public static final int abc_spinner_mtrl_am_alpha = 2131230855;

    public static final int abc_spinner_textfield_background_material = 2131230856;

    public static final int abc_switch_thumb_material = 2131230859;

    public static final int abc_switch_track_mtrl_alpha = 2131230860;

    public static final int abc_tab_indicator_material = 2131230861;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230862;

    public static final int abc_text_cursor_material = 2131230863;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230867;

    public static final int abc_textfield_default_mtrl_alpha = 2131230868;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230869;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230870;

    public static final int abc_textfield_search_material = 2131230871;

    public static final int abc_vector_test = 2131230872;

    public static final int avd_hide_password = 2131230896;

    public static final int avd_show_password = 2131230897;

    public static final int design_fab_background = 2131231301;

    public static final int design_ic_visibility = 2131231302;

    public static final int design_ic_visibility_off = 2131231303;

    public static final int design_password_eye = 2131231304;

    public static final int design_snackbar_background = 2131231305;

    public static final int ic_arrow_drop_down = 2131231399;

    public static final int ic_arrow_drop_up = 2131231400;

    public static final int ic_mtrl_chip_checked_black = 2131231710;

    public static final int ic_mtrl_chip_checked_circle = 2131231711;

    public static final int ic_mtrl_chip_close_circle = 2131231712;

    /**
     * This is a blank final, so it is not a compile-time constant: readers fetch it at runtime,
     * and it cannot serve as a switch case label or an annotation value. Its single assignment is
     * in the static block below.
     */
    public static final int ic_spinner_drawable;

    public static final int mtrl_tabs_default_indicator = 2131232221;

    public static final int navigation_empty_icon = 2131232225;

    public static final int notification_action_background = 2131232241;

    public static final int notification_bg = 2131232243;

    public static final int notification_bg_low = 2131232244;

    public static final int notification_bg_low_normal = 2131232245;

    public static final int notification_bg_low_pressed = 2131232246;

    public static final int notification_bg_normal = 2131232247;

    public static final int notification_bg_normal_pressed = 2131232248;

    public static final int notification_icon_background = 2131232249;

    public static final int notification_template_icon_bg = 2131232251;

    public static final int notification_template_icon_low_bg = 2131232252;

    public static final int notification_tile_bg = 2131232253;

    public static final int notify_panel_notification_icon_bg = 2131232254;

    public static final int tooltip_frame_dark = 2131232630;

    public static final int tooltip_frame_light = 2131232631;

    static {
        // Java requires a blank static final to be assigned exactly once before class
        // initialization ends, so removing this line makes ic_spinner_drawable fail to compile.
        ic_spinner_drawable = 2131231786;
    }
}
