/*
 * Maps drawable names to integer identifiers. Each of the 478 members is a public static int
 * holding the identifier of one named drawable, so callers can name a drawable instead of writing
 * a raw number. There are no methods and no instance state; the only work happens when the class
 * is initialized and each field takes its initializer value. Fields are listed in ascending
 * character order of their names, with digits sorting before the underscore and the underscore
 * before lowercase letters. The values climb strictly down the list, so no two names share an
 * identifier.
 */
package app.drawables;

/**
 * Declared abstract with no constructor written, so the compiler supplies a default one and new
 * DrawableIds() is rejected, though a subclass could still be declared. The fields are static but
 * not final, so they are not constant variables. A use elsewhere compiles to a read of the field
 * at run time rather than an inlined number, and it cannot serve as a switch case label. Any code
 * that can see the class may also assign a new value, which every later reader in the same class
 * loader then sees.
 */
public abstract class DrawableIds {
    /**
     * Opens an unbroken run of 83 fields whose values rise by exactly one per field, from
     * 2131230783 here to 2131230865 at the last attribution style. Inside that run a field's value
     * equals 2131230783 plus its zero-based position from here. For example,
     * abc_btn_check_material is fourth, so its value is 2131230783 + 3 = 2131230786.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230783;

    public static int abc_action_bar_item_background_material = 2131230784;

    public static int abc_btn_borderless_material = 2131230785;

    public static int abc_btn_check_material = 2131230786;

    /**
     * Sorts after abc_btn_check_material because it extends that whole name, and before
     * abc_btn_check_to_on_mtrl_000 because m precedes t. The values 2131230786, 2131230787 and
     * 2131230788 follow the same order.
     */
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

    /**
     * The dark and light variants of each list selector sit side by side with consecutive values,
     * because dark sorts before light and the run here has no gaps; for example 2131230825 is
     * followed by 2131230826.
     */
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
     * Last abc_ entry, at 2131230861. The next field carries on at 2131230862 with no gap, so a
     * change of name prefix neither restarts nor skips the numbering.
     */
    public static int abc_vector_test = 2131230861;

    public static int ad_attribution_rounded_bg_style1 = 2131230862;

    public static int ad_attribution_rounded_bg_style2 = 2131230863;

    public static int ad_attribution_rounded_bg_style3 = 2131230864;

    /**
     * Ends the unbroken run at 2131230865. The next field takes 2131230867, so no field here holds
     * 2131230866, and the position arithmetic from the top of the list stops holding below this
     * point.
     */
    public static int ad_attribution_rounded_bg_style4 = 2131230865;

    /**
     * These two close-button entries are adjacent, at 2131230867 and 2131230868.
     */
    public static int admob_close_button_black_circle_white_cross = 2131230867;

    public static int admob_close_button_white_circle_black_cross = 2131230868;

    /**
     * Gaps widen from here: 2131230868 jumps to 2131230924 (56 higher), then to 2131230935 (11
     * higher), then to 2131231032 (97 higher). Neither the difference between two identifiers nor
     * their distance in the list tells how many fields lie between them.
     */
    public static int alvovan_premium_gif = 2131230924;

    public static int appcollage_home_assetstore_card_bg = 2131230935;

    /**
     * The hide and show pair takes the consecutive values 2131231032 and 2131231033.
     */
    public static int avd_hide_password = 2131231032;

    public static int avd_show_password = 2131231033;

    public static int baseline_filter_list_white = 2131231035;

    /**
     * Five bg_ entries take 2131231038 through 2131231042 without a gap. The translucent variant
     * follows the plain circular button because it extends that name.
     */
    public static int bg_circular_button = 2131231038;

    public static int bg_circular_button_translucent = 2131231039;

    public static int bg_rounded_button = 2131231040;

    public static int bg_rounded_button_pressed = 2131231041;

    public static int bg_rounded_corner_button_selector = 2131231042;

