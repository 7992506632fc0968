/*
 * Holds a flat table of named int ids as static final fields of one class, with no methods and no
 * logic beyond a single static initializer. Most fields, 326 of the 371, carry their value in the
 * declaration and are constant variables, so javac copies the number into each class that reads
 * them. The other 45 are blank finals that the static block at the end fills in, so callers fetch
 * them from this class at run time. In declaration order the values rise steadily. Each statically
 * assigned value lies between the values of the inline fields declared around it. A changed inline
 * value reaches other classes only when they are recompiled.
 */
package com.zenrovex.indiasdk;

/**
 * Only static int fields live here, and final keeps other classes from extending it. Callers read
 * an id through the class name, for example IndiaSdkDrawableIds.abc_vector_test, which gives
 * 2131230872. Because that field is a constant, the value is copied into the caller when the
 * caller is compiled.
 */
public final class IndiaSdkDrawableIds {
   /**
    * Smallest value in the class, 2131230794. Each declaration through abc_vector_test is exactly
    * one higher than the line before: 79 consecutive values ending at 2131230872. A new field
    * needs a number that no other field here uses, or two names would resolve to the same id.
    */
   public static final  int abc_ab_share_pack_mtrl_alpha= 2131230794;
   public static final  int abc_action_bar_item_background_material= 2131230795;
   public static final  int abc_btn_borderless_material= 2131230796;
   public static final  int abc_btn_check_material= 2131230797;
   public static final  int abc_btn_check_material_anim= 2131230798;
   public static final  int abc_btn_check_to_on_mtrl_000= 2131230799;
   public static final  int abc_btn_check_to_on_mtrl_015= 2131230800;
   public static final  int abc_btn_colored_material= 2131230801;
   public static final  int abc_btn_default_mtrl_shape= 2131230802;
   public static final  int abc_btn_radio_material= 2131230803;
   public static final  int abc_btn_radio_material_anim= 2131230804;
   public static final  int abc_btn_radio_to_on_mtrl_000= 2131230805;
   public static final  int abc_btn_radio_to_on_mtrl_015= 2131230806;
   public static final  int abc_btn_switch_to_on_mtrl_00001= 2131230807;
   public static final  int abc_btn_switch_to_on_mtrl_00012= 2131230808;
   public static final  int abc_cab_background_internal_bg= 2131230809;
   public static final  int abc_cab_background_top_material= 2131230810;
   public static final  int abc_cab_background_top_mtrl_alpha= 2131230811;
   public static final  int abc_control_background_material= 2131230812;
   public static final  int abc_dialog_material_background= 2131230813;
   public static final  int abc_edit_text_material= 2131230814;
   public static final  int abc_ic_ab_back_material= 2131230815;
   public static final  int abc_ic_arrow_drop_right_black_24dp= 2131230816;
   public static final  int abc_ic_clear_material= 2131230817;
   public static final  int abc_ic_commit_search_api_mtrl_alpha= 2131230818;
   public static final  int abc_ic_go_search_api_material= 2131230819;
   public static final  int abc_ic_menu_copy_mtrl_am_alpha= 2131230820;
   public static final  int abc_ic_menu_cut_mtrl_alpha= 2131230821;
   public static final  int abc_ic_menu_overflow_material= 2131230822;
   public static final  int abc_ic_menu_paste_mtrl_am_alpha= 2131230823;
   public static final  int abc_ic_menu_selectall_mtrl_alpha= 2131230824;
   public static final  int abc_ic_menu_share_mtrl_alpha= 2131230825;
   public static final  int abc_ic_search_api_material= 2131230826;
   public static final  int abc_ic_voice_search_api_material= 2131230827;
   public static final  int abc_item_background_holo_dark= 2131230828;
   public static final  int abc_item_background_holo_light= 2131230829;
   public static final  int abc_list_divider_material= 2131230830;
   public static final  int abc_list_divider_mtrl_alpha= 2131230831;
   public static final  int abc_list_focused_holo= 2131230832;
   public static final  int abc_list_longpressed_holo= 2131230833;
   public static final  int abc_list_pressed_holo_dark= 2131230834;
   public static final  int abc_list_pressed_holo_light= 2131230835;
   public static final  int abc_list_selector_background_transition_holo_dark= 2131230836;
   public static final  int abc_list_selector_background_transition_holo_light= 2131230837;
   public static final  int abc_list_selector_disabled_holo_dark= 2131230838;
   public static final  int abc_list_selector_disabled_holo_light= 2131230839;
   public static final  int abc_list_selector_holo_dark= 2131230840;
   public static final  int abc_list_selector_holo_light= 2131230841;
   public static final  int abc_menu_hardkey_panel_mtrl_mult= 2131230842;
   public static final  int abc_popup_background_mtrl_mult= 2131230843;
   public static final  int abc_ratingbar_indicator_material= 2131230844;
   public static final  int abc_ratingbar_material= 2131230845;
   public static final  int abc_ratingbar_small_material= 2131230846;
   public static final  int abc_scrubber_control_off_mtrl_alpha= 2131230847;
   public static final  int abc_scrubber_control_to_pressed_mtrl_000= 2131230848;
   public static final  int abc_scrubber_control_to_pressed_mtrl_005= 2131230849;
   public static final  int abc_scrubber_primary_mtrl_alpha= 2131230850;
   public static final  int abc_scrubber_track_mtrl_alpha= 2131230851;
   public static final  int abc_seekbar_thumb_material= 2131230852;
   public static final  int abc_seekbar_tick_mark_material= 2131230853;
   public static final  int abc_seekbar_track_material= 2131230854;
   public static final  int abc_spinner_mtrl_am_alpha= 2131230855;
   public static final  int abc_spinner_textfield_background_material= 2131230856;
   public static final  int abc_star_black_48dp= 2131230857;
   public static final  int abc_star_half_black_48dp= 2131230858;
   public static final  int abc_switch_thumb_material= 2131230859;
   public static final  int abc_switch_track_mtrl_alpha= 2131230860;
   public static final  int abc_tab_indicator_material= 2131230861;
   public static final  int abc_tab_indicator_mtrl_alpha= 2131230862;
   public static final  int abc_text_cursor_material= 2131230863;
   public static final  int abc_text_select_handle_left_mtrl= 2131230864;
   public static final  int abc_text_select_handle_middle_mtrl= 2131230865;
   public static final  int abc_text_select_handle_right_mtrl= 2131230866;
   public static final  int abc_textfield_activated_mtrl_alpha= 2131230867;
   public static final  int abc_textfield_default_mtrl_alpha= 2131230868;
   public static final  int abc_textfield_search_activated_mtrl_alpha= 2131230869;
   public static final  int abc_textfield_search_default_mtrl_alpha= 2131230870;
   public static final  int abc_textfield_search_material= 2131230871;
   public static final  int abc_vector_test= 2131230872;
   /**
    * The run breaks here: abc_vector_test above is 2131230872 and this field is 2131230896, so the
    * 23 numbers in between belong to no field of this class. Neighbouring lines therefore do not
    * always differ by one.
    */
   public static final  int avd_hide_password= 2131230896;
   public static final  int avd_show_password= 2131230897;
   /**
    * 2131230897 above to 2131230950 here leaves 52 numbers without a field.
    */
   public static final  int btn_checkbox_checked_mtrl= 2131230950;
   public static final  int btn_checkbox_checked_to_unchecked_mtrl_animation= 2131230951;
   /**
    * 2131230952 and 2131230953 are skipped between the previous line and this one. An id cannot be
    * derived by adding an offset to a nearby field, so always refer to the field by name.
    */
   public static final  int btn_checkbox_unchecked_mtrl= 2131230954;
   public static final  int btn_checkbox_unchecked_to_checked_mtrl_animation= 2131230955;
   public static final  int btn_radio_off_mtrl= 2131230956;
   public static final  int btn_radio_off_to_on_mtrl_animation= 2131230957;
   public static final  int btn_radio_on_mtrl= 2131230958;
   public static final  int btn_radio_on_to_off_mtrl_animation= 2131230959;
   /**
    * First blank final. With no initializer it is a plain static field rather than a constant
    * variable, and its value 2131231030 comes from the static block, one below the inline
    * 2131231031 on the next line. The gap from 2131230959 above spans 70 unused numbers. A read of
    * this field from another class makes the JVM initialize this class and run that block first.
    * Reading an inline constant does not initialize the class at all.
    */
   public static final  int cc_avenues_active;
   public static final  int cc_avenues_aditya_birla_pay_bank= 2131231031;
   public static final  int cc_avenues_aditya_birla_payments_bank= 2131231032;
   public static final  int cc_avenues_aircel_money= 2131231033;
   public static final  int cc_avenues_airtel= 2131231034;
   public static final  int cc_avenues_airtel_payments_bank= 2131231035;
   public static final  int cc_avenues_allahabad_bank= 2131231036;
   public static final  int cc_avenues_amex= 2131231037;
   public static final  int cc_avenues_andhra_bank= 2131231038;
   public static final  int cc_avenues_arrow_drop_down= 2131231039;
   public static final  int cc_avenues_au_small_finance_bank= 2131231040;
   public static final  int cc_avenues_axis_bank= 2131231041;
   public static final  int cc_avenues_axis_bank_corporate= 2131231042;
   public static final  int cc_avenues_bandhan_bank= 2131231043;
   public static final  int cc_avenues_bank_of_baharin_and_kuwait= 2131231044;
   public static final  int cc_avenues_bank_of_baroda_corporate= 2131231045;
   public static final  int cc_avenues_bank_of_baroda_retail= 2131231046;
   public static final  int cc_avenues_bank_of_india= 2131231047;
   public static final  int cc_avenues_bank_of_maharashtra= 2131231048;
   /**
    * Blank final set to 2131231049, between 2131231048 above and 2131231050 below. Every blank
    * static final must be definitely assigned exactly once by the end of static initialization.
    * Deleting its line in the static block, or adding a second one, stops the class from
    * compiling.
    */
   public static final  int cc_avenues_bg_item;
   public static final  int cc_avenues_bg_rounded_corners= 2131231050;
   public static final  int cc_avenues_bg_selected= 2131231051;
   public static final  int cc_avenues_bg_tab= 2131231052;
   public static final  int cc_avenues_bg_tab1= 2131231053;
   /**
    * Blank final, 2131231054, between cc_avenues_bg_tab1 at 2131231053 and cc_avenues_bg_tab2 at
    * 2131231055. Because it is not a constant expression it cannot be a case label in a switch
    * over ids, while both of its neighbours can. Giving it an inline initializer instead would
    * change that.
    */
   public static final  int cc_avenues_bg_tab1_selected;
   public static final  int cc_avenues_bg_tab2= 2131231055;
   public static final  int cc_avenues_bg_tab2_selected= 2131231056;
   public static final  int cc_avenues_bg_tooltip= 2131231057;
   public static final  int cc_avenues_bg_ttab= 2131231058;
   public static final  int cc_avenues_bg_txt_breakup= 2131231059;
   public static final  int cc_avenues_bhartiya_mahila_bank= 2131231060;
   public static final  int cc_avenues_bhim_upi= 2131231061;
   public static final  int cc_avenues_border= 2131231062;
   /**
    * Inline and static values alternate here. This field receives 2131231063 from the static
    * block, the next line is the inline 2131231064, and cc_avenues_border_red below receives
    * 2131231065 from the static block again.
    */
   public static final  int cc_avenues_border1;
   public static final  int cc_avenues_border2= 2131231064;
   public static final  int cc_avenues_border_red;
   public static final  int cc_avenues_br_spinner= 2131231066;
   public static final  int cc_avenues_buddy= 2131231067;
   /**
    * Blank final, 2131231068. Like all 45 blank finals, it cannot be used as an int annotation
    * element value either, because Java requires a constant expression there too.
    */
   public static final  int cc_avenues_button_background;
   public static final  int cc_avenues_canara_bank= 2131231069;
   public static final  int cc_avenues_card= 2131231070;
   /**
    * Starts a run of twelve blank finals, one per line through cc_avenues_cash_card1. The static
    * block sets them to 2131231071 up to 2131231082 in the same order. The inline field after the
    * run resumes at 2131231083, so the run closes the gap exactly.
    */
   public static final  int cc_avenues_card1;
   public static final  int cc_avenues_cardtype_amex;
   public static final  int cc_avenues_cardtype_diners;
   public static final  int cc_avenues_cardtype_discover;
   public static final  int cc_avenues_cardtype_jcb;
   public static final  int cc_avenues_cardtype_maestro;
   public static final  int cc_avenues_cardtype_mastercard_logo;
   public static final  int cc_avenues_cardtype_paytm;
   public static final  int cc_avenues_cardtype_rupay;
   public static final  int cc_avenues_cardtype_visa;
   public static final  int cc_avenues_cash_card;
   public static final  int cc_avenues_cash_card1;
   public static final  int cc_avenues_catholic_syrian_bank= 2131231083;
   public static final  int cc_avenues_central_bank_of_india= 2131231084;
   public static final  int cc_avenues_circle_arrow= 2131231085;
   public static final  int cc_avenues_citibank= 2131231086;
   public static final  int cc_avenues_city_union_bank= 2131231087;
   public static final  int cc_avenues_close= 2131231088;
   public static final  int cc_avenues_corporation_bank= 2131231089;
   public static final  int cc_avenues_cosmos_bank= 2131231090;
   /**
    * Blank final, 2131231091; the inline field on the next line is 2131231092. Editing 2131231091
    * in the static block reaches existing callers the next time this class is loaded, without
    * rebuilding them. Editing 2131231092 takes effect in a caller only once that caller is
    * rebuilt.
    */
   public static final  int cc_avenues_credit_card;
   public static final  int cc_avenues_credit_card_black= 2131231092;
   public static final  int cc_avenues_dcb_bank= 2131231093;
   public static final  int cc_avenues_debit_card;
   public static final  int cc_avenues_deutsche_bank= 2131231095;
   public static final  int cc_avenues_dhanlaxmi_bank= 2131231096;
   public static final  int cc_avenues_dinersclub= 2131231097;
   public static final  int cc_avenues_dinersclubinter= 2131231098;
   public static final  int cc_avenues_discover= 2131231099;
   /**
    * Blank final, 2131231100, one above the inline 2131231099 just before it and one below
    * 2131231101 just after.
    */
   public static final  int cc_avenues_divider;
   public static final  int cc_avenues_doha_bank= 2131231101;
   public static final  int cc_avenues_edt_bg_normal= 2131231102;
   public static final  int cc_avenues_edt_bg_selected= 2131231103;
   public static final  int cc_avenues_edt_bg_selector= 2131231104;
   /**
    * Two blank finals in a row, set to 2131231105 and 2131231106, between the inline 2131231104
    * above and 2131231107 below.
    */
   public static final  int cc_avenues_emi;
   public static final  int cc_avenues_emi1;
   public static final  int cc_avenues_eze= 2131231107;
   public static final  int cc_avenues_fab= 2131231108;
   public static final  int cc_avenues_federal_bank= 2131231109;
   public static final  int cc_avenues_filled_arrow= 2131231110;
   public static final  int cc_avenues_freecharge= 2131231111;
   public static final  int cc_avenues_freecharge_wallet= 2131231112;
   public static final  int cc_avenues_google_pay_upi= 2131231113;
   public static final  int cc_avenues_gpay_upi= 2131231114;
   public static final  int cc_avenues_hdfc_bank= 2131231115;
   /**
    * Seven blank finals on consecutive lines, all with the help_ infix. The static block sets them
    * to 2131231116 through 2131231122, forming one unbroken span between the inline 2131231115
    * above and 2131231123 below.
    */
   public static final  int cc_avenues_help_bhim;
   public static final  int cc_avenues_help_google_notification;
   public static final  int cc_avenues_help_gpay;
   public static final  int cc_avenues_help_paytm;
   public static final  int cc_avenues_help_phonepay;
   public static final  int cc_avenues_help_vpa;
   public static final  int cc_avenues_help_whatsapp;
   public static final  int cc_avenues_ic_android_black_24dp= 2131231123;
   public static final  int cc_avenues_ic_arrow_back_black_24dp= 2131231124;
   public static final  int cc_avenues_ic_arrow_down= 2131231125;
   public static final  int cc_avenues_ic_arrow_up= 2131231126;
   public static final  int cc_avenues_ic_cancel_black_24dp= 2131231127;
   public static final  int cc_avenues_ic_check_circle_black_24dp= 2131231128;
   public static final  int cc_avenues_ic_cvv= 2131231129;
   public static final  int cc_avenues_ic_visibility_grey_900_24dp= 2131231130;
   public static final  int cc_avenues_ic_visibility_off_grey_900_24dp= 2131231131;
   public static final  int cc_avenues_icash_card= 2131231132;
   public static final  int cc_avenues_icici_bank= 2131231133;
   public static final  int cc_avenues_icici_pockets= 2131231134;
   public static final  int cc_avenues_idbi_bank= 2131231135;
   public static final  int cc_avenues_idea_money= 2131231136;
   public static final  int cc_avenues_idfc_first_bank= 2131231137;
   public static final  int cc_avenues_imps= 2131231138;
   /**
    * Blank final, 2131231139, between the inline 2131231138 above and 2131231140 below. Like the
    * others, it is read from this class at run time, so callers built earlier still see a changed
    * value.
    */
   public static final  int cc_avenues_inactive;
   public static final  int cc_avenues_indian_bank= 2131231140;
   public static final  int cc_avenues_indian_overseas_bank= 2131231141;
   public static final  int cc_avenues_indusind_bank= 2131231142;
   /**
    * This pair of blank finals takes 2131231143 and 2131231144. The inline fields around them,
    * 2131231142 and 2131231145, frame a two-number gap that the pair fills.
    */
   public static final  int cc_avenues_item_deselected;
   public static final  int cc_avenues_item_selected;
   public static final  int cc_avenues_itz_cash_card= 2131231145;
   public static final  int cc_avenues_jammu_and_kashmir_bank= 2131231146;
   public static final  int cc_avenues_jana_cash= 2131231147;
   public static final  int cc_avenues_jana_small_fin_bank= 2131231148;
   public static final  int cc_avenues_janata_sahakari_bank= 2131231149;
   public static final  int cc_avenues_jcb= 2131231150;
   public static final  int cc_avenues_jiomoney= 2131231151;
   public static final  int cc_avenues_karnataka_bank= 2131231152;
   public static final  int cc_avenues_karur_vysya_bank= 2131231153;
   public static final  int cc_avenues_kotak_bank_corporate= 2131231154;
   public static final  int cc_avenues_kotak_mahindra_bank= 2131231155;
   public static final  int cc_avenues_lakshmi_vilas_bank= 2131231156;
   public static final  int cc_avenues_logo= 2131231157;
   public static final  int cc_avenues_m_pesa_wallet= 2131231158;
   public static final  int cc_avenues_maestro= 2131231159;
   public static final  int cc_avenues_maharashtr_bank= 2131231160;
   public static final  int cc_avenues_master= 2131231161;
   public static final  int cc_avenues_master_card= 2131231162;
   public static final  int cc_avenues_mastercard= 2131231163;
   public static final  int cc_avenues_mobikwik= 2131231164;
   /**
    * Blank finals 2131231165 and 2131231166; the inline field after them is 2131231167.
    */
   public static final  int cc_avenues_mobile_payment;
   public static final  int cc_avenues_mobile_payment1;
   public static final  int cc_avenues_money_on_mobile= 2131231167;
   public static final  int cc_avenues_neft_rtgs= 2131231168;
   /**
    * Three consecutive blank finals, assigned 2131231169, 2131231170 and 2131231171, each one
    * above the value before it. The count starts from the inline 2131231168 on the previous line.
    */
   public static final  int cc_avenues_neft_rtgs1;
   public static final  int cc_avenues_net_banking_cards;
   public static final  int cc_avenues_netbanking1;
   public static final  int cc_avenues_ola_money= 2131231172;
   public static final  int cc_avenues_oriental_bank_of_commerce= 2131231173;
   /**
    * Blank final 2131231174, between 2131231173 and 2131231175.
    */
   public static final  int cc_avenues_other_upi_upi;
   public static final  int cc_avenues_oxicash= 2131231175;
   public static final  int cc_avenues_oxigen= 2131231176;
   public static final  int cc_avenues_paycash_card= 2131231177;
   public static final  int cc_avenues_paymate= 2131231178;
   public static final  int cc_avenues_paypoint= 2131231179;
   public static final  int cc_avenues_paytm= 2131231180;
   public static final  int cc_avenues_paytm_upi= 2131231181;
   public static final  int cc_avenues_payzapp= 2131231182;
   public static final  int cc_avenues_phonepe_upi= 2131231183;
   public static final  int cc_avenues_pockets= 2131231184;
   public static final  int cc_avenues_punjab_and_sind_bank= 2131231185;
   public static final  int cc_avenues_punjab_national_bank_corporate= 2131231186;
   public static final  int cc_avenues_punjab_national_bank_retail= 2131231187;
   public static final  int cc_avenues_rb_checked= 2131231188;
   public static final  int cc_avenues_rbl_bank= 2131231189;
   public static final  int cc_avenues_royal_bank_of_scotland= 2131231190;
   public static final  int cc_avenues_rupay= 2131231191;
   public static final  int cc_avenues_saraswat_bank= 2131231192;
   /**
    * Blank final, 2131231193, between 2131231192 and 2131231194.
    */
   public static final  int cc_avenues_saved_cards;
   public static final  int cc_avenues_sbi_bank= 2131231194;
   public static final  int cc_avenues_sbi_buddy= 2131231195;
   public static final  int cc_avenues_scan_and_pay= 2131231196;
   public static final  int cc_avenues_scannpay= 2131231197;
   public static final  int cc_avenues_selector_textcolor= 2131231198;
   public static final  int cc_avenues_shamrao_vithal_bank= 2131231199;
   public static final  int cc_avenues_south_indian_bank= 2131231200;
   public static final  int cc_avenues_standard_chartered_bank= 2131231201;
   public static final  int cc_avenues_state_bank_of_bikaner_and_jaipur= 2131231202;
   public static final  int cc_avenues_state_bank_of_hyderabad= 2131231203;
   public static final  int cc_avenues_state_bank_of_india= 2131231204;
   public static final  int cc_avenues_state_bank_of_mysore= 2131231205;
   public static final  int cc_avenues_state_bank_of_patiala= 2131231206;
   public static final  int cc_avenues_state_bank_of_travancore= 2131231207;
   public static final  int cc_avenues_suryoday_small_finance_bank_ltd= 2131231208;
   public static final  int cc_avenues_syndicate_bank= 2131231209;
   public static final  int cc_avenues_tamilnad_mercantile_bank= 2131231210;
   public static final  int cc_avenues_tez= 2131231211;
   public static final  int cc_avenues_the_mobile_wallet= 2131231212;
   public static final  int cc_avenues_tooltip_arrow= 2131231213;
   public static final  int cc_avenues_top_border= 2131231214;
   public static final  int cc_avenues_top_shadow= 2131231215;
   public static final  int cc_avenues_uco_bank= 2131231216;
   public static final  int cc_avenues_ujjivan_small_finance_bank= 2131231217;
   public static final  int cc_avenues_unchecked= 2131231218;
   public static final  int cc_avenues_union_bank_of_india= 2131231219;
   public static final  int cc_avenues_united_bank_of_india= 2131231220;
   /**
    * Blank final 2131231221, while cc_avenues_unknown_cc on the next line is the inline
    * 2131231222. The two names differ only by a suffix, so mixing them up still compiles and
    * quietly yields the other id.
    */
   public static final  int cc_avenues_unknown;
   public static final  int cc_avenues_unknown_cc= 2131231222;
   /**
    * cc_avenues_upi and cc_avenues_upi1 get 2131231223 and 2131231224 from the static block.
    */
   public static final  int cc_avenues_upi;
   public static final  int cc_avenues_upi1;
   public static final  int cc_avenues_vijaya_bank= 2131231225;
   public static final  int cc_avenues_visa= 2131231226;
   public static final  int cc_avenues_visa1= 2131231227;
   public static final  int cc_avenues_vodafone_m_pesa= 2131231228;
   /**
    * Last two blank finals in declaration order, 2131231229 and 2131231230. Every field declared
    * after them carries its value inline, so all later ids are compile-time constants.
    */
   public static final  int cc_avenues_wallet;
   public static final  int cc_avenues_wallet1;
   public static final  int cc_avenues_whatsapp_upi= 2131231231;
   public static final  int cc_avenues_xpay= 2131231232;
   public static final  int cc_avenues_yes_bank= 2131231233;
   /**
    * Values jump from 2131231233 on the previous line to 2131231252 here, leaving 18 numbers that
    * no field in this class holds.
    */
   public static final  int common_full_open_on_phone= 2131231252;
   public static final  int common_google_signin_btn_icon_dark= 2131231253;
   public static final  int common_google_signin_btn_icon_dark_focused= 2131231254;
   public static final  int common_google_signin_btn_icon_dark_normal= 2131231255;
   public static final  int common_google_signin_btn_icon_dark_normal_background= 2131231256;
   public static final  int common_google_signin_btn_icon_disabled= 2131231257;
   public static final  int common_google_signin_btn_icon_light= 2131231258;
   public static final  int common_google_signin_btn_icon_light_focused= 2131231259;
   public static final  int common_google_signin_btn_icon_light_normal= 2131231260;
   public static final  int common_google_signin_btn_icon_light_normal_background= 2131231261;
   public static final  int common_google_signin_btn_text_dark= 2131231262;
   public static final  int common_google_signin_btn_text_dark_focused= 2131231263;
   public static final  int common_google_signin_btn_text_dark_normal= 2131231264;
   public static final  int common_google_signin_btn_text_dark_normal_background= 2131231265;
   public static final  int common_google_signin_btn_text_disabled= 2131231266;
   public static final  int common_google_signin_btn_text_light= 2131231267;
   public static final  int common_google_signin_btn_text_light_focused= 2131231268;
   public static final  int common_google_signin_btn_text_light_normal= 2131231269;
   public static final  int common_google_signin_btn_text_light_normal_background= 2131231270;
   /**
    * Another gap: 2131231270 above and 2131231301 here, so 30 numbers are unused in this class.
    */
   public static final  int design_fab_background= 2131231301;
   public static final  int design_ic_visibility= 2131231302;
   public static final  int design_ic_visibility_off= 2131231303;
   public static final  int design_password_eye= 2131231304;
   public static final  int design_snackbar_background= 2131231305;
   /**
    * 2131231305 above to 2131231356 here leaves 50 numbers without a field.
    */
   public static final  int googleg_disabled_color_18= 2131231356;
   public static final  int googleg_standard_color_18= 2131231357;
   /**
    * 2131231357 above to 2131231611 here skips 253 numbers, yet the order stays ascending.
    */
   public static final  int ic_clock_black_24dp= 2131231611;
   public static final  int ic_keyboard_black_24dp= 2131231675;
   public static final  int ic_m3_chip_check= 2131231689;
   public static final  int ic_m3_chip_checked_circle= 2131231690;
   public static final  int ic_m3_chip_close= 2131231691;
   public static final  int ic_mtrl_checked_circle= 2131231709;
   public static final  int ic_mtrl_chip_checked_black= 2131231710;
   public static final  int ic_mtrl_chip_checked_circle= 2131231711;
   public static final  int ic_mtrl_chip_close_circle= 2131231712;
   /**
    * 2131231712 above to 2131232124 here skips 411 numbers, the widest gap in the class.
    */
   public static final  int m3_popupmenu_background_overlay= 2131232124;
   public static final  int m3_radiobutton_ripple= 2131232125;
   public static final  int m3_selection_control_ripple= 2131232126;
   public static final  int m3_tabs_background= 2131232127;
   public static final  int m3_tabs_line_indicator= 2131232128;
   public static final  int m3_tabs_rounded_line_indicator= 2131232129;
   public static final  int m3_tabs_transparent_background= 2131232130;
   public static final  int material_cursor_drawable= 2131232140;
   public static final  int material_ic_calendar_black_24dp= 2131232141;
   public static final  int material_ic_clear_black_24dp= 2131232142;
   public static final  int material_ic_edit_black_24dp= 2131232143;
   public static final  int material_ic_keyboard_arrow_left_black_24dp= 2131232144;
   public static final  int material_ic_keyboard_arrow_next_black_24dp= 2131232145;
   public static final  int material_ic_keyboard_arrow_previous_black_24dp= 2131232146;
   public static final  int material_ic_keyboard_arrow_right_black_24dp= 2131232147;
   public static final  int material_ic_menu_arrow_down_black_24dp= 2131232148;
   public static final  int material_ic_menu_arrow_up_black_24dp= 2131232149;
   public static final  int mtrl_dialog_background= 2131232196;
   public static final  int mtrl_dropdown_arrow= 2131232197;
   public static final  int mtrl_ic_arrow_drop_down= 2131232198;
   public static final  int mtrl_ic_arrow_drop_up= 2131232199;
   public static final  int mtrl_ic_cancel= 2131232200;
   /**
    * The field above is 2131232200 and this one is 2131232204, so 2131232201 to 2131232203 have no
    * field here.
    */
   public static final  int mtrl_ic_error= 2131232204;
   public static final  int mtrl_navigation_bar_item_background= 2131232206;
   public static final  int mtrl_popupmenu_background= 2131232207;
   public static final  int mtrl_popupmenu_background_overlay= 2131232208;
   public static final  int mtrl_tabs_default_indicator= 2131232221;
   public static final  int navigation_empty_icon= 2131232225;
   public static final  int notification_action_background= 2131232241;
   public static final  int notification_bg= 2131232243;
   public static final  int notification_bg_low= 2131232244;
   public static final  int notification_bg_low_normal= 2131232245;
   public static final  int notification_bg_low_pressed= 2131232246;
   public static final  int notification_bg_normal= 2131232247;
   public static final  int notification_bg_normal_pressed= 2131232248;
   public static final  int notification_icon_background= 2131232249;
   public static final  int notification_template_icon_bg= 2131232251;
   public static final  int notification_template_icon_low_bg= 2131232252;
   public static final  int notification_tile_bg= 2131232253;
   public static final  int notify_panel_notification_icon_bg= 2131232254;
   /**
    * 2131232254 above to 2131232621 here leaves 366 numbers without a field.
    */
   public static final  int test_level_drawable= 2131232621;
   public static final  int tooltip_frame_dark= 2131232630;
   /**
    * Largest value in the class, 2131232631. All values stay below Integer.MAX_VALUE, 2147483647,
    * so every id is a positive int.
    */
   public static final  int tooltip_frame_light= 2131232631;

