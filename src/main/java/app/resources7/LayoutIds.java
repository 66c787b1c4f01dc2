/*
 * Holds integer identifiers for layouts as public static fields, read as LayoutIds.name, with no
 * methods that read or write them. Every value shares the upper 16 bits 0x7F0D, and the values
 * rise strictly in declaration order, so no two fields share a value. The low 16 bits are not
 * dense: runs of consecutive values are broken by skipped ranges, so a field's position in the
 * list does not give its value.
 */
package app.resources7;

/**
 * Being abstract, the class cannot be created with new; it declares no abstract methods and no
 * instance members, so it serves only as a holder of static fields.
 */
public abstract class LayoutIds {
  /**
   * The fields are not final, so Java does not inline them as compile-time constants; each read
   * fetches the field's current value at run time. The first run starts at low half 0x0000 and has
   * no gaps through abc_tooltip.
   */
  public static int abc_action_bar_title_item = 0x7F0D0000;
  public static int abc_action_bar_up_container = 0x7F0D0001;
  public static int abc_action_menu_item_layout = 0x7F0D0002;
  public static int abc_action_menu_layout = 0x7F0D0003;
  public static int abc_action_mode_bar = 0x7F0D0004;
  public static int abc_action_mode_close_item_material = 0x7F0D0005;
  public static int abc_activity_chooser_view = 0x7F0D0006;
  public static int abc_activity_chooser_view_list_item = 0x7F0D0007;
  public static int abc_alert_dialog_button_bar_material = 0x7F0D0008;
  public static int abc_alert_dialog_material = 0x7F0D0009;
  public static int abc_alert_dialog_title_material = 0x7F0D000A;
  public static int abc_cascading_menu_item_layout = 0x7F0D000B;
  public static int abc_dialog_title_material = 0x7F0D000C;
  public static int abc_expanded_menu_layout = 0x7F0D000D;
  public static int abc_list_menu_item_checkbox = 0x7F0D000E;
  public static int abc_list_menu_item_icon = 0x7F0D000F;
  public static int abc_list_menu_item_layout = 0x7F0D0010;
  public static int abc_list_menu_item_radio = 0x7F0D0011;
  public static int abc_popup_menu_header_item_layout = 0x7F0D0012;
  public static int abc_popup_menu_item_layout = 0x7F0D0013;
  public static int abc_screen_content_include = 0x7F0D0014;
  public static int abc_screen_simple = 0x7F0D0015;
  public static int abc_screen_simple_overlay_action_mode = 0x7F0D0016;
  public static int abc_screen_toolbar = 0x7F0D0017;
  public static int abc_search_dropdown_item_icons_2line = 0x7F0D0018;
  public static int abc_search_view = 0x7F0D0019;
  public static int abc_select_dialog_material = 0x7F0D001A;
  /**
   * abc_tooltip is 0x7F0D001B, and 0x1B = 27, so the 28 fields from abc_action_bar_title_item down
   * to here fill 0x0000 through 0x001B exactly.
   */
  public static int abc_tooltip = 0x7F0D001B;
  /**
   * Here the sequence jumps from 0x001B to 0x001F, skipping three low-half values, so offsets
   * cannot be counted from the first field.
   */
  public static int admob_empty_layout = 0x7F0D001F;
  public static int alert_dialog_list_item_with_icon = 0x7F0D0020;
  public static int alert_dialog_progress = 0x7F0D0021;
  /**
   * Another jump: from 0x0021 on alert_dialog_progress to 0x004C, so the 42 values 0x0022 through
   * 0x004B belong to no field here.
   */
  public static int banner_unified_native_ad = 0x7F0D004C;
  public static int browser_actions_context_menu_page = 0x7F0D004D;
  public static int browser_actions_context_menu_row = 0x7F0D004E;
  public static int brush_mode_selection_list_item = 0x7F0D004F;
  public static int brush_toolbar = 0x7F0D0050;
  public static int circular_image_button = 0x7F0D0051;
  /**
   * From 0x0051 to 0x0061, the fifteen values in between are skipped.
   */
  public static int color_picker_item_list = 0x7F0D0061;
  public static int color_picker_scroll_view = 0x7F0D0062;
  /**
   * contour_editor at 0x0065 and crop_image_view at 0x0067 leave 0x0066 unused, while
   * crop_image_view and custom_dialog are adjacent.
   */
  public static int contour_editor = 0x7F0D0065;
  public static int crop_image_view = 0x7F0D0067;
  public static int custom_dialog = 0x7F0D0068;
  /**
   * The design_ fields form one gapless run from 0x7F0D0069 to 0x7F0D0077: 15 fields for 0x77 −
   * 0x69 + 1 = 15 values.
   */
  public static int design_bottom_navigation_item = 0x7F0D0069;
  public static int design_bottom_sheet_dialog = 0x7F0D006A;
  public static int design_layout_snackbar = 0x7F0D006B;
  public static int design_layout_snackbar_include = 0x7F0D006C;
  public static int design_layout_tab_icon = 0x7F0D006D;
  public static int design_layout_tab_text = 0x7F0D006E;
  public static int design_menu_item_action_area = 0x7F0D006F;
  public static int design_navigation_item = 0x7F0D0070;
  public static int design_navigation_item_header = 0x7F0D0071;
  public static int design_navigation_item_separator = 0x7F0D0072;
  public static int design_navigation_item_subheader = 0x7F0D0073;
  public static int design_navigation_menu = 0x7F0D0074;
  public static int design_navigation_menu_item = 0x7F0D0075;
  public static int design_text_input_end_icon = 0x7F0D0076;
  public static int design_text_input_start_icon = 0x7F0D0077;
  public static int dialog_color_picker = 0x7F0D0078;
  /**
   * The editor_ fields run without gaps from 0x0079 to 0x008C, 20 fields for 20 values.
   */
  public static int editor_add_watermark_fragment = 0x7F0D0079;
  public static int editor_adjust_fragment = 0x7F0D007A;
  public static int editor_ads_fragment = 0x7F0D007B;
  public static int editor_brush_fragment = 0x7F0D007C;
  public static int editor_effects_fragment = 0x7F0D007D;
  public static int editor_emoji_fragment = 0x7F0D007E;
  /**
   * Declaration order follows the values, not spelling: editor_alrezo_fragment comes after
   * editor_emoji_fragment because 0x007F is greater than 0x007E.
   */
  public static int editor_alrezo_fragment = 0x7F0D007F;
  public static int editor_font_recyclerview_item = 0x7F0D0080;
  public static int editor_fragment_control = 0x7F0D0081;
  public static int editor_picture_add_fragment = 0x7F0D0082;
  public static int editor_premium_bar_fragment = 0x7F0D0083;
  public static int editor_promotion_fragment = 0x7F0D0084;
  public static int editor_rotate_fragment = 0x7F0D0085;
  public static int editor_sticker_settings_fragment = 0x7F0D0086;
  public static int editor_style_fragment = 0x7F0D0087;
  public static int editor_text_fragment = 0x7F0D0088;
  public static int editor_text_fragment_format = 0x7F0D0089;
  public static int editor_text_fragment_shadow_control = 0x7F0D008A;
  public static int editor_toolbar = 0x7F0D008B;
  public static int editor_watermark = 0x7F0D008C;
  public static int effect_filter_settings = 0x7F0D008D;
  /**
   * effect_filter_settings is 0x008D and emoji_category is 0x008F, so 0x008E is skipped.
   */
  public static int emoji_category = 0x7F0D008F;
  public static int emoji_category_item = 0x7F0D0090;
  public static int emoji_item = 0x7F0D0091;
  public static int emoji_skin_popup = 0x7F0D0092;
  public static int emoji_universal = 0x7F0D0093;
  public static int emoji_view = 0x7F0D0094;
  /**
   * The ten enls_ fields fill 0x0095 through 0x009E with no gaps.
   */
  public static int enls_dock = 0x7F0D0095;
  public static int enls_empty_header_horizontal = 0x7F0D0096;
  public static int enls_empty_header_vertical = 0x7F0D0097;
  public static int enls_empty_view = 0x7F0D0098;
  public static int enls_item_default = 0x7F0D0099;
  public static int enls_item_icon_only = 0x7F0D009A;
  public static int enls_view_categories_navigation_horizontal_bottom = 0x7F0D009B;
  public static int enls_view_categories_navigation_horizontal_top = 0x7F0D009C;
  public static int enls_view_categories_navigation_vertical_left = 0x7F0D009D;
  public static int enls_view_categories_navigation_vertical_right = 0x7F0D009E;
  /**
   * The step from 0x009E to 0x00AD skips 14 values before the fpick_ run of six fields, 0x00AD
   * through 0x00B2.
   */
  public static int fpick_activity_font_list = 0x7F0D00AD;
  public static int fpick_activity_online_font_list = 0x7F0D00AE;
  public static int fpick_fragment_online_font_languanges = 0x7F0D00AF;
  public static int fpick_languages_list_item = 0x7F0D00B0;
  public static int fpick_viewholder_item_font_list = 0x7F0D00B1;
  public static int fpick_viewholder_item_online_font_list = 0x7F0D00B2;
  public static int fragment_image_picker_bottom_sheet = 0x7F0D00B6;
  public static int fragment_share_dialog = 0x7F0D00B7;
  /**
   * gpu_menu_item_default at 0x00BD sits alone between skipped ranges: 0x00B8 to 0x00BC before it
   * and 0x00BE to 0x00CB after it.
   */
  public static int gpu_menu_item_default = 0x7F0D00BD;
  public static int imagepicker_activity_camera = 0x7F0D00CC;
  public static int imagepicker_activity_picker = 0x7F0D00CD;
  public static int imagepicker_item_folder = 0x7F0D00CE;
  public static int imagepicker_item_folder_with_ads = 0x7F0D00CF;
  public static int imagepicker_item_image = 0x7F0D00D0;
  public static int imagepicker_snackbar = 0x7F0D00D1;
  public static int imagepicker_toolbar = 0x7F0D00D2;
  /**
   * The m3_ and material_ fields together fill 0x00D9 through 0x00EB as one run of 19 values.
   */
  public static int m3_alert_dialog = 0x7F0D00D9;
  public static int m3_alert_dialog_actions = 0x7F0D00DA;
  public static int m3_alert_dialog_title = 0x7F0D00DB;
  public static int m3_auto_complete_simple_item = 0x7F0D00DC;
  public static int m3_side_sheet_dialog = 0x7F0D00DD;
  public static int material_chip_input_combo = 0x7F0D00DE;
  public static int material_clock_display = 0x7F0D00DF;
  public static int material_clock_display_divider = 0x7F0D00E0;
  public static int material_clock_period_toggle = 0x7F0D00E1;
  public static int material_clock_period_toggle_land = 0x7F0D00E2;
  public static int material_clockface_textview = 0x7F0D00E3;
  public static int material_clockface_view = 0x7F0D00E4;
  public static int material_radial_view_group = 0x7F0D00E5;
  public static int material_textinput_timepicker = 0x7F0D00E6;
  public static int material_time_chip = 0x7F0D00E7;
  public static int material_time_input = 0x7F0D00E8;
  public static int material_timepicker = 0x7F0D00E9;
  public static int material_timepicker_dialog = 0x7F0D00EA;
  public static int material_timepicker_textinput_display = 0x7F0D00EB;
  /**
   * The largest skip in the class: from 0x00EB to 0x0125 (235 to 293), leaving 57 values between
   * them unused here. The mtrl_ fields then fill 0x0125 through 0x0144 with no gaps, 32 fields for
   * 0x144 − 0x125 + 1 = 32 values.
   */
  public static int mtrl_alert_dialog = 0x7F0D0125;
  public static int mtrl_alert_dialog_actions = 0x7F0D0126;
  public static int mtrl_alert_dialog_title = 0x7F0D0127;
  public static int mtrl_alert_select_dialog_item = 0x7F0D0128;
  public static int mtrl_alert_select_dialog_multichoice = 0x7F0D0129;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7F0D012A;
  public static int mtrl_auto_complete_simple_item = 0x7F0D012B;
  public static int mtrl_calendar_day = 0x7F0D012C;
  public static int mtrl_calendar_day_of_week = 0x7F0D012D;
  public static int mtrl_calendar_days_of_week = 0x7F0D012E;
  public static int mtrl_calendar_horizontal = 0x7F0D012F;
  public static int mtrl_calendar_month = 0x7F0D0130;
  public static int mtrl_calendar_month_labeled = 0x7F0D0131;
  public static int mtrl_calendar_month_navigation = 0x7F0D0132;
  public static int mtrl_calendar_months = 0x7F0D0133;
  public static int mtrl_calendar_vertical = 0x7F0D0134;
  public static int mtrl_calendar_year = 0x7F0D0135;
  public static int mtrl_layout_snackbar = 0x7F0D0136;
  public static int mtrl_layout_snackbar_include = 0x7F0D0137;
  public static int mtrl_navigation_rail_item = 0x7F0D0138;
  public static int mtrl_picker_actions = 0x7F0D0139;
  public static int mtrl_picker_dialog = 0x7F0D013A;
  public static int mtrl_picker_fullscreen = 0x7F0D013B;
  public static int mtrl_picker_header_dialog = 0x7F0D013C;
  public static int mtrl_picker_header_fullscreen = 0x7F0D013D;
  public static int mtrl_picker_header_selection_text = 0x7F0D013E;
  public static int mtrl_picker_header_title_text = 0x7F0D013F;
  public static int mtrl_picker_header_toggle = 0x7F0D0140;
  public static int mtrl_picker_text_input_date = 0x7F0D0141;
  public static int mtrl_picker_text_input_date_range = 0x7F0D0142;
  public static int mtrl_search_bar = 0x7F0D0143;
  public static int mtrl_search_view = 0x7F0D0144;
  /**
   * no_button_effect_filter_settings at 0x0146 leaves 0x0145 unused after mtrl_search_view.
   */
  public static int no_button_effect_filter_settings = 0x7F0D0146;
  public static int notification_action = 0x7F0D0147;
  public static int notification_action_tombstone = 0x7F0D0148;
  /**
   * The notification_ fields skip 0x0149 and 0x014A, then run without gaps from 0x014B to 0x0157,
   * 13 fields for 0x157 − 0x14B + 1 = 13 values.
   */
  public static int notification_media_action = 0x7F0D014B;
  public static int notification_media_cancel_action = 0x7F0D014C;
  public static int notification_template_big_media = 0x7F0D014D;
  public static int notification_template_big_media_custom = 0x7F0D014E;
  public static int notification_template_big_media_narrow = 0x7F0D014F;
  public static int notification_template_big_media_narrow_custom = 0x7F0D0150;
  public static int notification_template_custom_big = 0x7F0D0151;
  public static int notification_template_icon_group = 0x7F0D0152;
  public static int notification_template_lines_media = 0x7F0D0153;
  public static int notification_template_media = 0x7F0D0154;
  public static int notification_template_media_custom = 0x7F0D0155;
  public static int notification_template_part_chronometer = 0x7F0D0156;
  public static int notification_template_part_time = 0x7F0D0157;
  /**
   * From 0x0157 to 0x016B (343 to 363), nineteen values are skipped.
   */
  public static int preference_preview_layout = 0x7F0D016B;
  public static int process_dialog = 0x7F0D0173;
  public static int result_page_native_ad_dsgn_01 = 0x7F0D0179;
  public static int result_page_native_ad_dsgn_02 = 0x7F0D017A;
  public static int sdcard_scanner_fragment = 0x7F0D017C;
  public static int select_dialog_item_material = 0x7F0D017D;
  public static int select_dialog_multichoice_material = 0x7F0D017E;
  public static int select_dialog_singlechoice_material = 0x7F0D017F;
  public static int shadow_control = 0x7F0D0181;
  public static int share_list_item = 0x7F0D0182;
  /**
   * The spick_ fields fill 0x018B through 0x0191, seven fields for seven values.
   */
  public static int spick_activity_downloaded_gif = 0x7F0D018B;
  public static int spick_activity_online_gifs = 0x7F0D018C;
  public static int spick_activity_online_sticker = 0x7F0D018D;
  public static int spick_activity_online_sticker_info = 0x7F0D018E;
  public static int spick_downloaded_gifs_list_item = 0x7F0D018F;
  public static int spick_online_gifs_list_item = 0x7F0D0190;
  public static int spick_sticker_packages_list_item = 0x7F0D0191;
  public static int support_simple_spinner_dropdown_item = 0x7F0D0195;
  public static int timeline_selection_dialog = 0x7F0D0197;
  public static int value_adjuster_view = 0x7F0D019D;
  /**
   * After value_adjuster_view at 0x019D the next value is 0x01CC, skipping 46 values; the
   * video_effect fields then run gapless from 0x01CC to 0x01D1.
   */
  public static int video_effect_fade_settings = 0x7F0D01CC;
  public static int video_effect_histeq_settings = 0x7F0D01CD;
  public static int video_effect_noise_settings = 0x7F0D01CE;
  public static int video_effect_settings_control = 0x7F0D01CF;
  public static int video_effect_slowmotion_settings = 0x7F0D01D0;
  public static int video_effects_gallery_item = 0x7F0D01D1;
  public static int video_list_unified_native_ad = 0x7F0D01DA;
  /**
   * view_input_dialog at 0x01EC follows 0x01DA, a skip of 17 values.
   */
  public static int view_input_dialog = 0x7F0D01EC;
  /**
   * The last and largest value, 0x7F0D01EE, has low half 0x01EE = 494, so 495 low-half values span
   * from 0 to here, of which only the 207 fields in this class are assigned.
   */
  public static int zoom_position_custom_view = 0x7F0D01EE;
}
