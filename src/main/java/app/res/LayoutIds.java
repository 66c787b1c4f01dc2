/*
 * Maps 346 names to int values through public static fields that callers read by class name, such
 * as LayoutIds.custom_dialog; there are no methods and no instance state. Values rise strictly
 * from 2131558400 to 2131558894 and no two fields share one, but the sequence has gaps, so a value
 * cannot be worked out from a field's position. Class initialization assigns each literal on first
 * access, and since no field is final, a read returns that literal only while no code has
 * reassigned it.
 */
package app.res;

/**
 * Declared abstract, so it cannot be instantiated with new; everything is reached through the
 * class name. Because the fields are not final they are not constant expressions, so they cannot
 * appear as switch case labels or annotation arguments, and comparisons have to be written as
 * if-else chains.
 */
public abstract class LayoutIds
{
	/**
	 * Lowest value in the class. From here each field is exactly one above the one before, up to
	 * alert_dialog_progress: abc_action_bar_up_container is 2131558401, and the thirty-fourth
	 * field in this run reaches 2131558433.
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
	public static int activity_image_result = 2131558428;
	public static int activity_view_single_image = 2131558429;
	public static int activity_web_url_display = 2131558430;
	public static int admob_empty_layout = 2131558431;
	public static int alert_dialog_list_item_with_icon = 2131558432;
	/**
	 * Ends the first unbroken run at 2131558433. The next field is 2131558452, a step of 19, so a
	 * loop that counts upward from the first value meets 18 integers that belong to no field here.
	 */
	public static int alert_dialog_progress = 2131558433;
	/**
	 * Starts a run of seventeen consecutive values, 2131558452 through 2131558468, which all share
	 * one name prefix.
	 */
	public static int applovin_consent_flow_gdpr_are_you_sure_screen = 2131558452;
	public static int applovin_consent_flow_gdpr_phase_learn_more_screen = 2131558453;
	public static int applovin_consent_flow_gdpr_phase_main_screen = 2131558454;
	public static int applovin_consent_flow_gdpr_phase_partners_screen = 2131558455;
	public static int applovin_debugger_list_item_detail = 2131558456;
	public static int applovin_exo_list_divider = 2131558457;
	public static int applovin_exo_player_control_view = 2131558458;
	public static int applovin_exo_player_view = 2131558459;
	public static int applovin_exo_styled_player_control_ffwd_button = 2131558460;
	public static int applovin_exo_styled_player_control_rewind_button = 2131558461;
	public static int applovin_exo_styled_player_control_view = 2131558462;
	public static int applovin_exo_styled_player_view = 2131558463;
	public static int applovin_exo_styled_settings_list = 2131558464;
	public static int applovin_exo_styled_settings_list_item = 2131558465;
	public static int applovin_exo_styled_sub_settings_list_item = 2131558466;
	public static int applovin_exo_track_selection_dialog = 2131558467;
	public static int applovin_native_ad_media_view = 2131558468;
	/**
	 * Step of 8 from 2131558468. From here twenty-four fields run consecutively up to
	 * compose_view_container at 2131558499.
	 */
	public static int banner_unified_native_ad = 2131558476;
	public static int browser_actions_context_menu_page = 2131558477;
	public static int browser_actions_context_menu_row = 2131558478;
	public static int brush_mode_selection_list_item = 2131558479;
	public static int brush_toolbar = 2131558480;
	public static int circular_image_button = 2131558481;
	public static int clg_activity_manager = 2131558482;
	public static int clg_activity_selection = 2131558483;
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
	public static int color_picker_item_list = 2131558497;
	public static int color_picker_scroll_view = 2131558498;
	public static int compose_view_container = 2131558499;
	/**
	 * contour_editor is 2131558501, two above compose_view_container, so 2131558500 belongs to no
	 * field in this class and a reverse lookup from value to name has to report no match rather
	 * than a neighbour. A run of 58 consecutive values starts here and ends at 2131558558.
	 */
	public static int contour_editor = 2131558501;
	public static int creative_debugger_displayed_ad_detail_activity = 2131558502;
	public static int crop_image_view = 2131558503;
	public static int custom_dialog = 2131558504;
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
	public static int editor_add_watermark_fragment = 2131558521;
	public static int editor_adjust_fragment = 2131558522;
	public static int editor_ads_fragment = 2131558523;
	public static int editor_brush_fragment = 2131558524;
	public static int editor_effects_fragment = 2131558525;
	public static int editor_emoji_fragment = 2131558526;
	/**
	 * The name sits out of alphabetical order among the editor_ fields, yet its value 2131558527
	 * falls between 2131558526 and 2131558528. Fields follow value order, not name order, so
	 * search and insert by value.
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
	 * The double underscore is part of the identifier and has to be written exactly;
	 * efp_new_folder with a single underscore names no field here.
	 */
	public static int efp__new_folder = 2131558542;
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
	/**
	 * Ends the 58-value run at 2131558558. The next value, 2131558571, is 13 higher, so twelve
	 * integers in between match no field.
	 */
	public static int enls_view_categories_navigation_vertical_right = 2131558558;
	/**
	 * This name also breaks alphabetical order, since it is placed among names starting with e and
	 * f, but its value 2131558571 continues the ascending order, as value ordering requires.
	 */
	public static int bralatra_player_view = 2131558571;
	public static int expand_button = 2131558572;
	public static int fpick_activity_font_list = 2131558573;
	public static int fpick_activity_online_font_list = 2131558574;
	public static int fpick_fragment_online_font_languanges = 2131558575;
	public static int fpick_languages_list_item = 2131558576;
	public static int fpick_viewholder_item_font_list = 2131558577;
	public static int fpick_viewholder_item_online_font_list = 2131558578;
	/**
	 * Step of 2 from 2131558578. The fragment_ fields then take 2131558580 to 2131558583, skip
	 * 2131558584, and continue at 2131558585.
	 */
	public static int fragment_image_editor_segmentation = 2131558580;
	public static int fragment_image_editor_segmentation_viewer = 2131558581;
	public static int fragment_image_picker_bottom_sheet = 2131558582;
	public static int fragment_share_dialog = 2131558583;
	public static int fragment_video_editor_filters_management = 2131558585;
	public static int fragment_video_editor_layer_management = 2131558586;
	/**
	 * 2131558589 is 3 above fragment_video_editor_layer_management, and image_details_row at
	 * 2131558592 is 3 above this, so each step skips two integers.
	 */
	public static int gpu_menu_item_default = 2131558589;
	public static int image_details_row = 2131558592;
	public static int image_editor_activity = 2131558593;
	public static int image_editor_crop_fragment = 2131558594;
	public static int image_editor_filter_management_list_item = 2131558595;
	public static int image_editor_menu_fragment = 2131558596;
	public static int image_editor_viewer_fragment = 2131558597;
	/**
	 * image_frame, 2131558599, has a gap on each side: 2131558598 below it and 2131558600 through
	 * 2131558603 above it match no field.
	 */
	public static int image_frame = 2131558599;
	/**
	 * Nine consecutive values, 2131558604 through 2131558612, cover the imagepicker_ fields and
	 * the two layout_files_ fields.
	 */
	public static int imagepicker_activity_camera = 2131558604;
	public static int imagepicker_activity_picker = 2131558605;
	public static int imagepicker_item_folder = 2131558606;
	public static int imagepicker_item_folder_with_ads = 2131558607;
	public static int imagepicker_item_image = 2131558608;
	public static int imagepicker_snackbar = 2131558609;
	public static int imagepicker_toolbar = 2131558610;
	public static int layout_files_grid_item = 2131558611;
	public static int layout_files_list_item = 2131558612;
	/**
	 * loading_alert stands alone at 2131558614, with a step of 2 before it and 3 after it.
	 */
	public static int loading_alert = 2131558614;
	/**
	 * Longest unbroken run: 68 fields from 2131558617 here up to 2131558684. Only inside this run
	 * does the value minus 2131558617 give a field's offset from m3_alert_dialog; for example,
	 * 2131558684 minus 2131558617 is 67, which is the sixty-eighth field.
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
	public static int max_hybrid_native_ad_view = 2131558636;
	public static int max_native_ad_banner_icon_and_text_layout = 2131558637;
	public static int max_native_ad_banner_view = 2131558638;
	public static int max_native_ad_leader_view = 2131558639;
	public static int max_native_ad_media_banner_view = 2131558640;
	public static int max_native_ad_medium_template_1 = 2131558641;
	public static int max_native_ad_mrec_view = 2131558642;
	public static int max_native_ad_recycler_view_item = 2131558643;
	public static int max_native_ad_small_template_1 = 2131558644;
	public static int max_native_ad_vertical_banner_view = 2131558645;
	public static int max_native_ad_vertical_leader_view = 2131558646;
	public static int max_native_ad_vertical_media_banner_view = 2131558647;
	public static int mbridge_bt_container = 2131558648;
	public static int mbridge_cm_alertview = 2131558649;
	public static int mbridge_cm_feedback_notice_layout = 2131558650;
	public static int mbridge_cm_feedbackview = 2131558651;
	public static int mbridge_cm_loading_layout = 2131558652;
	public static int mbridge_more_offer_activity = 2131558653;
	public static int mbridge_nativex_fullbasescreen = 2131558654;
	public static int mbridge_nativex_fullscreen_top = 2131558655;
	public static int mbridge_nativex_mbmediaview = 2131558656;
	public static int mbridge_nativex_playerview = 2131558657;
	public static int mbridge_order_layout_item = 2131558658;
	public static int mbridge_order_layout_list_landscape = 2131558659;
	public static int mbridge_order_layout_list_portrait = 2131558660;
	public static int mbridge_playercommon_player_view = 2131558661;
	public static int mbridge_reward_activity_video_templete = 2131558662;
	public static int mbridge_reward_activity_video_templete_transparent = 2131558663;
	public static int mbridge_reward_clickable_cta = 2131558664;
	public static int mbridge_reward_end_card_layout_landscape = 2131558665;
	public static int mbridge_reward_end_card_layout_portrait = 2131558666;
	public static int mbridge_reward_end_card_more_offer_item = 2131558667;
	public static int mbridge_reward_endcard_h5 = 2131558668;
	public static int mbridge_reward_endcard_native_half_landscape = 2131558669;
	public static int mbridge_reward_endcard_native_half_portrait = 2131558670;
	public static int mbridge_reward_endcard_native_hor = 2131558671;
	public static int mbridge_reward_endcard_native_land = 2131558672;
	public static int mbridge_reward_endcard_vast = 2131558673;
	public static int mbridge_reward_layer_floor = 2131558674;
	public static int mbridge_reward_layer_floor_302 = 2131558675;
	public static int mbridge_reward_layer_floor_802 = 2131558676;
	public static int mbridge_reward_layer_floor_904 = 2131558677;
	public static int mbridge_reward_layer_floor_bottom = 2131558678;
	public static int mbridge_reward_more_offer_view = 2131558679;
	public static int mbridge_reward_videoend_cover = 2131558680;
	public static int mbridge_reward_videoview_item = 2131558681;
	public static int mbridge_reward_view_tag_item = 2131558682;
	public static int mbridge_same_choice_one_layout_landscape = 2131558683;
	public static int mbridge_same_choice_one_layout_portrait = 2131558684;
	/**
	 * Step of 2 from 2131558684. A run of 39 consecutive values follows, ending at
	 * mtrl_search_view with 2131558724.
	 */
	public static int mediation_debugger_ad_unit_detail_activity = 2131558686;
	public static int mediation_debugger_list_item_right_detail = 2131558687;
	public static int mediation_debugger_list_section = 2131558688;
	public static int mediation_debugger_list_section_centered = 2131558689;
	public static int mediation_debugger_list_view = 2131558690;
	public static int mediation_debugger_multi_ad_activity = 2131558691;
	public static int mediation_debugger_text_view_activity = 2131558692;
	/**
	 * The mtrl_ fields run without a break from 2131558693 to 2131558724, so adjacent names in
	 * this block are always one apart.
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
	 * Starts a run of 44 that ends at preference_widget_switch_compat with 2131558769. Its name
	 * ends like effect_filter_settings, but that field holds 2131558541, so the two are distinct
	 * values and one cannot stand in for the other.
	 */
	public static int no_button_effect_filter_settings = 2131558726;
	public static int notification_action = 2131558727;
	public static int notification_action_tombstone = 2131558728;
	public static int notification_collapsed = 2131558729;
	public static int notification_expanded = 2131558730;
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
	public static int permission_request_dialog_audio = 2131558744;
	public static int permission_request_dialog_image = 2131558745;
	public static int permission_request_dialog_image_video = 2131558746;
	public static int permission_request_dialog_media = 2131558747;
	public static int permission_request_dialog_notification = 2131558748;
	public static int permission_request_dialog_notification_goto_settings = 2131558749;
	public static int permission_request_rationale_allow_dialog = 2131558750;
	public static int permission_request_rationale_dialog = 2131558751;
	public static int permission_request_rationale_goto_settings_dialog = 2131558752;
	/**
	 * The field is named only preference, so the LayoutIds qualifier is what separates it from any
	 * like-named member in other classes; its value is 2131558753.
	 */
	public static int preference = 2131558753;
	public static int preference_category = 2131558754;
	public static int preference_category_material = 2131558755;
	public static int preference_dialog_edittext = 2131558756;
	public static int preference_dropdown = 2131558757;
	public static int preference_dropdown_material = 2131558758;
	public static int preference_information = 2131558759;
	public static int preference_information_material = 2131558760;
	public static int preference_list_fragment = 2131558761;
	public static int preference_material = 2131558762;
	public static int preference_preview_layout = 2131558763;
	public static int preference_recyclerview = 2131558764;
	public static int preference_widget_checkbox = 2131558765;
	public static int preference_widget_seekbar = 2131558766;
	public static int preference_widget_seekbar_material = 2131558767;
	public static int preference_widget_switch = 2131558768;
	public static int preference_widget_switch_compat = 2131558769;
	/**
	 * From here the values thin out. process_dialog is 2131558771 and recent_projects_list_item is
	 * 2131558773, and the next step is 4, to 2131558777; every skipped integer matches no field.
	 */
	public static int process_dialog = 2131558771;
	public static int recent_projects_list_item = 2131558773;
	/**
	 * The two result_page_ fields differ only in the trailing 01 and 02 and hold the adjacent
	 * values 2131558777 and 2131558778.
	 */
	public static int result_page_native_ad_dsgn_01 = 2131558777;
	public static int result_page_native_ad_dsgn_02 = 2131558778;
	/**
	 * A run of four from 2131558780 to 2131558783 comes after a one-integer gap at 2131558779.
	 */
	public static int sdcard_scanner_fragment = 2131558780;
	public static int select_dialog_item_material = 2131558781;
	public static int select_dialog_multichoice_material = 2131558782;
	public static int select_dialog_singlechoice_material = 2131558783;
	/**
	 * shadow_control is 2131558785 and share_list_item is 2131558786. After them comes a step of
	 * 9, to 2131558795.
	 */
	public static int shadow_control = 2131558785;
	public static int share_list_item = 2131558786;
	/**
	 * Seven consecutive spick_ values, 2131558795 through 2131558801.
	 */
	public static int spick_activity_downloaded_gif = 2131558795;
	public static int spick_activity_online_gifs = 2131558796;
	public static int spick_activity_online_sticker = 2131558797;
	public static int spick_activity_online_sticker_info = 2131558798;
	public static int spick_downloaded_gifs_list_item = 2131558799;
	public static int spick_online_gifs_list_item = 2131558800;
	public static int spick_sticker_packages_list_item = 2131558801;
	/**
	 * Sits at 2131558805, with a step of 4 before it and 2 after it.
	 */
	public static int support_simple_spinner_dropdown_item = 2131558805;
	public static int timeline_selection_dialog = 2131558807;
	/**
	 * value_adjuster_view is 2131558813. The next value, 2131558860, is 47 higher, the largest
	 * step in the class, so 46 integers in between match no field.
	 */
	public static int value_adjuster_view = 2131558813;
	/**
	 * Six consecutive video_effect values, 2131558860 through 2131558865.
	 */
	public static int video_effect_fade_settings = 2131558860;
	public static int video_effect_histeq_settings = 2131558861;
	public static int video_effect_noise_settings = 2131558862;
	public static int video_effect_settings_control = 2131558863;
	public static int video_effect_slowmotion_settings = 2131558864;
	public static int video_effects_gallery_item = 2131558865;
	/**
	 * 2131558874 is 9 above the previous field, and the next field is 18 higher again, at
	 * 2131558892.
	 */
	public static int video_list_unified_native_ad = 2131558874;
	/**
	 * The last three fields hold consecutive values, 2131558892 through 2131558894.
	 */
	public static int view_input_dialog = 2131558892;
	public static int watermark_remove_dlg_view = 2131558893;
	/**
	 * Highest value in the class, 494 above the lowest. That span holds 495 integers but only 346
	 * fields, so 149 integers in it are unassigned. Adding two of these values exceeds
	 * Integer.MAX_VALUE, so any arithmetic that combines them needs long.
	 */
	public static int zoom_position_custom_view = 2131558894;
}
