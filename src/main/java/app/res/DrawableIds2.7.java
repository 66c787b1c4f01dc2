package app.res;

/**
 * Holds only static int fields, one per drawable name, and is abstract so it is never
 * instantiated. The fields are not final, so javac does not copy their values into the classes
 * that read them. A changed number here is picked up at run time without recompiling those
 * readers. The same fact means no field can be used as a case label in a switch, because a label
 * must be a constant expression; readers compare against them with if/else instead. Field names
 * run in ascending string order and their values rise strictly with them. This file has 352
 * fields.
 */
public abstract class DrawableIds2 {
  /**
   * The lowest value in the class. The values run from 2131233461 to 2131233864, a span of 404
   * numbers. Only 352 of those numbers have fields, so 52 are skipped across the gaps marked
   * below. A value cannot be derived from a field's position in the file; a new entry needs its
   * own number.
   */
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

  public static int md_accent = 2131233475;

  public static int md_divider = 2131233476;

  public static int md_primary = 2131233477;

  public static int md_primary_background = 2131233478;

  public static int md_primary_background_dark = 2131233479;

  public static int md_primary_dark = 2131233480;

  public static int md_primary_dark_dark = 2131233481;

  public static int md_primary_dark_light = 2131233482;

  /**
   * The first gap: 2131233483 and 2131233484 have no field. This value follows 2131233482 directly
   * in the file.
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

  public static int native_ad_attribution_rounded_bg_shape = 2131233522;

  public static int native_ad_btn_back_selector = 2131233523;

  public static int native_ad_rounded_rect_bg = 2131233524;

  public static int native_ads_layout_rounded_bg_shape = 2131233525;

  public static int native_banner_ads_layout_rounded_bg_shape = 2131233526;

  public static int navigation_empty_icon = 2131233527;

  /**
   * 2131233528 is skipped between navigation_empty_icon (2131233527) and this field.
   */
  public static int new_pointer = 2131233529;

  public static int new_pointer_green = 2131233530;

  public static int new_pointer_red = 2131233531;

  /**
   * 2131233532 is skipped after new_pointer_red (2131233531).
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

  public static int notification_button_background = 2131233544;

  public static int notification_icon_background = 2131233545;

  public static int notification_perm_req_dlg_photo = 2131233546;

  public static int notification_small_icon = 2131233547;

  public static int notification_template_icon_bg = 2131233548;

  public static int notification_template_icon_low_bg = 2131233549;

  public static int notification_tile_bg = 2131233550;

  public static int notify_panel_notification_icon_bg = 2131233551;

  public static int outline_line_weight_24 = 2131233552;

  public static int outline_line_weight_white_18 = 2131233553;

  public static int outline_line_weight_white_20 = 2131233554;

  public static int outline_line_weight_white_24 = 2131233555;

  public static int outline_line_weight_white_36 = 2131233556;

  public static int outline_line_weight_white_48 = 2131233557;

  public static int permission_dlg_button_bg = 2131233558;

  public static int permission_request_dlg_bg = 2131233559;

  public static int permission_request_dlg_photo = 2131233560;

  public static int permission_request_dlg_photo_audio = 2131233561;

  public static int permission_request_rationale_dlg_photo = 2131233562;

  /**
   * Four numbers, 2131233563 to 2131233566, are skipped after the previous field's 2131233562.
   */
  public static int preference_list_divider_material = 2131233567;

  public static int premium_shape = 2131233568;

  /**
   * Four numbers, 2131233569 to 2131233572, are skipped after premium_shape (2131233568).
   */
  public static int rating_feedback_photo = 2131233573;

  public static int rating_initial_photo = 2131233574;

  public static int rating_rateus_photo = 2131233575;

  public static int rectangular_ad_button_bg_style1 = 2131233576;

  public static int rectangular_ad_button_bg_style2 = 2131233577;

  public static int rectangular_ad_button_bg_style3 = 2131233578;

  public static int rectangular_ad_button_bg_style4 = 2131233579;

  public static int rectangular_primarycolor_buttons_selector = 2131233580;

