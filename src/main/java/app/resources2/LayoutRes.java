/*
 * Holds a named int for each layout as a public static field of an abstract class, read without
 * any instance. The fields are not final, so any code can reassign them while the app runs.
 * Because they are not compile-time constants, readers get the current value each time, and the
 * fields cannot be used as switch case labels. The values rise strictly from the first field to
 * the last, so no two names share a value, and a lookup by value finds at most one name.
 */
package app.resources2;

public abstract class LayoutRes {
    /**
     * The abc_ entries take consecutive values from 2131558400 to 2131558427, each one more than
     * the field above it.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The sequence jumps from 2131558427 to 2131558431. No field in this class holds the three
     * values in between.
     */
    public static int admob_empty_layout = 2131558431;
    public static int alert_dialog_list_item_with_icon = 2131558432;
    public static int alert_dialog_progress = 2131558433;
    /**
     * Another jump, from 2131558433 to 2131558477. Values in this class are ordered but not
     * contiguous.
     */
    public static int browser_actions_context_menu_page = 2131558477;
    public static int browser_actions_context_menu_row = 2131558478;
    /**
     * The values between the browser_actions_ pair and the design_ group are spread out:
     * 2131558481, then 2131558497 and 2131558498, then 2131558503 and 2131558504.
     */
    public static int circular_image_button = 2131558481;
    public static int color_picker_item_list = 2131558497;
    public static int color_picker_scroll_view = 2131558498;
    public static int crop_image_view = 2131558503;
    public static int custom_dialog = 2131558504;
    /**
     * The design_ entries run without gaps from 2131558505 to 2131558519, and dialog_color_picker
     * follows at 2131558520.
     */
    public static int design_bottom_navigation_item = 2131558505;
    public static int design_bottom_sheet_dialog = 2131558506;
    public static int design_layout_snackbar = 2131558507;
    public static int design_layout_snackbar_include = 2131558508;
    public static int design_layout_tab_icon = 2131558509;
    public static int design_layout_tab_text = 2131558510;
    public static int design_menu_item_action_area = 2131558511;
    public static int design_navigation_item = 2131558512;
    public static int design_navigation_item_header = 2131558513;
    public static int design_navigation_item_separator = 2131558514;
    public static int design_navigation_item_subheader = 2131558515;
    public static int design_navigation_menu = 2131558516;
    public static int design_navigation_menu_item = 2131558517;
    public static int design_text_input_end_icon = 2131558518;
    public static int design_text_input_start_icon = 2131558519;
    public static int dialog_color_picker = 2131558520;
    /**
     * At 2131558583 this field stands alone, between 2131558520 above and the m3_ group, which
     * starts at 2131558617.
     */
    public static int fragment_share_dialog = 2131558583;
    public static int m3_alert_dialog = 2131558617;
    public static int m3_alert_dialog_actions = 2131558618;
    public static int m3_alert_dialog_title = 2131558619;
    public static int m3_auto_complete_simple_item = 2131558620;
    public static int m3_side_sheet_dialog = 2131558621;
    /**
     * The material_ entries run without gaps from 2131558622 to 2131558635.
     */
    public static int material_chip_input_combo = 2131558622;
    public static int material_clock_display = 2131558623;
    public static int material_clock_display_divider = 2131558624;
    public static int material_clock_period_toggle = 2131558625;
    public static int material_clock_period_toggle_land = 2131558626;
    public static int material_clockface_textview = 2131558627;
    public static int material_clockface_view = 2131558628;
    public static int material_radial_view_group = 2131558629;
    public static int material_textinput_timepicker = 2131558630;
    public static int material_time_chip = 2131558631;
    public static int material_time_input = 2131558632;
    public static int material_timepicker = 2131558633;
    public static int material_timepicker_dialog = 2131558634;
    public static int material_timepicker_textinput_display = 2131558635;
    /**
     * The mtrl_ entries run without gaps from 2131558693 to 2131558724.
     */
    public static int mtrl_alert_dialog = 2131558693;
    public static int mtrl_alert_dialog_actions = 2131558694;
    public static int mtrl_alert_dialog_title = 2131558695;
    public static int mtrl_alert_select_dialog_item = 2131558696;
    public static int mtrl_alert_select_dialog_multichoice = 2131558697;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558698;
    public static int mtrl_auto_complete_simple_item = 2131558699;
    public static int mtrl_calendar_day = 2131558700;
    public static int mtrl_calendar_day_of_week = 2131558701;
    public static int mtrl_calendar_days_of_week = 2131558702;
    public static int mtrl_calendar_horizontal = 2131558703;
    public static int mtrl_calendar_month = 2131558704;
    public static int mtrl_calendar_month_labeled = 2131558705;
    public static int mtrl_calendar_month_navigation = 2131558706;
    public static int mtrl_calendar_months = 2131558707;
    public static int mtrl_calendar_vertical = 2131558708;
    public static int mtrl_calendar_year = 2131558709;
    public static int mtrl_layout_snackbar = 2131558710;
    public static int mtrl_layout_snackbar_include = 2131558711;
    public static int mtrl_navigation_rail_item = 2131558712;
    public static int mtrl_picker_actions = 2131558713;
    public static int mtrl_picker_dialog = 2131558714;
    public static int mtrl_picker_fullscreen = 2131558715;
    public static int mtrl_picker_header_dialog = 2131558716;
    public static int mtrl_picker_header_fullscreen = 2131558717;
    public static int mtrl_picker_header_selection_text = 2131558718;
    public static int mtrl_picker_header_title_text = 2131558719;
    public static int mtrl_picker_header_toggle = 2131558720;
    public static int mtrl_picker_text_input_date = 2131558721;
    public static int mtrl_picker_text_input_date_range = 2131558722;
    public static int mtrl_search_bar = 2131558723;
    public static int mtrl_search_view = 2131558724;
    public static int notification_action = 2131558727;
    public static int notification_action_tombstone = 2131558728;
    /**
     * The notification_ entries skip 2131558729 and 2131558730 here, then run without gaps to
     * 2131558743.
     */
    public static int notification_media_action = 2131558731;
    public static int notification_media_cancel_action = 2131558732;
    public static int notification_template_big_media = 2131558733;
    public static int notification_template_big_media_custom = 2131558734;
    public static int notification_template_big_media_narrow = 2131558735;
    public static int notification_template_big_media_narrow_custom = 2131558736;
    public static int notification_template_custom_big = 2131558737;
    public static int notification_template_icon_group = 2131558738;
    public static int notification_template_lines_media = 2131558739;
    public static int notification_template_media = 2131558740;
    public static int notification_template_media_custom = 2131558741;
    public static int notification_template_part_chronometer = 2131558742;
    public static int notification_template_part_time = 2131558743;
    /**
     * From here on the values are irregularly spaced. They end at 2131558892 for
     * view_input_dialog, the largest value in the class.
     */
    public static int preference_preview_layout = 2131558763;
    public static int process_dialog = 2131558771;
    public static int sdcard_scanner_fragment = 2131558780;
    public static int select_dialog_item_material = 2131558781;
    public static int select_dialog_multichoice_material = 2131558782;
    public static int select_dialog_singlechoice_material = 2131558783;
    public static int share_list_item = 2131558786;
    public static int support_simple_spinner_dropdown_item = 2131558805;
    public static int timeline_selection_dialog = 2131558807;
    public static int value_adjuster_view = 2131558813;
    public static int view_input_dialog = 2131558892;
}
