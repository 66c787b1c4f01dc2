/*
 * Holds named int values, one per field, which the static initializers set when the class is first
 * initialized; callers read them as LayoutIds.name. The values rise strictly in declaration order,
 * so each name maps to a distinct number. The class has no methods and no state beyond these
 * fields.
 */
package app.resources15;

/**
 * Being abstract, the class cannot be created with new, though a subclass could be. Since every
 * member is static, no instance is needed to read them.
 */
public abstract class LayoutIds {
    /**
     * The fields are static but not final, so they are not compile-time constants. javac does not
     * inline them into other classes, and they cannot serve as switch case labels or annotation
     * values. Any code with access may reassign one, which changes what every later reader sees.
     * The abc_ entries run from 2131558400 to 2131558427, twenty-eight consecutive values one
     * apart.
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
     * admob_empty_layout is 2131558431, four above the last abc_ value of 2131558427. The two
     * alert_dialog_ entries follow at 2131558432 and 2131558433.
     */
    public static int admob_empty_layout = 2131558431;
    public static int alert_dialog_list_item_with_icon = 2131558432;
    public static int alert_dialog_progress = 2131558433;
    /**
     * The banner, browser_actions, brush and circular entries hold consecutive values from
     * 2131558476 to 2131558481.
     */
    public static int banner_unified_native_ad = 2131558476;
    public static int browser_actions_context_menu_page = 2131558477;
    public static int browser_actions_context_menu_row = 2131558478;
    public static int brush_mode_selection_list_item = 2131558479;
    public static int brush_toolbar = 2131558480;
    public static int circular_image_button = 2131558481;
    /**
     * The thirteen clg_ entries take consecutive values from 2131558484 to 2131558496. For
     * example, clg_fragment_menu is eighth in the run, so it sits at 2131558484 plus 7, which is
     * 2131558491.
     */
    public static int clg_clip_select_item = 2131558484;
    public static int clg_fragment_background_color = 2131558485;
    public static int clg_fragment_clip = 2131558486;
    public static int clg_fragment_collage_viewer = 2131558487;
    public static int clg_fragment_item_menu = 2131558488;
    public static int clg_fragment_layout_replace = 2131558489;
    public static int clg_fragment_layout_select = 2131558490;
    public static int clg_fragment_menu = 2131558491;
    public static int clg_fragment_photo_add = 2131558492;
    public static int clg_fragment_rotate = 2131558493;
    public static int clg_fragment_scroll = 2131558494;
    public static int clg_layout_menu_bar = 2131558495;
    public static int clg_layout_select_item = 2131558496;
    /**
     * The two color_picker_ entries hold 2131558497 and 2131558498.
     */
    public static int color_picker_item_list = 2131558497;
    public static int color_picker_scroll_view = 2131558498;
    /**
     * contour_editor, crop_image_view and custom_dialog are 2131558501, 2131558503 and 2131558504,
     * and only the last two are adjacent.
     */
    public static int contour_editor = 2131558501;
    public static int crop_image_view = 2131558503;
    public static int custom_dialog = 2131558504;
    /**
     * The fifteen design_ entries are consecutive from 2131558505 to 2131558519.
     * dialog_color_picker continues the same run at 2131558520.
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
     * The twenty editor_ entries occupy 2131558521 to 2131558540 without a break, in declaration
     * order. effect_filter_settings follows at 2131558541.
     */
    public static int editor_add_watermark_fragment = 2131558521;
    public static int editor_adjust_fragment = 2131558522;
    public static int editor_ads_fragment = 2131558523;
    public static int editor_brush_fragment = 2131558524;
    public static int editor_effects_fragment = 2131558525;
    public static int editor_emoji_fragment = 2131558526;
    /**
     * By name, editor_alrezo_fragment sorts before editor_brush_fragment. Even so, it holds
     * 2131558527, one above editor_emoji_fragment, so value order here follows declaration order
     * rather than name order.
     */
    public static int editor_alrezo_fragment = 2131558527;
    public static int editor_font_recyclerview_item = 2131558528;
    public static int editor_fragment_control = 2131558529;
    public static int editor_picture_add_fragment = 2131558530;
    public static int editor_premium_bar_fragment = 2131558531;
    public static int editor_promotion_fragment = 2131558532;
    public static int editor_rotate_fragment = 2131558533;
    public static int editor_sticker_settings_fragment = 2131558534;
    public static int editor_style_fragment = 2131558535;
    public static int editor_text_fragment = 2131558536;
    public static int editor_text_fragment_format = 2131558537;
    public static int editor_text_fragment_shadow_control = 2131558538;
    public static int editor_toolbar = 2131558539;
    public static int editor_watermark = 2131558540;
    public static int effect_filter_settings = 2131558541;
    /**
     * The six emoji_ entries run from 2131558543 to 2131558548. The ten enls_ entries continue
     * straight on from 2131558549 to 2131558558.
     */
    public static int emoji_category = 2131558543;
    public static int emoji_category_item = 2131558544;
    public static int emoji_item = 2131558545;
    public static int emoji_skin_popup = 2131558546;
    public static int emoji_universal = 2131558547;
    public static int emoji_view = 2131558548;
    public static int enls_dock = 2131558549;
    public static int enls_empty_header_horizontal = 2131558550;
    public static int enls_empty_header_vertical = 2131558551;
    public static int enls_empty_view = 2131558552;
    public static int enls_item_default = 2131558553;
    public static int enls_item_icon_only = 2131558554;
    public static int enls_view_categories_navigation_horizontal_bottom = 2131558555;
    public static int enls_view_categories_navigation_horizontal_top = 2131558556;
    public static int enls_view_categories_navigation_vertical_left = 2131558557;
    public static int enls_view_categories_navigation_vertical_right = 2131558558;
    /**
     * The six fpick_ entries take 2131558573 to 2131558578. The two fragment_ entries after them
     * are 2131558582 and 2131558583.
     */
    public static int fpick_activity_font_list = 2131558573;
    public static int fpick_activity_online_font_list = 2131558574;
    public static int fpick_fragment_online_font_languanges = 2131558575;
    public static int fpick_languages_list_item = 2131558576;
    public static int fpick_viewholder_item_font_list = 2131558577;
    public static int fpick_viewholder_item_online_font_list = 2131558578;
    public static int fragment_image_picker_bottom_sheet = 2131558582;
    public static int fragment_share_dialog = 2131558583;
    /**
     * gpu_menu_item_default stands alone at 2131558589. The seven imagepicker_ entries then run
     * from 2131558604 to 2131558610.
     */
    public static int gpu_menu_item_default = 2131558589;
    public static int imagepicker_activity_camera = 2131558604;
    public static int imagepicker_activity_picker = 2131558605;
    public static int imagepicker_item_folder = 2131558606;
    public static int imagepicker_item_folder_with_ads = 2131558607;
    public static int imagepicker_item_image = 2131558608;
    public static int imagepicker_snackbar = 2131558609;
    public static int imagepicker_toolbar = 2131558610;
    /**
     * The five m3_ entries span 2131558617 to 2131558621, and the fourteen material_ entries
     * continue at once from 2131558622 to 2131558635. m3_alert_dialog is 2131558617 and
     * mtrl_alert_dialog is 2131558693, so swapping one look-alike name for the other selects a
     * different number.
     */
    public static int m3_alert_dialog = 2131558617;
    public static int m3_alert_dialog_actions = 2131558618;
    public static int m3_alert_dialog_title = 2131558619;
    public static int m3_auto_complete_simple_item = 2131558620;
    public static int m3_side_sheet_dialog = 2131558621;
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
     * The thirty-two mtrl_ entries form the longest unbroken run in the class, from 2131558693 to
     * 2131558724, ending with mtrl_search_view.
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
    /**
     * no_button_effect_filter_settings, at 2131558726, is a separate entry from
     * effect_filter_settings at 2131558541.
     */
    public static int no_button_effect_filter_settings = 2131558726;
    /**
     * The notification_ entries hold 2131558727 and 2131558728. The thirteen entries from
     * notification_media_action onward then take 2131558731 to 2131558743.
     */
    public static int notification_action = 2131558727;
    public static int notification_action_tombstone = 2131558728;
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
     * preference_preview_layout, process_dialog and the two result_page_ entries are 2131558763,
     * 2131558771, 2131558777 and 2131558778. The values keep rising, though the steps between them
     * vary.
     */
    public static int preference_preview_layout = 2131558763;
    public static int process_dialog = 2131558771;
    public static int result_page_native_ad_dsgn_01 = 2131558777;
    public static int result_page_native_ad_dsgn_02 = 2131558778;
    /**
     * sdcard_scanner_fragment is 2131558780. The three select_dialog_ entries after it are
     * consecutive, from 2131558781 to 2131558783.
     */
    public static int sdcard_scanner_fragment = 2131558780;
    public static int select_dialog_item_material = 2131558781;
    public static int select_dialog_multichoice_material = 2131558782;
    public static int select_dialog_singlechoice_material = 2131558783;
    /**
     * shadow_control and share_list_item sit at 2131558785 and 2131558786.
     */
    public static int shadow_control = 2131558785;
    public static int share_list_item = 2131558786;
    /**
     * The seven spick_ entries run from 2131558795 to 2131558801.
     */
    public static int spick_activity_downloaded_gif = 2131558795;
    public static int spick_activity_online_gifs = 2131558796;
    public static int spick_activity_online_sticker = 2131558797;
    public static int spick_activity_online_sticker_info = 2131558798;
    public static int spick_downloaded_gifs_list_item = 2131558799;
    public static int spick_online_gifs_list_item = 2131558800;
    public static int spick_sticker_packages_list_item = 2131558801;
    /**
     * support_simple_spinner_dropdown_item, timeline_selection_dialog and value_adjuster_view are
     * 2131558805, 2131558807 and 2131558813.
     */
    public static int support_simple_spinner_dropdown_item = 2131558805;
    public static int timeline_selection_dialog = 2131558807;
    public static int value_adjuster_view = 2131558813;
    /**
     * The six video_effect entries, including video_effects_gallery_item, are consecutive from
     * 2131558860 to 2131558865.
     */
    public static int video_effect_fade_settings = 2131558860;
    public static int video_effect_histeq_settings = 2131558861;
    public static int video_effect_noise_settings = 2131558862;
    public static int video_effect_settings_control = 2131558863;
    public static int video_effect_slowmotion_settings = 2131558864;
    public static int video_effects_gallery_item = 2131558865;
    /**
     * The last three fields, video_list_unified_native_ad, view_input_dialog and
     * zoom_position_custom_view, are 2131558874, 2131558892 and 2131558894. That makes
     * zoom_position_custom_view the largest value in the class.
     */
    public static int video_list_unified_native_ad = 2131558874;
    public static int view_input_dialog = 2131558892;
    public static int zoom_position_custom_view = 2131558894;
}
