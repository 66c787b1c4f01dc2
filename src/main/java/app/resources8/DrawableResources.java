/*
 * Maps drawable entry names to integer identifiers through public static int fields and nothing
 * else, and other code reads a field by name and hands the number on. The fields run in
 * alphabetical name order, and their values rise strictly in that same order, so no two fields
 * share a value. All values share the upper half 0x7f08, while the lower half skips many numbers,
 * making the list a sparse, ordered selection rather than a dense table.
 */
package app.resources8;

/**
 * Declared abstract and given no constructor, so it cannot be created with new; every member is
 * static and is used through the class name.
 */
public abstract class DrawableResources 
{

	/**
	 * The first value has low half 0x003f, so nothing from 0x7f080000 to 0x7f08003e is named here.
	 * No field is final, so each is a mutable static variable: a reader gets whatever was last
	 * stored, javac does not inline the number into other classes, and the fields cannot be used
	 * as switch case labels.
	 */
	public static int abc_ab_share_pack_mtrl_alpha=0x7f08003f;
	public static int abc_action_bar_item_background_material=0x7f080040;
	public static int abc_btn_borderless_material=0x7f080041;
	public static int abc_btn_check_material=0x7f080042;
	/**
	 * A name that extends another sorts right after it: abc_btn_check_material (0x0042) is
	 * followed by abc_btn_check_material_anim (0x0043).
	 */
	public static int abc_btn_check_material_anim=0x7f080043;
	public static int abc_btn_check_to_on_mtrl_000=0x7f080044;
	public static int abc_btn_check_to_on_mtrl_015=0x7f080045;
	public static int abc_btn_colored_material=0x7f080046;
	public static int abc_btn_default_mtrl_shape=0x7f080047;
	public static int abc_btn_radio_material=0x7f080048;
	public static int abc_btn_radio_material_anim=0x7f080049;
	public static int abc_btn_radio_to_on_mtrl_000=0x7f08004a;
	public static int abc_btn_radio_to_on_mtrl_015=0x7f08004b;
	/**
	 * Numeric suffixes sort as text, and _00001 comes before _00012 here, as _000 comes before
	 * _015 above.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001=0x7f08004c;
	public static int abc_btn_switch_to_on_mtrl_00012=0x7f08004d;
	public static int abc_cab_background_internal_bg=0x7f08004e;
	public static int abc_cab_background_top_material=0x7f08004f;
	public static int abc_cab_background_top_mtrl_alpha=0x7f080050;
	public static int abc_control_background_material=0x7f080051;
	public static int abc_dialog_material_background=0x7f080052;
	public static int abc_edit_text_material=0x7f080053;
	public static int abc_ic_ab_back_material=0x7f080054;
	public static int abc_ic_arrow_drop_right_black_24dp=0x7f080055;
	public static int abc_ic_clear_material=0x7f080056;
	public static int abc_ic_commit_search_api_mtrl_alpha=0x7f080057;
	public static int abc_ic_go_search_api_material=0x7f080058;
	public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080059;
	public static int abc_ic_menu_cut_mtrl_alpha=0x7f08005a;
	public static int abc_ic_menu_overflow_material=0x7f08005b;
	public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f08005c;
	public static int abc_ic_menu_selectall_mtrl_alpha=0x7f08005d;
	public static int abc_ic_menu_share_mtrl_alpha=0x7f08005e;
	public static int abc_ic_search_api_material=0x7f08005f;
	public static int abc_ic_voice_search_api_material=0x7f080060;
	/**
	 * The abc_ fields from 0x003f to 0x008d form one unbroken run of seventy-nine values, one for
	 * each of the seventy-nine abc_ names.
	 */
	public static int abc_item_background_holo_dark=0x7f080061;
	public static int abc_item_background_holo_light=0x7f080062;
	public static int abc_list_divider_material=0x7f080063;
	public static int abc_list_divider_mtrl_alpha=0x7f080064;
	public static int abc_list_focused_holo=0x7f080065;
	public static int abc_list_longpressed_holo=0x7f080066;
	public static int abc_list_pressed_holo_dark=0x7f080067;
	public static int abc_list_pressed_holo_light=0x7f080068;
	public static int abc_list_selector_background_transition_holo_dark=0x7f080069;
	public static int abc_list_selector_background_transition_holo_light=0x7f08006a;
	public static int abc_list_selector_disabled_holo_dark=0x7f08006b;
	public static int abc_list_selector_disabled_holo_light=0x7f08006c;
	public static int abc_list_selector_holo_dark=0x7f08006d;
	public static int abc_list_selector_holo_light=0x7f08006e;
	public static int abc_menu_hardkey_panel_mtrl_mult=0x7f08006f;
	public static int abc_popup_background_mtrl_mult=0x7f080070;
	public static int abc_ratingbar_indicator_material=0x7f080071;
	public static int abc_ratingbar_material=0x7f080072;
	public static int abc_ratingbar_small_material=0x7f080073;
	public static int abc_scrubber_control_off_mtrl_alpha=0x7f080074;
	public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f080075;
	public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f080076;
	public static int abc_scrubber_primary_mtrl_alpha=0x7f080077;
	public static int abc_scrubber_track_mtrl_alpha=0x7f080078;
	public static int abc_seekbar_thumb_material=0x7f080079;
	public static int abc_seekbar_tick_mark_material=0x7f08007a;
	public static int abc_seekbar_track_material=0x7f08007b;
	public static int abc_spinner_mtrl_am_alpha=0x7f08007c;
	public static int abc_spinner_textfield_background_material=0x7f08007d;
	public static int abc_star_black_48dp=0x7f08007e;
	public static int abc_star_half_black_48dp=0x7f08007f;
	public static int abc_switch_thumb_material=0x7f080080;
	public static int abc_switch_track_mtrl_alpha=0x7f080081;
	public static int abc_tab_indicator_material=0x7f080082;
	public static int abc_tab_indicator_mtrl_alpha=0x7f080083;
	public static int abc_text_cursor_material=0x7f080084;
	public static int abc_text_select_handle_left_mtrl=0x7f080085;
	public static int abc_text_select_handle_middle_mtrl=0x7f080086;
	public static int abc_text_select_handle_right_mtrl=0x7f080087;
	public static int abc_textfield_activated_mtrl_alpha=0x7f080088;
	public static int abc_textfield_default_mtrl_alpha=0x7f080089;
	public static int abc_textfield_search_activated_mtrl_alpha=0x7f08008a;
	public static int abc_textfield_search_default_mtrl_alpha=0x7f08008b;
	public static int abc_textfield_search_material=0x7f08008c;
	public static int abc_vector_test=0x7f08008d;
	/**
	 * After abc_vector_test at 0x008d, the low half jumps to 0x0138, so the 170 numbers between
	 * the two groups have no field here.
	 */
	public static int avd_hide_password=0x7f080138;
	public static int avd_show_password=0x7f080139;
	public static int btn_checkbox_checked_mtrl=0x7f08014b;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08014c;
	public static int btn_checkbox_unchecked_mtrl=0x7f08014d;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08014e;
	/**
	 * 0x7f08014f is skipped between the checkbox animation at 0x014e and this radio field at
	 * 0x0150, a one-number gap inside adjacent names.
	 */
	public static int btn_radio_off_mtrl=0x7f080150;
	public static int btn_radio_off_to_on_mtrl_animation=0x7f080151;
	public static int btn_radio_on_mtrl=0x7f080152;
	public static int btn_radio_on_to_off_mtrl_animation=0x7f080153;
	/**
	 * The design_ run has its own holes, since 0x018b and 0x018e carry no field. This is why
	 * design_ic_visibility, which follows this field, sits at 0x018c rather than 0x018b.
	 */
	public static int design_fab_background=0x7f08018a;
	public static int design_ic_visibility=0x7f08018c;
	public static int design_ic_visibility_off=0x7f08018d;
	public static int design_password_eye=0x7f08018f;
	public static int design_snackbar_background=0x7f080190;
	/**
	 * The ic_ values are scattered from 0x08c5 to 0x09a3. Numbers are consecutive only where
	 * related names sit together, as the three ic_m3_chip_ fields at 0x0964 to 0x0966 are.
	 */
	public static int ic_arrow_back_black_24=0x7f0808c5;
	public static int ic_clear_black_24=0x7f08090d;
	public static int ic_clock_black_24dp=0x7f08090f;
	public static int ic_keyboard_black_24dp=0x7f08095b;
	public static int ic_m3_chip_check=0x7f080964;
	public static int ic_m3_chip_checked_circle=0x7f080965;
	public static int ic_m3_chip_close=0x7f080966;
	public static int ic_mtrl_checked_circle=0x7f08096f;
	public static int ic_mtrl_chip_checked_black=0x7f080970;
	public static int ic_mtrl_chip_checked_circle=0x7f080971;
	public static int ic_mtrl_chip_close_circle=0x7f080972;
	public static int ic_search_black_24=0x7f0809a3;
	/**
	 * The m3_ fields form one unbroken run, 0x0a09 through 0x0a13, eleven values for eleven names.
	 */
	public static int m3_appbar_background=0x7f080a09;
	public static int m3_avd_hide_password=0x7f080a0a;
	public static int m3_avd_show_password=0x7f080a0b;
	public static int m3_password_eye=0x7f080a0c;
	public static int m3_popupmenu_background_overlay=0x7f080a0d;
	public static int m3_radiobutton_ripple=0x7f080a0e;
	public static int m3_selection_control_ripple=0x7f080a0f;
	public static int m3_tabs_background=0x7f080a10;
	public static int m3_tabs_line_indicator=0x7f080a11;
	public static int m3_tabs_rounded_line_indicator=0x7f080a12;
	public static int m3_tabs_transparent_background=0x7f080a13;
	/**
	 * The material_ fields also run without a gap, 0x0a34 to 0x0a3d, ten values for ten names.
	 */
	public static int material_cursor_drawable=0x7f080a34;
	public static int material_ic_calendar_black_24dp=0x7f080a35;
	public static int material_ic_clear_black_24dp=0x7f080a36;
	public static int material_ic_edit_black_24dp=0x7f080a37;
	public static int material_ic_keyboard_arrow_left_black_24dp=0x7f080a38;
	public static int material_ic_keyboard_arrow_next_black_24dp=0x7f080a39;
	public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f080a3a;
	public static int material_ic_keyboard_arrow_right_black_24dp=0x7f080a3b;
	public static int material_ic_menu_arrow_down_black_24dp=0x7f080a3c;
	public static int material_ic_menu_arrow_up_black_24dp=0x7f080a3d;
	/**
	 * The mtrl_ fields run unbroken from 0x0acd to 0x0af1, thirty-seven values for thirty-seven
	 * names. Each number is written as a literal rather than computed, so inserting or removing a
	 * line changes no other field's value.
	 */
	public static int mtrl_bottomsheet_drag_handle=0x7f080acd;
	public static int mtrl_checkbox_button=0x7f080ace;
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
	 * Thumb states are separate fields. mtrl_switch_thumb_checked_pressed (0x0ae7) and
	 * mtrl_switch_thumb_pressed_checked (0x0aea) differ only in word order yet hold different
	 * values, so the two names are not interchangeable.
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
	/**
	 * This field sits at 0x0af7, after 0x0af1, so the five numbers 0x0af2 to 0x0af6 have no field.
	 */
	public static int navigation_empty_icon=0x7f080af7;
	public static int notification_action_background=0x7f080b01;
	public static int notification_bg=0x7f080b02;
	public static int notification_bg_low=0x7f080b03;
	public static int notification_bg_low_normal=0x7f080b04;
	public static int notification_bg_low_pressed=0x7f080b05;
	public static int notification_bg_normal=0x7f080b06;
	public static int notification_bg_normal_pressed=0x7f080b07;
	/**
	 * The notification values skip 0x0b08 before this field and skip 0x0b0a and 0x0b0b after it,
	 * so the group is not contiguous even though its names are adjacent.
	 */
	public static int notification_icon_background=0x7f080b09;
	public static int notification_template_icon_bg=0x7f080b0c;
	public static int notification_template_icon_low_bg=0x7f080b0d;
	public static int notification_tile_bg=0x7f080b0e;
	public static int notify_panel_notification_icon_bg=0x7f080b0f;
	/**
	 * This value, 0x0b5e, follows 0x0b0f, leaving 78 numbers in between without a field.
	 */
	public static int test_level_drawable=0x7f080b5e;
	public static int tooltip_frame_dark=0x7f080b62;
	/**
	 * At 0x7f080b63 this is the largest value here, and it is the last field in both name order
	 * and value order.
	 */
	public static int tooltip_frame_light=0x7f080b63;

}