    /**
     * The four checkbox entries fill 2131231051 to 2131231054. The radio entries below start at
     * 2131231056, so 2131231055 belongs to no field here.
     */
    public static int btn_checkbox_checked_mtrl = 2131231051;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231052;

    public static int btn_checkbox_unchecked_mtrl = 2131231053;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231054;

    /**
     * Starts a gapless run of 11 fields, from 2131231056 here through 2131231066 at
     * checkbox_blank_circle_outline. The run covers the radio, button_back and check entries even
     * though their prefixes differ.
     */
    public static int btn_radio_off_mtrl = 2131231056;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231057;

    public static int btn_radio_on_mtrl = 2131231058;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231059;

    public static int button_back_highlight = 2131231060;

    public static int button_back_highlight_selector_dark = 2131231061;

    public static int button_back_highlight_selector_light = 2131231062;

    public static int button_back_highlight_selector_no_ripple = 2131231063;

    /**
     * check_circle_outline and check_circle_selector sort before checkbox_blank_circle_outline
     * because the underscore after check precedes the letter b.
     */
    public static int check_circle_outline = 2131231064;

    public static int check_circle_selector = 2131231065;

    public static int checkbox_blank_circle_outline = 2131231066;

    /**
     * Eight consecutive values, 2131231070 to 2131231077, hold four background styles followed by
     * four icon styles. Style n's background is 2131231069 + n and its icon is 2131231073 + n; for
     * example, style 3's icon is 2131231073 + 3 = 2131231076.
     */
    public static int circular_ad_button_bg_style1 = 2131231070;

    public static int circular_ad_button_bg_style2 = 2131231071;

    public static int circular_ad_button_bg_style3 = 2131231072;

    public static int circular_ad_button_bg_style4 = 2131231073;

    public static int circular_ad_button_icon_style1 = 2131231074;

    public static int circular_ad_button_icon_style2 = 2131231075;

    public static int circular_ad_button_icon_style3 = 2131231076;

    public static int circular_ad_button_icon_style4 = 2131231077;

    /**
     * Three consecutive values, 2131231083 to 2131231085, then collage_maker_layer at 2131231087
     * after a skipped 2131231086.
     */
    public static int collage_assetstore_layer = 2131231083;

    public static int collage_ic_fonts = 2131231084;

    public static int collage_ic_stickers = 2131231085;

    public static int collage_maker_layer = 2131231087;

    /**
     * Begins a gapless run of 19 common_ fields from 2131231092 to 2131231110. The icon entries
     * come before the text entries, and within each group dark precedes disabled, which precedes
     * light.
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
     * Eight design_ fields fill 2131231113 through 2131231120 with no gap.
     */
    public static int design_blue = 2131231113;

    public static int design_fab_background = 2131231114;

    public static int design_green = 2131231115;

    public static int design_ic_visibility = 2131231116;

    public static int design_ic_visibility_off = 2131231117;

    public static int design_orange = 2131231118;

    public static int design_password_eye = 2131231119;

    public static int design_snackbar_background = 2131231120;

    /**
     * These two effect_ entries, 2131231125 and 2131231126, are followed by a jump of 1514 to
     * 2131232640 for the next field.
     */
    public static int effect_icon_back = 2131231125;

    public static int effect_settings_buttons_selector = 2131231126;

    /**
     * The next field is 2131232942, so the 301 values from 2131232641 to 2131232941 belong to no
     * field here.
     */
    public static int fogo_collage_bg = 2131232640;

    public static int giphy_ic_check_large = 2131232942;

    /**
     * This pair takes 2131232943 and 2131232944, directly after 2131232942 above.
     */
    public static int googleg_disabled_color_18 = 2131232943;

    public static int googleg_standard_color_18 = 2131232944;

    /**
     * First of 213 consecutive ic_ fields, spanning 2131232955 to 2131233258. That span holds 304
     * values, so 91 of them belong to no field here. The first gap comes at once:
     * ic_add_circle_outline is 2131232956 but ic_add_music is 2131232959.
     */
    public static int ic_add = 2131232955;

