/*
 * Holds drawable resource ids as static int fields, listed alphabetically by name with values that
 * rise in the same order from top to bottom. The class is abstract and declares no instance
 * members, so it is only ever read through static field access. The fields are not final, so they
 * are not compile-time constants: they cannot serve as switch case labels, reads are not inlined
 * into calling code, and an assignment anywhere changes the value every later reader sees.
 */
package editor;

/**
 * Drawable resource ids.
 */
public abstract class DrawableRes {
    /**
     * The run from here through abc_vector_test holds 79 fields with consecutive values, so each
     * one is exactly one above the field before it: 2131230861 minus 2131230783 is 78, plus one
     * for this first entry.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230783;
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

    /**
     * The blank line above does not break the run: abc_ic_menu_share_mtrl_alpha is 2131230814 and
     * this field is 2131230815.
     */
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

    /**
     * This value, 2131230861, closes the consecutive run; avd_hide_password on the next line is
     * 2131231032, which is 171 higher. Neighbouring lines therefore do not guarantee neighbouring
     * values, so no id may be computed by adding an offset to another.
     */
    public static int abc_vector_test = 2131230861;
    /**
     * avd_hide_password and avd_show_password are adjacent, 2131231032 and 2131231033, matching
     * their alphabetical order.
     */
    public static int avd_hide_password = 2131231032;
    public static int avd_show_password = 2131231033;
    public static int border = 2131231045;
    /**
     * The four btn_checkbox fields take 2131231051 to 2131231054, but btn_radio_off_mtrl starts at
     * 2131231056, so 2131231055 belongs to no field in this class.
     */
    public static int btn_checkbox_checked_mtrl = 2131231051;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231052;
    public static int btn_checkbox_unchecked_mtrl = 2131231053;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231054;
    public static int btn_radio_off_mtrl = 2131231056;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231057;


    /**
     * Continues directly from btn_radio_off_to_on_mtrl_animation at 2131231057; the blank lines
     * around it have no effect on the values.
     */
    public static int btn_radio_on_mtrl = 2131231058;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231059;

    /**
     * From here through the last common_ entry, 19 fields take the consecutive values 2131231092
     * to 2131231110.
     */
    public static int common_full_open_on_phone = 2131231092;

    /**
     * The icon entries fill 2131231093 to 2131231101 and the text entries 2131231102 to
     * 2131231110, nine each: four dark, one disabled, then four light, in alphabetical order.
     */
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
    /**
     * The design_ fields are not consecutive: 2131231114, 2131231116, 2131231117, 2131231119 and
     * 2131231120 skip 2131231115 and 2131231118.
     */
    public static int design_fab_background = 2131231114;
    public static int design_ic_visibility = 2131231116;
    public static int design_ic_visibility_off = 2131231117;
    public static int design_password_eye = 2131231119;
    public static int design_snackbar_background = 2131231120;
    /**
     * These two fields, 2131232943 and 2131232944, jump 1823 above design_snackbar_background at
     * 2131231120.
     */
    public static int googleg_disabled_color_18 = 2131232943;
    public static int googleg_standard_color_18 = 2131232944;
    /**
     * The ic_ entries are sparse: ic_arrow_back_black_24 at 2131232965 and ic_brush_dashed_line at
     * 2131233026 sit on adjacent lines yet are 61 apart.
     */
    public static int ic_arrow_back_black_24 = 2131232965;
    public static int ic_brush_dashed_line = 2131233026;
    public static int ic_brush_line = 2131233027;
    public static int ic_clear_black_24 = 2131233037;
    public static int ic_clock_black_24dp = 2131233039;
    /**
     * ic_download, ic_download_done and ic_download_error take 2131233067 to 2131233069 in a row.
     */
    public static int ic_download = 2131233067;

    public static int ic_download_done = 2131233068;
    public static int ic_download_error = 2131233069;
    /**
     * ic_for_notification_white at 2131233091 sits 22 above ic_download_error.
     */
    public static int ic_for_notification_white = 2131233091;

    public static int ic_keyboard_black_24dp = 2131233115;


    /**
     * The three ic_m3_chip entries are consecutive, 2131233124 to 2131233126; the blank lines
     * between them carry no meaning for the values.
     */
    public static int ic_m3_chip_check = 2131233124;


