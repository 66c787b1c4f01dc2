package app.resources5;

// Static drawable resource IDs.
public abstract class DrawableIds {
    /**
     * These fields are static but not final, so none is a compile-time constant. They cannot serve
     * as switch case labels or annotation values, and an assignment to one at runtime changes what
     * every later reader sees. The class is abstract, which only blocks direct instantiation;
     * access is through the class name. Every value shares the high 16 bits 0x7f08. In the Android
     * resource ID layout 0xPPTTEEEE, that is package 0x7f and type 0x08, and the low 16 bits are
     * the entry index. This first entry is 0x0aca = 2762. Each following field adds exactly one,
     * up to 0x0c48 = 3144 at the last, giving 383 consecutive IDs with no gaps. Adding, removing
     * or renaming a drawable that sorts before a name shifts that name's ID. So these numbers hold
     * only together with the resource table they were generated from.
     */
    public static int md_primary_dark_light=0x7f080aca;
    public static int menuitem_background_selector=0x7f080acb;
    public static int mergedialog_rightarrow=0x7f080acc;
    public static int mtrl_bottomsheet_drag_handle=0x7f080acd;
    public static int mtrl_checkbox_button=0x7f080ace;
    /**
     * The checkbox entries do not group by state. Because "checked" sorts before "icon",
     * mtrl_checkbox_button_checked_unchecked (0x7f080acf) sits between mtrl_checkbox_button and
     * mtrl_checkbox_button_icon, while mtrl_checkbox_button_unchecked_checked is only reached at
     * 0x7f080ad7.
     */
    public static int mtrl_checkbox_button_checked_unchecked=0x7f080acf;
    public static int mtrl_checkbox_button_icon=0x7f080ad0;
    public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080ad1;
    public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f080ad2;
    public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080ad3;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080ad4;
    public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f080ad5;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080ad6;
    public static int mtrl_checkbox_button_unchecked_checked=0x7f080ad7;
    public static int mtrl_dialog_background=0x7f080ad8;
    public static int mtrl_dropdown_arrow=0x7f080ad9;
    public static int mtrl_ic_arrow_drop_down=0x7f080ada;
    public static int mtrl_ic_arrow_drop_up=0x7f080adb;
    public static int mtrl_ic_cancel=0x7f080adc;
    public static int mtrl_ic_check_mark=0x7f080add;
    public static int mtrl_ic_checkbox_checked=0x7f080ade;
    public static int mtrl_ic_checkbox_unchecked=0x7f080adf;
    public static int mtrl_ic_error=0x7f080ae0;
    public static int mtrl_ic_indeterminate=0x7f080ae1;
    public static int mtrl_navigation_bar_item_background=0x7f080ae2;
    public static int mtrl_popupmenu_background=0x7f080ae3;
    public static int mtrl_popupmenu_background_overlay=0x7f080ae4;
    /**
     * The mtrl_switch_thumb_* names combine states in a fixed order, and each ordering is its own
     * drawable. For example, checked_pressed (0x7f080ae7) and pressed_checked (0x7f080aea) are
     * distinct IDs, and one cannot stand in for the other.
     */
    public static int mtrl_switch_thumb=0x7f080ae5;
    public static int mtrl_switch_thumb_checked=0x7f080ae6;
    public static int mtrl_switch_thumb_checked_pressed=0x7f080ae7;
    public static int mtrl_switch_thumb_checked_unchecked=0x7f080ae8;
    public static int mtrl_switch_thumb_pressed=0x7f080ae9;
    public static int mtrl_switch_thumb_pressed_checked=0x7f080aea;
    public static int mtrl_switch_thumb_pressed_unchecked=0x7f080aeb;
    public static int mtrl_switch_thumb_unchecked=0x7f080aec;
    public static int mtrl_switch_thumb_unchecked_checked=0x7f080aed;
    public static int mtrl_switch_thumb_unchecked_pressed=0x7f080aee;
    public static int mtrl_switch_track=0x7f080aef;
    public static int mtrl_switch_track_decoration=0x7f080af0;
    public static int mtrl_tabs_default_indicator=0x7f080af1;
    public static int native_ad_attribution_rounded_bg_shape=0x7f080af2;
    public static int native_ad_btn_back_selector=0x7f080af3;
    public static int native_ad_rounded_rect_bg=0x7f080af4;
    public static int native_ads_layout_rounded_bg_shape=0x7f080af5;
    public static int native_banner_ads_layout_rounded_bg_shape=0x7f080af6;
    public static int navigation_empty_icon=0x7f080af7;
    public static int new_badge_bg=0x7f080af8;
    public static int new_pointer=0x7f080af9;
    public static int new_pointer_green=0x7f080afa;
    public static int new_pointer_red=0x7f080afb;
    public static int new_project_button_selector=0x7f080afc;
    public static int non_rounded_rectangular_ad_button_bg_style1=0x7f080afd;
    public static int non_rounded_rectangular_ad_button_bg_style2=0x7f080afe;
    public static int non_rounded_rectangular_ad_button_bg_style3=0x7f080aff;
    public static int non_rounded_rectangular_ad_button_bg_style4=0x7f080b00;
    public static int notification_action_background=0x7f080b01;
    public static int notification_bg=0x7f080b02;
    public static int notification_bg_low=0x7f080b03;
    public static int notification_bg_low_normal=0x7f080b04;
    public static int notification_bg_low_pressed=0x7f080b05;
    public static int notification_bg_normal=0x7f080b06;
    public static int notification_bg_normal_pressed=0x7f080b07;
    public static int notification_button_background=0x7f080b08;
    public static int notification_icon_background=0x7f080b09;
    public static int notification_perm_req_dlg_photo=0x7f080b0a;
    public static int notification_small_icon=0x7f080b0b;
    public static int notification_template_icon_bg=0x7f080b0c;
    public static int notification_template_icon_low_bg=0x7f080b0d;
    public static int notification_tile_bg=0x7f080b0e;
    public static int notify_panel_notification_icon_bg=0x7f080b0f;
    public static int outline_line_weight_24=0x7f080b10;
    public static int outline_line_weight_white_18=0x7f080b11;
    public static int outline_line_weight_white_20=0x7f080b12;
    public static int outline_line_weight_white_24=0x7f080b13;
    public static int outline_line_weight_white_36=0x7f080b14;
    public static int outline_line_weight_white_48=0x7f080b15;
    public static int permission_dlg_button_bg=0x7f080b16;
    public static int permission_request_dlg_bg=0x7f080b17;
    public static int permission_request_dlg_photo=0x7f080b18;
    public static int permission_request_dlg_photo_audio=0x7f080b19;
    public static int permission_request_rationale_dlg_photo=0x7f080b1a;
    public static int pick_music_button=0x7f080b1b;
    public static int pick_music_button_large=0x7f080b1c;
    public static int player_button=0x7f080b1d;
    public static int player_soundwave=0x7f080b1e;
    public static int preference_list_divider_material=0x7f080b1f;
    public static int premium_shape=0x7f080b20;
    public static int premium_thank_you=0x7f080b21;
    public static int preparing_back=0x7f080b22;
    public static int progressbar_thumb_selector=0x7f080b23;
    public static int project_list_selector=0x7f080b24;
    public static int rating_feedback_photo=0x7f080b25;
    public static int rating_initial_photo=0x7f080b26;
    public static int rating_rateus_photo=0x7f080b27;
    /**
     * rectangular_ad_button_bg_style1 to style4 run 0x7f080b28 to 0x7f080b2b. That is one apart,
     * in suffix order, because each suffix is a single digit. The non_rounded_ set at 0x7f080afd
     * to 0x7f080b00 follows the same pattern. Offsetting from style1 works only while the suffixes
     * stay single digits and no new name sorts between them.
     */
    public static int rectangular_ad_button_bg_style1=0x7f080b28;
    public static int rectangular_ad_button_bg_style2=0x7f080b29;
    public static int rectangular_ad_button_bg_style3=0x7f080b2a;
    public static int rectangular_ad_button_bg_style4=0x7f080b2b;
    public static int rectangular_primarycolor_buttons_selector=0x7f080b2c;
    public static int rectangular_primarycolor_buttons_shape_normal=0x7f080b2d;
    public static int rectangular_primarycolor_buttons_shape_pressed=0x7f080b2e;
    public static int remove_music_button=0x7f080b2f;
    public static int resolution_btn_background=0x7f080b30;
    public static int resolution_btn_background_normal=0x7f080b31;
    public static int resolution_btn_background_pressed=0x7f080b32;
    public static int resolution_dialog_background=0x7f080b33;
    public static int result_card_shape=0x7f080b34;
    public static int result_image_menu_background=0x7f080b35;
    public static int ripple_bg_dark=0x7f080b36;
    public static int ripple_light=0x7f080b37;
    public static int ripple_white=0x7f080b38;
    public static int rounded_corner=0x7f080b39;
    public static int runner_pro_upgrade_btn_selector=0x7f080b3a;
    public static int save_button=0x7f080b3b;
    public static int seek_bar_progress_background=0x7f080b3c;
    public static int seek_bar_progress_loading=0x7f080b3d;
    public static int seek_bar_thumb=0x7f080b3e;
    public static int seek_thumb_disabled=0x7f080b3f;
    public static int seek_thumb_normal=0x7f080b40;
    public static int seek_thumb_pressed=0x7f080b41;
    public static int shape_rectangle_highlight=0x7f080b42;
    public static int share_icon_add_music=0x7f080b43;
    public static int share_icon_create_collage=0x7f080b44;
    public static int share_icon_create_slides=0x7f080b45;
    public static int share_icon_edit=0x7f080b46;
    public static int share_icon_frame_grab=0x7f080b47;
    public static int share_icon_make_gif=0x7f080b48;
    public static int share_icon_merge_video=0x7f080b49;
    public static int share_icon_trim=0x7f080b4a;
    public static int share_icon_video_to_mp3=0x7f080b4b;
    public static int sharp_grid_view_24=0x7f080b4c;
    public static int sharp_view_list_24=0x7f080b4d;
    public static int spick_cardview_crown_selector=0x7f080b4e;
    public static int spick_chech_circle_selector=0x7f080b4f;
    public static int spick_check_circle_outline=0x7f080b50;
    public static int spick_checkbox_blank_circle_outline=0x7f080b51;
    public static int spick_circular_button_background=0x7f080b52;
    public static int spick_downloaded_button_background=0x7f080b53;
    public static int spick_folder_download=0x7f080b54;
    public static int spick_folder_download_outline=0x7f080b55;
    public static int spick_gif_downloaded_background=0x7f080b56;
    public static int spick_gif_search_edit_text_background=0x7f080b57;
    public static int spick_online_sticker_list_btn_back_selector=0x7f080b58;
    public static int spick_pkginfobackground=0x7f080b59;
    public static int start_page_badge=0x7f080b5a;
    public static int sticker_transparent_background=0x7f080b5b;
    public static int subscription_changeplan_photo=0x7f080b5c;
    public static int subscription_check=0x7f080b5d;
    public static int test_level_drawable=0x7f080b5e;
    public static int text_discount_background=0x7f080b5f;
    public static int thumbnail_placeholder=0x7f080b60;
    public static int timebox=0x7f080b61;
    public static int tooltip_frame_dark=0x7f080b62;
    public static int tooltip_frame_light=0x7f080b63;
    public static int tr_cat=0x7f080b64;
    public static int tr_parrot=0x7f080b65;
    public static int transparent_background=0x7f080b66;
    public static int transparent_img_btn_bg_not_selected=0x7f080b67;
    public static int transparent_img_btn_bg_selected=0x7f080b68;
    public static int transparent_img_btn_selector=0x7f080b69;
    public static int tt_ad_arrow_backward=0x7f080b6a;
    public static int tt_ad_arrow_backward_wrapper=0x7f080b6b;
    public static int tt_ad_arrow_forward=0x7f080b6c;
    public static int tt_ad_arrow_forward_wrapper=0x7f080b6d;
    public static int tt_ad_closed_background_300_250=0x7f080b6e;
    public static int tt_ad_closed_background_320_50=0x7f080b6f;
    public static int tt_ad_closed_logo_red=0x7f080b70;
    public static int tt_ad_cover_btn_begin_bg=0x7f080b71;
    public static int tt_ad_download_progress_bar_horizontal=0x7f080b72;
    public static int tt_ad_feedback=0x7f080b73;
    public static int tt_ad_landing_loading_three_left=0x7f080b74;
    public static int tt_ad_landing_loading_three_mid=0x7f080b75;
    public static int tt_ad_landing_loading_three_right=0x7f080b76;
    public static int tt_ad_link=0x7f080b77;
    public static int tt_ad_loading_rect=0x7f080b78;
    public static int tt_ad_loading_three_left=0x7f080b79;
    public static int tt_ad_loading_three_mid=0x7f080b7a;
    public static int tt_ad_loading_three_right=0x7f080b7b;
    public static int tt_ad_logo=0x7f080b7c;
    public static int tt_ad_logo_new=0x7f080b7d;
    public static int tt_ad_logo_reward_full=0x7f080b7e;
    public static int tt_ad_refresh=0x7f080b7f;
    public static int tt_ad_report_info_bg=0x7f080b80;
    public static int tt_ad_report_info_button_bg=0x7f080b81;
    public static int tt_ad_skip_btn_bg=0x7f080b82;
    public static int tt_ad_skip_btn_bg2=0x7f080b83;
    public static int tt_ad_threedots=0x7f080b84;
    public static int tt_ad_xmark=0x7f080b85;
    public static int tt_app_open_top_bg=0x7f080b86;
    public static int tt_back_video=0x7f080b87;
    public static int tt_backup_btn_1=0x7f080b88;
    public static int tt_backup_btn_2=0x7f080b89;
    public static int tt_browser_download_selector=0x7f080b8a;
    public static int tt_browser_progress_style=0x7f080b8b;
    public static int tt_button_back=0x7f080b8c;
    public static int tt_circle_solid_mian=0x7f080b8d;
    public static int tt_close_btn=0x7f080b8e;
    public static int tt_close_move_detail=0x7f080b8f;
    public static int tt_close_move_details_normal=0x7f080b90;
    public static int tt_close_move_details_pressed=0x7f080b91;
    public static int tt_custom_dialog_bg=0x7f080b92;
    public static int tt_detail_video_btn_bg=0x7f080b93;
    public static int tt_dislike_bottom_seletor=0x7f080b94;
    public static int tt_dislike_cancle_bg_selector=0x7f080b95;
    public static int tt_dislike_dialog_bg=0x7f080b96;
    public static int tt_dislike_icon=0x7f080b97;
    public static int tt_dislike_icon2=0x7f080b98;
    public static int tt_dislike_middle_seletor=0x7f080b99;
    public static int tt_dislike_top_bg=0x7f080b9a;
    public static int tt_dislike_top_seletor=0x7f080b9b;
    public static int tt_download_corner_bg=0x7f080b9c;
    public static int tt_enlarge_video=0x7f080b9d;
    public static int tt_forward_video=0x7f080b9e;
    public static int tt_full_reward_loading_progress_style=0x7f080b9f;
    public static int tt_interact_circle=0x7f080ba0;
    public static int tt_interact_four_transparent_round_rect=0x7f080ba1;
    public static int tt_interact_oval=0x7f080ba2;
    public static int tt_interact_round_rect=0x7f080ba3;
    public static int tt_interact_round_rect_stroke=0x7f080ba4;
    public static int tt_item_background_material=0x7f080ba5;
    public static int tt_landingpage_loading_1_progress_style=0x7f080ba6;
    public static int tt_landingpage_loading_text_rect=0x7f080ba7;
    public static int tt_leftbackbutton_titlebar_photo_preview=0x7f080ba8;
    public static int tt_leftbackicon_selector=0x7f080ba9;
    public static int tt_leftbackicon_selector_for_dark=0x7f080baa;
    public static int tt_lefterbackicon_titlebar=0x7f080bab;
    public static int tt_lefterbackicon_titlebar_for_dark=0x7f080bac;
    public static int tt_lefterbackicon_titlebar_press=0x7f080bad;
    public static int tt_lefterbackicon_titlebar_press_for_dark=0x7f080bae;
    public static int tt_lefterbackicon_titlebar_press_wrapper=0x7f080baf;
    public static int tt_mute=0x7f080bb0;
    public static int tt_mute_btn_bg=0x7f080bb1;
    public static int tt_mute_wrapper=0x7f080bb2;
    public static int tt_new_pause_video=0x7f080bb3;
    public static int tt_new_pause_video_press=0x7f080bb4;
    public static int tt_new_play_video=0x7f080bb5;
    public static int tt_normalscreen_loading=0x7f080bb6;
    public static int tt_pangle_ad_close_btn_bg=0x7f080bb7;
    public static int tt_pangle_ad_close_drawable=0x7f080bb8;
    public static int tt_pangle_ad_mute_btn_bg=0x7f080bb9;
    public static int tt_pangle_banner_btn_bg=0x7f080bba;
    public static int tt_pangle_btn_bg=0x7f080bbb;
    public static int tt_pangle_close_icon=0x7f080bbc;
    public static int tt_pangle_logo_white=0x7f080bbd;
    public static int tt_pangle_star_empty_bg=0x7f080bbe;
    public static int tt_pangle_star_full_bg=0x7f080bbf;
    public static int tt_play_movebar_textpage=0x7f080bc0;
    public static int tt_playable_btn_bk=0x7f080bc1;
    public static int tt_playable_progress_style=0x7f080bc2;
    public static int tt_privacy_back_icon=0x7f080bc3;
    public static int tt_privacy_bg=0x7f080bc4;
    public static int tt_privacy_btn_bg=0x7f080bc5;
    public static int tt_privacy_progress_style=0x7f080bc6;
    public static int tt_privacy_webview_bg=0x7f080bc7;
    public static int tt_refreshing_video_textpage=0x7f080bc8;
    public static int tt_refreshing_video_textpage_normal=0x7f080bc9;
    public static int tt_refreshing_video_textpage_pressed=0x7f080bca;
    public static int tt_reward_countdown_bg=0x7f080bcb;
    public static int tt_reward_dislike_icon=0x7f080bcc;
    public static int tt_reward_full_feedback=0x7f080bcd;
    public static int tt_reward_full_mute=0x7f080bce;
    public static int tt_reward_full_new_bar_bg=0x7f080bcf;
    public static int tt_reward_full_new_bar_btn_bg=0x7f080bd0;
    public static int tt_reward_full_unmute=0x7f080bd1;
    public static int tt_reward_full_video_backup_btn_bg=0x7f080bd2;
    public static int tt_reward_video_download_btn_bg=0x7f080bd3;
    public static int tt_seek_progress=0x7f080bd4;
    public static int tt_seek_thumb=0x7f080bd5;
    public static int tt_seek_thumb_fullscreen=0x7f080bd6;
    public static int tt_seek_thumb_fullscreen_press=0x7f080bd7;
    public static int tt_seek_thumb_fullscreen_selector=0x7f080bd8;
    public static int tt_seek_thumb_normal=0x7f080bd9;
    public static int tt_seek_thumb_press=0x7f080bda;
    public static int tt_shadow_btn_back=0x7f080bdb;
    public static int tt_shadow_btn_back_withoutnight=0x7f080bdc;
    public static int tt_shadow_fullscreen_top=0x7f080bdd;
    public static int tt_shadow_lefterback_titlebar=0x7f080bde;
    public static int tt_shadow_lefterback_titlebar_press=0x7f080bdf;
    public static int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f080be0;
    public static int tt_shadow_lefterback_titlebar_withoutnight=0x7f080be1;
    public static int tt_shrink_fullscreen=0x7f080be2;
    public static int tt_shrink_video=0x7f080be3;
    public static int tt_skip_btn=0x7f080be4;
    public static int tt_skip_btn_wrapper=0x7f080be5;
    /**
     * tt_slide_up_1 is the lowest ID of the fifteen tt_slide_up_* frames, 0x7f080be6, but only
     * tt_slide_up_10 directly follows it.
     */
    public static int tt_slide_up_1=0x7f080be6;
    /**
     * IDs follow the lexical order of the names, not their numeric suffix. tt_slide_up_10
     * (0x7f080be7) comes right after tt_slide_up_1 (0x7f080be6), and the six names _10 to _15 all
     * sort before _2. Stepping through these frames by adding an offset to tt_slide_up_1 would
     * play them out of order, so look each frame up by its own field.
     */
    public static int tt_slide_up_10=0x7f080be7;
    public static int tt_slide_up_11=0x7f080be8;
    public static int tt_slide_up_12=0x7f080be9;
    public static int tt_slide_up_13=0x7f080bea;
    public static int tt_slide_up_14=0x7f080beb;
    public static int tt_slide_up_15=0x7f080bec;
    /**
     * tt_slide_up_2 is 0x7f080bed, which is tt_slide_up_1 + 7, not + 1. The run then rises by one
     * per name up to tt_slide_up_9 at 0x7f080bf4.
     */
    public static int tt_slide_up_2=0x7f080bed;
    public static int tt_slide_up_3=0x7f080bee;
    public static int tt_slide_up_4=0x7f080bef;
    public static int tt_slide_up_5=0x7f080bf0;
    public static int tt_slide_up_6=0x7f080bf1;
    public static int tt_slide_up_7=0x7f080bf2;
    public static int tt_slide_up_8=0x7f080bf3;
    public static int tt_slide_up_9=0x7f080bf4;
    public static int tt_splash_brush_bg=0x7f080bf5;
    public static int tt_splash_hand=0x7f080bf6;
    public static int tt_splash_hand2=0x7f080bf7;
    public static int tt_splash_hand3=0x7f080bf8;
    public static int tt_splash_mute=0x7f080bf9;
    public static int tt_splash_rock=0x7f080bfa;
    public static int tt_splash_shake_hand=0x7f080bfb;
    public static int tt_splash_slide_right_bg=0x7f080bfc;
    public static int tt_splash_slide_right_circle=0x7f080bfd;
    /**
     * tt_splash_slide_up_10 (0x7f080bfe) has no _1 to _9 siblings in this table. Do not derive
     * other frame IDs from it.
     */
    public static int tt_splash_slide_up_10=0x7f080bfe;
    public static int tt_splash_slide_up_arrow=0x7f080bff;
    public static int tt_splash_slide_up_bg=0x7f080c00;
    public static int tt_splash_slide_up_circle=0x7f080c01;
    public static int tt_splash_slide_up_finger=0x7f080c02;
    public static int tt_splash_twist=0x7f080c03;
    public static int tt_splash_unlock_btn_bg=0x7f080c04;
    public static int tt_splash_unlock_icon_empty=0x7f080c05;
    public static int tt_splash_unlock_image_arrow=0x7f080c06;
    public static int tt_splash_unlock_image_arrow_wrapper=0x7f080c07;
    public static int tt_splash_unlock_image_go=0x7f080c08;
    public static int tt_splash_unmute=0x7f080c09;
    public static int tt_star=0x7f080c0a;
    public static int tt_star_thick=0x7f080c0b;
    public static int tt_stop_movebar_textpage=0x7f080c0c;
    public static int tt_suggestion_logo=0x7f080c0d;
    public static int tt_titlebar_close=0x7f080c0e;
    public static int tt_titlebar_close_drawable=0x7f080c0f;
    public static int tt_titlebar_close_for_dark=0x7f080c10;
    public static int tt_titlebar_close_press=0x7f080c11;
    public static int tt_titlebar_close_press_for_dark=0x7f080c12;
    public static int tt_titlebar_close_seletor=0x7f080c13;
    public static int tt_titlebar_close_seletor_for_dark=0x7f080c14;
    public static int tt_unmute=0x7f080c15;
    public static int tt_unmute_wrapper=0x7f080c16;
    public static int tt_up_slide=0x7f080c17;
    public static int tt_user=0x7f080c18;
    public static int tt_user_info=0x7f080c19;
    public static int tt_video_black_desc_gradient=0x7f080c1a;
    public static int tt_video_close=0x7f080c1b;
    public static int tt_video_close_drawable=0x7f080c1c;
    public static int tt_video_loading_progress_bar=0x7f080c1d;
    public static int tt_video_progress=0x7f080c1e;
    public static int tt_video_progress_drawable=0x7f080c1f;
    public static int tt_white_lefterbackicon_titlebar=0x7f080c20;
    public static int tt_white_lefterbackicon_titlebar_press=0x7f080c21;
    public static int tt_white_righterbackicon_titlebar=0x7f080c22;
    public static int tt_white_slide_up=0x7f080c23;
    public static int tt_wriggle_union=0x7f080c24;
    public static int tt_wriggle_union_white=0x7f080c25;
    public static int uneraser=0x7f080c26;
    public static int uneraser_new=0x7f080c27;
    public static int uneraser_new_green=0x7f080c28;
    public static int upgrade_pro_btn_selector=0x7f080c29;
    public static int video_editor_audio_list_item_icon_bg=0x7f080c2a;
    public static int video_editor_audio_trim_tab_bg=0x7f080c2b;
    public static int video_list_native_ad_btn_back_selector=0x7f080c2c;
    public static int videopicker_addmusic_icon=0x7f080c2d;
    public static int videopicker_compress_icon=0x7f080c2e;
    public static int videopicker_convert_icon=0x7f080c2f;
    public static int videopicker_crop_icon=0x7f080c30;
    public static int videopicker_edit_icon=0x7f080c31;
    public static int videopicker_extractaudio_icon=0x7f080c32;
    public static int videopicker_framegrab_icon=0x7f080c33;
    public static int videopicker_dranoto_icon=0x7f080c34;
    public static int videopicker_merge_icon=0x7f080c35;
    public static int videopicker_reverse_icon=0x7f080c36;
    public static int videopicker_split_icon=0x7f080c37;
    public static int videopicker_toolbox_icon=0x7f080c38;
    public static int videopicker_trim_icon=0x7f080c39;
    public static int videopicker_volume_icon=0x7f080c3a;
    public static int videoplayer_progressbar=0x7f080c3b;
    public static int videosequencebg_selector=0x7f080c3c;
    public static int videosequencenormalbg=0x7f080c3d;
    public static int videosequenceselectedbg=0x7f080c3e;
    public static int water_outline=0x7f080c3f;
    public static int watermark=0x7f080c40;
    /**
     * The same lexical rule applies here. watermark_1080p (0x7f080c41) and watermark_1440p
     * (0x7f080c42) come before watermark_480p (0x7f080c43) and watermark_720p (0x7f080c44), so a
     * larger ID does not mean a higher resolution. Choose the variant by field name, never by
     * comparing IDs.
     */
    public static int watermark_1080p=0x7f080c41;
    public static int watermark_1440p=0x7f080c42;
    public static int watermark_480p=0x7f080c43;
    public static int watermark_720p=0x7f080c44;
    public static int watermark_circular_button_background=0x7f080c45;
    public static int watermark_circular_button_ripple=0x7f080c46;
    public static int watermark_free_remove_btn_selector=0x7f080c47;
    /**
     * This is the last and highest ID in this table: 0x7f080c48, entry 0x0c48 = 3144. Lookups such
     * as Resources.getDrawable throw Resources.NotFoundException for an ID that the package's
     * resource table does not contain. So a computed ID, for example base + offset, must stay
     * within the run above.
     */
    public static int zoom_position_listener_background=0x7f080c48;
}
