/*
 * Holds a flat table that binds 1020 names to distinct positive int values, as public static
 * fields of an abstract class that has no methods. A caller uses a value by naming its field, as
 * in ColorRes.transparent, and the fields share no state beyond their own values. The values rise
 * strictly from 2131099648 at the top to 2131100857 at the bottom, with gaps, so no two fields
 * hold the same number. The fields are not final, so each read takes the field's current value
 * after the class is initialized, rather than a constant copied into the caller when it is
 * compiled.
 */
package app.res4;

/**
 * Declared abstract with no constructor of its own, so new ColorRes() does not compile, though a
 * subclass could still extend it. No instance is needed: every member is static and is reached
 * through the class name, and the first such access triggers the class's static initialization,
 * which assigns all 1020 values.
 */
public abstract class ColorRes {
    /**
     * Lowest value in the table. Every later field holds a larger number, so file order is numeric
     * order. From here to accent_material_light the values rise by exactly one per field; for
     * example, abc_btn_colored_text_material, three fields down, holds 2131099651. All values are
     * positive and nonzero, so a caller's 0 or negative int can never equal one of them.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;

    /**
     * Holds 2131099649, one above its _dark partner. Here, and for pairs such as
     * black_translucent_dark and black_translucent_light or tooltip_background_dark and
     * tooltip_background_light, the _dark name holds the lower of two adjacent values. Not every
     * _dark name has a _light partner, though: design_blue_dark has none. Look a value up by its
     * name rather than adding one to the _dark value.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099649;

    /**
     * Like every field in the class, this one is public, static and not final, so it is not a
     * compile-time constant. It cannot be used as a case label in a switch statement, and an
     * assignment to it anywhere in the program changes what every later reader sees.
     */
    public static int abc_btn_colored_borderless_text_material = 2131099650;

    public static int abc_btn_colored_text_material = 2131099651;

    public static int abc_color_highlight_material = 2131099652;

    public static int abc_decor_view_status_guard = 2131099653;

    public static int abc_decor_view_status_guard_light = 2131099654;

    public static int abc_hint_foreground_material_dark = 2131099655;

    public static int abc_hint_foreground_material_light = 2131099656;

    public static int abc_primary_text_disable_only_material_dark = 2131099657;

    public static int abc_primary_text_disable_only_material_light = 2131099658;

    public static int abc_primary_text_material_dark = 2131099659;

    public static int abc_primary_text_material_light = 2131099660;

    /**
     * The bare name comes first at 2131099661, and its normal, pressed and selected variants
     * follow at 2131099662, 2131099663 and 2131099664. This follows character order, because the
     * shorter name is a prefix of the longer ones.
     */
    public static int abc_search_url_text = 2131099661;

    public static int abc_search_url_text_normal = 2131099662;

    public static int abc_search_url_text_pressed = 2131099663;

    public static int abc_search_url_text_selected = 2131099664;

    public static int abc_secondary_text_material_dark = 2131099665;

    public static int abc_secondary_text_material_light = 2131099666;

    /**
     * The six abc_tint_ fields run without a gap from 2131099667 for btn_checkable to 2131099672
     * for switch_track, in the character order of their suffixes. A new suffix placed between them
     * in name order would not fit without moving the numbers.
     */
    public static int abc_tint_btn_checkable = 2131099667;

    public static int abc_tint_default = 2131099668;

    public static int abc_tint_edittext = 2131099669;

    public static int abc_tint_seek_thumb = 2131099670;

    public static int abc_tint_spinner = 2131099671;

    public static int abc_tint_switch_track = 2131099672;

    public static int accent_material_dark = 2131099673;

    /**
     * Closes the first gap-free run at 2131099674. The next field jumps to 2131099683.
     */
    public static int accent_material_light = 2131099674;

    /**
     * Holds 2131099683, nine above accent_material_light. No field in this class holds any value
     * from 2131099675 through 2131099682, so code that steps through the table by adding one would
     * reach numbers that match no name here.
     */
    public static int androidx_core_ripple_material_light = 2131099683;

    public static int androidx_core_secondary_text_default_material_light = 2131099684;

    /**
     * Here value order departs from plain alphabetical order. This name starts with "al" yet holds
     * 2131099685, above the two androidx_ names at 2131099683 and 2131099684. Sorting the fields
     * by name therefore does not reproduce their numeric order, and code that needs the lowest or
     * highest value must compare the values themselves.
     */
    public static int alvovan_btn_ripple_color_dark = 2131099685;

    public static int alvovan_btn_ripple_material_dark = 2131099686;

    public static int alvovan_btn_ripple_material_light = 2131099687;

    /**
     * Jumps from 2131099687 to 2131099689. No field holds 2131099688, so even the fields that
     * share the alvovan_ prefix do not form one gap-free run.
     */
    public static int alvovan_dlgFreeVersionTextColor = 2131099689;

    public static int alvovan_dragndrop_background = 2131099690;

    public static int alvovan_effect_settings_background_color = 2131099691;

    /**
     * The five alvovan_exo_ fields hold 2131099692 through 2131099696 in the character order of
     * their suffixes: ad_marker, buffered, played, scrubber, unplayed. That order follows the
     * spelling of the names, not what the names describe.
     */
    public static int alvovan_exo_ad_marker_color = 2131099692;

    public static int alvovan_exo_buffered_color = 2131099693;

    public static int alvovan_exo_played_color = 2131099694;

    public static int alvovan_exo_scrubber_color = 2131099695;

    public static int alvovan_exo_unplayed_color = 2131099696;

    public static int alvovan_gray_activity_background = 2131099697;

    public static int alvovan_gray_semi = 2131099698;

    /**
     * gradient_end holds 2131099699, one below gradient_start at 2131099700, because "end" sorts
     * before "start". Code that pairs a start value with an end value must name both fields, not
     * assume the start comes first numerically.
     */
    public static int alvovan_home_gradient_end_color = 2131099699;

    public static int alvovan_home_gradient_start_color = 2131099700;

    public static int alvovan_home_title_color = 2131099701;

    /**
     * Holds 2131099719. No field here holds a value from 2131099702 through 2131099718, a run of
     * seventeen numbers.
     */
    public static int alvovan_native_ads_btn_color_normal = 2131099719;

    public static int alvovan_native_ads_btn_color_pressed = 2131099720;

    public static int alvovan_result_success_text_color = 2131099721;

    public static int alvovan_seekbar_background = 2131099722;

    /**
     * The five alvovan_seekbar_ fields run from 2131099722 to 2131099726. seekbar_background comes
     * before every seekbar_progress_ name, and the progress_ names sort as background,
     * loading_color, range_background, with thumb_color last.
     */
    public static int alvovan_seekbar_progress_background = 2131099723;

    public static int alvovan_seekbar_progress_loading_color = 2131099724;

    public static int alvovan_seekbar_progress_range_background = 2131099725;

    public static int alvovan_seekbar_thumb_color = 2131099726;

    public static int alvovan_status_bar_color = 2131099727;

    public static int alvovan_stroke_color = 2131099728;

    public static int alvovan_transparent = 2131099729;

    /**
     * Holds 2131099730. The field video_list_text at the end of the class is a separate name
     * holding 2131100857, so changing or reading one never affects the other.
     */
    public static int alvovan_video_list_text = 2131099730;

    /**
     * Holds 2131099757. No field holds a value from 2131099731 through 2131099756, a run of
     * twenty-six numbers.
     */
    public static int audio_result_action_btn_bg_color = 2131099757;

    public static int background_floating_material_dark = 2131099758;

    public static int background_floating_material_light = 2131099759;

    public static int background_material_dark = 2131099760;

    public static int background_material_light = 2131099761;

    /**
     * The bare black_translucent at 2131099762 comes before its _dark and _light forms at
     * 2131099763 and 2131099764, so the three form one ascending block.
     */
    public static int black_translucent = 2131099762;

    public static int black_translucent_dark = 2131099763;

    public static int black_translucent_light = 2131099764;

    public static int bright_foreground_disabled_material_dark = 2131099765;

    public static int bright_foreground_disabled_material_light = 2131099766;

    public static int bright_foreground_inverse_material_dark = 2131099767;

    public static int bright_foreground_inverse_material_light = 2131099768;

    public static int bright_foreground_material_dark = 2131099769;

    public static int bright_foreground_material_light = 2131099770;

    /**
     * The four browser_actions_ fields hold 2131099771 through 2131099774 in the order bg_grey,
     * divider_color, text_color, title_color.
     */
    public static int browser_actions_bg_grey = 2131099771;

    public static int browser_actions_divider_color = 2131099772;

    public static int browser_actions_text_color = 2131099773;

    public static int browser_actions_title_color = 2131099774;

    public static int button_material_dark = 2131099775;