    public static int ic_add_circle_outline = 2131232956;

    public static int ic_add_music = 2131232959;

    public static int ic_add_watermark = 2131232960;

    public static int ic_album = 2131232961;

    public static int ic_alvovan_asset_store = 2131232962;

    public static int ic_animation_play = 2131232963;

    public static int ic_arrow_back = 2131232964;

    public static int ic_arrow_back_black_24 = 2131232965;

    public static int ic_arrow_back_large = 2131232966;

    public static int ic_arrow_collapse = 2131232967;

    /**
     * The collapse, expand and forward arrows sit at 2131232967, 2131232969 and 2131232971, so
     * each neighbouring pair skips one value despite being adjacent in the list.
     */
    public static int ic_arrow_expand = 2131232969;

    public static int ic_arrow_forward = 2131232971;

    public static int ic_arrow_right_bold = 2131232972;

    public static int ic_artist = 2131232973;

    /**
     * Starts 15 aspect-ratio fields with consecutive values 2131232974 to 2131232988. Entries with
     * 16 sort before those with 1_1 because the digit 6 precedes the underscore. For the same
     * reason, 9_16 comes last among the numbered ratios, followed by the free entry at 2131232988.
     */
    public static int ic_aspect_ratio = 2131232974;

    public static int ic_aspect_ratio_16_9_48dp = 2131232975;

    public static int ic_aspect_ratio_16_9_no_youtube_48dp = 2131232976;

    public static int ic_aspect_ratio_1_1_48dp = 2131232977;

    public static int ic_aspect_ratio_1_2_48dp = 2131232978;

    public static int ic_aspect_ratio_2_1_48dp = 2131232979;

    public static int ic_aspect_ratio_2_3_48dp = 2131232980;

    public static int ic_aspect_ratio_3_2_48dp = 2131232981;

    public static int ic_aspect_ratio_3_4_48dp = 2131232982;

    public static int ic_aspect_ratio_4_3_48dp = 2131232983;

    public static int ic_aspect_ratio_4_5_48dp = 2131232984;

    public static int ic_aspect_ratio_5_4_48dp = 2131232985;

    public static int ic_aspect_ratio_7_5_48dp = 2131232986;

    public static int ic_aspect_ratio_9_16_48dp = 2131232987;

    public static int ic_aspect_ratio_free_24dp = 2131232988;

    public static int ic_assetstore_animated_stickers = 2131232989;

    public static int ic_audio_fadein = 2131232993;

    public static int ic_audio_fadeout = 2131232994;

    public static int ic_audio_volume = 2131232995;

    public static int ic_background = 2131232996;

    /**
     * The value here is 2131233008, 12 above ic_background at 2131232996. After ic_border_outside
     * at 2131233011, ic_brightness jumps to 2131233024.
     */
    public static int ic_blur_on = 2131233008;

    public static int ic_border_inside = 2131233010;

    public static int ic_border_outside = 2131233011;

    public static int ic_brightness = 2131233024;

    /**
     * Opens a gapless run of 21 fields from 2131233028 to 2131233048, ending at
     * ic_collage_premium_small. ic_compare below then resumes at 2131233050.
     */
    public static int ic_cached = 2131233028;

    public static int ic_camera_burst_mode = 2131233029;

    public static int ic_check = 2131233030;

    public static int ic_check_large = 2131233031;

    public static int ic_chevron_left_large = 2131233032;

    public static int ic_chevron_right = 2131233033;

    public static int ic_chevron_right_large = 2131233034;

    public static int ic_circle_off_outline = 2131233035;

    /**
     * ic_clear, ic_clear_black_24 and ic_clear_white_36dp appear in that order because the bare
     * name is a prefix of the others and b precedes w. Their values, 2131233036 to 2131233038,
     * follow suit.
     */
    public static int ic_clear = 2131233036;

