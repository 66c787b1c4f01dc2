package app.resources5;

// Public static drawable resource ID constants.
public abstract class DrawableIds {
    /**
     * Values climb by exactly one per field, from 2131233078 here to 2131233481 at
     * md_primary_dark_dark. That makes one unbroken run of 404 IDs with no gaps and no repeats.
     * Field order and ID order are the same, so a field's value is 2131233078 plus its position.
     * For example, ic_home is the 26th field, and 2131233078 + 25 = 2131233103.
     */
    public static int ic_facebook = 2131233078;

    public static int ic_facebook_logo = 2131233079;

    public static int ic_facebook_rounded = 2131233080;

    public static int ic_fadein = 2131233081;

    public static int ic_fadeout = 2131233082;

    public static int ic_fast_forward = 2131233083;

    public static int ic_fast_rewind = 2131233084;

    public static int ic_feedback = 2131233085;

    public static int ic_flip_horizontal = 2131233086;

    public static int ic_flip_vertical = 2131233087;

    public static int ic_fogocollage_collage = 2131233088;

    public static int ic_folder_open = 2131233089;

    public static int ic_font_download_check = 2131233090;

    public static int ic_for_notification_white = 2131233091;

    public static int ic_format_bold = 2131233092;

    public static int ic_format_font = 2131233093;

    public static int ic_format_italic = 2131233094;

    public static int ic_frame_grab = 2131233095;

    public static int ic_gif = 2131233096;

    public static int ic_globe = 2131233097;

    public static int ic_google_play = 2131233098;

    public static int ic_heart_box_outline = 2131233099;

    public static int ic_help_outline = 2131233100;

    public static int ic_highlights = 2131233101;

    public static int ic_histogram = 2131233102;

    /**
     * 2131233078 + 25 = 2131233103, which matches this field's position as the 26th in the table.
     */
    public static int ic_home = 2131233103;

    public static int ic_image_replace = 2131233104;

    public static int ic_image_search_large = 2131233105;

    public static int ic_info_outline = 2131233106;

    public static int ic_insert_emoticon = 2131233107;

    public static int ic_instagram = 2131233108;

    public static int ic_instagram_logo = 2131233109;

    public static int ic_keyboard = 2131233110;

    public static int ic_keyboard_arrow_down_24px = 2131233111;

    public static int ic_keyboard_arrow_left_24px = 2131233112;

    public static int ic_keyboard_arrow_right_24px = 2131233113;

    public static int ic_keyboard_arrow_up_24px = 2131233114;

    public static int ic_keyboard_black_24dp = 2131233115;

    public static int ic_label_white = 2131233116;

    public static int ic_launcher_background = 2131233117;

    public static int ic_launcher_foreground = 2131233118;

    public static int ic_layers = 2131233119;

    public static int ic_library_music = 2131233120;

    public static int ic_link = 2131233121;

    public static int ic_lock_closed = 2131233122;

    public static int ic_lock_open = 2131233123;

    public static int ic_m3_chip_check = 2131233124;

    public static int ic_m3_chip_checked_circle = 2131233125;

    public static int ic_m3_chip_close = 2131233126;

    public static int ic_menu_left_black_18dp = 2131233127;

    public static int ic_menu_right_black_18dp = 2131233128;

    public static int ic_metadata = 2131233129;

    public static int ic_minus = 2131233130;

    public static int ic_mode_edit_white_24dp = 2131233131;

    public static int ic_more_horizontal = 2131233132;

    public static int ic_move_to_sdcard = 2131233133;

    public static int ic_movie_white_24dp = 2131233134;

    public static int ic_mtrl_checked_circle = 2131233135;

    public static int ic_mtrl_chip_checked_black = 2131233136;

    public static int ic_mtrl_chip_checked_circle = 2131233137;

    public static int ic_mtrl_chip_close_circle = 2131233138;

    public static int ic_music_note = 2131233139;

    public static int ic_mute = 2131233140;

    public static int ic_new = 2131233141;

    public static int ic_new_badge = 2131233142;

    public static int ic_opacity = 2131233143;

    public static int ic_pan = 2131233144;

    public static int ic_pan_horizontal = 2131233145;

    public static int ic_pan_vertical = 2131233146;

    public static int ic_pause = 2131233147;

    public static int ic_photo = 2131233148;

    public static int ic_photo_camera = 2131233149;

    public static int ic_photo_filter = 2131233150;

    public static int ic_photo_library_large = 2131233151;

    public static int ic_photo_style = 2131233152;

    public static int ic_play = 2131233153;