  public static int rectangular_primarycolor_buttons_shape_normal = 2131233581;

  public static int rectangular_primarycolor_buttons_shape_pressed = 2131233582;

  /**
   * Six numbers, 2131233583 to 2131233588, are skipped after the previous field's 2131233582.
   */
  public static int result_image_menu_background = 2131233589;

  public static int ripple_bg_dark = 2131233590;

  public static int ripple_light = 2131233591;

  public static int ripple_white = 2131233592;

  public static int rounded_corner = 2131233593;

  public static int runner_pro_upgrade_btn_selector = 2131233594;

  public static int save_button = 2131233595;

  public static int seek_bar_progress_background = 2131233596;

  public static int seek_bar_progress_loading = 2131233597;

  public static int seek_bar_thumb = 2131233598;

  public static int seek_thumb_disabled = 2131233599;

  public static int seek_thumb_normal = 2131233600;

  public static int seek_thumb_pressed = 2131233601;

  /**
   * 2131233602 and 2131233603 are skipped after seek_thumb_pressed (2131233601).
   */
  public static int share_icon_create_collage = 2131233604;

  /**
   * 2131233605 is skipped, so the two share_icon fields are two apart, not adjacent.
   */
  public static int share_icon_edit = 2131233606;

  /**
   * Seven numbers, 2131233607 to 2131233613, are skipped before this field.
   */
  public static int spick_cardview_crown_selector = 2131233614;

  public static int spick_chech_circle_selector = 2131233615;

  public static int spick_check_circle_outline = 2131233616;

  public static int spick_checkbox_blank_circle_outline = 2131233617;

  public static int spick_circular_button_background = 2131233618;

  public static int spick_downloaded_button_background = 2131233619;

  public static int spick_folder_download = 2131233620;

  public static int spick_folder_download_outline = 2131233621;

  public static int spick_gif_downloaded_background = 2131233622;

  public static int spick_gif_search_edit_text_background = 2131233623;

  public static int spick_online_sticker_list_btn_back_selector = 2131233624;

  public static int spick_pkginfobackground = 2131233625;

  /**
   * 2131233626 is skipped after the previous field's 2131233625.
   */
  public static int sticker_transparent_background = 2131233627;

  /**
   * 2131233628 and 2131233629 are skipped after sticker_transparent_background (2131233627).
   */
  public static int test_level_drawable = 2131233630;

  /**
   * 2131233631 is skipped after test_level_drawable (2131233630).
   */
  public static int thumbnail_placeholder = 2131233632;

  public static int timebox = 2131233633;

  public static int tooltip_frame_dark = 2131233634;

  public static int tooltip_frame_light = 2131233635;

  public static int tr_cat = 2131233636;

  public static int tr_parrot = 2131233637;

  public static int transparent_background = 2131233638;

  public static int transparent_img_btn_bg_not_selected = 2131233639;

  public static int transparent_img_btn_bg_selected = 2131233640;

  public static int transparent_img_btn_selector = 2131233641;

  public static int tt_ad_arrow_backward = 2131233642;

  public static int tt_ad_arrow_backward_wrapper = 2131233643;

  public static int tt_ad_arrow_forward = 2131233644;

  public static int tt_ad_arrow_forward_wrapper = 2131233645;

  public static int tt_ad_closed_background_300_250 = 2131233646;

  public static int tt_ad_closed_background_320_50 = 2131233647;

  public static int tt_ad_closed_logo_red = 2131233648;

  public static int tt_ad_cover_btn_begin_bg = 2131233649;

  public static int tt_ad_download_progress_bar_horizontal = 2131233650;

  public static int tt_ad_feedback = 2131233651;

  public static int tt_ad_landing_loading_three_left = 2131233652;

  public static int tt_ad_landing_loading_three_mid = 2131233653;

  public static int tt_ad_landing_loading_three_right = 2131233654;

  public static int tt_ad_link = 2131233655;

  public static int tt_ad_loading_rect = 2131233656;

  public static int tt_ad_loading_three_left = 2131233657;

  public static int tt_ad_loading_three_mid = 2131233658;