    public static int ic_clear_black_24 = 2131233037;

    public static int ic_clear_white_36dp = 2131233038;

    public static int ic_clock_black_24dp = 2131233039;

    /**
     * The same prefix rule orders ic_close, ic_close_36dp and ic_close_circle_outline: the digit 3
     * sorts before the letter c.
     */
    public static int ic_close = 2131233040;

    public static int ic_close_36dp = 2131233041;

    public static int ic_close_circle_outline = 2131233042;

    public static int ic_cloud_download = 2131233043;

    public static int ic_cloud_download_outline = 2131233044;

    public static int ic_code = 2131233045;

    public static int ic_collage = 2131233046;

    public static int ic_collage_design = 2131233047;

    public static int ic_collage_premium_small = 2131233048;

    public static int ic_compare = 2131233050;

    public static int ic_compress = 2131233051;

    public static int ic_compress_large = 2131233052;

    public static int ic_content_copy = 2131233053;

    public static int ic_content_cut = 2131233054;

    public static int ic_content_cut_white = 2131233055;

    public static int ic_crop = 2131233057;

    public static int ic_crop_original = 2131233059;

    public static int ic_crown_orange = 2131233060;

    public static int ic_cutout = 2131233061;

    public static int ic_delete = 2131233062;

    public static int ic_delete_forever = 2131233063;

    public static int ic_delete_sweep_white_36dp = 2131233064;

    /**
     * The download, done and error entries take the consecutive values 2131233067 to 2131233069.
     * ic_edit_video below skips to 2131233072.
     */
    public static int ic_download = 2131233067;

    public static int ic_download_done = 2131233068;

    public static int ic_download_error = 2131233069;

    public static int ic_edit_video = 2131233072;

    public static int ic_email = 2131233073;

    public static int ic_error = 2131233074;

    public static int ic_error_outline_white = 2131233075;

    /**
     * Starts a gapless run of 13 fields from 2131233077 to 2131233089, ending at ic_folder_open.
     */
    public static int ic_extract_audio = 2131233077;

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

    public static int ic_for_notification_white = 2131233091;

    public static int ic_format_bold = 2131233092;

    public static int ic_format_font = 2131233093;

    public static int ic_format_italic = 2131233094;

    public static int ic_frame_grab = 2131233095;

    public static int ic_gif = 2131233096;

    public static int ic_google_play = 2131233098;

    public static int ic_heart_box_outline = 2131233099;

    public static int ic_help_outline = 2131233100;

    public static int ic_histogram = 2131233102;

    public static int ic_home = 2131233103;

    public static int ic_image_replace = 2131233104;

    public static int ic_info_outline = 2131233106;

    public static int ic_insert_emoticon = 2131233107;

    public static int ic_instagram = 2131233108;

    public static int ic_instagram_logo = 2131233109;

    /**
     * Adjacent in the list but five apart in value: 2131233110 here and 2131233115 for the next
     * field.
     */
    public static int ic_keyboard = 2131233110;

    public static int ic_keyboard_black_24dp = 2131233115;

    public static int ic_layers = 2131233119;

    public static int ic_library_music = 2131233120;

    public static int ic_link = 2131233121;

    public static int ic_lock_closed = 2131233122;

    public static int ic_lock_open = 2131233123;

    /**
     * The three m3 chip entries, 2131233124 to 2131233126, sort before ic_metadata because the
     * digit 3 precedes the letter e.
     */
    public static int ic_m3_chip_check = 2131233124;

    public static int ic_m3_chip_checked_circle = 2131233125;

    public static int ic_m3_chip_close = 2131233126;

    public static int ic_metadata = 2131233129;

    public static int ic_mode_edit_white_24dp = 2131233131;

    public static int ic_more_horizontal = 2131233132;

    public static int ic_move_to_sdcard = 2131233133;

    public static int ic_movie_white_24dp = 2131233134;