    public static int button_material_light = 2131099776;

    public static int cardview_dark_background = 2131099777;

    public static int cardview_light_background = 2131099778;

    public static int cardview_shadow_end_color = 2131099779;

    public static int cardview_shadow_start_color = 2131099780;

    /**
     * A camelCase name among snake_case names, holding 2131099782. No field holds 2131099781, the
     * number just after cardview_shadow_start_color. It sorts after cardview_ because "o" follows
     * "a", and before colorPrimaryDark because "B" comes before "P".
     */
    public static int colorBackground = 2131099782;

    public static int colorPrimaryDark = 2131099783;

    /**
     * The eleven common_ fields run without a gap from 2131099784 to 2131099794. Each base text
     * name precedes its four state variants, so text_dark is 2131099784 and its pressed variant
     * 2131099788, text_light is 2131099789 and its pressed variant 2131099793, and tint closes the
     * block.
     */
    public static int common_google_signin_btn_text_dark = 2131099784;

    public static int common_google_signin_btn_text_dark_default = 2131099785;

    public static int common_google_signin_btn_text_dark_disabled = 2131099786;

    public static int common_google_signin_btn_text_dark_focused = 2131099787;

    public static int common_google_signin_btn_text_dark_pressed = 2131099788;

    public static int common_google_signin_btn_text_light = 2131099789;

    public static int common_google_signin_btn_text_light_default = 2131099790;

    public static int common_google_signin_btn_text_light_disabled = 2131099791;

    public static int common_google_signin_btn_text_light_focused = 2131099792;

    public static int common_google_signin_btn_text_light_pressed = 2131099793;

    public static int common_google_signin_btn_tint = 2131099794;

    /**
     * Bare name, _dark and _semi sit at 2131099795, 2131099796 and 2131099797. The green and
     * orange triples further down repeat the pattern at 2131099834 to 2131099836 and 2131099838 to
     * 2131099840, with design_icon_tint at 2131099837 between them.
     */
    public static int design_blue = 2131099795;

    public static int design_blue_dark = 2131099796;

    public static int design_blue_semi = 2131099797;

    public static int design_bottom_navigation_shadow_color = 2131099798;

    public static int design_box_stroke_color = 2131099799;

    /**
     * First of thirteen design_dark_default_color_ fields, 2131099800 through 2131099812. Each
     * sits exactly thirteen below the design_default_color_ field with the same suffix; for
     * example, error is 2131099801 here and 2131099814 in the plain group. That offset holds only
     * for these two groups.
     */
    public static int design_dark_default_color_background = 2131099800;

    public static int design_dark_default_color_error = 2131099801;

    public static int design_dark_default_color_on_background = 2131099802;

    public static int design_dark_default_color_on_error = 2131099803;

    public static int design_dark_default_color_on_primary = 2131099804;

    public static int design_dark_default_color_on_secondary = 2131099805;

    public static int design_dark_default_color_on_surface = 2131099806;

    public static int design_dark_default_color_primary = 2131099807;

    public static int design_dark_default_color_primary_dark = 2131099808;

    public static int design_dark_default_color_primary_variant = 2131099809;

    public static int design_dark_default_color_secondary = 2131099810;

    public static int design_dark_default_color_secondary_variant = 2131099811;

    public static int design_dark_default_color_surface = 2131099812;

    /**
     * The thirteen design_default_color_ fields, 2131099813 through 2131099825, use the same
     * suffixes in the same order as the dark group above. A suffix added to one group and not the
     * other would break the thirteen-step match.
     */
    public static int design_default_color_background = 2131099813;

    public static int design_default_color_error = 2131099814;

    public static int design_default_color_on_background = 2131099815;

    public static int design_default_color_on_error = 2131099816;

    public static int design_default_color_on_primary = 2131099817;

    public static int design_default_color_on_secondary = 2131099818;

    public static int design_default_color_on_surface = 2131099819;

    public static int design_default_color_primary = 2131099820;

    public static int design_default_color_primary_dark = 2131099821;

    public static int design_default_color_primary_variant = 2131099822;

    public static int design_default_color_secondary = 2131099823;

    public static int design_default_color_secondary_variant = 2131099824;

    public static int design_default_color_surface = 2131099825;

    public static int design_error = 2131099826;

    /**
     * The three shadow fields hold 2131099827, 2131099828 and 2131099829 in the order end, mid,
     * start, which is alphabetical, not positional. Callers must name the field they want rather
     * than index from start.
     */
    public static int design_fab_shadow_end_color = 2131099827;

    public static int design_fab_shadow_mid_color = 2131099828;

    public static int design_fab_shadow_start_color = 2131099829;

    /**
     * The four stroke fields run end_inner, end_outer, top_inner, top_outer at 2131099830 through
     * 2131099833. Each pair shares a position word, and the inner form comes before the outer.
     */
    public static int design_fab_stroke_end_inner_color = 2131099830;

    public static int design_fab_stroke_end_outer_color = 2131099831;

    public static int design_fab_stroke_top_inner_color = 2131099832;

    public static int design_fab_stroke_top_outer_color = 2131099833;

    public static int design_green = 2131099834;

    public static int design_green_dark = 2131099835;

    public static int design_green_semi = 2131099836;

    public static int design_icon_tint = 2131099837;

    public static int design_orange = 2131099838;

    public static int design_orange_dark = 2131099839;

    public static int design_orange_semi = 2131099840;

    public static int design_snackbar_background_color = 2131099841;

    public static int dim_foreground_disabled_material_dark = 2131099842;

    public static int dim_foreground_disabled_material_light = 2131099843;

    public static int dim_foreground_material_dark = 2131099844;

    public static int dim_foreground_material_light = 2131099845;

    public static int editor_menu_fragment_bg = 2131099846;

    public static int editor_menu_fragment_ctrl_bg = 2131099847;

    public static int editor_sticker_bg_color = 2131099848;

    /**
     * Holds 2131099849, a different field and value from alvovan_effect_settings_background_color
     * at 2131099691, although the two names share a suffix.
     */
    public static int effect_settings_background_color = 2131099849;

    /**
     * Holds 2131099860. No field holds a value from 2131099850 through 2131099859.
     */
    public static int error_color_material_dark = 2131099860;

    public static int error_color_material_light = 2131099861;

    /**
     * Holds 2131099870. No field holds a value from 2131099862 through 2131099869.
     */
    public static int foreground_material_dark = 2131099870;

    public static int foreground_material_light = 2131099871;

    public static int gray_light = 2131099873;

    /**
     * The four highlight_green fields run bare, _dark, _dark_dark, _light at 2131099874 through
     * 2131099877. Because "_" sorts before "e", all of them come before
     * highlighted_text_material_dark at 2131099878.
     */
    public static int highlight_green = 2131099874;

    public static int highlight_green_dark = 2131099875;

    public static int highlight_green_dark_dark = 2131099876;

    public static int highlight_green_light = 2131099877;

    public static int highlighted_text_material_dark = 2131099878;

    public static int highlighted_text_material_light = 2131099879;

    /**
     * Holds 2131099882. No field holds 2131099880 or 2131099881.
     */
    public static int ic_launcher_background = 2131099882;

    /**
     * No field holds 2131099883. The eight imagepicker_ fields then run without a gap from
     * 2131099884 to 2131099891, with black_alpha_50 directly after black and teal_dark directly
     * after teal.
     */
    public static int imagepicker_black = 2131099884;

    public static int imagepicker_black_alpha_50 = 2131099885;

    public static int imagepicker_dark = 2131099886;

    public static int imagepicker_grey = 2131099887;

    public static int imagepicker_pink = 2131099888;

    public static int imagepicker_teal = 2131099889;

    public static int imagepicker_teal_dark = 2131099890;

    public static int imagepicker_white = 2131099891;

    /**
     * Holds 2131099893 and starts the longest gap-free stretch in the class: 465 fields whose
     * values rise by exactly one each, up to material_timepicker_modebutton_tint at 2131100357. No
     * field holds 2131099892, just below this one.
     */
    public static int m3_appbar_overlay_color = 2131099893;

    public static int m3_assist_chip_icon_tint_color = 2131099894;

    public static int m3_assist_chip_stroke_color = 2131099895;

    public static int m3_button_background_color_selector = 2131099896;

    public static int m3_button_foreground_color_selector = 2131099897;

    public static int m3_button_outline_color_selector = 2131099898;

    public static int m3_button_ripple_color = 2131099899;

    public static int m3_button_ripple_color_selector = 2131099900;

    public static int m3_calendar_item_disabled_text = 2131099901;

    public static int m3_calendar_item_stroke_color = 2131099902;

    public static int m3_card_foreground_color = 2131099903;

    public static int m3_card_ripple_color = 2131099904;

