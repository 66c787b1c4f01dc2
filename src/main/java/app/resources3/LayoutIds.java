/*
 * Maps names to int values in a single table of public static fields, with no methods or logic.
 * Every value is a hexadecimal constant sharing the upper half 0x7f0d. Declaration order is both
 * alphabetical by name and strictly ascending by value, so no two fields hold the same number.
 * Other code reads the fields statically by name; nothing in the class computes, checks or looks
 * them up.
 */
package app.resources3;

/**
 * Declared abstract, so it cannot be created with new, and every member is static, so callers read
 * values as LayoutIds.name without an instance. The fields are not final, so they are not
 * compile-time constants: they cannot be used as switch case labels, each read fetches the current
 * value, and any code can reassign them.
 */
public abstract class LayoutIds
{
	/**
	 * Numbering starts at 0x7f0d0000 and rises by exactly one per field through 0x7f0d001b, so the
	 * first 28 entries form one contiguous run.
	 */
	public static int abc_action_bar_title_item = 0x7f0d0000;
	public static int abc_action_bar_up_container = 0x7f0d0001;
	public static int abc_action_menu_item_layout = 0x7f0d0002;
	public static int abc_action_menu_layout = 0x7f0d0003;
	public static int abc_action_mode_bar = 0x7f0d0004;
	public static int abc_action_mode_close_item_material = 0x7f0d0005;
	public static int abc_activity_chooser_view = 0x7f0d0006;
	public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
	public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
	public static int abc_alert_dialog_material = 0x7f0d0009;
	public static int abc_alert_dialog_title_material = 0x7f0d000a;
	public static int abc_cascading_menu_item_layout = 0x7f0d000b;
	public static int abc_dialog_title_material = 0x7f0d000c;
	public static int abc_expanded_menu_layout = 0x7f0d000d;
	public static int abc_list_menu_item_checkbox = 0x7f0d000e;
	public static int abc_list_menu_item_icon = 0x7f0d000f;
	public static int abc_list_menu_item_layout = 0x7f0d0010;
	public static int abc_list_menu_item_radio = 0x7f0d0011;
	public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
	public static int abc_popup_menu_item_layout = 0x7f0d0013;
	public static int abc_screen_content_include = 0x7f0d0014;
	public static int abc_screen_simple = 0x7f0d0015;
	public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
	public static int abc_screen_toolbar = 0x7f0d0017;
	public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
	public static int abc_search_view = 0x7f0d0019;
	public static int abc_select_dialog_material = 0x7f0d001a;
	public static int abc_tooltip = 0x7f0d001b;
	/**
	 * The sequence skips from 0x7f0d001b to 0x7f0d001f, leaving three values unused. Because of
	 * gaps like this, a field's value cannot be computed from its position in the table.
	 */
	public static int admob_empty_layout = 0x7f0d001f;
	public static int alert_dialog_list_item_with_icon = 0x7f0d0020;
	public static int alert_dialog_progress = 0x7f0d0021;
	/**
	 * A wider gap: 0x7f0d0021 is followed by 0x7f0d0046, so 36 values between these neighbours are
	 * not assigned to any field.
	 */
	public static int audio_details_dialog = 0x7f0d0046;
	public static int audio_details_row = 0x7f0d0047;
	public static int audio_volume_adjuster_view = 0x7f0d004b;
	public static int browser_actions_context_menu_page = 0x7f0d004d;
	public static int browser_actions_context_menu_row = 0x7f0d004e;
	public static int circular_image_button = 0x7f0d0051;
	public static int color_picker_item_list = 0x7f0d0061;
	public static int color_picker_scroll_view = 0x7f0d0062;
	public static int crop_image_view = 0x7f0d0067;
	public static int custom_dialog = 0x7f0d0068;
	/**
	 * From here through dialog_color_picker the values run contiguously from 0x7f0d0069 to
	 * 0x7f0d0078, sixteen entries with no gap.
	 */
	public static int design_bottom_navigation_item = 0x7f0d0069;
	public static int design_bottom_sheet_dialog = 0x7f0d006a;
	public static int design_layout_snackbar = 0x7f0d006b;
	public static int design_layout_snackbar_include = 0x7f0d006c;
	public static int design_layout_tab_icon = 0x7f0d006d;
	public static int design_layout_tab_text = 0x7f0d006e;
	public static int design_menu_item_action_area = 0x7f0d006f;
	public static int design_navigation_item = 0x7f0d0070;
	public static int design_navigation_item_header = 0x7f0d0071;
	public static int design_navigation_item_separator = 0x7f0d0072;
	public static int design_navigation_item_subheader = 0x7f0d0073;
	public static int design_navigation_menu = 0x7f0d0074;
	public static int design_navigation_menu_item = 0x7f0d0075;
	public static int design_text_input_end_icon = 0x7f0d0076;
	public static int design_text_input_start_icon = 0x7f0d0077;
	public static int dialog_color_picker = 0x7f0d0078;
	/**
	 * Two large jumps meet around this field: 0x7f0d0078 before it to 0x7f0d00b7, and then
	 * 0x7f0d00b7 to 0x7f0d00d9 for the next field.
	 */
	public static int fragment_share_dialog = 0x7f0d00b7;
	public static int m3_alert_dialog = 0x7f0d00d9;
	public static int m3_alert_dialog_actions = 0x7f0d00da;
	public static int m3_alert_dialog_title = 0x7f0d00db;
	public static int m3_auto_complete_simple_item = 0x7f0d00dc;
	public static int m3_side_sheet_dialog = 0x7f0d00dd;
	public static int material_chip_input_combo = 0x7f0d00de;
	public static int material_clock_display = 0x7f0d00df;
	public static int material_clock_display_divider = 0x7f0d00e0;
	public static int material_clock_period_toggle = 0x7f0d00e1;
	public static int material_clock_period_toggle_land = 0x7f0d00e2;
	public static int material_clockface_textview = 0x7f0d00e3;
	public static int material_clockface_view = 0x7f0d00e4;
	public static int material_radial_view_group = 0x7f0d00e5;
	public static int material_textinput_timepicker = 0x7f0d00e6;
	public static int material_time_chip = 0x7f0d00e7;
	public static int material_time_input = 0x7f0d00e8;
	public static int material_timepicker = 0x7f0d00e9;
	public static int material_timepicker_dialog = 0x7f0d00ea;
	public static int material_timepicker_textinput_display = 0x7f0d00eb;
	/**
	 * Jumps from 0x7f0d00eb to 0x7f0d0125; the entries from here run contiguously up to
	 * 0x7f0d0144, thirty-two values in a row.
	 */
	public static int mtrl_alert_dialog = 0x7f0d0125;
	public static int mtrl_alert_dialog_actions = 0x7f0d0126;
	public static int mtrl_alert_dialog_title = 0x7f0d0127;
	public static int mtrl_alert_select_dialog_item = 0x7f0d0128;
	public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0129;
	public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d012a;
	public static int mtrl_auto_complete_simple_item = 0x7f0d012b;
	public static int mtrl_calendar_day = 0x7f0d012c;
	public static int mtrl_calendar_day_of_week = 0x7f0d012d;
	public static int mtrl_calendar_days_of_week = 0x7f0d012e;
	public static int mtrl_calendar_horizontal = 0x7f0d012f;
	public static int mtrl_calendar_month = 0x7f0d0130;
	public static int mtrl_calendar_month_labeled = 0x7f0d0131;
	public static int mtrl_calendar_month_navigation = 0x7f0d0132;
	public static int mtrl_calendar_months = 0x7f0d0133;
	public static int mtrl_calendar_vertical = 0x7f0d0134;
	public static int mtrl_calendar_year = 0x7f0d0135;
	public static int mtrl_layout_snackbar = 0x7f0d0136;
	public static int mtrl_layout_snackbar_include = 0x7f0d0137;
	public static int mtrl_navigation_rail_item = 0x7f0d0138;
	public static int mtrl_picker_actions = 0x7f0d0139;
	public static int mtrl_picker_dialog = 0x7f0d013a;
	public static int mtrl_picker_fullscreen = 0x7f0d013b;
	public static int mtrl_picker_header_dialog = 0x7f0d013c;
	public static int mtrl_picker_header_fullscreen = 0x7f0d013d;
	public static int mtrl_picker_header_selection_text = 0x7f0d013e;
	public static int mtrl_picker_header_title_text = 0x7f0d013f;
	public static int mtrl_picker_header_toggle = 0x7f0d0140;
	public static int mtrl_picker_text_input_date = 0x7f0d0141;
	public static int mtrl_picker_text_input_date_range = 0x7f0d0142;
	public static int mtrl_search_bar = 0x7f0d0143;
	public static int mtrl_search_view = 0x7f0d0144;
	public static int notification_action = 0x7f0d0147;
	public static int notification_action_tombstone = 0x7f0d0148;
	/**
	 * Short runs with small gaps follow: 0x7f0d0148 on the previous field is followed by
	 * 0x7f0d014b here, skipping two values.
	 */
	public static int notification_media_action = 0x7f0d014b;
	public static int notification_media_cancel_action = 0x7f0d014c;
	public static int notification_template_big_media = 0x7f0d014d;
	public static int notification_template_big_media_custom = 0x7f0d014e;
	public static int notification_template_big_media_narrow = 0x7f0d014f;
	public static int notification_template_big_media_narrow_custom = 0x7f0d0150;
	public static int notification_template_custom_big = 0x7f0d0151;
	public static int notification_template_icon_group = 0x7f0d0152;
	public static int notification_template_lines_media = 0x7f0d0153;
	public static int notification_template_media = 0x7f0d0154;
	public static int notification_template_media_custom = 0x7f0d0155;
	public static int notification_template_part_chronometer = 0x7f0d0156;
	public static int notification_template_part_time = 0x7f0d0157;
	/**
	 * Skips 19 values, from 0x7f0d0157 to 0x7f0d016b; the remaining fields are spaced irregularly.
	 */
	public static int preference_preview_layout = 0x7f0d016b;
	public static int process_dialog = 0x7f0d0173;
	public static int recorder = 0x7f0d0176;
	public static int sdcard_scanner_fragment = 0x7f0d017c;
	public static int select_dialog_item_material = 0x7f0d017d;
	public static int select_dialog_multichoice_material = 0x7f0d017e;
	public static int select_dialog_singlechoice_material = 0x7f0d017f;
	public static int share_list_item = 0x7f0d0182;
	public static int simple_audio_controller = 0x7f0d0183;
	public static int simple_audio_player_fragment = 0x7f0d0184;
	public static int support_simple_spinner_dropdown_item = 0x7f0d0195;
	public static int timeline_selection_dialog = 0x7f0d0197;
	public static int value_adjuster_view = 0x7f0d019d;
	/**
	 * The last and highest value, 0x7f0d01ec, sits well above its predecessor 0x7f0d019d, so a
	 * range covering every field runs from 0x7f0d0000 to 0x7f0d01ec.
	 */
	public static int view_input_dialog = 0x7f0d01ec;
}
