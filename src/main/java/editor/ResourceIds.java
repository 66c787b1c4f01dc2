/*
 * Holds a flat table of named int values in public static fields that other classes read directly,
 * with no methods and no lookup logic. The class is abstract and has no other members, so it works
 * only as a namespace for these fields. No field is final, so any code can reassign one, and every
 * later read sees the new value. The values rise strictly in the same order the names sort by
 * character code, from 2131951640 up to 2131952720, so no two fields share a value.
 */
package editor;

public abstract class ResourceIds {
    /**
     * Without final these fields are not constant expressions, so they can't appear as switch case
     * labels or annotation arguments, and the compiler does not copy their values into callers;
     * every read fetches the field at run time. They are also not volatile, so a value reassigned
     * on one thread is not guaranteed to be seen by another thread without separate
     * synchronization.
     */
    public static   int ALLOW=2131951640;
    /**
     * Values climb by one within a run of related names, as with 2131951674 and 2131951675 here,
     * but jump between runs, as from 2131951640 on the line above. The numbering is sparse, so a
     * value can't serve as an array index or as a count of fields.
     */
    public static   int CAMERA_PERMISSION_GRANTED=2131951674;
    public static   int CAMERA_PERMISSION_RATIONALE=2131951675;
    public static   int CANCEL=2131951676;
    public static   int COMPLETED=2131951691;
    /**
     * CONTACTS_PERMISSIONS_NOT_GRANTED sorts ahead of CONTACTS_PERMISSION_GRANTED because the
     * character S comes before the underscore in code order, which is why it holds the lower
     * value, 2131951696 against 2131951697.
     */
    public static   int CONTACTS_PERMISSIONS_NOT_GRANTED=2131951696;
    public static   int CONTACTS_PERMISSION_GRANTED=2131951697;
    public static   int CONTACTS_PERMISSION_RATIONALE=2131951698;
    public static   int IMAGE_DELETE_CONFIRMATION=2131951795;
    public static   int LOCALIZATION=2131951804;
    public static   int LOCALIZATION_HELP_EMAIL_CONTENT=2131951805;
    public static   int NO=2131951829;
    public static   int NOTIFICATION_PERMISSION_GO_TO_SETTINGS=2131951830;
    public static   int NOTIFICATION_PERMISSION_GRANTED=2131951831;
    public static   int NOTIFICATION_PERMISSION_RATIONALE=2131951832;
    public static   int OK=2131951855;
    /**
     * The same rule puts PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS at 2131951869, one below
     * PERMISSION_AVAILABLE_STORAGE, and the four PERMISSION entries form an unbroken run up to
     * 2131951872.
     */
    public static   int PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS=2131951869;
    public static   int PERMISSION_AVAILABLE_STORAGE=2131951870;
    public static   int PERMISSION_STORAGE_RATIONALE=2131951871;
    public static   int PERMISSION_STORAGE_REQUIRED=2131951872;
    public static   int PREPARING=2131951885;
    public static   int REFRESH=2131951910;
    /**
     * SETTINGS, at 2131951962, comes before SET_AS_WALLPAPER_CONFIRMATION, at 2131951967, again
     * because T sorts before the underscore; the gap of five shows that adjacent fields need not
     * hold adjacent values.
     */
    public static   int SETTINGS=2131951962;
    public static   int SET_AS_WALLPAPER_CONFIRMATION=2131951967;
    /**
     * YES, at 2131952070, is the last upper-case name, and every lower-case name below carries a
     * larger value, matching code order, in which all capital letters come before all small ones.
     */
    public static   int YES=2131952070;
    /**
     * The abc_ entries fill one unbroken block of 27 values, 2131952074 through 2131952100, one
     * per line in declaration order.
     */
    public static   int abc_action_bar_home_description=2131952074;
    public static   int abc_action_bar_up_description=2131952075;
    public static   int abc_action_menu_overflow_description=2131952076;
    public static   int abc_action_mode_done=2131952077;
    public static   int abc_activity_chooser_view_see_all=2131952078;
    public static   int abc_activitychooserview_choose_application=2131952079;
    public static   int abc_capital_off=2131952080;
    public static   int abc_capital_on=2131952081;
    public static   int abc_menu_alt_shortcut_label=2131952082;
    public static   int abc_menu_ctrl_shortcut_label=2131952083;
    public static   int abc_menu_delete_shortcut_label=2131952084;
    public static   int abc_menu_enter_shortcut_label=2131952085;
    public static   int abc_menu_function_shortcut_label=2131952086;
    public static   int abc_menu_meta_shortcut_label=2131952087;
    public static   int abc_menu_shift_shortcut_label=2131952088;
    public static   int abc_menu_space_shortcut_label=2131952089;
    public static   int abc_menu_sym_shortcut_label=2131952090;
    public static   int abc_prepend_shortcut_label=2131952091;
    public static   int abc_search_hint=2131952092;
    public static   int abc_searchview_description_clear=2131952093;
    public static   int abc_searchview_description_query=2131952094;
    public static   int abc_searchview_description_search=2131952095;
    public static   int abc_searchview_description_submit=2131952096;
    public static   int abc_searchview_description_voice=2131952097;
    public static   int abc_shareactionprovider_share_with=2131952098;
    public static   int abc_shareactionprovider_share_with_application=2131952099;
    public static   int abc_toolbar_collapse_description=2131952100;
    /**
     * The values leap here from 2131952100 to 2131952142, so the difference between two fields'
     * values says nothing about how many fields are declared between them.
     */
    public static   int admob_unit_id_runner_activity=2131952142;
    public static   int androidx_startup=2131952213;
    public static   int appbar_scrolling_view_behavior=2131952228;
    /**
     * bottom_sheet_behavior and the five bottomsheet_ entries after it hold six consecutive
     * values, 2131952263 to 2131952268; bottom_sheet sorts first because the underscore after
     * bottom has a lower code than the letter s.
     */
    public static   int bottom_sheet_behavior=2131952263;
    public static   int bottomsheet_action_collapse=2131952264;
    public static   int bottomsheet_action_expand=2131952265;
    public static   int bottomsheet_action_expand_halfway=2131952266;
    public static   int bottomsheet_drag_handle_clicked=2131952267;
    public static   int bottomsheet_drag_handle_content_description=2131952268;
    /**
     * The three character_counter_ entries and clear_text_end_icon_content_description take four
     * consecutive values, 2131952277 to 2131952280.
     */
    public static   int character_counter_content_description=2131952277;
    public static   int character_counter_overflowed_content_description=2131952278;
    public static   int character_counter_pattern=2131952279;
    public static   int clear_text_end_icon_content_description=2131952280;
    /**
     * The common_ entries make one unbroken run of 18 values, 2131952285 to 2131952302, ending
     * with the two signin lines.
     */
    public static   int common_google_play_services_enable_button=2131952285;
    public static   int common_google_play_services_enable_text=2131952286;
    public static   int common_google_play_services_enable_title=2131952287;
    public static   int common_google_play_services_install_button=2131952288;
    public static   int common_google_play_services_install_text=2131952289;
    public static   int common_google_play_services_install_title=2131952290;
    public static   int common_google_play_services_notification_channel_name=2131952291;
    public static   int common_google_play_services_notification_ticker=2131952292;
    public static   int common_google_play_services_unknown_issue=2131952293;
    public static   int common_google_play_services_unsupported_text=2131952294;
    public static   int common_google_play_services_update_button=2131952295;
    public static   int common_google_play_services_update_text=2131952296;
    public static   int common_google_play_services_update_title=2131952297;
    public static   int common_google_play_services_updating_text=2131952298;
    public static   int common_google_play_services_wear_update_text=2131952299;
    public static   int common_open_on_phone=2131952300;
    public static   int common_signin_button_text=2131952301;
    public static   int common_signin_button_text_long=2131952302;
    public static   int copy_toast_msg=2131952304;
    /**
     * database_proc and the three db_error_ entries are consecutive, 2131952306 through
     * 2131952309, while copy_toast_msg above sits two lower, at 2131952304.
     */
    public static   int database_proc=2131952306;
    public static   int db_error_failure=2131952307;
    public static   int db_error_recovered=2131952308;
    public static   int db_error_retrying=2131952309;
    public static   int delete_proc=2131952316;
    /**
     * error_a11y_label and error_icon_content_description differ by two, 2131952359 and
     * 2131952361, so even names that sort next to each other can skip a value.
     */
    public static   int error_a11y_label=2131952359;
    public static   int error_icon_content_description=2131952361;
    /**
     * The nine exo_download_ entries are consecutive, from 2131952388 to 2131952396.
     */
    public static   int exo_download_completed=2131952388;
    public static   int exo_download_description=2131952389;
    public static   int exo_download_downloading=2131952390;
    public static   int exo_download_failed=2131952391;
    public static   int exo_download_notification_channel_name=2131952392;
    public static   int exo_download_paused=2131952393;
    public static   int exo_download_paused_for_network=2131952394;
    public static   int exo_download_paused_for_wifi=2131952395;
    public static   int exo_download_removing=2131952396;
    public static   int exposed_dropdown_menu_content_description=2131952417;
    /**
     * The two fab_ entries, the three fallback_ entries and final_proc sit in short runs:
     * 2131952419 to 2131952420, then 2131952424 to 2131952426, then 2131952428 alone.
     */
    public static   int fab_transformation_scrim_behavior=2131952419;
    public static   int fab_transformation_sheet_behavior=2131952420;
    public static   int fallback_menu_item_copy_link=2131952424;
    public static   int fallback_menu_item_open_in_browser=2131952425;
    public static   int fallback_menu_item_share_link=2131952426;
    public static   int final_proc=2131952428;
    /**
     * hide_bottom_view_on_scroll_behavior, icon_content_description and item_view_role_description
     * each stand alone, at 2131952439, 2131952450 and 2131952470.
     */
    public static   int hide_bottom_view_on_scroll_behavior=2131952439;
    public static   int icon_content_description=2131952450;
    public static   int item_view_role_description=2131952470;
    /**
     * The eleven m3_sys_motion_easing_ entries run without a gap from 2131952491 to 2131952501.
     */
    public static   int m3_sys_motion_easing_emphasized=2131952491;
    public static   int m3_sys_motion_easing_emphasized_accelerate=2131952492;
    public static   int m3_sys_motion_easing_emphasized_decelerate=2131952493;
    public static   int m3_sys_motion_easing_emphasized_path_data=2131952494;
    public static   int m3_sys_motion_easing_legacy=2131952495;
    public static   int m3_sys_motion_easing_legacy_accelerate=2131952496;
    public static   int m3_sys_motion_easing_legacy_decelerate=2131952497;
    public static   int m3_sys_motion_easing_linear=2131952498;
    public static   int m3_sys_motion_easing_standard=2131952499;
    public static   int m3_sys_motion_easing_standard_accelerate=2131952500;
    public static   int m3_sys_motion_easing_standard_decelerate=2131952501;
    /**
     * The material_ entries form a run of 22 consecutive values, from 2131952516 to 2131952537.
     */
    public static   int material_clock_display_divider=2131952516;
    public static   int material_clock_toggle_content_description=2131952517;
    public static   int material_hour_24h_suffix=2131952518;
    public static   int material_hour_selection=2131952519;
    public static   int material_hour_suffix=2131952520;
    public static   int material_minute_selection=2131952521;
    public static   int material_minute_suffix=2131952522;
    public static   int material_motion_easing_accelerated=2131952523;
    public static   int material_motion_easing_decelerated=2131952524;
    public static   int material_motion_easing_emphasized=2131952525;
    public static   int material_motion_easing_linear=2131952526;
    public static   int material_motion_easing_standard=2131952527;
    public static   int material_slider_range_end=2131952528;
    public static   int material_slider_range_start=2131952529;
    public static   int material_slider_value=2131952530;
    public static   int material_timepicker_am=2131952531;
    public static   int material_timepicker_clock_mode_description=2131952532;
    public static   int material_timepicker_hour=2131952533;
    public static   int material_timepicker_minute=2131952534;
    public static   int material_timepicker_pm=2131952535;
    public static   int material_timepicker_select_time=2131952536;
    public static   int material_timepicker_text_input_mode_description=2131952537;
    /**
     * The mtrl_ entries are the longest unbroken run, 62 values from 2131952560 to 2131952621, so
     * within it a field's value minus 2131952560 equals its position in the run, counting from
     * zero.
     */
    public static   int mtrl_badge_numberless_content_description=2131952560;
    public static   int mtrl_checkbox_button_icon_path_checked=2131952561;
    public static   int mtrl_checkbox_button_icon_path_group_name=2131952562;
    public static   int mtrl_checkbox_button_icon_path_indeterminate=2131952563;
    public static   int mtrl_checkbox_button_icon_path_name=2131952564;
    public static   int mtrl_checkbox_button_path_checked=2131952565;
    public static   int mtrl_checkbox_button_path_group_name=2131952566;
    public static   int mtrl_checkbox_button_path_name=2131952567;
    public static   int mtrl_checkbox_button_path_unchecked=2131952568;
    public static   int mtrl_checkbox_state_description_checked=2131952569;
    public static   int mtrl_checkbox_state_description_indeterminate=2131952570;
    public static   int mtrl_checkbox_state_description_unchecked=2131952571;
    public static   int mtrl_chip_close_icon_content_description=2131952572;
    public static   int mtrl_exceed_max_badge_number_content_description=2131952573;
    public static   int mtrl_exceed_max_badge_number_suffix=2131952574;
    public static   int mtrl_picker_a11y_next_month=2131952575;
    public static   int mtrl_picker_a11y_prev_month=2131952576;
    public static   int mtrl_picker_announce_current_range_selection=2131952577;
    public static   int mtrl_picker_announce_current_selection=2131952578;
    public static   int mtrl_picker_announce_current_selection_none=2131952579;
    public static   int mtrl_picker_cancel=2131952580;
    public static   int mtrl_picker_confirm=2131952581;
    public static   int mtrl_picker_date_header_selected=2131952582;
    public static   int mtrl_picker_date_header_title=2131952583;
    public static   int mtrl_picker_date_header_unselected=2131952584;
    public static   int mtrl_picker_day_of_week_column_header=2131952585;
    public static   int mtrl_picker_end_date_description=2131952586;
    public static   int mtrl_picker_invalid_format=2131952587;
    public static   int mtrl_picker_invalid_format_example=2131952588;
    public static   int mtrl_picker_invalid_format_use=2131952589;
    public static   int mtrl_picker_invalid_range=2131952590;
    public static   int mtrl_picker_navigate_to_current_year_description=2131952591;
    public static   int mtrl_picker_navigate_to_year_description=2131952592;
    public static   int mtrl_picker_out_of_range=2131952593;
    public static   int mtrl_picker_range_header_only_end_selected=2131952594;
    public static   int mtrl_picker_range_header_only_start_selected=2131952595;
    public static   int mtrl_picker_range_header_selected=2131952596;
    public static   int mtrl_picker_range_header_title=2131952597;
    public static   int mtrl_picker_range_header_unselected=2131952598;
    public static   int mtrl_picker_save=2131952599;
    public static   int mtrl_picker_start_date_description=2131952600;
    public static   int mtrl_picker_text_input_date_hint=2131952601;
    public static   int mtrl_picker_text_input_date_range_end_hint=2131952602;
    public static   int mtrl_picker_text_input_date_range_start_hint=2131952603;
    public static   int mtrl_picker_text_input_day_abbr=2131952604;
    public static   int mtrl_picker_text_input_month_abbr=2131952605;
    public static   int mtrl_picker_text_input_year_abbr=2131952606;
    public static   int mtrl_picker_today_description=2131952607;
    public static   int mtrl_picker_toggle_to_calendar_input_mode=2131952608;
    public static   int mtrl_picker_toggle_to_day_selection=2131952609;
    public static   int mtrl_picker_toggle_to_text_input_mode=2131952610;
    public static   int mtrl_picker_toggle_to_year_selection=2131952611;
    public static   int mtrl_switch_thumb_group_name=2131952612;
    public static   int mtrl_switch_thumb_path_checked=2131952613;
    public static   int mtrl_switch_thumb_path_morphing=2131952614;
    public static   int mtrl_switch_thumb_path_name=2131952615;
    public static   int mtrl_switch_thumb_path_pressed=2131952616;
    public static   int mtrl_switch_thumb_path_unchecked=2131952617;
    public static   int mtrl_switch_track_decoration_path=2131952618;
    public static   int mtrl_switch_track_path=2131952619;
    public static   int mtrl_timepicker_cancel=2131952620;
    public static   int mtrl_timepicker_confirm=2131952621;
    /**
     * password_toggle_content_description and the five path_ entries after it take six consecutive
     * values, 2131952646 to 2131952651.
     */
    public static   int password_toggle_content_description=2131952646;
    public static   int path_label=2131952647;
    public static   int path_password_eye=2131952648;
    public static   int path_password_eye_mask_strike_through=2131952649;
    public static   int path_password_eye_mask_visible=2131952650;
    public static   int path_password_strike_through=2131952651;
    /**
     * The five progress_ entries run from 2131952664 to 2131952668 with no gap.
     */
    public static   int progress_completed_label=2131952664;
    public static   int progress_database_label=2131952665;
    public static   int progress_error_bad_path_label=2131952666;
    public static   int progress_filelist_label=2131952667;
    public static   int progress_unstarted_label=2131952668;
    /**
     * search_menu_title and the three searchbar and searchview entries take four consecutive
     * values, 2131952703 to 2131952706.
     */
    public static   int search_menu_title=2131952703;
    public static   int searchbar_scrolling_view_behavior=2131952704;
    public static   int searchview_clear_text_content_description=2131952705;
    public static   int searchview_navigation_content_description=2131952706;
    public static   int side_sheet_accessibility_pane_title=2131952712;
    public static   int side_sheet_behavior=2131952713;
    public static   int skipping_folder_label=2131952714;
    /**
     * This last field holds the largest value, 2131952720, which is 1080 above the smallest and
     * 15530927 below Integer.MAX_VALUE, so subtracting any two entries, or adding a small offset
     * to one, stays within int range.
     */
    public static   int status_bar_notification_info_overflow=2131952720;
}
