/*
 * Holds integer IDs for animation and animator resources as public constants, one per resource
 * name, for use where Android expects such an ID. Most are compile-time constants, but the first
 * two are assigned in the static initializer.
 */
package com.zenrovex.indiasdk;

/**
 * Animation resource IDs.
 */
public final class AnimResourceIds {

    /**
     * Blank final set in the static block below. With no constant initializer it is not a
     * compile-time constant, so other classes read it at run time instead of copying the number
     * in, and it cannot be a switch case label.
     */
    public static final int cc_avenues_enter;
    public static final int cc_avenues_exit;
    /**
     * Values rise by one from the static-block pair onward, with gaps where no name is kept, such
     * as between 2130837515 and 2130837517.
     */
    public static final int cc_avenues_no_fade_in = 2130837506;
    public static final int design_appbar_state_list_animator = 2130837507;
    public static final int design_fab_hide_motion_spec = 2130837508;
    public static final int design_fab_show_motion_spec = 2130837509;
    public static final int fragment_close_enter = 2130837510;
    public static final int fragment_close_exit = 2130837511;
    public static final int fragment_fade_enter = 2130837512;
    public static final int fragment_fade_exit = 2130837513;
    public static final int fragment_open_enter = 2130837514;
    public static final int fragment_open_exit = 2130837515;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;
    public static final int m3_btn_state_list_anim = 2130837518;
    public static final int m3_card_elevated_state_list_anim = 2130837519;
    public static final int m3_card_state_list_anim = 2130837520;
    public static final int m3_chip_state_list_anim = 2130837521;
    public static final int m3_elevated_chip_state_list_anim = 2130837522;
    public static final int mtrl_btn_state_list_anim = 2130837528;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837529;
    public static final int mtrl_card_state_list_anim = 2130837530;
    public static final int mtrl_chip_state_list_anim = 2130837531;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837532;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837533;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837534;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837535;
    public static final int mtrl_extended_fab_state_list_animator = 2130837536;
    public static final int mtrl_fab_hide_motion_spec = 2130837537;
    public static final int mtrl_fab_show_motion_spec = 2130837538;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837539;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837540;

    static {
        cc_avenues_enter = 2130837504;
        cc_avenues_exit = 2130837505;
    }
}