    public static int m3_card_stroke_color = 2131099905;

    public static int m3_checkbox_button_icon_tint = 2131099906;

    public static int m3_checkbox_button_tint = 2131099907;

    public static int m3_chip_assist_text_color = 2131099908;

    public static int m3_chip_background_color = 2131099909;

    public static int m3_chip_ripple_color = 2131099910;

    public static int m3_chip_stroke_color = 2131099911;

    public static int m3_chip_text_color = 2131099912;

    /**
     * The five m3_dark_ fields hold 2131099913 through 2131099917, and the five m3_dynamic_dark_
     * fields with the same suffixes sit exactly seven higher. For example, m3_dark_hint_foreground
     * is 2131099916 and m3_dynamic_dark_hint_foreground is 2131099923.
     */
    public static int m3_dark_default_color_primary_text = 2131099913;

    public static int m3_dark_default_color_secondary_text = 2131099914;

    public static int m3_dark_highlighted_text = 2131099915;

    public static int m3_dark_hint_foreground = 2131099916;

    public static int m3_dark_primary_text_disable_only = 2131099917;

    public static int m3_default_color_primary_text = 2131099918;

    public static int m3_default_color_secondary_text = 2131099919;

    public static int m3_dynamic_dark_default_color_primary_text = 2131099920;

    public static int m3_dynamic_dark_default_color_secondary_text = 2131099921;

    public static int m3_dynamic_dark_highlighted_text = 2131099922;

    public static int m3_dynamic_dark_hint_foreground = 2131099923;

    public static int m3_dynamic_dark_primary_text_disable_only = 2131099924;

    public static int m3_dynamic_default_color_primary_text = 2131099925;

    public static int m3_dynamic_default_color_secondary_text = 2131099926;

    public static int m3_dynamic_highlighted_text = 2131099927;

    public static int m3_dynamic_hint_foreground = 2131099928;

    public static int m3_dynamic_primary_text_disable_only = 2131099929;

    public static int m3_efab_ripple_color_selector = 2131099930;

    public static int m3_elevated_chip_background_color = 2131099931;

    public static int m3_fab_efab_background_color_selector = 2131099932;

    public static int m3_fab_efab_foreground_color_selector = 2131099933;

    public static int m3_fab_ripple_color_selector = 2131099934;

    public static int m3_filled_icon_button_container_color_selector = 2131099935;

    public static int m3_highlighted_text = 2131099936;

    public static int m3_hint_foreground = 2131099937;

    public static int m3_icon_button_icon_color_selector = 2131099938;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099939;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099940;

    public static int m3_navigation_bar_ripple_color_selector = 2131099941;

    public static int m3_navigation_item_background_color = 2131099942;

    public static int m3_navigation_item_icon_tint = 2131099943;

    public static int m3_navigation_item_ripple_color = 2131099944;

    public static int m3_navigation_item_text_color = 2131099945;

    public static int m3_popupmenu_overlay_color = 2131099946;

    public static int m3_primary_text_disable_only = 2131099947;

    public static int m3_radiobutton_button_tint = 2131099948;

    public static int m3_radiobutton_ripple_tint = 2131099949;

    /**
     * Holds 2131099950, just below the first dynamic palette field. Together with
     * m3_ref_palette_white at 2131100094 it brackets every m3_ref_palette_ field, because "black"
     * sorts before the other palette names and "white" after them.
     */
    public static int m3_ref_palette_black = 2131099950;

    /**
     * The thirteen tones of each palette group sort by characters, not by number: 0, 10, 100, 20,
     * 30 through 90, 95, 99. So neutral0 is 2131099951, neutral10 2131099952 and neutral100
     * 2131099953, which puts neutral20 at 2131099954. A tone's value cannot be computed from the
     * tone itself.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131099951;

    public static int m3_ref_palette_dynamic_neutral10 = 2131099952;

    public static int m3_ref_palette_dynamic_neutral100 = 2131099953;

    public static int m3_ref_palette_dynamic_neutral20 = 2131099954;

    public static int m3_ref_palette_dynamic_neutral30 = 2131099955;

    public static int m3_ref_palette_dynamic_neutral40 = 2131099956;

    public static int m3_ref_palette_dynamic_neutral50 = 2131099957;

    public static int m3_ref_palette_dynamic_neutral60 = 2131099958;

    public static int m3_ref_palette_dynamic_neutral70 = 2131099959;

    public static int m3_ref_palette_dynamic_neutral80 = 2131099960;

    public static int m3_ref_palette_dynamic_neutral90 = 2131099961;

    public static int m3_ref_palette_dynamic_neutral95 = 2131099962;

    public static int m3_ref_palette_dynamic_neutral99 = 2131099963;

    /**
     * neutral_variant0 holds 2131099964, thirteen above neutral0 at 2131099951. Each
     * thirteen-field group follows the last with no gap, so dynamic_primary0 then holds
     * 2131099977.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099964;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099965;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099966;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099967;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099968;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099969;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099970;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099971;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099972;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099973;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099974;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099975;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099976;

    public static int m3_ref_palette_dynamic_primary0 = 2131099977;

    public static int m3_ref_palette_dynamic_primary10 = 2131099978;

    public static int m3_ref_palette_dynamic_primary100 = 2131099979;

    public static int m3_ref_palette_dynamic_primary20 = 2131099980;

    public static int m3_ref_palette_dynamic_primary30 = 2131099981;

    public static int m3_ref_palette_dynamic_primary40 = 2131099982;

    public static int m3_ref_palette_dynamic_primary50 = 2131099983;

    public static int m3_ref_palette_dynamic_primary60 = 2131099984;

    public static int m3_ref_palette_dynamic_primary70 = 2131099985;

    public static int m3_ref_palette_dynamic_primary80 = 2131099986;

    public static int m3_ref_palette_dynamic_primary90 = 2131099987;

    public static int m3_ref_palette_dynamic_primary95 = 2131099988;

    public static int m3_ref_palette_dynamic_primary99 = 2131099989;

    public static int m3_ref_palette_dynamic_secondary0 = 2131099990;

    public static int m3_ref_palette_dynamic_secondary10 = 2131099991;

    public static int m3_ref_palette_dynamic_secondary100 = 2131099992;

    public static int m3_ref_palette_dynamic_secondary20 = 2131099993;

    public static int m3_ref_palette_dynamic_secondary30 = 2131099994;

    public static int m3_ref_palette_dynamic_secondary40 = 2131099995;

    public static int m3_ref_palette_dynamic_secondary50 = 2131099996;

    public static int m3_ref_palette_dynamic_secondary60 = 2131099997;

    public static int m3_ref_palette_dynamic_secondary70 = 2131099998;

    public static int m3_ref_palette_dynamic_secondary80 = 2131099999;

    public static int m3_ref_palette_dynamic_secondary90 = 2131100000;

    public static int m3_ref_palette_dynamic_secondary95 = 2131100001;

    public static int m3_ref_palette_dynamic_secondary99 = 2131100002;

    public static int m3_ref_palette_dynamic_tertiary0 = 2131100003;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131100004;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131100005;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131100006;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131100007;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131100008;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131100009;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131100010;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131100011;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131100012;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131100013;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131100014;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131100015;

    /**
     * An error group of thirteen appears only in the non-dynamic palettes here. It pushes the
     * later static groups along, so each static tone sits 78 above its dynamic namesake; for
     * example, dynamic_neutral0 is 2131099951 and neutral0 is 2131100029.
     */
    public static int m3_ref_palette_error0 = 2131100016;

    public static int m3_ref_palette_error10 = 2131100017;

    public static int m3_ref_palette_error100 = 2131100018;

    public static int m3_ref_palette_error20 = 2131100019;

    public static int m3_ref_palette_error30 = 2131100020;

    public static int m3_ref_palette_error40 = 2131100021;

    public static int m3_ref_palette_error50 = 2131100022;

    public static int m3_ref_palette_error60 = 2131100023;

    public static int m3_ref_palette_error70 = 2131100024;

    public static int m3_ref_palette_error80 = 2131100025;

    public static int m3_ref_palette_error90 = 2131100026;

    public static int m3_ref_palette_error95 = 2131100027;

    public static int m3_ref_palette_error99 = 2131100028;

    public static int m3_ref_palette_neutral0 = 2131100029;

    public static int m3_ref_palette_neutral10 = 2131100030;

    public static int m3_ref_palette_neutral100 = 2131100031;

    public static int m3_ref_palette_neutral20 = 2131100032;

    public static int m3_ref_palette_neutral30 = 2131100033;

    public static int m3_ref_palette_neutral40 = 2131100034;

    public static int m3_ref_palette_neutral50 = 2131100035;

    public static int m3_ref_palette_neutral60 = 2131100036;