    public static int ic_play_circle_outline = 2131233154;

    public static int ic_plus = 2131233155;

    public static int ic_premium_badge_dark_bg = 2131233156;

    public static int ic_premium_crown = 2131233157;

    public static int ic_privacy = 2131233158;

    public static int ic_professional_hexagon_24dp = 2131233159;

    public static int ic_redo = 2131233160;

    public static int ic_redo_large = 2131233161;

    public static int ic_refresh = 2131233162;

    public static int ic_remove = 2131233163;

    public static int ic_remove_circle_outline = 2131233164;

    public static int ic_rename = 2131233165;

    public static int ic_resolution = 2131233166;

    public static int ic_restore = 2131233167;

    public static int ic_result_delete = 2131233168;

    public static int ic_result_edit = 2131233169;

    public static int ic_result_home = 2131233170;

    public static int ic_result_info = 2131233171;

    public static int ic_result_pro_crown = 2131233172;

    public static int ic_result_rename = 2131233173;

    public static int ic_result_share = 2131233174;

    public static int ic_result_trim = 2131233175;

    public static int ic_rotate_90 = 2131233176;

    public static int ic_rotate_cw = 2131233177;

    public static int ic_rotate_left = 2131233178;

    public static int ic_rotate_right = 2131233179;

    public static int ic_rounded_corner_white_24dp = 2131233180;

    public static int ic_sale_badge = 2131233181;

    public static int ic_saturation = 2131233182;

    public static int ic_save = 2131233183;

    public static int ic_save_large = 2131233184;

    public static int ic_sd_card = 2131233185;

    public static int ic_search = 2131233186;

    public static int ic_search_black_24 = 2131233187;

    public static int ic_selection = 2131233188;

    public static int ic_settings = 2131233189;

    public static int ic_shadows = 2131233190;

    public static int ic_shape = 2131233191;

    public static int ic_share = 2131233192;

    public static int ic_share_white = 2131233193;

    public static int ic_shop = 2131233194;

    public static int ic_shopping_basket = 2131233195;

    public static int ic_shotmotion_video_result_delete_dark = 2131233196;

    public static int ic_shotmotion_video_result_edit_dark = 2131233197;

    public static int ic_shotmotion_video_result_info_circle_dark = 2131233198;

    public static int ic_shotmotion_video_result_play = 2131233199;

    public static int ic_shotmotion_video_result_share_dark = 2131233200;

    public static int ic_skip_next = 2131233201;

    public static int ic_skip_next_36dp = 2131233202;

    public static int ic_skip_previous = 2131233203;

    public static int ic_skip_previous_36dp = 2131233204;

    public static int ic_slide_24px = 2131233205;

    public static int ic_slideshow = 2131233206;

    public static int ic_slow_motion_video = 2131233207;

    public static int ic_sort = 2131233208;

    public static int ic_speedometer = 2131233209;

    public static int ic_split = 2131233210;

    public static int ic_split_audio = 2131233211;

    public static int ic_sticker_close = 2131233212;

    public static int ic_sticker_edit = 2131233213;

    public static int ic_sticker_lock = 2131233214;

    public static int ic_sticker_resize = 2131233215;

    public static int ic_sticker_tune = 2131233216;

    public static int ic_stop = 2131233217;

    public static int ic_terms_text = 2131233218;

    public static int ic_text_font = 2131233219;

    public static int ic_text_shadow = 2131233220;

    public static int ic_thermometer = 2131233221;

    public static int ic_thumb_grip = 2131233222;

    public static int ic_tiktok = 2131233223;

    public static int ic_tiktok_logo = 2131233224;

    public static int ic_timeline = 2131233225;

    public static int ic_title = 2131233226;

    public static int ic_toolbox = 2131233227;

    public static int ic_transcode = 2131233228;

    public static int ic_transition = 2131233229;

    public static int ic_translate = 2131233230;

    public static int ic_triangle_outline = 2131233231;

    public static int ic_trim_move_left_to_play_point = 2131233232;

    public static int ic_trim_move_right_to_play_point = 2131233233;

    public static int ic_tune = 2131233234;

    public static int ic_tune_vertical = 2131233235;

    public static int ic_twitter = 2131233236;

    public static int ic_twitter_logo = 2131233237;

    public static int ic_twitter_rounded = 2131233238;

    public static int ic_undo = 2131233239;

    public static int ic_undo_large = 2131233240;

    public static int ic_video_library_large = 2131233241;

    public static int ic_video_result_delete_dark = 2131233242;

    public static int ic_video_result_edit_dark = 2131233243;