    /**
     * Four mtrl chip and circle entries run from 2131233135 to 2131233138. ic_movie_white_24dp
     * sits just above them because movi sorts after move_.
     */
    public static int ic_mtrl_checked_circle = 2131233135;

    public static int ic_mtrl_chip_checked_black = 2131233136;

    public static int ic_mtrl_chip_checked_circle = 2131233137;

    public static int ic_mtrl_chip_close_circle = 2131233138;

    public static int ic_music_note = 2131233139;

    public static int ic_mute = 2131233140;

    public static int ic_new = 2131233141;

    /**
     * Opens the longest ic_ run without a gap: 24 fields from 2131233144 to 2131233167, ending at
     * ic_restore. The rotate entries below then start 9 higher, at 2131233176.
     */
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

    public static int ic_rotate_90 = 2131233176;

    public static int ic_rotate_cw = 2131233177;

    public static int ic_rotate_left = 2131233178;

    public static int ic_rotate_right = 2131233179;

    public static int ic_saturation = 2131233182;

    public static int ic_save = 2131233183;

    public static int ic_save_large = 2131233184;

    public static int ic_sd_card = 2131233185;

    public static int ic_search = 2131233186;

    public static int ic_search_black_24 = 2131233187;

    public static int ic_settings = 2131233189;

    public static int ic_shape = 2131233191;

    public static int ic_share = 2131233192;

    public static int ic_share_white = 2131233193;

    public static int ic_shop = 2131233194;

    public static int ic_shopping_basket = 2131233195;

    /**
     * The next and previous skip entries are 2131233201 and 2131233203, and ic_slideshow follows
     * at 2131233206.
     */
    public static int ic_skip_next = 2131233201;

    public static int ic_skip_previous = 2131233203;

    public static int ic_slideshow = 2131233206;

    public static int ic_slow_motion_video = 2131233207;

    public static int ic_sort = 2131233208;

    public static int ic_speedometer = 2131233209;

    public static int ic_split = 2131233210;

    /**
     * Twenty-one fields run from 2131233217 to 2131233238 over 22 values: 2131233222 is skipped
     * between ic_thermometer and the next entry. ic_undo_large below then skips 2131233239 as
     * well.
     */
    public static int ic_stop = 2131233217;

    public static int ic_terms_text = 2131233218;

    public static int ic_text_font = 2131233219;

    public static int ic_text_shadow = 2131233220;

    public static int ic_thermometer = 2131233221;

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

    public static int ic_undo_large = 2131233240;

    public static int ic_video_library_large = 2131233241;

    /**
     * Twelve fields run without a gap from 2131233247 to 2131233258, where the ic_ block ends.
     */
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
     * icon_video sorts after every ic_ field because the letter o follows the underscore. Its
     * value, 2131233262, is four above the last ic_ entry.
     */
    public static int icon_video = 2131233262;

    /**
     * Three img_btn entries fill 2131233274 to 2131233276. The bare selected entry sorts after
     * not_selected because n precedes s.
     */
    public static int img_btn_bg_not_selected = 2131233274;

    public static int img_btn_bg_selected = 2131233275;

    public static int img_btn_selector = 2131233276;

    /**
     * Eleven m3_ fields take consecutive values from 2131233289 to 2131233299.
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
     * Ten material_ fields fill 2131233332 through 2131233341, and the md_ entries below jump to
     * 2131233475.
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
     * Eight md_ fields run gaplessly from 2131233475 to 2131233482. Each longer name follows the
     * name it extends, so md_primary_background_dark comes before md_primary_dark.
     */
    public static int md_accent = 2131233475;

    public static int md_divider = 2131233476;

    public static int md_primary = 2131233477;

    public static int md_primary_background = 2131233478;

    public static int md_primary_background_dark = 2131233479;

    public static int md_primary_dark = 2131233480;

    public static int md_primary_dark_dark = 2131233481;

    public static int md_primary_dark_light = 2131233482;