    public static int ic_m3_chip_checked_circle = 2131233125;


    public static int ic_m3_chip_close = 2131233126;


    /**
     * The four ic_mtrl entries run from 2131233135 to 2131233138 without gaps.
     */
    public static int ic_mtrl_checked_circle = 2131233135;


    public static int ic_mtrl_chip_checked_black = 2131233136;


    public static int ic_mtrl_chip_checked_circle = 2131233137;


    public static int ic_mtrl_chip_close_circle = 2131233138;
    public static int ic_search_black_24 = 2131233187;
    /**
     * The five ic_sticker entries are consecutive from 2131233212 to 2131233216, in alphabetical
     * order: close, edit, lock, resize, tune.
     */
    public static int ic_sticker_close = 2131233212;
    public static int ic_sticker_edit = 2131233213;
    public static int ic_sticker_lock = 2131233214;
    public static int ic_sticker_resize = 2131233215;
    public static int ic_sticker_tune = 2131233216;
    public static int icon_video = 2131233262;
    /**
     * lookup_amatorka at 2131233288 is followed directly by the m3_ run, whose eleven fields take
     * 2131233289 to 2131233299.
     */
    public static int lookup_amatorka = 2131233288;
    public static int m3_appbar_background = 2131233289;
    public static int m3_avd_hide_password = 2131233290;
    public static int m3_avd_show_password = 2131233291;
    public static int m3_password_eye = 2131233292;
    public static int m3_popupmenu_background_overlay = 2131233293;
    public static int m3_radiobutton_ripple = 2131233294;
    public static int m3_selection_control_ripple = 2131233295;
    public static int m3_tabs_background = 2131233296;
    public static int m3_tabs_line_indicator = 2131233297;
    public static int m3_tabs_rounded_line_indicator = 2131233298;
    public static int m3_tabs_transparent_background = 2131233299;
    /**
     * The magic_ run starts at 2131233301, skipping 2131233300 after
     * m3_tabs_transparent_background; its 31 fields then run without gaps to magic_virus at
     * 2131233331.
     */
    public static int magic_emoticon = 2131233301;
    public static int magic_emoticon_angry = 2131233302;
    public static int magic_emoticon_cool_outline = 2131233303;
    public static int magic_emoticon_cry_outline = 2131233304;
    public static int magic_emoticon_devil = 2131233305;
    public static int magic_emoticon_poop = 2131233306;
    public static int magic_flash = 2131233307;
    public static int magic_flower = 2131233308;
    public static int magic_heart = 2131233309;
    public static int magic_heart_broken = 2131233310;
    public static int magic_heart_flash = 2131233311;
    public static int magic_leaf = 2131233312;
    public static int magic_leaf_maple = 2131233313;
    public static int magic_music = 2131233314;
    public static int magic_one_star = 2131233315;
    public static int magic_panda = 2131233316;
    public static int magic_paw = 2131233317;
    public static int magic_penguin = 2131233318;
    public static int magic_pig = 2131233319;
    public static int magic_pirate = 2131233320;
    public static int magic_sheep = 2131233321;
    public static int magic_shoe_print = 2131233322;
    public static int magic_skull_crossbones = 2131233323;
    public static int magic_snowflake = 2131233324;
    public static int magic_sparkles = 2131233325;
    public static int magic_spider = 2131233326;
    public static int magic_star = 2131233327;
    public static int magic_star_face = 2131233328;
    public static int magic_star_four_points = 2131233329;
    public static int magic_three_stars = 2131233330;
    public static int magic_virus = 2131233331;
    /**
     * The material_ entries continue straight on from magic_virus: ten fields with values
     * 2131233332 to 2131233341, blank lines included.
     */
    public static int material_cursor_drawable = 2131233332;
    public static int material_ic_calendar_black_24dp = 2131233333;
    public static int material_ic_clear_black_24dp = 2131233334;
    public static int material_ic_edit_black_24dp = 2131233335;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131233336;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131233337;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131233338;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131233339;

    public static int material_ic_menu_arrow_down_black_24dp = 2131233340;

    public static int material_ic_menu_arrow_up_black_24dp = 2131233341;

