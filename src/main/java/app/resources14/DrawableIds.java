package app.resources14;

// Static drawable resource IDs.
public abstract class DrawableIds {
    /**
     * Holder of drawable IDs with no instance state. Every field is static but not final, so none
     * is a compile-time constant: a field cannot be a switch case label or an annotation value,
     * each use reads it at run time, and any code can assign a new number that all later readers
     * will see. The class is abstract, so it cannot be created with new, but it declares no
     * private constructor, so a subclass can still be made. In hex this first value, 2131230783,
     * is 0x7F08003F.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230783;
    /**
     * No two fields share a value, and values rise strictly down the list. A repeated value would
     * make two names map to the same ID, so anything keyed by ID could not tell them apart.
     */
    public static int abc_action_bar_item_background_material = 2131230784;
    public static int abc_btn_borderless_material = 2131230785;
    public static int abc_btn_check_material = 2131230786;
    public static int abc_btn_check_material_anim = 2131230787;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230788;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230789;
    public static int abc_btn_colored_material = 2131230790;
    public static int abc_btn_default_mtrl_shape = 2131230791;
    public static int abc_btn_radio_material = 2131230792;
    public static int abc_btn_radio_material_anim = 2131230793;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230794;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230795;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230796;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230797;
    public static int abc_cab_background_internal_bg = 2131230798;
    public static int abc_cab_background_top_material = 2131230799;
    public static int abc_cab_background_top_mtrl_alpha = 2131230800;
    public static int abc_control_background_material = 2131230801;
    public static int abc_dialog_material_background = 2131230802;
    public static int abc_edit_text_material = 2131230803;
    public static int abc_ic_ab_back_material = 2131230804;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230805;
    public static int abc_ic_clear_material = 2131230806;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230807;
    public static int abc_ic_go_search_api_material = 2131230808;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230809;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230810;
    public static int abc_ic_menu_overflow_material = 2131230811;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230812;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230813;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230814;
    public static int abc_ic_search_api_material = 2131230815;
    public static int abc_ic_voice_search_api_material = 2131230816;
    public static int abc_item_background_holo_dark = 2131230817;
    public static int abc_item_background_holo_light = 2131230818;
    public static int abc_list_divider_material = 2131230819;
    public static int abc_list_divider_mtrl_alpha = 2131230820;
    public static int abc_list_focused_holo = 2131230821;
    public static int abc_list_longpressed_holo = 2131230822;
    public static int abc_list_pressed_holo_dark = 2131230823;
    public static int abc_list_pressed_holo_light = 2131230824;
    public static int abc_list_selector_background_transition_holo_dark = 2131230825;
    public static int abc_list_selector_background_transition_holo_light = 2131230826;
    public static int abc_list_selector_disabled_holo_dark = 2131230827;
    public static int abc_list_selector_disabled_holo_light = 2131230828;
    public static int abc_list_selector_holo_dark = 2131230829;
    public static int abc_list_selector_holo_light = 2131230830;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230831;
    public static int abc_popup_background_mtrl_mult = 2131230832;
    public static int abc_ratingbar_indicator_material = 2131230833;
    public static int abc_ratingbar_material = 2131230834;
    public static int abc_ratingbar_small_material = 2131230835;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230836;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230837;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230838;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230839;
    public static int abc_scrubber_track_mtrl_alpha = 2131230840;
    public static int abc_seekbar_thumb_material = 2131230841;
    public static int abc_seekbar_tick_mark_material = 2131230842;
    public static int abc_seekbar_track_material = 2131230843;
    public static int abc_spinner_mtrl_am_alpha = 2131230844;
    public static int abc_spinner_textfield_background_material = 2131230845;
    public static int abc_star_black_48dp = 2131230846;
    public static int abc_star_half_black_48dp = 2131230847;
    public static int abc_switch_thumb_material = 2131230848;
    public static int abc_switch_track_mtrl_alpha = 2131230849;
    public static int abc_tab_indicator_material = 2131230850;
    public static int abc_tab_indicator_mtrl_alpha = 2131230851;
    public static int abc_text_cursor_material = 2131230852;
    public static int abc_text_select_handle_left_mtrl = 2131230853;
    public static int abc_text_select_handle_middle_mtrl = 2131230854;
    public static int abc_text_select_handle_right_mtrl = 2131230855;
    public static int abc_textfield_activated_mtrl_alpha = 2131230856;
    public static int abc_textfield_default_mtrl_alpha = 2131230857;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230858;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230859;
    public static int abc_textfield_search_material = 2131230860;
    public static int abc_vector_test = 2131230861;
    public static int ad_attribution_rounded_bg_style1 = 2131230862;
    public static int ad_attribution_rounded_bg_style2 = 2131230863;
    public static int ad_attribution_rounded_bg_style3 = 2131230864;
    public static int ad_attribution_rounded_bg_style4 = 2131230865;
    public static int ad_play_icon = 2131230866;
    public static int admob_close_button_black_circle_white_cross = 2131230867;
    public static int admob_close_button_white_circle_black_cross = 2131230868;
    public static int al_exo_controls_fastforward = 2131230869;
    public static int al_exo_controls_fullscreen_enter = 2131230870;
    public static int al_exo_controls_fullscreen_exit = 2131230871;
    public static int al_exo_controls_next = 2131230872;
    public static int al_exo_controls_pause = 2131230873;
    public static int al_exo_controls_play = 2131230874;
    public static int al_exo_controls_previous = 2131230875;
    public static int al_exo_controls_repeat_all = 2131230876;
    public static int al_exo_controls_repeat_off = 2131230877;
    public static int al_exo_controls_repeat_one = 2131230878;
    public static int al_exo_controls_rewind = 2131230879;
    public static int al_exo_controls_shuffle_off = 2131230880;
    public static int al_exo_controls_shuffle_on = 2131230881;
    public static int al_exo_controls_vr = 2131230882;
    public static int al_exo_notification_fastforward = 2131230883;
    public static int al_exo_notification_next = 2131230884;
    public static int al_exo_notification_pause = 2131230885;
    public static int al_exo_notification_play = 2131230886;
    public static int al_exo_notification_previous = 2131230887;
    public static int al_exo_notification_rewind = 2131230888;
    public static int al_exo_notification_small_icon = 2131230889;
    public static int al_exo_notification_stop = 2131230890;
    public static int al_exo_styled_controls_audiotrack = 2131230891;
    public static int al_exo_styled_controls_check = 2131230892;
    public static int al_exo_styled_controls_fastforward = 2131230893;
    public static int al_exo_styled_controls_fullscreen_enter = 2131230894;
    public static int al_exo_styled_controls_fullscreen_exit = 2131230895;
    public static int al_exo_styled_controls_next = 2131230896;
    public static int al_exo_styled_controls_overflow_hide = 2131230897;
    public static int al_exo_styled_controls_overflow_show = 2131230898;
    public static int al_exo_styled_controls_pause = 2131230899;
    public static int al_exo_styled_controls_play = 2131230900;
    public static int al_exo_styled_controls_previous = 2131230901;
    public static int al_exo_styled_controls_repeat_all = 2131230902;
    public static int al_exo_styled_controls_repeat_off = 2131230903;
    public static int al_exo_styled_controls_repeat_one = 2131230904;
    public static int al_exo_styled_controls_rewind = 2131230905;
    public static int al_exo_styled_controls_settings = 2131230906;
    public static int al_exo_styled_controls_shuffle_off = 2131230907;
    public static int al_exo_styled_controls_shuffle_on = 2131230908;
    public static int al_exo_styled_controls_speed = 2131230909;
    public static int al_exo_styled_controls_subtitle_off = 2131230910;
    public static int al_exo_styled_controls_subtitle_on = 2131230911;
    public static int al_exo_styled_controls_vr = 2131230912;
    public static int alert_dialog_icon = 2131230913;
    /**
     * IDs are not contiguous. 2131230913 is followed here by 2131230915, skipping 2131230914, and
     * the next steps are 2131230915 to 2131230924 and 2131230925 to 2131230931. An ID cannot be
     * found by adding an offset to a neighbour's value; use the named field.
     */
    public static int alvovan_button_back_highlight = 2131230915;
    public static int alvovan_premium_gif = 2131230924;
    public static int alvovan_pro_text_as_image = 2131230925;
    public static int alvovan_transparent_background = 2131230931;
    public static int apick_online_audio_list_btn_back_selector = 2131230933;
    public static int apick_online_audio_list_main_tablayout_bg = 2131230934;
    public static int appcollage_home_assetstore_card_bg = 2131230935;
    public static int applovin_consent_flow_gdpr_flow_switch_thumb = 2131230936;
    public static int applovin_consent_flow_gdpr_flow_switch_track = 2131230937;
    public static int applovin_consent_flow_gdpr_positive_button_background = 2131230938;
    public static int applovin_consent_flow_gdpr_rounded_background = 2131230939;
    public static int applovin_creative_debugger_report_ad_rounded_button = 2131230940;
    public static int applovin_exo_edit_mode_logo = 2131230941;
    public static int applovin_exo_ic_audiotrack = 2131230942;
    public static int applovin_exo_ic_check = 2131230943;
    public static int applovin_exo_ic_chevron_left = 2131230944;
    public static int applovin_exo_ic_chevron_right = 2131230945;
    public static int applovin_exo_ic_default_album_image = 2131230946;
    public static int applovin_exo_ic_forward = 2131230947;
    public static int applovin_exo_ic_fullscreen_enter = 2131230948;
    public static int applovin_exo_ic_fullscreen_exit = 2131230949;
    public static int applovin_exo_ic_pause_circle_filled = 2131230950;
    public static int applovin_exo_ic_play_circle_filled = 2131230951;
    public static int applovin_exo_ic_rewind = 2131230952;
    public static int applovin_exo_ic_settings = 2131230953;
    public static int applovin_exo_ic_skip_next = 2131230954;
    public static int applovin_exo_ic_skip_previous = 2131230955;
    public static int applovin_exo_ic_speed = 2131230956;
    public static int applovin_exo_ic_subtitle_off = 2131230957;
    public static int applovin_exo_ic_subtitle_on = 2131230958;
    public static int applovin_exo_icon_circular_play = 2131230959;
    public static int applovin_exo_icon_fastforward = 2131230960;
    public static int applovin_exo_icon_fullscreen_enter = 2131230961;
    public static int applovin_exo_icon_fullscreen_exit = 2131230962;
    public static int applovin_exo_icon_next = 2131230963;
    public static int applovin_exo_icon_pause = 2131230964;
    public static int applovin_exo_icon_play = 2131230965;
    public static int applovin_exo_icon_previous = 2131230966;
    public static int applovin_exo_icon_repeat_all = 2131230967;
    public static int applovin_exo_icon_repeat_off = 2131230968;
    public static int applovin_exo_icon_repeat_one = 2131230969;
    public static int applovin_exo_icon_rewind = 2131230970;
    public static int applovin_exo_icon_shuffle_off = 2131230971;
    public static int applovin_exo_icon_shuffle_on = 2131230972;
    public static int applovin_exo_icon_stop = 2131230973;
    public static int applovin_exo_icon_vr = 2131230974;
    public static int applovin_exo_rounded_rectangle = 2131230975;
    public static int applovin_ic_baseline_add_circle_outline = 2131230976;
    public static int applovin_ic_check_mark_bordered = 2131230977;
    public static int applovin_ic_check_mark_borderless = 2131230978;
    public static int applovin_ic_disclosure_arrow = 2131230979;
    public static int applovin_ic_mediation_adcolony = 2131230980;
    public static int applovin_ic_mediation_admob = 2131230981;
    public static int applovin_ic_mediation_amazon_marketplace = 2131230982;
    public static int applovin_ic_mediation_applovin = 2131230983;
    public static int applovin_ic_mediation_bidmachine = 2131230984;
    public static int applovin_ic_mediation_chartboost = 2131230985;
    public static int applovin_ic_mediation_criteo = 2131230986;
    public static int applovin_ic_mediation_facebook = 2131230987;
    public static int applovin_ic_mediation_fyber = 2131230988;
    public static int applovin_ic_mediation_google_ad_manager = 2131230989;
    public static int applovin_ic_mediation_hyprmx = 2131230990;
    public static int applovin_ic_mediation_inmobi = 2131230991;
    public static int applovin_ic_mediation_ironsource = 2131230992;
    public static int applovin_ic_mediation_line = 2131230993;
    public static int applovin_ic_mediation_maio = 2131230994;
    public static int applovin_ic_mediation_mintegral = 2131230995;
    public static int applovin_ic_mediation_mobilefuse = 2131230996;
    public static int applovin_ic_mediation_mytarget = 2131230997;
    public static int applovin_ic_mediation_nend = 2131230998;
    public static int applovin_ic_mediation_ogury_presage = 2131230999;
    public static int applovin_ic_mediation_pangle = 2131231000;
    public static int applovin_ic_mediation_placeholder = 2131231001;
    public static int applovin_ic_mediation_smaato = 2131231002;
    public static int applovin_ic_mediation_tapjoy = 2131231003;
    public static int applovin_ic_mediation_tiktok = 2131231004;
    public static int applovin_ic_mediation_unity = 2131231005;
    public static int applovin_ic_mediation_verve = 2131231006;
    public static int applovin_ic_mediation_vungle = 2131231007;
    public static int applovin_ic_mediation_yandex = 2131231008;
    public static int applovin_ic_mute_to_unmute = 2131231009;
    public static int applovin_ic_pause_icon = 2131231010;
    public static int applovin_ic_play_icon = 2131231011;
    public static int applovin_ic_privacy_icon = 2131231012;
    public static int applovin_ic_privacy_icon_layered_list = 2131231013;
    public static int applovin_ic_replay_icon = 2131231014;
    public static int applovin_ic_unmute_to_mute = 2131231015;
    public static int applovin_ic_warning = 2131231016;
    public static int applovin_ic_warning_outline = 2131231017;
    public static int applovin_ic_white_small = 2131231018;
    public static int applovin_ic_x_mark = 2131231019;
    public static int applovin_rounded_black_background = 2131231020;
    public static int applovin_rounded_button = 2131231021;
    public static int applovin_rounded_text_view_border = 2131231022;
    /**
     * Another gap: 2131231022 jumps to 2131231031, so the eight values in between belong to no
     * field in this class.
     */
    public static int audio_list_item_icon_bg = 2131231031;
    public static int avd_hide_password = 2131231032;
    public static int avd_show_password = 2131231033;
    public static int baseline_filter_list_white = 2131231035;
    public static int bg_circular_button = 2131231038;
    public static int bg_circular_button_translucent = 2131231039;
    public static int bg_rounded_button = 2131231040;
    public static int bg_rounded_button_pressed = 2131231041;
    public static int bg_rounded_corner_button_selector = 2131231042;
    public static int bg_solid_color_oval = 2131231043;
    public static int border = 2131231045;
    public static int box_shadow = 2131231046;
    public static int brush_size1_button = 2131231047;
    public static int brush_size2_button = 2131231048;
    public static int brush_size3_button = 2131231049;
    public static int brush_size4_button = 2131231050;
    public static int btn_checkbox_checked_mtrl = 2131231051;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231052;
    public static int btn_checkbox_unchecked_mtrl = 2131231053;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231054;
    public static int btn_radio_off_mtrl = 2131231056;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231057;
    public static int btn_radio_on_mtrl = 2131231058;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231059;
    public static int button_back_highlight = 2131231060;
    public static int button_back_highlight_selector_dark = 2131231061;
    public static int button_back_highlight_selector_light = 2131231062;
    public static int button_back_highlight_selector_no_ripple = 2131231063;
    public static int check_circle_outline = 2131231064;
    public static int check_circle_selector = 2131231065;
    public static int checkbox_blank_circle_outline = 2131231066;
    public static int circular_ad_button_bg_style1 = 2131231070;
    public static int circular_ad_button_bg_style2 = 2131231071;
    public static int circular_ad_button_bg_style3 = 2131231072;
    public static int circular_ad_button_bg_style4 = 2131231073;
    public static int circular_ad_button_icon_style1 = 2131231074;
    public static int circular_ad_button_icon_style2 = 2131231075;
    public static int circular_ad_button_icon_style3 = 2131231076;
    public static int circular_ad_button_icon_style4 = 2131231077;
    public static int circular_image_button_bg = 2131231079;
    public static int collage_assetstore_layer = 2131231083;
    public static int collage_ic_fonts = 2131231084;
    public static int collage_ic_stickers = 2131231085;
    public static int collage_image_result_menu_bg = 2131231086;
    public static int collage_maker_layer = 2131231087;
    public static int color_toggle_btn_bg_not_selected = 2131231088;
    public static int color_toggle_btn_bg_selected = 2131231089;
    public static int color_toggle_btn_selector = 2131231090;
    public static int common_full_open_on_phone = 2131231092;
    public static int common_google_signin_btn_icon_dark = 2131231093;
    public static int common_google_signin_btn_icon_dark_focused = 2131231094;
    public static int common_google_signin_btn_icon_dark_normal = 2131231095;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231096;
    public static int common_google_signin_btn_icon_disabled = 2131231097;
    public static int common_google_signin_btn_icon_light = 2131231098;
    public static int common_google_signin_btn_icon_light_focused = 2131231099;
    public static int common_google_signin_btn_icon_light_normal = 2131231100;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231101;
    public static int common_google_signin_btn_text_dark = 2131231102;
    public static int common_google_signin_btn_text_dark_focused = 2131231103;
    public static int common_google_signin_btn_text_dark_normal = 2131231104;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231105;
    public static int common_google_signin_btn_text_disabled = 2131231106;
    public static int common_google_signin_btn_text_light = 2131231107;
    public static int common_google_signin_btn_text_light_focused = 2131231108;
    public static int common_google_signin_btn_text_light_normal = 2131231109;
    public static int common_google_signin_btn_text_light_normal_background = 2131231110;
    public static int design_blue = 2131231113;
    public static int design_fab_background = 2131231114;
    public static int design_green = 2131231115;
    public static int design_ic_visibility = 2131231116;
    public static int design_ic_visibility_off = 2131231117;
    public static int design_orange = 2131231118;
    public static int design_password_eye = 2131231119;
    public static int design_snackbar_background = 2131231120;
    public static int download_icon = 2131231121;
    public static int editor_add_watermark_tablayout_bg = 2131231122;
    public static int editor_emoji_category_item_bg = 2131231123;
    public static int editor_sticker_settings_lock_background = 2131231124;
    public static int effect_icon_back = 2131231125;
    public static int effect_settings_buttons_selector = 2131231126;
    public static int effect_settings_rounded_bg = 2131231127;
    /**
     * Names are in ascending character order. '_' has a lower code than any lowercase letter, so
     * efp__ic_file comes before efp_dark__ic_action_cancel. A new name placed out of that order
     * would break the rule that values rise with the names.
     */
    public static int efp__ic_file = 2131231128;
    public static int efp__ic_folder = 2131231129;
    public static int efp__ic_up = 2131231130;
    public static int efp_dark__ic_action_cancel = 2131231131;
    public static int efp_dark__ic_action_deselect = 2131231132;
    public static int efp_dark__ic_action_exit = 2131231133;
    public static int efp_dark__ic_action_grid = 2131231134;
    public static int efp_dark__ic_action_invert_selection = 2131231135;
    public static int efp_dark__ic_action_list = 2131231136;
    public static int efp_dark__ic_action_new_folder = 2131231137;
    public static int efp_dark__ic_action_ok = 2131231138;
    public static int efp_dark__ic_action_select_all = 2131231139;
    public static int efp_dark__ic_action_sort = 2131231140;
    public static int efp_light__ic_action_cancel = 2131231141;
    public static int efp_light__ic_action_deselect = 2131231142;
    public static int efp_light__ic_action_grid = 2131231143;
    public static int efp_light__ic_action_invert_selection = 2131231144;
    public static int efp_light__ic_action_list = 2131231145;
    public static int efp_light__ic_action_new_folder = 2131231146;
    public static int efp_light__ic_action_ok = 2131231147;
    public static int efp_light__ic_action_select_all = 2131231148;
    public static int efp_light__ic_action_sort = 2131231149;
    /**
     * The hex-like suffixes in these names are part of the identifiers and have no arithmetic link
     * to the values. emoji_1f004 is 2131231151, and the one after it is 2131231152.
     */
    public static int emoji_1f004 = 2131231151;
    public static int emoji_1f0cf = 2131231152;
    public static int emoji_1f18e = 2131231153;
    public static int emoji_1f191 = 2131231154;
    public static int emoji_1f192 = 2131231155;
    /**
     * This last value, 2131231156, is 0x7F0801B4, so every field here shares the upper half
     * 0x7F08. The lower halves run from 0x3F (63) to 0x1B4 (436), which is 374 possible values for
     * the 335 fields, leaving 39 values in the range unused.
     */
    public static int emoji_1f193 = 2131231156;
}