    public static int m3_ref_palette_neutral70 = 2131100037;

    public static int m3_ref_palette_neutral80 = 2131100038;

    public static int m3_ref_palette_neutral90 = 2131100039;

    public static int m3_ref_palette_neutral95 = 2131100040;

    public static int m3_ref_palette_neutral99 = 2131100041;

    public static int m3_ref_palette_neutral_variant0 = 2131100042;

    public static int m3_ref_palette_neutral_variant10 = 2131100043;

    public static int m3_ref_palette_neutral_variant100 = 2131100044;

    public static int m3_ref_palette_neutral_variant20 = 2131100045;

    public static int m3_ref_palette_neutral_variant30 = 2131100046;

    public static int m3_ref_palette_neutral_variant40 = 2131100047;

    public static int m3_ref_palette_neutral_variant50 = 2131100048;

    public static int m3_ref_palette_neutral_variant60 = 2131100049;

    public static int m3_ref_palette_neutral_variant70 = 2131100050;

    public static int m3_ref_palette_neutral_variant80 = 2131100051;

    public static int m3_ref_palette_neutral_variant90 = 2131100052;

    public static int m3_ref_palette_neutral_variant95 = 2131100053;

    public static int m3_ref_palette_neutral_variant99 = 2131100054;

    public static int m3_ref_palette_primary0 = 2131100055;

    public static int m3_ref_palette_primary10 = 2131100056;

    public static int m3_ref_palette_primary100 = 2131100057;

    public static int m3_ref_palette_primary20 = 2131100058;

    public static int m3_ref_palette_primary30 = 2131100059;

    public static int m3_ref_palette_primary40 = 2131100060;

    public static int m3_ref_palette_primary50 = 2131100061;

    public static int m3_ref_palette_primary60 = 2131100062;

    public static int m3_ref_palette_primary70 = 2131100063;

    public static int m3_ref_palette_primary80 = 2131100064;

    public static int m3_ref_palette_primary90 = 2131100065;

    public static int m3_ref_palette_primary95 = 2131100066;

    public static int m3_ref_palette_primary99 = 2131100067;

    public static int m3_ref_palette_secondary0 = 2131100068;

    public static int m3_ref_palette_secondary10 = 2131100069;

    public static int m3_ref_palette_secondary100 = 2131100070;

    public static int m3_ref_palette_secondary20 = 2131100071;

    public static int m3_ref_palette_secondary30 = 2131100072;

    public static int m3_ref_palette_secondary40 = 2131100073;

    public static int m3_ref_palette_secondary50 = 2131100074;

    public static int m3_ref_palette_secondary60 = 2131100075;

    public static int m3_ref_palette_secondary70 = 2131100076;

    public static int m3_ref_palette_secondary80 = 2131100077;

    public static int m3_ref_palette_secondary90 = 2131100078;

    public static int m3_ref_palette_secondary95 = 2131100079;

    public static int m3_ref_palette_secondary99 = 2131100080;

    public static int m3_ref_palette_tertiary0 = 2131100081;

    public static int m3_ref_palette_tertiary10 = 2131100082;

    public static int m3_ref_palette_tertiary100 = 2131100083;

    public static int m3_ref_palette_tertiary20 = 2131100084;

    public static int m3_ref_palette_tertiary30 = 2131100085;

    public static int m3_ref_palette_tertiary40 = 2131100086;

    public static int m3_ref_palette_tertiary50 = 2131100087;

    public static int m3_ref_palette_tertiary60 = 2131100088;

    public static int m3_ref_palette_tertiary70 = 2131100089;

    public static int m3_ref_palette_tertiary80 = 2131100090;

    public static int m3_ref_palette_tertiary90 = 2131100091;

    public static int m3_ref_palette_tertiary95 = 2131100092;

    public static int m3_ref_palette_tertiary99 = 2131100093;

    public static int m3_ref_palette_white = 2131100094;

    public static int m3_selection_control_ripple_color_selector = 2131100095;

    public static int m3_simple_item_ripple_color = 2131100096;

    public static int m3_slider_active_track_color = 2131100097;

    public static int m3_slider_halo_color = 2131100098;

    public static int m3_slider_inactive_track_color = 2131100099;

    public static int m3_slider_thumb_color = 2131100100;

    public static int m3_switch_thumb_tint = 2131100101;

    public static int m3_switch_track_tint = 2131100102;

    /**
     * Twenty-seven m3_sys_color_dark_ fields, 2131100103 through 2131100129, including four
     * error-related names that the two dynamic groups below do not have.
     */
    public static int m3_sys_color_dark_background = 2131100103;

    public static int m3_sys_color_dark_error = 2131100104;

    public static int m3_sys_color_dark_error_container = 2131100105;

    public static int m3_sys_color_dark_inverse_on_surface = 2131100106;

    public static int m3_sys_color_dark_inverse_primary = 2131100107;

    public static int m3_sys_color_dark_inverse_surface = 2131100108;

    public static int m3_sys_color_dark_on_background = 2131100109;

    public static int m3_sys_color_dark_on_error = 2131100110;

    public static int m3_sys_color_dark_on_error_container = 2131100111;

    public static int m3_sys_color_dark_on_primary = 2131100112;

    public static int m3_sys_color_dark_on_primary_container = 2131100113;

    public static int m3_sys_color_dark_on_secondary = 2131100114;

    public static int m3_sys_color_dark_on_secondary_container = 2131100115;

    public static int m3_sys_color_dark_on_surface = 2131100116;

    public static int m3_sys_color_dark_on_surface_variant = 2131100117;

    public static int m3_sys_color_dark_on_tertiary = 2131100118;

    public static int m3_sys_color_dark_on_tertiary_container = 2131100119;

    public static int m3_sys_color_dark_outline = 2131100120;

    public static int m3_sys_color_dark_outline_variant = 2131100121;

    public static int m3_sys_color_dark_primary = 2131100122;

    public static int m3_sys_color_dark_primary_container = 2131100123;

    public static int m3_sys_color_dark_secondary = 2131100124;

    public static int m3_sys_color_dark_secondary_container = 2131100125;

    public static int m3_sys_color_dark_surface = 2131100126;

    public static int m3_sys_color_dark_surface_variant = 2131100127;

    public static int m3_sys_color_dark_tertiary = 2131100128;

    public static int m3_sys_color_dark_tertiary_container = 2131100129;

    /**
     * The dynamic dark group has twenty-three fields, lacking the four error names, so the offset
     * to the plain dark group is not uniform. dynamic_dark_background is 27 above dark_background,
     * but dynamic_dark_primary at 2131100145 is only 23 above dark_primary at 2131100122.
     */
    public static int m3_sys_color_dynamic_dark_background = 2131100130;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100131;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100132;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100133;

    public static int m3_sys_color_dynamic_dark_on_background = 2131100134;

    public static int m3_sys_color_dynamic_dark_on_primary = 2131100135;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100136;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100137;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100138;

    public static int m3_sys_color_dynamic_dark_on_surface = 2131100139;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100140;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100141;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100142;

    public static int m3_sys_color_dynamic_dark_outline = 2131100143;

    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100144;

    public static int m3_sys_color_dynamic_dark_primary = 2131100145;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131100146;

    public static int m3_sys_color_dynamic_dark_secondary = 2131100147;

    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100148;

    public static int m3_sys_color_dynamic_dark_surface = 2131100149;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100150;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131100151;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100152;

    public static int m3_sys_color_dynamic_light_background = 2131100153;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100154;

    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100155;

    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100156;

    public static int m3_sys_color_dynamic_light_on_background = 2131100157;

    public static int m3_sys_color_dynamic_light_on_primary = 2131100158;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100159;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131100160;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100161;

    public static int m3_sys_color_dynamic_light_on_surface = 2131100162;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100163;

    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100164;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100165;

    public static int m3_sys_color_dynamic_light_outline = 2131100166;

    public static int m3_sys_color_dynamic_light_outline_variant = 2131100167;

    public static int m3_sys_color_dynamic_light_primary = 2131100168;

    public static int m3_sys_color_dynamic_light_primary_container = 2131100169;

    public static int m3_sys_color_dynamic_light_secondary = 2131100170;

    public static int m3_sys_color_dynamic_light_secondary_container = 2131100171;

    public static int m3_sys_color_dynamic_light_surface = 2131100172;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131100173;

    public static int m3_sys_color_dynamic_light_tertiary = 2131100174;

    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100175;

    /**
     * The light group again has twenty-seven fields, 2131100176 through 2131100202, and each sits
     * 73 above the dark field with the same suffix; for example, light_primary is 2131100195 and
     * dark_primary is 2131100122.
     */
    public static int m3_sys_color_light_background = 2131100176;

    public static int m3_sys_color_light_error = 2131100177;