    /**
     * Opens a gapless run of 43 fields from 2131233485 to 2131233527. It holds the 37 mtrl_
     * entries and then continues, with no skipped value, through the native and navigation
     * entries.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131233485;

    /**
     * Ten checkbox button fields occupy 2131233486 to 2131233495. The icon variants come between
     * the plain button and unchecked_checked because i precedes u.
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
     * Ten thumb fields span 2131233509 to 2131233518. The two track entries follow at 2131233519
     * and 2131233520.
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

    public static int native_ad_attribution_rounded_bg_shape = 2131233522;

    public static int native_ad_btn_back_selector = 2131233523;

    public static int native_ad_rounded_rect_bg = 2131233524;

    public static int native_ads_layout_rounded_bg_shape = 2131233525;

    public static int native_banner_ads_layout_rounded_bg_shape = 2131233526;

    public static int navigation_empty_icon = 2131233527;

    /**
     * Four style fields use the consecutive values 2131233532 + n for style n, so style 2 is
     * 2131233534. The notification entries continue the run up to 2131233543, 11 fields in all.
     */
    public static int non_rounded_rectangular_ad_button_bg_style1 = 2131233533;

    public static int non_rounded_rectangular_ad_button_bg_style2 = 2131233534;

    public static int non_rounded_rectangular_ad_button_bg_style3 = 2131233535;

    public static int non_rounded_rectangular_ad_button_bg_style4 = 2131233536;

    public static int notification_action_background = 2131233537;

    public static int notification_bg = 2131233538;

    public static int notification_bg_low = 2131233539;

    public static int notification_bg_low_normal = 2131233540;

    public static int notification_bg_low_pressed = 2131233541;

    public static int notification_bg_normal = 2131233542;

    public static int notification_bg_normal_pressed = 2131233543;

    /**
     * The value here is 2131233545, so 2131233544 is skipped. The template entries below start at
     * 2131233548, skipping 2131233546 and 2131233547.
     */
    public static int notification_icon_background = 2131233545;

    public static int notification_template_icon_bg = 2131233548;

    public static int notification_template_icon_low_bg = 2131233549;

    public static int notification_tile_bg = 2131233550;

    public static int notify_panel_notification_icon_bg = 2131233551;

    /**
     * Follows the same four-style layout as the circular and non-rounded button groups, with style
     * n at 2131233575 + n; style 4 is 2131233579.
     */
    public static int rectangular_ad_button_bg_style1 = 2131233576;

    public static int rectangular_ad_button_bg_style2 = 2131233577;

    public static int rectangular_ad_button_bg_style3 = 2131233578;

    public static int rectangular_ad_button_bg_style4 = 2131233579;

    /**
     * The three ripple entries take 2131233590 to 2131233592. The next field skips to 2131233594,
     * and the seek thumb entries resume at 2131233599.
     */
    public static int ripple_bg_dark = 2131233590;

    public static int ripple_light = 2131233591;

    public static int ripple_white = 2131233592;

    public static int runner_pro_upgrade_btn_selector = 2131233594;

    public static int seek_thumb_disabled = 2131233599;

    public static int seek_thumb_normal = 2131233600;

    public static int seek_thumb_pressed = 2131233601;

    /**
     * The value here is 2131233630. The tooltip pair follows at 2131233634 and 2131233635, then
     * transparent_background at 2131233638.
     */
    public static int test_level_drawable = 2131233630;

    public static int tooltip_frame_dark = 2131233634;

    public static int tooltip_frame_light = 2131233635;

    public static int transparent_background = 2131233638;

    /**
     * The value here sits 198 above transparent_background at 2131233638.
     */
    public static int video_list_native_ad_btn_back_selector = 2131233836;

    /**
     * The last two fields are 2131233855 and 2131233856; water_outline sorts before watermark
     * because the underscore precedes m. The final value is 3073 above the first, so 478 fields
     * are spread over 3074 possible values.
     */
    public static int water_outline = 2131233855;

    public static int watermark = 2131233856;

}