    /**
     * The mtrl_ block starts 144 above material_ic_menu_arrow_up_black_24dp; from here 37 fields
     * take 2131233485 to 2131233521 with no gaps.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131233485;

    /**
     * Alphabetical order decides the values, so checked_unchecked (2131233487) comes before icon
     * (2131233488), and the six icon transition entries take 2131233489 to 2131233494.
     */
    public static int mtrl_checkbox_button = 2131233486;

    public static int mtrl_checkbox_button_checked_unchecked = 2131233487;

    public static int mtrl_checkbox_button_icon = 2131233488;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131233489;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131233490;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131233491;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233492;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131233493;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233494;

    public static int mtrl_checkbox_button_unchecked_checked = 2131233495;

    public static int mtrl_dialog_background = 2131233496;

    public static int mtrl_dropdown_arrow = 2131233497;

    public static int mtrl_ic_arrow_drop_down = 2131233498;

    public static int mtrl_ic_arrow_drop_up = 2131233499;

    public static int mtrl_ic_cancel = 2131233500;

    public static int mtrl_ic_check_mark = 2131233501;

    public static int mtrl_ic_checkbox_checked = 2131233502;

    public static int mtrl_ic_checkbox_unchecked = 2131233503;

    public static int mtrl_ic_error = 2131233504;

    public static int mtrl_ic_indeterminate = 2131233505;
    public static int mtrl_navigation_bar_item_background = 2131233506;
    public static int mtrl_popupmenu_background = 2131233507;
    public static int mtrl_popupmenu_background_overlay = 2131233508;
    /**
     * The ten mtrl_switch_thumb entries span 2131233509 to 2131233518; the two mtrl_switch_track
     * entries follow at 2131233519 and 2131233520.
     */
    public static int mtrl_switch_thumb = 2131233509;
    public static int mtrl_switch_thumb_checked = 2131233510;
    public static int mtrl_switch_thumb_checked_pressed = 2131233511;
    public static int mtrl_switch_thumb_checked_unchecked = 2131233512;
    public static int mtrl_switch_thumb_pressed = 2131233513;
    public static int mtrl_switch_thumb_pressed_checked = 2131233514;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131233515;
    public static int mtrl_switch_thumb_unchecked = 2131233516;
    public static int mtrl_switch_thumb_unchecked_checked = 2131233517;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131233518;
    public static int mtrl_switch_track = 2131233519;
    public static int mtrl_switch_track_decoration = 2131233520;
    public static int mtrl_tabs_default_indicator = 2131233521;
    /**
     * navigation_empty_icon stands alone at 2131233527, six above mtrl_tabs_default_indicator.
     */
    public static int navigation_empty_icon = 2131233527;
    /**
     * The notification_ fields from here to notification_bg_normal_pressed take 2131233537 to
     * 2131233543; notification_icon_background at 2131233545 then skips 2131233544.
     */
    public static int notification_action_background = 2131233537;
    public static int notification_bg = 2131233538;
    public static int notification_bg_low = 2131233539;
    public static int notification_bg_low_normal = 2131233540;
    public static int notification_bg_low_pressed = 2131233541;
    public static int notification_bg_normal = 2131233542;
    public static int notification_bg_normal_pressed = 2131233543;

    public static int notification_icon_background = 2131233545;
    /**
     * After a jump to 2131233548, this field and the next three run consecutively up to
     * 2131233551.
     */
    public static int notification_template_icon_bg = 2131233548;
    public static int notification_template_icon_low_bg = 2131233549;
    public static int notification_tile_bg = 2131233550;
    public static int notify_panel_notification_icon_bg = 2131233551;
    /**
     * The last fields are spread out: 2131233627, 2131233630 and 2131233632 leave gaps of two
     * values and one value before the closing run.
     */
    public static int sticker_transparent_background = 2131233627;
    public static int test_level_drawable = 2131233630;
    public static int thumbnail_placeholder = 2131233632;


    /**
     * tooltip_frame_dark through tr_parrot take the final four consecutive values, 2131233634 to
     * 2131233637, so tr_parrot holds the largest id in the class.
     */
    public static int tooltip_frame_dark = 2131233634;
    public static int tooltip_frame_light = 2131233635;
    public static int tr_cat = 2131233636;
    public static int tr_parrot = 2131233637;
}