    public static int m3_sys_color_light_error_container = 2131100178;

    public static int m3_sys_color_light_inverse_on_surface = 2131100179;

    public static int m3_sys_color_light_inverse_primary = 2131100180;

    public static int m3_sys_color_light_inverse_surface = 2131100181;

    public static int m3_sys_color_light_on_background = 2131100182;

    public static int m3_sys_color_light_on_error = 2131100183;

    public static int m3_sys_color_light_on_error_container = 2131100184;

    public static int m3_sys_color_light_on_primary = 2131100185;

    public static int m3_sys_color_light_on_primary_container = 2131100186;

    public static int m3_sys_color_light_on_secondary = 2131100187;

    public static int m3_sys_color_light_on_secondary_container = 2131100188;

    public static int m3_sys_color_light_on_surface = 2131100189;

    public static int m3_sys_color_light_on_surface_variant = 2131100190;

    public static int m3_sys_color_light_on_tertiary = 2131100191;

    public static int m3_sys_color_light_on_tertiary_container = 2131100192;

    public static int m3_sys_color_light_outline = 2131100193;

    public static int m3_sys_color_light_outline_variant = 2131100194;

    public static int m3_sys_color_light_primary = 2131100195;

    public static int m3_sys_color_light_primary_container = 2131100196;

    public static int m3_sys_color_light_secondary = 2131100197;

    public static int m3_sys_color_light_secondary_container = 2131100198;

    public static int m3_sys_color_light_surface = 2131100199;

    public static int m3_sys_color_light_surface_variant = 2131100200;

    public static int m3_sys_color_light_tertiary = 2131100201;

    public static int m3_sys_color_light_tertiary_container = 2131100202;

    public static int m3_tabs_icon_color = 2131100203;

    public static int m3_tabs_icon_color_secondary = 2131100204;

    public static int m3_tabs_ripple_color = 2131100205;

    public static int m3_tabs_ripple_color_secondary = 2131100206;

    public static int m3_tabs_text_color = 2131100207;

    public static int m3_tabs_text_color_secondary = 2131100208;

    public static int m3_text_button_background_color_selector = 2131100209;

    public static int m3_text_button_foreground_color_selector = 2131100210;

    public static int m3_text_button_ripple_color_selector = 2131100211;

    public static int m3_textfield_filled_background_color = 2131100212;

    public static int m3_textfield_indicator_text_color = 2131100213;

    public static int m3_textfield_input_text_color = 2131100214;

    public static int m3_textfield_label_color = 2131100215;

    public static int m3_textfield_stroke_color = 2131100216;

    public static int m3_timepicker_button_background_color = 2131100217;

    public static int m3_timepicker_button_ripple_color = 2131100218;

    public static int m3_timepicker_button_text_color = 2131100219;

    public static int m3_timepicker_clock_text_color = 2131100220;

    public static int m3_timepicker_display_background_color = 2131100221;

    public static int m3_timepicker_display_ripple_color = 2131100222;

    public static int m3_timepicker_display_stroke_color = 2131100223;

    public static int m3_timepicker_display_text_color = 2131100224;

    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100225;

    public static int m3_timepicker_secondary_text_button_text_color = 2131100226;

    public static int m3_tonal_button_ripple_color_selector = 2131100227;

    /**
     * The three material_blue_grey_ shades 800, 900 and 950 hold 2131100228, 2131100229 and
     * 2131100230, so here character order and numeric order agree.
     */
    public static int material_blue_grey_800 = 2131100228;

    public static int material_blue_grey_900 = 2131100229;

    public static int material_blue_grey_950 = 2131100230;

    public static int material_cursor_color = 2131100231;

    public static int material_deep_teal_200 = 2131100232;

    public static int material_deep_teal_500 = 2131100233;

    public static int material_divider_color = 2131100234;

    /**
     * Sixty-five material_dynamic_ fields, 2131100235 through 2131100299, in five groups of
     * thirteen: neutral, neutral_variant, primary, secondary, tertiary. The tones use the same 0,
     * 10, 100, 20 ordering as the m3_ref_palette_dynamic_ fields, which are separate names with
     * their own values.
     */
    public static int material_dynamic_neutral0 = 2131100235;

    public static int material_dynamic_neutral10 = 2131100236;

    public static int material_dynamic_neutral100 = 2131100237;

    public static int material_dynamic_neutral20 = 2131100238;

    public static int material_dynamic_neutral30 = 2131100239;

    public static int material_dynamic_neutral40 = 2131100240;

    public static int material_dynamic_neutral50 = 2131100241;

    public static int material_dynamic_neutral60 = 2131100242;

    public static int material_dynamic_neutral70 = 2131100243;

    public static int material_dynamic_neutral80 = 2131100244;

    public static int material_dynamic_neutral90 = 2131100245;

    public static int material_dynamic_neutral95 = 2131100246;

    public static int material_dynamic_neutral99 = 2131100247;

    public static int material_dynamic_neutral_variant0 = 2131100248;

    public static int material_dynamic_neutral_variant10 = 2131100249;

    public static int material_dynamic_neutral_variant100 = 2131100250;

    public static int material_dynamic_neutral_variant20 = 2131100251;

    public static int material_dynamic_neutral_variant30 = 2131100252;

    public static int material_dynamic_neutral_variant40 = 2131100253;

    public static int material_dynamic_neutral_variant50 = 2131100254;

    public static int material_dynamic_neutral_variant60 = 2131100255;

    public static int material_dynamic_neutral_variant70 = 2131100256;

    public static int material_dynamic_neutral_variant80 = 2131100257;

    public static int material_dynamic_neutral_variant90 = 2131100258;

    public static int material_dynamic_neutral_variant95 = 2131100259;

    public static int material_dynamic_neutral_variant99 = 2131100260;

    public static int material_dynamic_primary0 = 2131100261;

    public static int material_dynamic_primary10 = 2131100262;

    public static int material_dynamic_primary100 = 2131100263;

    public static int material_dynamic_primary20 = 2131100264;

    public static int material_dynamic_primary30 = 2131100265;

    public static int material_dynamic_primary40 = 2131100266;

    public static int material_dynamic_primary50 = 2131100267;

    public static int material_dynamic_primary60 = 2131100268;

    public static int material_dynamic_primary70 = 2131100269;

    public static int material_dynamic_primary80 = 2131100270;

    public static int material_dynamic_primary90 = 2131100271;

    public static int material_dynamic_primary95 = 2131100272;

    public static int material_dynamic_primary99 = 2131100273;

    public static int material_dynamic_secondary0 = 2131100274;

    public static int material_dynamic_secondary10 = 2131100275;

    public static int material_dynamic_secondary100 = 2131100276;

    public static int material_dynamic_secondary20 = 2131100277;

    public static int material_dynamic_secondary30 = 2131100278;

    public static int material_dynamic_secondary40 = 2131100279;

    public static int material_dynamic_secondary50 = 2131100280;

    public static int material_dynamic_secondary60 = 2131100281;

    public static int material_dynamic_secondary70 = 2131100282;

    public static int material_dynamic_secondary80 = 2131100283;

    public static int material_dynamic_secondary90 = 2131100284;

    public static int material_dynamic_secondary95 = 2131100285;

    public static int material_dynamic_secondary99 = 2131100286;

    public static int material_dynamic_tertiary0 = 2131100287;

    public static int material_dynamic_tertiary10 = 2131100288;

    public static int material_dynamic_tertiary100 = 2131100289;

    public static int material_dynamic_tertiary20 = 2131100290;

    public static int material_dynamic_tertiary30 = 2131100291;

    public static int material_dynamic_tertiary40 = 2131100292;

    public static int material_dynamic_tertiary50 = 2131100293;

    public static int material_dynamic_tertiary60 = 2131100294;

    public static int material_dynamic_tertiary70 = 2131100295;

    public static int material_dynamic_tertiary80 = 2131100296;

    public static int material_dynamic_tertiary90 = 2131100297;

    public static int material_dynamic_tertiary95 = 2131100298;

    public static int material_dynamic_tertiary99 = 2131100299;

    /**
     * The material_grey_ shades run 100, 300, 50, 600, 800, 850, 900 at 2131100300 through
     * 2131100306. The 50 shade sits between 300 and 600 because "5" sorts after "3" and before
     * "6".
     */
    public static int material_grey_100 = 2131100300;

    public static int material_grey_300 = 2131100301;

    public static int material_grey_50 = 2131100302;

    public static int material_grey_600 = 2131100303;

    public static int material_grey_800 = 2131100304;

    public static int material_grey_850 = 2131100305;

    public static int material_grey_900 = 2131100306;

    /**
     * The four harmonized fields hold 2131100307 through 2131100310 in the order error,
     * error_container, on_error, on_error_container.
     */
    public static int material_harmonized_color_error = 2131100307;