  public static int tt_ad_loading_three_right = 2131233659;

  public static int tt_ad_logo = 2131233660;

  public static int tt_ad_logo_new = 2131233661;

  public static int tt_ad_logo_reward_full = 2131233662;

  public static int tt_ad_refresh = 2131233663;

  public static int tt_ad_report_info_bg = 2131233664;

  public static int tt_ad_report_info_button_bg = 2131233665;

  public static int tt_ad_skip_btn_bg = 2131233666;

  public static int tt_ad_skip_btn_bg2 = 2131233667;

  public static int tt_ad_threedots = 2131233668;

  public static int tt_ad_xmark = 2131233669;

  public static int tt_app_open_top_bg = 2131233670;

  public static int tt_back_video = 2131233671;

  public static int tt_backup_btn_1 = 2131233672;

  public static int tt_backup_btn_2 = 2131233673;

  public static int tt_browser_download_selector = 2131233674;

  public static int tt_browser_progress_style = 2131233675;

  public static int tt_button_back = 2131233676;

  public static int tt_circle_solid_mian = 2131233677;

  public static int tt_close_btn = 2131233678;

  public static int tt_close_move_detail = 2131233679;

  public static int tt_close_move_details_normal = 2131233680;

  public static int tt_close_move_details_pressed = 2131233681;

  public static int tt_custom_dialog_bg = 2131233682;

  public static int tt_detail_video_btn_bg = 2131233683;

  public static int tt_dislike_bottom_seletor = 2131233684;

  public static int tt_dislike_cancle_bg_selector = 2131233685;

  public static int tt_dislike_dialog_bg = 2131233686;

  public static int tt_dislike_icon = 2131233687;

  public static int tt_dislike_icon2 = 2131233688;

  public static int tt_dislike_middle_seletor = 2131233689;

  public static int tt_dislike_top_bg = 2131233690;

  public static int tt_dislike_top_seletor = 2131233691;

  public static int tt_download_corner_bg = 2131233692;

  public static int tt_enlarge_video = 2131233693;

  public static int tt_forward_video = 2131233694;

  public static int tt_full_reward_loading_progress_style = 2131233695;

  public static int tt_interact_circle = 2131233696;

  public static int tt_interact_four_transparent_round_rect = 2131233697;

  public static int tt_interact_oval = 2131233698;

  public static int tt_interact_round_rect = 2131233699;

  public static int tt_interact_round_rect_stroke = 2131233700;

  public static int tt_item_background_material = 2131233701;

  public static int tt_landingpage_loading_1_progress_style = 2131233702;

  public static int tt_landingpage_loading_text_rect = 2131233703;

  public static int tt_leftbackbutton_titlebar_photo_preview = 2131233704;

  public static int tt_leftbackicon_selector = 2131233705;

  public static int tt_leftbackicon_selector_for_dark = 2131233706;

  public static int tt_lefterbackicon_titlebar = 2131233707;

  public static int tt_lefterbackicon_titlebar_for_dark = 2131233708;

  public static int tt_lefterbackicon_titlebar_press = 2131233709;

  public static int tt_lefterbackicon_titlebar_press_for_dark = 2131233710;

  public static int tt_lefterbackicon_titlebar_press_wrapper = 2131233711;

  public static int tt_mute = 2131233712;

  public static int tt_mute_btn_bg = 2131233713;

  public static int tt_mute_wrapper = 2131233714;

  public static int tt_new_pause_video = 2131233715;

  public static int tt_new_pause_video_press = 2131233716;

  public static int tt_new_play_video = 2131233717;

  public static int tt_normalscreen_loading = 2131233718;

  public static int tt_pangle_ad_close_btn_bg = 2131233719;

  public static int tt_pangle_ad_close_drawable = 2131233720;

  public static int tt_pangle_ad_mute_btn_bg = 2131233721;

  public static int tt_pangle_banner_btn_bg = 2131233722;

  public static int tt_pangle_btn_bg = 2131233723;

  public static int tt_pangle_close_icon = 2131233724;

  public static int tt_pangle_logo_white = 2131233725;

