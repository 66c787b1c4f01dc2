/*
 * Maps each name to a distinct integer constant. The 74 fields take the consecutive values
 * 2130771968 through 2130772041, one apart, assigned in the alphabetical order of the names. The
 * class is abstract and has no methods, so it only holds static fields that other code reads by
 * name. None of the fields is final, so any code can overwrite one at run time, and every later
 * reader then sees the new value instead of the number written here.
 */
package app.resources14;

public abstract class AnimationResources {

    /**
     * The twelve abc_ names take the first twelve values, 2130771968 through 2130771979, each one
     * more than the field above it.
     */
    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;

    /**
     * anim_in and anim_out continue the run at 2130771980 and 2130771981, ahead of bottom_sheet_
     * because of the alphabetical order.
     */
    public static int anim_in = 2130771980;

    public static int anim_out = 2130771981;

    public static int bottom_sheet_in = 2130771982;

    public static int bottom_sheet_out = 2130771983;

    /**
     * Six btn_checkbox_ names hold 2130771984 to 2130771989; to_checked sorts before to_unchecked,
     * so the checked group gets the lower three values.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

    public static int btn_checkbox_to_checked_icon_null_animation = 2130771986;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

    /**
     * Six btn_radio_ names follow at 2130771990 to 2130771995, with to_off before to_on by the
     * same alphabetical rule.
     */
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

    public static int design_bottom_sheet_slide_in = 2130771996;

    public static int design_bottom_sheet_slide_out = 2130771997;

    public static int design_snackbar_in = 2130771998;

    public static int design_snackbar_out = 2130771999;

    /**
     * fadein, fadein_fast, fadeout and fadeout_slow take 2130772000 through 2130772003; a bare
     * name sorts ahead of its suffixed form.
     */
    public static int fadein = 2130772000;

    public static int fadein_fast = 2130772001;

    public static int fadeout = 2130772002;

    public static int fadeout_slow = 2130772003;

    public static int floating_action_button_hide = 2130772004;

    public static int floating_action_button_show = 2130772005;

    public static int fragment_fast_out_extra_slow_in = 2130772006;

    /**
     * The four linear_indeterminate_ names hold 2130772007 to 2130772010, line1 before line2 and
     * head before tail.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130772007;

    public static int linear_indeterminate_line1_tail_interpolator = 2130772008;

    public static int linear_indeterminate_line2_head_interpolator = 2130772009;

    public static int linear_indeterminate_line2_tail_interpolator = 2130772010;

    public static int m3_bottom_sheet_slide_in = 2130772011;

    public static int m3_bottom_sheet_slide_out = 2130772012;

    public static int m3_motion_fade_enter = 2130772013;

    public static int m3_motion_fade_exit = 2130772014;

    public static int m3_side_sheet_slide_in = 2130772015;

    public static int m3_side_sheet_slide_out = 2130772016;

    public static int mbridge_reward_activity_open = 2130772017;

    public static int mbridge_reward_activity_stay = 2130772018;

    public static int mtrl_bottom_sheet_slide_in = 2130772019;

    public static int mtrl_bottom_sheet_slide_out = 2130772020;

    public static int mtrl_card_lowers_interpolator = 2130772021;

    public static int premium_slide_down = 2130772022;

    public static int premium_slide_up = 2130772023;

    /**
     * Six push_ names take 2130772024 to 2130772029, directly before the slide_ names, which start
     * at 2130772030.
     */
    public static int push_down_out = 2130772024;

    public static int push_left_out = 2130772025;

    public static int push_right_in = 2130772026;

    public static int push_right_out = 2130772027;

    public static int push_up_in = 2130772028;

    public static int push_up_out = 2130772029;

    public static int slide_bottom_to_top = 2130772030;

    public static int slide_down = 2130772031;

    public static int slide_left = 2130772032;

    public static int slide_right = 2130772033;

    public static int slide_up = 2130772034;

    /**
     * The seven tt_ names close the table at 2130772035 through 2130772041, the highest value in
     * this class.
     */
    public static int tt_dislike_animation_dismiss = 2130772035;

    public static int tt_dislike_animation_show = 2130772036;

    public static int tt_fade_out = 2130772037;

    public static int tt_loading_two_icon_scale = 2130772038;

    public static int tt_text_animation_x_in = 2130772039;

    public static int tt_text_animation_y_in = 2130772040;

    public static int tt_text_animation_y_out = 2130772041;
}