    public static int material_harmonized_color_error_container = 2131100308;

    public static int material_harmonized_color_on_error = 2131100309;

    public static int material_harmonized_color_on_error_container = 2131100310;

    public static int material_on_background_disabled = 2131100311;

    public static int material_on_background_emphasis_high_type = 2131100312;

    public static int material_on_background_emphasis_medium = 2131100313;

    public static int material_on_primary_disabled = 2131100314;

    public static int material_on_primary_emphasis_high_type = 2131100315;

    public static int material_on_primary_emphasis_medium = 2131100316;

    public static int material_on_surface_disabled = 2131100317;

    public static int material_on_surface_emphasis_high_type = 2131100318;

    public static int material_on_surface_emphasis_medium = 2131100319;

    public static int material_on_surface_stroke = 2131100320;

    /**
     * Twenty-six material_personalized_color_ fields run without a gap from 2131100321 to
     * 2131100346. Inverse and container forms come directly after their base names, so primary is
     * 2131100336, primary_container 2131100337 and primary_inverse 2131100338.
     */
    public static int material_personalized_color_background = 2131100321;

    public static int material_personalized_color_error = 2131100322;

    public static int material_personalized_color_error_container = 2131100323;

    public static int material_personalized_color_on_background = 2131100324;

    public static int material_personalized_color_on_error = 2131100325;

    public static int material_personalized_color_on_error_container = 2131100326;

    public static int material_personalized_color_on_primary = 2131100327;

    public static int material_personalized_color_on_primary_container = 2131100328;

    public static int material_personalized_color_on_secondary = 2131100329;

    public static int material_personalized_color_on_secondary_container = 2131100330;

    public static int material_personalized_color_on_surface = 2131100331;

    public static int material_personalized_color_on_surface_inverse = 2131100332;

    public static int material_personalized_color_on_surface_variant = 2131100333;

    public static int material_personalized_color_on_tertiary = 2131100334;

    public static int material_personalized_color_on_tertiary_container = 2131100335;

    public static int material_personalized_color_primary = 2131100336;

    public static int material_personalized_color_primary_container = 2131100337;

    public static int material_personalized_color_primary_inverse = 2131100338;

    public static int material_personalized_color_secondary = 2131100339;

    public static int material_personalized_color_secondary_container = 2131100340;

    public static int material_personalized_color_surface = 2131100341;

    public static int material_personalized_color_surface_inverse = 2131100342;

    public static int material_personalized_color_surface_outline = 2131100343;

    public static int material_personalized_color_surface_variant = 2131100344;

    public static int material_personalized_color_tertiary = 2131100345;

    public static int material_personalized_color_tertiary_container = 2131100346;

    public static int material_slider_active_tick_marks_color = 2131100347;

    public static int material_slider_active_track_color = 2131100348;

    public static int material_slider_halo_color = 2131100349;

    public static int material_slider_inactive_tick_marks_color = 2131100350;

    public static int material_slider_inactive_track_color = 2131100351;

    public static int material_slider_thumb_color = 2131100352;

    public static int material_timepicker_button_background = 2131100353;

    public static int material_timepicker_button_stroke = 2131100354;

    public static int material_timepicker_clock_text_color = 2131100355;

    public static int material_timepicker_clockface = 2131100356;

    /**
     * Ends the 465-field gap-free stretch at 2131100357. The next field jumps to 2131100414.
     */
    public static int material_timepicker_modebutton_tint = 2131100357;

    /**
     * Holds 2131100414. No field holds a value from 2131100358 through 2131100413, a run of
     * fifty-six numbers and the largest such run in the class.
     */
    public static int md_accent = 2131100414;

    public static int md_accent_light = 2131100415;

    public static int md_accent_semi = 2131100416;

    public static int md_accent_semi_light = 2131100417;

    /**
     * Fourteen md_amber_ fields, 2131100418 through 2131100431. Numeric shades sort as text, so 50
     * lands at 2131100422 between 400 and 500, and the A shades follow 900 because the digits sort
     * before "A".
     */
    public static int md_amber_100 = 2131100418;

    public static int md_amber_200 = 2131100419;

    public static int md_amber_300 = 2131100420;

    public static int md_amber_400 = 2131100421;

    public static int md_amber_50 = 2131100422;

    public static int md_amber_500 = 2131100423;

    public static int md_amber_600 = 2131100424;

    public static int md_amber_700 = 2131100425;

    public static int md_amber_800 = 2131100426;

    public static int md_amber_900 = 2131100427;

    public static int md_amber_A100 = 2131100428;

    public static int md_amber_A200 = 2131100429;

    public static int md_amber_A400 = 2131100430;

    public static int md_amber_A700 = 2131100431;

    /**
     * The only md_black_ field, holding 2131100432, between md_amber_A700 and md_blue_100, because
     * "bla" sorts before "blu".
     */
    public static int md_black_1000 = 2131100432;

    public static int md_blue_100 = 2131100433;

    public static int md_blue_200 = 2131100434;

    public static int md_blue_300 = 2131100435;

    public static int md_blue_400 = 2131100436;

    public static int md_blue_50 = 2131100437;

    public static int md_blue_500 = 2131100438;

    public static int md_blue_600 = 2131100439;

    public static int md_blue_700 = 2131100440;

    public static int md_blue_800 = 2131100441;

    public static int md_blue_900 = 2131100442;

    public static int md_blue_A100 = 2131100443;

    public static int md_blue_A200 = 2131100444;

    public static int md_blue_A400 = 2131100445;

    public static int md_blue_A700 = 2131100446;

    /**
     * Ten md_blue_grey_ fields start at 2131100447, directly after md_blue_A700 at 2131100446,
     * because uppercase "A" sorts before lowercase "g". Unlike md_blue_, this group has no A
     * shades.
     */
    public static int md_blue_grey_100 = 2131100447;

    public static int md_blue_grey_200 = 2131100448;

    public static int md_blue_grey_300 = 2131100449;

    public static int md_blue_grey_400 = 2131100450;

    public static int md_blue_grey_50 = 2131100451;

    public static int md_blue_grey_500 = 2131100452;

    public static int md_blue_grey_600 = 2131100453;

    public static int md_blue_grey_700 = 2131100454;

    public static int md_blue_grey_800 = 2131100455;

    public static int md_blue_grey_900 = 2131100456;

    public static int md_brown_100 = 2131100457;

    public static int md_brown_200 = 2131100458;

    public static int md_brown_300 = 2131100459;

    public static int md_brown_400 = 2131100460;

    public static int md_brown_50 = 2131100461;

    public static int md_brown_500 = 2131100462;

    public static int md_brown_600 = 2131100463;

    public static int md_brown_700 = 2131100464;

    public static int md_brown_800 = 2131100465;

    public static int md_brown_900 = 2131100466;

    public static int md_cyan_100 = 2131100467;

    public static int md_cyan_200 = 2131100468;

    public static int md_cyan_300 = 2131100469;

    public static int md_cyan_400 = 2131100470;

    public static int md_cyan_50 = 2131100471;

    public static int md_cyan_500 = 2131100472;

    public static int md_cyan_600 = 2131100473;

    public static int md_cyan_700 = 2131100474;

    public static int md_cyan_800 = 2131100475;

    public static int md_cyan_900 = 2131100476;

    public static int md_cyan_A100 = 2131100477;

    public static int md_cyan_A200 = 2131100478;

    public static int md_cyan_A400 = 2131100479;

    public static int md_cyan_A700 = 2131100480;

    public static int md_deep_orange_100 = 2131100481;

    public static int md_deep_orange_200 = 2131100482;

    public static int md_deep_orange_300 = 2131100483;

    public static int md_deep_orange_400 = 2131100484;

    public static int md_deep_orange_50 = 2131100485;

    public static int md_deep_orange_500 = 2131100486;

    public static int md_deep_orange_600 = 2131100487;

    public static int md_deep_orange_700 = 2131100488;

    public static int md_deep_orange_800 = 2131100489;

    public static int md_deep_orange_900 = 2131100490;

    public static int md_deep_orange_A100 = 2131100491;

    public static int md_deep_orange_A200 = 2131100492;

    public static int md_deep_orange_A400 = 2131100493;

    public static int md_deep_orange_A700 = 2131100494;

    public static int md_deep_purple_100 = 2131100495;

    public static int md_deep_purple_200 = 2131100496;

    public static int md_deep_purple_300 = 2131100497;

    public static int md_deep_purple_400 = 2131100498;

    public static int md_deep_purple_50 = 2131100499;

    public static int md_deep_purple_500 = 2131100500;

    public static int md_deep_purple_600 = 2131100501;