    public static int ic_video_result_info_circle_dark = 2131233244;

    public static int ic_video_result_play = 2131233245;

    public static int ic_video_result_share_dark = 2131233246;

    public static int ic_videocam = 2131233247;

    public static int ic_view_grid = 2131233248;

    public static int ic_view_list = 2131233249;

    public static int ic_visibility = 2131233250;

    public static int ic_volume_off = 2131233251;

    public static int ic_volume_up = 2131233252;

    public static int ic_wallpaper = 2131233253;

    public static int ic_warning = 2131233254;

    public static int ic_youtube = 2131233255;

    public static int ic_youtube_logo = 2131233256;

    public static int ic_zoom_in = 2131233257;

    public static int ic_zoom_out = 2131233258;

    /**
     * icon_background comes after ic_zoom_out because '_' has a lower character code than 'o', so
     * every ic_ name sorts before every icon_ name.
     */
    public static int icon_background = 2131233259;

    public static int icon_redo = 2131233260;

    public static int icon_undo = 2131233261;

    public static int icon_video = 2131233262;

    /**
     * image_toggle_button_selector comes before the imagepicker_ fields because '_' sorts below
     * 'p'. Its ID, 2131233263, is therefore one less than
     * imagepicker_done_button_rounded_bg_shape.
     */
    public static int image_toggle_button_selector = 2131233263;

    public static int imagepicker_done_button_rounded_bg_shape = 2131233264;

    public static int imagepicker_folder_native_ad_button_bg = 2131233265;

    public static int imagepicker_folder_native_ad_button_fg = 2131233266;

    public static int imagepicker_ic_back = 2131233267;

    public static int imagepicker_ic_camera = 2131233268;

    public static int imagepicker_ic_check_bold = 2131233269;

    public static int imagepicker_ic_image = 2131233270;

    public static int imagepicker_ic_selected = 2131233271;

    public static int imagepicker_image_placeholder = 2131233272;

    public static int imagepicker_round_upgrade_button_bg = 2131233273;

    /**
     * img_ follows imagepicker_ because 'g' sorts after 'a' at the fourth character.
     */
    public static int img_btn_bg_not_selected = 2131233274;

    public static int img_btn_bg_selected = 2131233275;

    public static int img_btn_selector = 2131233276;

    public static int intro_01_gradient_bg = 2131233277;

    public static int intro_02_gradient_bg = 2131233278;

    public static int intro_03_gradient_bg = 2131233279;

    public static int intro_04_gradient_bg = 2131233280;

    public static int intro_page1 = 2131233281;

    public static int intro_page2 = 2131233282;

    public static int intro_page3 = 2131233283;

    public static int intro_page4 = 2131233284;

    public static int intro_page5 = 2131233285;

    public static int intro_start = 2131233286;

    /**
     * logo has no underscore. Under plain character order it still falls between intro_start and
     * lookup_amatorka, since 'i' < 'l' and then 'g' < 'o'.
     */
    public static int logo = 2131233287;

    public static int lookup_amatorka = 2131233288;

    /**
     * m3_ names sort before magic_ names because the digit '3' has a lower character code than any
     * lowercase letter. That puts this block at 2131233289 through 2131233299.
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
     * The magic_ block runs from 2131233300 to 2131233331, which is 32 fields. Bare magic_emoticon
     * sorts ahead of magic_emoticon_angry because a shorter name that is a prefix of a longer one
     * comes first.
     */
    public static int magic_brush_list_tablayout_bg = 2131233300;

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
     * The material_ fields take 2131233332 to 2131233341. The suffixes arrow_left, arrow_next,
     * arrow_previous and arrow_right are ordered by spelling, not by direction.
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
     * The mbridge_ block is the largest run here: 2131233342 through 2131233474, which is 133 IDs.
     * Removing or adding one of these fields in order moves the md_ IDs that follow.
     */
    public static int mbridge_banner_close = 2131233342;

    public static int mbridge_bottom_media_control = 2131233343;

    public static int mbridge_cm_alertview_bg = 2131233344;

    public static int mbridge_cm_alertview_cancel_bg = 2131233345;

    /**
     * Names that share a stem with bare, _nor and _pressed endings sort bare first, then _nor,
     * then _pressed. The three variants therefore hold consecutive IDs.
     */
    public static int mbridge_cm_alertview_cancel_bg_nor = 2131233346;

    public static int mbridge_cm_alertview_cancel_bg_pressed = 2131233347;

    public static int mbridge_cm_alertview_confirm_bg = 2131233348;

