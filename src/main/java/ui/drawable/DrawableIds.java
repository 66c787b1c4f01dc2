/*
 * Holds a table of named integer identifiers in public static int fields of one abstract class,
 * with no methods, so callers only read a field by its name. Each value is unique, and the values
 * rise strictly in the same order as the alphabetical field names. They form runs of consecutive
 * numbers separated by gaps of varying size. No field is final, so any code can reassign one at
 * runtime, and every later read anywhere in the program sees the new value.
 */
package ui.drawable;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated; it serves purely as a
 * namespace for its static fields. Because the fields are static, a subclass adds nothing to them:
 * a read through a subclass name reaches the same storage as a read through this class.
 */
public abstract class DrawableIds {
  /**
   * These fields are not final, so they are not compile-time constants. They cannot be used as
   * switch case labels or annotation arguments, and readers fetch the current field value each
   * time instead of having it inlined at compile time. Making them final would change both of
   * these behaviours.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230783;
  public static int abc_action_bar_item_background_material = 2131230784;
  public static int abc_btn_borderless_material = 2131230785;
  public static int abc_btn_check_material = 2131230786;
  public static int abc_btn_check_material_anim = 2131230787;
  /**
   * This pair and the similar pairs below differ only in their numeric suffix, and they hold
   * adjacent values. Here 2131230788 and 2131230789 differ by one, so a name's suffix carries no
   * arithmetic link to its value.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230788;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230789;
  public static int abc_btn_colored_material = 2131230790;
  public static int abc_btn_default_mtrl_shape = 2131230791;
  public static int abc_btn_radio_material = 2131230792;
  public static int abc_btn_radio_material_anim = 2131230793;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230794;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230795;
  /**
   * The suffix is part of the name and does not feed into the number. The value simply continues
   * the run from the line above: 2131230795 + 1 = 2131230796.
   */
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
  /**
   * Ends the first unbroken run. From the first field's 2131230783 to this field's 2131230861
   * there are 79 fields and 79 consecutive values (2131230783 + 78 = 2131230861).
   */
  public static int abc_vector_test = 2131230861;
  /**
   * The value jumps from 2131230861 to 2131231032, a gap of 171. Code must never compute one
   * identifier from another by adding an offset, because gaps like this sit between runs.
   */
  public static int avd_hide_password = 2131231032;
  public static int avd_show_password = 2131231033;
  public static int btn_checkbox_checked_mtrl = 2131231051;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231052;
  public static int btn_checkbox_unchecked_mtrl = 2131231053;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231054;
  /**
   * Skips 2131231055. The previous field holds 2131231054 and this one holds 2131231056, so gaps
   * occur even inside a group of similarly named fields.
   */
  public static int btn_radio_off_mtrl = 2131231056;
  public static int btn_radio_off_to_on_mtrl_animation = 2131231057;
  public static int btn_radio_on_mtrl = 2131231058;
  public static int btn_radio_on_to_off_mtrl_animation = 2131231059;
  /**
   * Starts a run of 19 consecutive values from 2131231092 through 2131231110. The dark and light
   * variants below interleave by name, and their numbers follow that same name order.
   */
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
  /**
   * Values in this group skip 2131231115 and 2131231118, so each field's number has to be read
   * directly rather than assumed from the value beside it.
   */
  public static int design_fab_background = 2131231114;
  public static int design_ic_visibility = 2131231116;
  public static int design_ic_visibility_off = 2131231117;
  public static int design_password_eye = 2131231119;
  public static int design_snackbar_background = 2131231120;
  /**
   * The gap from 2131231120 to 2131232943 is 1823, the largest step between neighbouring fields in
   * the table.
   */
  public static int googleg_disabled_color_18 = 2131232943;
  public static int googleg_standard_color_18 = 2131232944;
  /**
   * Sorting here is by plain character order. ic_thumb_grip comes before icon_video because the
   * underscore sorts before the letter o, and their values, 2131233222 and 2131233262, keep the
   * same order.
   */
  public static int ic_arrow_back_black_24 = 2131232965;
  public static int ic_clear_black_24 = 2131233037;
  public static int ic_clock_black_24dp = 2131233039;
  public static int ic_download = 2131233067;
  public static int ic_download_done = 2131233068;
  public static int ic_download_error = 2131233069;
  public static int ic_for_notification_white = 2131233091;
  public static int ic_keyboard_black_24dp = 2131233115;
  public static int ic_label_white = 2131233116;
  public static int ic_m3_chip_check = 2131233124;
  public static int ic_m3_chip_checked_circle = 2131233125;
  public static int ic_m3_chip_close = 2131233126;
  public static int ic_mtrl_checked_circle = 2131233135;
  public static int ic_mtrl_chip_checked_black = 2131233136;
  public static int ic_mtrl_chip_checked_circle = 2131233137;
  public static int ic_mtrl_chip_close_circle = 2131233138;
  public static int ic_search_black_24 = 2131233187;
  public static int ic_thumb_grip = 2131233222;
  public static int icon_video = 2131233262;
  /**
   * Begins a run of 11 consecutive values, 2131233289 through 2131233299. A new field placed
   * between two of these could not get a value between its neighbours without renumbering the rest
   * of the run.
   */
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
   * Begins a run of 10 consecutive values ending at 2131233341 on the last material_ field.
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
   * Begins the longest run after the first one: 37 fields from 2131233485 through 2131233521
   * (2131233485 + 36 = 2131233521), covering every mtrl_ field.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131233485;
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
   * The step here is 6 (2131233521 to 2131233527), and the next field steps another 10 to
   * 2131233537.
   */
  public static int navigation_empty_icon = 2131233527;
  public static int notification_action_background = 2131233537;
  public static int notification_bg = 2131233538;
  public static int notification_bg_low = 2131233539;
  public static int notification_bg_low_normal = 2131233540;
  public static int notification_bg_low_pressed = 2131233541;
  public static int notification_bg_normal = 2131233542;
  public static int notification_bg_normal_pressed = 2131233543;
  /**
   * Skips 2131233544 and then 2131233546 and 2131233547 before the next field. Any lookup that
   * treats these values as a dense array index would hit missing entries.
   */
  public static int notification_icon_background = 2131233545;
  public static int notification_template_icon_bg = 2131233548;
  public static int notification_template_icon_low_bg = 2131233549;
  public static int notification_tile_bg = 2131233550;
  public static int notify_panel_notification_icon_bg = 2131233551;
  /**
   * After 2131233551 the value jumps by 79 to 2131233630. The last three fields also rise, so the
   * largest value in the table belongs to the final field.
   */
  public static int test_level_drawable = 2131233630;
  public static int tooltip_frame_dark = 2131233634;
  /**
   * Holds 2131233635, the highest value in the table. It is still below the int maximum of
   * 2147483647, so every field fits in an int without overflow.
   */
  public static int tooltip_frame_light = 2131233635;
}