    public static int md_deep_purple_700 = 2131100502;

    public static int md_deep_purple_800 = 2131100503;

    public static int md_deep_purple_900 = 2131100504;

    public static int md_deep_purple_A100 = 2131100505;

    public static int md_deep_purple_A200 = 2131100506;

    public static int md_deep_purple_A400 = 2131100507;

    public static int md_deep_purple_A700 = 2131100508;

    /**
     * Ten md_design_color_ fields run 1, 10, 2 through 9 at 2131100509 through 2131100518. So
     * color_10 is 2131100510 and color_2 is 2131100511, and a number cannot be turned into its
     * field by arithmetic.
     */
    public static int md_design_color_1 = 2131100509;

    public static int md_design_color_10 = 2131100510;

    public static int md_design_color_2 = 2131100511;

    public static int md_design_color_3 = 2131100512;

    public static int md_design_color_4 = 2131100513;

    public static int md_design_color_5 = 2131100514;

    public static int md_design_color_6 = 2131100515;

    public static int md_design_color_7 = 2131100516;

    public static int md_design_color_8 = 2131100517;

    public static int md_design_color_9 = 2131100518;

    public static int md_divider = 2131100519;

    public static int md_green_100 = 2131100520;

    public static int md_green_200 = 2131100521;

    public static int md_green_300 = 2131100522;

    public static int md_green_400 = 2131100523;

    public static int md_green_50 = 2131100524;

    public static int md_green_500 = 2131100525;

    public static int md_green_600 = 2131100526;

    public static int md_green_700 = 2131100527;

    public static int md_green_800 = 2131100528;

    public static int md_green_900 = 2131100529;

    public static int md_green_A100 = 2131100530;

    public static int md_green_A200 = 2131100531;

    public static int md_green_A400 = 2131100532;

    public static int md_green_A700 = 2131100533;

    public static int md_grey_100 = 2131100534;

    public static int md_grey_200 = 2131100535;

    public static int md_grey_300 = 2131100536;

    public static int md_grey_400 = 2131100537;

    public static int md_grey_50 = 2131100538;

    public static int md_grey_500 = 2131100539;

    public static int md_grey_600 = 2131100540;

    public static int md_grey_700 = 2131100541;

    public static int md_grey_800 = 2131100542;

    public static int md_grey_900 = 2131100543;

    public static int md_icons_text = 2131100544;

    public static int md_indigo_100 = 2131100545;

    public static int md_indigo_200 = 2131100546;

    public static int md_indigo_300 = 2131100547;

    public static int md_indigo_400 = 2131100548;

    public static int md_indigo_50 = 2131100549;

    public static int md_indigo_500 = 2131100550;

    public static int md_indigo_600 = 2131100551;

    public static int md_indigo_700 = 2131100552;

    public static int md_indigo_800 = 2131100553;

    public static int md_indigo_900 = 2131100554;

    public static int md_indigo_A100 = 2131100555;

    public static int md_indigo_A200 = 2131100556;

    public static int md_indigo_A400 = 2131100557;

    public static int md_indigo_A700 = 2131100558;

    public static int md_light_blue_100 = 2131100559;

    public static int md_light_blue_200 = 2131100560;

    public static int md_light_blue_300 = 2131100561;

    public static int md_light_blue_400 = 2131100562;

    public static int md_light_blue_50 = 2131100563;

    public static int md_light_blue_500 = 2131100564;

    public static int md_light_blue_600 = 2131100565;

    public static int md_light_blue_700 = 2131100566;

    public static int md_light_blue_800 = 2131100567;

    public static int md_light_blue_900 = 2131100568;

    public static int md_light_blue_A100 = 2131100569;

    public static int md_light_blue_A200 = 2131100570;

    public static int md_light_blue_A400 = 2131100571;

    public static int md_light_blue_A700 = 2131100572;

    public static int md_light_green_100 = 2131100573;

    public static int md_light_green_200 = 2131100574;

    public static int md_light_green_300 = 2131100575;

    public static int md_light_green_400 = 2131100576;

    public static int md_light_green_50 = 2131100577;

    public static int md_light_green_500 = 2131100578;

    public static int md_light_green_600 = 2131100579;

    public static int md_light_green_700 = 2131100580;

    public static int md_light_green_800 = 2131100581;

    public static int md_light_green_900 = 2131100582;

    public static int md_light_green_A100 = 2131100583;

    public static int md_light_green_A200 = 2131100584;

    public static int md_light_green_A400 = 2131100585;

    public static int md_light_green_A700 = 2131100586;

    public static int md_lime_100 = 2131100587;

    public static int md_lime_200 = 2131100588;

    public static int md_lime_300 = 2131100589;

    public static int md_lime_400 = 2131100590;

    public static int md_lime_50 = 2131100591;

    public static int md_lime_500 = 2131100592;

    public static int md_lime_600 = 2131100593;

    public static int md_lime_700 = 2131100594;

    public static int md_lime_800 = 2131100595;

    public static int md_lime_900 = 2131100596;

    public static int md_lime_A100 = 2131100597;

    public static int md_lime_A200 = 2131100598;

    public static int md_lime_A400 = 2131100599;

    public static int md_lime_A700 = 2131100600;

    public static int md_orange_100 = 2131100601;

    public static int md_orange_200 = 2131100602;

    public static int md_orange_300 = 2131100603;

    public static int md_orange_400 = 2131100604;

    public static int md_orange_50 = 2131100605;

    public static int md_orange_500 = 2131100606;

    public static int md_orange_600 = 2131100607;

    public static int md_orange_700 = 2131100608;

    public static int md_orange_800 = 2131100609;

    public static int md_orange_900 = 2131100610;

    public static int md_orange_A100 = 2131100611;

    public static int md_orange_A200 = 2131100612;

    public static int md_orange_A400 = 2131100613;

    public static int md_orange_A700 = 2131100614;

    public static int md_pink_100 = 2131100615;

    public static int md_pink_200 = 2131100616;

    public static int md_pink_300 = 2131100617;

    public static int md_pink_400 = 2131100618;

    public static int md_pink_50 = 2131100619;

    public static int md_pink_500 = 2131100620;

    public static int md_pink_600 = 2131100621;

    public static int md_pink_700 = 2131100622;

    public static int md_pink_800 = 2131100623;

    public static int md_pink_900 = 2131100624;

    public static int md_pink_A100 = 2131100625;

    public static int md_pink_A200 = 2131100626;

    public static int md_pink_A400 = 2131100627;

    public static int md_pink_A700 = 2131100628;

    /**
     * Seventeen md_primary fields run from 2131100629 to 2131100645 with nested suffixes. For
     * example, background_dark_dark at 2131100632 precedes background_dark_dark_light at
     * 2131100633, which precedes background_dark_light at 2131100634, because a shorter prefix
     * match sorts first.
     */
    public static int md_primary = 2131100629;

    public static int md_primary_background = 2131100630;

    public static int md_primary_background_dark = 2131100631;

    public static int md_primary_background_dark_dark = 2131100632;

    public static int md_primary_background_dark_dark_light = 2131100633;

    public static int md_primary_background_dark_light = 2131100634;

    public static int md_primary_background_light = 2131100635;

    public static int md_primary_background_light_dark = 2131100636;

    public static int md_primary_background_light_light = 2131100637;

    public static int md_primary_background_semi = 2131100638;

    public static int md_primary_background_semi_dark = 2131100639;

    public static int md_primary_dark = 2131100640;

    public static int md_primary_dark_dark = 2131100641;

    public static int md_primary_dark_light = 2131100642;

    public static int md_primary_light = 2131100643;

    public static int md_primary_semi = 2131100644;

    public static int md_primary_text = 2131100645;

    public static int md_purple_100 = 2131100646;

    public static int md_purple_200 = 2131100647;

    public static int md_purple_300 = 2131100648;

    public static int md_purple_400 = 2131100649;

    public static int md_purple_50 = 2131100650;

    public static int md_purple_500 = 2131100651;

    public static int md_purple_600 = 2131100652;

    public static int md_purple_700 = 2131100653;

    public static int md_purple_800 = 2131100654;

    public static int md_purple_900 = 2131100655;

    public static int md_purple_A100 = 2131100656;

    public static int md_purple_A200 = 2131100657;

    public static int md_purple_A400 = 2131100658;

    public static int md_purple_A700 = 2131100659;

    public static int md_red_100 = 2131100660;

    public static int md_red_200 = 2131100661;

    public static int md_red_300 = 2131100662;

    public static int md_red_400 = 2131100663;

    public static int md_red_50 = 2131100664;

    public static int md_red_500 = 2131100665;

    public static int md_red_600 = 2131100666;

    public static int md_red_700 = 2131100667;

    public static int md_red_800 = 2131100668;