    public static int mbridge_cm_alertview_confirm_bg_nor = 2131233349;

    public static int mbridge_cm_alertview_confirm_bg_pressed = 2131233350;

    public static int mbridge_cm_backward = 2131233351;

    public static int mbridge_cm_backward_disabled = 2131233352;

    public static int mbridge_cm_backward_nor = 2131233353;

    public static int mbridge_cm_backward_selected = 2131233354;

    public static int mbridge_cm_btn_shake = 2131233355;

    public static int mbridge_cm_circle_50black = 2131233356;

    public static int mbridge_cm_end_animation = 2131233357;

    public static int mbridge_cm_exits = 2131233358;

    public static int mbridge_cm_exits_nor = 2131233359;

    public static int mbridge_cm_exits_selected = 2131233360;

    public static int mbridge_cm_feedback_btn_bg = 2131233361;

    public static int mbridge_cm_feedback_choice_btn_bg = 2131233362;

    public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131233363;

    public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131233364;

    public static int mbridge_cm_feedback_dialog_view_bg = 2131233365;

    public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131233366;

    public static int mbridge_cm_forward = 2131233367;

    public static int mbridge_cm_forward_disabled = 2131233368;

    public static int mbridge_cm_forward_nor = 2131233369;

    public static int mbridge_cm_forward_selected = 2131233370;

    public static int mbridge_cm_head = 2131233371;

    public static int mbridge_cm_highlight = 2131233372;

    public static int mbridge_cm_progress = 2131233373;

    public static int mbridge_cm_progress_drawable = 2131233374;

    public static int mbridge_cm_progress_icon = 2131233375;

    public static int mbridge_cm_refresh = 2131233376;

    public static int mbridge_cm_refresh_nor = 2131233377;

    public static int mbridge_cm_refresh_selected = 2131233378;

    public static int mbridge_cm_tail = 2131233379;

    public static int mbridge_demo_star_nor = 2131233380;

    public static int mbridge_demo_star_sel = 2131233381;

    public static int mbridge_download_message_dialog_star_sel = 2131233382;

    public static int mbridge_download_message_dilaog_star_nor = 2131233383;

    public static int mbridge_finger_media_control = 2131233384;

    public static int mbridge_icon_click_circle = 2131233385;

    public static int mbridge_icon_click_hand = 2131233386;

    public static int mbridge_icon_play_bg = 2131233387;

    public static int mbridge_native_bg_loading_camera = 2131233388;

    public static int mbridge_nativex_close = 2131233389;

    public static int mbridge_nativex_cta_land_nor = 2131233390;

    public static int mbridge_nativex_cta_land_pre = 2131233391;

    public static int mbridge_nativex_cta_por_nor = 2131233392;

    public static int mbridge_nativex_cta_por_pre = 2131233393;

    public static int mbridge_nativex_full_land_close = 2131233394;

    public static int mbridge_nativex_full_protial_close = 2131233395;

    public static int mbridge_nativex_fullview_background = 2131233396;

    public static int mbridge_nativex_pause = 2131233397;

    public static int mbridge_nativex_play = 2131233398;

    public static int mbridge_nativex_play_bg = 2131233399;

    public static int mbridge_nativex_play_progress = 2131233400;

    /**
     * The numbered sound fields sort correctly only while the digits stay single. A tenth entry
     * named with "10" would sort between sound1 and sound2.
     */
    public static int mbridge_nativex_sound1 = 2131233401;

    public static int mbridge_nativex_sound2 = 2131233402;

    public static int mbridge_nativex_sound3 = 2131233403;

    public static int mbridge_nativex_sound4 = 2131233404;

    public static int mbridge_nativex_sound5 = 2131233405;

    public static int mbridge_nativex_sound6 = 2131233406;

    public static int mbridge_nativex_sound7 = 2131233407;

    public static int mbridge_nativex_sound8 = 2131233408;

    public static int mbridge_nativex_sound_animation = 2131233409;

    public static int mbridge_nativex_sound_bg = 2131233410;

    public static int mbridge_nativex_sound_close = 2131233411;

    public static int mbridge_nativex_sound_open = 2131233412;

    public static int mbridge_order_layout_list_bg = 2131233413;

    public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131233414;

    public static int mbridge_reward_close = 2131233415;

    public static int mbridge_reward_close_ec = 2131233416;

    public static int mbridge_reward_end_close_shape_oval = 2131233417;

    public static int mbridge_reward_end_land_shape = 2131233418;

    public static int mbridge_reward_end_pager_logo = 2131233419;

    public static int mbridge_reward_end_shape_oval = 2131233420;