   // Assigned here so these ids are not inlined as compile-time constants.
   static {
      // Runs once, during class initialization, and assigns the 45 blank finals in their
      // declaration order, one statement each. The values run from 2131231030 here to 2131231230
      // at the end. Keeping this order makes it easy to check that every blank final above has
      // exactly one line here.
      cc_avenues_active = 2131231030;
      cc_avenues_bg_item = 2131231049;
      cc_avenues_bg_tab1_selected = 2131231054;
      cc_avenues_border1 = 2131231063;
      cc_avenues_border_red = 2131231065;
      cc_avenues_button_background = 2131231068;
      cc_avenues_card1 = 2131231071;
      cc_avenues_cardtype_amex = 2131231072;
      cc_avenues_cardtype_diners = 2131231073;
      cc_avenues_cardtype_discover = 2131231074;
      cc_avenues_cardtype_jcb = 2131231075;
      cc_avenues_cardtype_maestro = 2131231076;
      cc_avenues_cardtype_mastercard_logo = 2131231077;
      cc_avenues_cardtype_paytm = 2131231078;
      cc_avenues_cardtype_rupay = 2131231079;
      cc_avenues_cardtype_visa = 2131231080;
      cc_avenues_cash_card = 2131231081;
      cc_avenues_cash_card1 = 2131231082;
      cc_avenues_credit_card = 2131231091;
      cc_avenues_debit_card = 2131231094;
      cc_avenues_divider = 2131231100;
      cc_avenues_emi = 2131231105;
      cc_avenues_emi1 = 2131231106;
      cc_avenues_help_bhim = 2131231116;
      cc_avenues_help_google_notification = 2131231117;
      cc_avenues_help_gpay = 2131231118;
      cc_avenues_help_paytm = 2131231119;
      cc_avenues_help_phonepay = 2131231120;
      cc_avenues_help_vpa = 2131231121;
      cc_avenues_help_whatsapp = 2131231122;
      cc_avenues_inactive = 2131231139;
      cc_avenues_item_deselected = 2131231143;
      cc_avenues_item_selected = 2131231144;
      cc_avenues_mobile_payment = 2131231165;
      cc_avenues_mobile_payment1 = 2131231166;
      cc_avenues_neft_rtgs1 = 2131231169;
      cc_avenues_net_banking_cards = 2131231170;
      cc_avenues_netbanking1 = 2131231171;
      cc_avenues_other_upi_upi = 2131231174;
      cc_avenues_saved_cards = 2131231193;
      cc_avenues_unknown = 2131231221;
      cc_avenues_upi = 2131231223;
      cc_avenues_upi1 = 2131231224;
      cc_avenues_wallet = 2131231229;
      // Last assignment, 2131231230, one below the inline 2131231231 declared after
      // cc_avenues_wallet1. Once this line has run, all 45 blank finals hold their final values,
      // and Java code cannot reassign them.
      cc_avenues_wallet1 = 2131231230;
   }
}