    public static int md_red_900 = 2131100669;

    public static int md_red_A100 = 2131100670;

    public static int md_red_A200 = 2131100671;

    public static int md_red_A400 = 2131100672;

    public static int md_red_A700 = 2131100673;

    public static int md_secondary_text = 2131100674;

    public static int md_teal_100 = 2131100675;

    public static int md_teal_200 = 2131100676;

    public static int md_teal_300 = 2131100677;

    public static int md_teal_400 = 2131100678;

    public static int md_teal_50 = 2131100679;

    public static int md_teal_500 = 2131100680;

    public static int md_teal_600 = 2131100681;

    public static int md_teal_700 = 2131100682;

    public static int md_teal_800 = 2131100683;

    public static int md_teal_900 = 2131100684;

    public static int md_teal_A100 = 2131100685;

    public static int md_teal_A200 = 2131100686;

    public static int md_teal_A400 = 2131100687;

    public static int md_teal_A700 = 2131100688;

    /**
     * The only md_white_ field, holding 2131100689, between md_teal_A700 at 2131100688 and
     * md_yellow_100 at 2131100690.
     */
    public static int md_white_1000 = 2131100689;

    public static int md_yellow_100 = 2131100690;

    public static int md_yellow_200 = 2131100691;

    public static int md_yellow_300 = 2131100692;

    public static int md_yellow_400 = 2131100693;

    public static int md_yellow_50 = 2131100694;

    public static int md_yellow_500 = 2131100695;

    public static int md_yellow_600 = 2131100696;

    public static int md_yellow_700 = 2131100697;

    public static int md_yellow_800 = 2131100698;

    public static int md_yellow_900 = 2131100699;

    public static int md_yellow_A100 = 2131100700;

    public static int md_yellow_A200 = 2131100701;

    public static int md_yellow_A400 = 2131100702;

    public static int md_yellow_A700 = 2131100703;

    public static int menu_selection_color = 2131100704;

    /**
     * Fifty-five mtrl_ fields run without a gap from 2131100705 to 2131100759, directly after
     * menu_selection_color at 2131100704.
     */
    public static int mtrl_btn_bg_color_selector = 2131100705;

    public static int mtrl_btn_ripple_color = 2131100706;

    public static int mtrl_btn_stroke_color_selector = 2131100707;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131100708;

    public static int mtrl_btn_text_btn_ripple_color = 2131100709;

    public static int mtrl_btn_text_color_disabled = 2131100710;

    public static int mtrl_btn_text_color_selector = 2131100711;

    public static int mtrl_btn_transparent_bg_color = 2131100712;

    public static int mtrl_calendar_item_stroke_color = 2131100713;

    public static int mtrl_calendar_selected_range = 2131100714;

    public static int mtrl_card_view_foreground = 2131100715;

    public static int mtrl_card_view_ripple = 2131100716;

    public static int mtrl_chip_background_color = 2131100717;

    public static int mtrl_chip_close_icon_tint = 2131100718;

    public static int mtrl_chip_surface_color = 2131100719;

    public static int mtrl_chip_text_color = 2131100720;

    public static int mtrl_choice_chip_background_color = 2131100721;

    public static int mtrl_choice_chip_ripple_color = 2131100722;

    public static int mtrl_choice_chip_text_color = 2131100723;

    public static int mtrl_error = 2131100724;

    public static int mtrl_fab_bg_color_selector = 2131100725;

    public static int mtrl_fab_icon_text_color_selector = 2131100726;

    public static int mtrl_fab_ripple_color = 2131100727;

    public static int mtrl_filled_background_color = 2131100728;

    public static int mtrl_filled_icon_tint = 2131100729;

    public static int mtrl_filled_stroke_color = 2131100730;

    public static int mtrl_indicator_text_color = 2131100731;

    public static int mtrl_navigation_bar_colored_item_tint = 2131100732;

    public static int mtrl_navigation_bar_colored_ripple_color = 2131100733;

    public static int mtrl_navigation_bar_item_tint = 2131100734;

    public static int mtrl_navigation_bar_ripple_color = 2131100735;

    public static int mtrl_navigation_item_background_color = 2131100736;

    public static int mtrl_navigation_item_icon_tint = 2131100737;

    public static int mtrl_navigation_item_text_color = 2131100738;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100739;

    public static int mtrl_on_surface_ripple_color = 2131100740;

    public static int mtrl_outlined_icon_tint = 2131100741;

    public static int mtrl_outlined_stroke_color = 2131100742;

    public static int mtrl_popupmenu_overlay_color = 2131100743;

    public static int mtrl_scrim_color = 2131100744;

    public static int mtrl_switch_thumb_icon_tint = 2131100745;

    public static int mtrl_switch_thumb_tint = 2131100746;

    public static int mtrl_switch_track_decoration_tint = 2131100747;

    public static int mtrl_switch_track_tint = 2131100748;

    public static int mtrl_tabs_colored_ripple_color = 2131100749;

    public static int mtrl_tabs_icon_color_selector = 2131100750;

    public static int mtrl_tabs_icon_color_selector_colored = 2131100751;

    public static int mtrl_tabs_legacy_text_color_selector = 2131100752;

    public static int mtrl_tabs_ripple_color = 2131100753;

    public static int mtrl_text_btn_text_color_selector = 2131100754;

    public static int mtrl_textinput_default_box_stroke_color = 2131100755;

    public static int mtrl_textinput_disabled_color = 2131100756;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100757;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100758;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100759;

    /**
     * The seven native_ fields hold 2131100760 through 2131100766: three native_banner_ names,
     * then four native_list_ names.
     */
    public static int native_banner_ad_background = 2131100760;

    public static int native_banner_ad_text = 2131100761;

    public static int native_banner_button = 2131100762;

    public static int native_list_ad_background = 2131100763;

    public static int native_list_ad_headline_text = 2131100764;

    public static int native_list_ad_text = 2131100765;

    public static int native_list_button = 2131100766;

    public static int notification_action_color_filter = 2131100767;

    public static int notification_icon_bg_color = 2131100768;

    public static int notification_material_background_media_default_color = 2131100769;

    /**
     * Holds 2131100771. No field holds 2131100770, just after the last notification_ field.
     */
    public static int primary_dark_material_dark = 2131100771;

    public static int primary_dark_material_light = 2131100772;

    public static int primary_material_dark = 2131100773;

    public static int primary_material_light = 2131100774;

    public static int primary_text_default_material_dark = 2131100775;

    public static int primary_text_default_material_light = 2131100776;

    public static int primary_text_disabled_material_dark = 2131100777;

    public static int primary_text_disabled_material_light = 2131100778;

    /**
     * Holds 2131100781, with no field at 2131100779 or 2131100780. It is distinct from
     * alvovan_result_success_text_color at 2131099721, so the two names never share a value.
     */
    public static int result_success_text_color = 2131100781;

    public static int ripple_material_dark = 2131100782;

    public static int ripple_material_light = 2131100783;

    public static int secondary_text_default_material_dark = 2131100784;

    public static int secondary_text_default_material_light = 2131100785;

    public static int secondary_text_disabled_material_dark = 2131100786;

    public static int secondary_text_disabled_material_light = 2131100787;

    /**
     * The six switch_thumb_ fields run disabled_dark, disabled_light, material_dark,
     * material_light, normal_dark, normal_light at 2131100789 through 2131100794. No field holds
     * 2131100788.
     */
    public static int switch_thumb_disabled_material_dark = 2131100789;

    public static int switch_thumb_disabled_material_light = 2131100790;

    public static int switch_thumb_material_dark = 2131100791;

    public static int switch_thumb_material_light = 2131100792;

    public static int switch_thumb_normal_material_dark = 2131100793;

    public static int switch_thumb_normal_material_light = 2131100794;

    public static int tooltip_background_dark = 2131100795;

    public static int tooltip_background_light = 2131100796;

    /**
     * Holds 2131100797, distinct from alvovan_transparent at 2131099729.
     */
    public static int transparent = 2131100797;

    /**
     * Holds 2131100852. No field holds a value from 2131100798 through 2131100851, a run of
     * fifty-four numbers.
     */
    public static int vector_tint_color = 2131100852;

    public static int vector_tint_theme_color = 2131100853;

    public static int video_editor_menu_text_color = 2131100854;

    public static int video_editor_trim_wheel_active_color = 2131100855;

    public static int video_editor_trim_wheel_normal_color = 2131100856;

    /**
     * Highest value in the table, 2131100857, which is 1209 above the lowest. It lies 16382790
     * below Integer.MAX_VALUE, so every value fits in an int as stored. Of the 1210 numbers from
     * the lowest to the highest, 1020 are held by fields and 190 by none.
     */
    public static int video_list_text = 2131100857;
}