    public static int mbridge_reward_flag_cn = 2131233421;

    public static int mbridge_reward_flag_en = 2131233422;

    public static int mbridge_reward_more_offer_default_bg = 2131233423;

    public static int mbridge_reward_notice = 2131233424;

    public static int mbridge_reward_popview_close = 2131233425;

    public static int mbridge_reward_shape_choice = 2131233426;

    public static int mbridge_reward_shape_choice_rl = 2131233427;

    public static int mbridge_reward_shape_end_pager = 2131233428;

    public static int mbridge_reward_shape_mf_selector = 2131233429;

    public static int mbridge_reward_shape_mof_like_normal = 2131233430;

    public static int mbridge_reward_shape_mof_like_pressed = 2131233431;

    public static int mbridge_reward_shape_order = 2131233432;

    public static int mbridge_reward_shape_order_history = 2131233433;

    public static int mbridge_reward_shape_progress = 2131233434;

    public static int mbridge_reward_shape_videoend_buttonbg = 2131233435;

    public static int mbridge_reward_sound_close = 2131233436;

    public static int mbridge_reward_sound_open = 2131233437;

    /**
     * The two_title fields come in pairs ending _land and _por, and _land always takes the lower
     * ID of each pair. mbridge_reward_two_title_zh and mbridge_reward_two_title_zh_trad have no
     * such pair.
     */
    public static int mbridge_reward_two_title_arabia_land = 2131233438;

    public static int mbridge_reward_two_title_arabia_por = 2131233439;

    public static int mbridge_reward_two_title_en_land = 2131233440;

    public static int mbridge_reward_two_title_en_por = 2131233441;

    public static int mbridge_reward_two_title_france_land = 2131233442;

    public static int mbridge_reward_two_title_france_por = 2131233443;

    public static int mbridge_reward_two_title_germany_land = 2131233444;

    public static int mbridge_reward_two_title_germany_por = 2131233445;

    public static int mbridge_reward_two_title_japan_land = 2131233446;

    public static int mbridge_reward_two_title_japan_por = 2131233447;

    public static int mbridge_reward_two_title_korea_land = 2131233448;

    public static int mbridge_reward_two_title_korea_por = 2131233449;

    public static int mbridge_reward_two_title_russian_land = 2131233450;

    public static int mbridge_reward_two_title_russian_por = 2131233451;

    public static int mbridge_reward_two_title_zh = 2131233452;

    public static int mbridge_reward_two_title_zh_trad = 2131233453;

    public static int mbridge_reward_user = 2131233454;

    public static int mbridge_reward_vast_end_close = 2131233455;

    public static int mbridge_reward_vast_end_ok = 2131233456;

    public static int mbridge_reward_video_icon = 2131233457;

    public static int mbridge_reward_video_progress_bg = 2131233458;

    public static int mbridge_reward_video_progressbar_bg = 2131233459;

    public static int mbridge_reward_video_time_count_num_bg = 2131233460;

    public static int mbridge_shape_btn = 2131233461;

    public static int mbridge_shape_line = 2131233462;

    public static int mbridge_shape_splash_corners_14 = 2131233463;

    public static int mbridge_slide_hand = 2131233464;

    public static int mbridge_slide_rightarrow = 2131233465;

    public static int mbridge_splash_adchoice = 2131233466;

    public static int mbridge_splash_button_bg_gray = 2131233467;

    public static int mbridge_splash_button_bg_gray_55 = 2131233468;

    public static int mbridge_splash_button_bg_green = 2131233469;

    public static int mbridge_splash_close_bg = 2131233470;

    public static int mbridge_splash_notice = 2131233471;

    public static int mbridge_video_common_full_star = 2131233472;

    public static int mbridge_video_common_full_while_star = 2131233473;

    public static int mbridge_video_common_half_star = 2131233474;

    /**
     * md_ follows mbridge_ because 'b' < 'd' at the second character. md_primary_dark_dark, at
     * 2131233481, is the last and highest value. A next entry continuing the run would take
     * 2131233482.
     */
    public static int md_accent = 2131233475;

    public static int md_divider = 2131233476;

    public static int md_primary = 2131233477;

    /**
     * md_primary_background sorts before md_primary_dark because 'b' < 'd'. As a result,
     * md_primary_background_dark sits between them rather than next to md_primary_dark.
     */
    public static int md_primary_background = 2131233478;

    public static int md_primary_background_dark = 2131233479;

    public static int md_primary_dark = 2131233480;

    public static int md_primary_dark_dark = 2131233481;
}