  public static int tt_pangle_star_empty_bg = 2131233726;

  public static int tt_pangle_star_full_bg = 2131233727;

  public static int tt_play_movebar_textpage = 2131233728;

  public static int tt_playable_btn_bk = 2131233729;

  public static int tt_playable_progress_style = 2131233730;

  public static int tt_privacy_back_icon = 2131233731;

  public static int tt_privacy_bg = 2131233732;

  public static int tt_privacy_btn_bg = 2131233733;

  public static int tt_privacy_progress_style = 2131233734;

  public static int tt_privacy_webview_bg = 2131233735;

  public static int tt_refreshing_video_textpage = 2131233736;

  public static int tt_refreshing_video_textpage_normal = 2131233737;

  public static int tt_refreshing_video_textpage_pressed = 2131233738;

  public static int tt_reward_countdown_bg = 2131233739;

  public static int tt_reward_dislike_icon = 2131233740;

  public static int tt_reward_full_feedback = 2131233741;

  public static int tt_reward_full_mute = 2131233742;

  public static int tt_reward_full_new_bar_bg = 2131233743;

  public static int tt_reward_full_new_bar_btn_bg = 2131233744;

  public static int tt_reward_full_unmute = 2131233745;

  public static int tt_reward_full_video_backup_btn_bg = 2131233746;

  public static int tt_reward_video_download_btn_bg = 2131233747;

  public static int tt_seek_progress = 2131233748;

  public static int tt_seek_thumb = 2131233749;

  public static int tt_seek_thumb_fullscreen = 2131233750;

  public static int tt_seek_thumb_fullscreen_press = 2131233751;

  public static int tt_seek_thumb_fullscreen_selector = 2131233752;

  public static int tt_seek_thumb_normal = 2131233753;

  public static int tt_seek_thumb_press = 2131233754;

  public static int tt_shadow_btn_back = 2131233755;

  public static int tt_shadow_btn_back_withoutnight = 2131233756;

  public static int tt_shadow_fullscreen_top = 2131233757;

  public static int tt_shadow_lefterback_titlebar = 2131233758;

  public static int tt_shadow_lefterback_titlebar_press = 2131233759;

  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131233760;

  public static int tt_shadow_lefterback_titlebar_withoutnight = 2131233761;

  public static int tt_shrink_fullscreen = 2131233762;

  public static int tt_shrink_video = 2131233763;

  public static int tt_skip_btn = 2131233764;

  public static int tt_skip_btn_wrapper = 2131233765;

  public static int tt_slide_up_1 = 2131233766;

  /**
   * The order is by plain string comparison, not by the number in the name. "tt_slide_up_10" sorts
   * right after "tt_slide_up_1" and gets 2131233767, one above it. "tt_slide_up_2" comes only
   * after "_15" and gets 2131233773. Arithmetic on the suffix, such as base plus (n - 1), does not
   * give the right field.
   */
  public static int tt_slide_up_10 = 2131233767;

  public static int tt_slide_up_11 = 2131233768;

  public static int tt_slide_up_12 = 2131233769;

  public static int tt_slide_up_13 = 2131233770;

  public static int tt_slide_up_14 = 2131233771;

  public static int tt_slide_up_15 = 2131233772;

  /**
   * Continues the string ordering described above: _2 through _9 follow _15. So the value for
   * tt_slide_up_2 is 2131233773, not 2131233767.
   */
  public static int tt_slide_up_2 = 2131233773;

  public static int tt_slide_up_3 = 2131233774;

  public static int tt_slide_up_4 = 2131233775;

  public static int tt_slide_up_5 = 2131233776;

  public static int tt_slide_up_6 = 2131233777;

  public static int tt_slide_up_7 = 2131233778;

  public static int tt_slide_up_8 = 2131233779;

  public static int tt_slide_up_9 = 2131233780;

  public static int tt_splash_brush_bg = 2131233781;

  public static int tt_splash_hand = 2131233782;

  public static int tt_splash_hand2 = 2131233783;

  public static int tt_splash_hand3 = 2131233784;

  public static int tt_splash_mute = 2131233785;

  public static int tt_splash_rock = 2131233786;

  public static int tt_splash_shake_hand = 2131233787;

  public static int tt_splash_slide_right_bg = 2131233788;

  public static int tt_splash_slide_right_circle = 2131233789;

  public static int tt_splash_slide_up_10 = 2131233790;

  public static int tt_splash_slide_up_arrow = 2131233791;

  public static int tt_splash_slide_up_bg = 2131233792;

  public static int tt_splash_slide_up_circle = 2131233793;

  public static int tt_splash_slide_up_finger = 2131233794;

  public static int tt_splash_twist = 2131233795;

  public static int tt_splash_unlock_btn_bg = 2131233796;

  public static int tt_splash_unlock_icon_empty = 2131233797;

  public static int tt_splash_unlock_image_arrow = 2131233798;

  public static int tt_splash_unlock_image_arrow_wrapper = 2131233799;

  public static int tt_splash_unlock_image_go = 2131233800;

  public static int tt_splash_unmute = 2131233801;

  public static int tt_star = 2131233802;

  public static int tt_star_thick = 2131233803;

  public static int tt_stop_movebar_textpage = 2131233804;

  public static int tt_suggestion_logo = 2131233805;

  public static int tt_titlebar_close = 2131233806;

  public static int tt_titlebar_close_drawable = 2131233807;

  public static int tt_titlebar_close_for_dark = 2131233808;

  public static int tt_titlebar_close_press = 2131233809;

  public static int tt_titlebar_close_press_for_dark = 2131233810;

  public static int tt_titlebar_close_seletor = 2131233811;

  public static int tt_titlebar_close_seletor_for_dark = 2131233812;

  public static int tt_unmute = 2131233813;

  public static int tt_unmute_wrapper = 2131233814;

  public static int tt_up_slide = 2131233815;

  public static int tt_user = 2131233816;

  public static int tt_user_info = 2131233817;

  public static int tt_video_black_desc_gradient = 2131233818;

  public static int tt_video_close = 2131233819;

  public static int tt_video_close_drawable = 2131233820;

  public static int tt_video_loading_progress_bar = 2131233821;

  public static int tt_video_progress = 2131233822;

  public static int tt_video_progress_drawable = 2131233823;

  public static int tt_white_lefterbackicon_titlebar = 2131233824;

  public static int tt_white_lefterbackicon_titlebar_press = 2131233825;

  public static int tt_white_righterbackicon_titlebar = 2131233826;

  public static int tt_white_slide_up = 2131233827;

  public static int tt_wriggle_union = 2131233828;

  public static int tt_wriggle_union_white = 2131233829;

  public static int uneraser = 2131233830;

  public static int uneraser_new = 2131233831;

  public static int uneraser_new_green = 2131233832;

  public static int upgrade_pro_btn_selector = 2131233833;

  /**
   * 2131233834 and 2131233835 are skipped between the previous field (2131233833) and this one.
   */
  public static int video_list_native_ad_btn_back_selector = 2131233836;

  /**
   * The widest gap in the class: 2131233837 through 2131233854, 18 numbers, belong to no field
   * here. The values resume at 2131233855.
   */
  public static int water_outline = 2131233855;

  public static int watermark = 2131233856;

  /**
   * The same string ordering puts 1080p (2131233857) and 1440p (2131233858) ahead of 480p
   * (2131233859) and 720p (2131233860). The values do not rise with resolution, so code must not
   * pick one of these fields by adding an offset to another.
   */
  public static int watermark_1080p = 2131233857;

  public static int watermark_1440p = 2131233858;

  public static int watermark_480p = 2131233859;

  public static int watermark_720p = 2131233860;

  public static int watermark_circular_button_background = 2131233861;

  public static int watermark_circular_button_ripple = 2131233862;

  public static int watermark_free_remove_btn_selector = 2131233863;

  /**
   * The highest value in the class. Every value stays positive and fits in an int: 2147483647
   * minus 2131233864 leaves 16249783 of headroom below the int maximum.
   */
  public static int zoom_position_listener_background = 2131233864;
}
