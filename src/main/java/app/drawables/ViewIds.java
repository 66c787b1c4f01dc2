/*
 * Maps names to fixed int values through public static fields of one class, so other code can look
 * these numbers up by name. Nothing is computed: each value is a literal assigned when the class
 * is initialized, and callers read the fields directly. Names are declared in character order,
 * with uppercase names first, and the values rise in that same order, so declared order, name
 * order and value order agree. The values are unique but not contiguous: 468 fields cover a range
 * of 1,917 possible values, from 2131361793 to 2131363709.
 */
package app.drawables;

/**
 * Marking the class abstract stops direct instantiation, but every member is static, so nothing is
 * gained by subclassing it. None of the fields is final, so none is a constant variable under the
 * Java rules. That means none can be a switch case label, and any code may reassign one, which
 * changes what every later reader in the program sees.
 */
public abstract class ViewIds {
    /**
     * This is the lowest value in the class, and every other field is larger. Because no field
     * holds zero or a negative number, code that uses 0 or -1 to mean "none" cannot collide with
     * any name here.
     */
    public static int BOTTOM_END = 2131361793;

    public static int BOTTOM_START = 2131361794;

    public static int NO_DEBUG = 2131361803;

    public static int SHOW_ALL = 2131361806;

    public static int SHOW_PATH = 2131361807;

    public static int SHOW_PROGRESS = 2131361808;

    public static int TOP_END = 2131361811;

    /**
     * The uppercase names come before all lowercase ones because ordering is by character code,
     * and 'T' (84) sorts before 'a' (97). Their values 2131361793 through 2131361812 are therefore
     * below every lowercase entry, with gaps such as 2131361795 to 2131361802 left unassigned.
     */
    public static int TOP_START = 2131361812;

    public static int accelerate = 2131361813;

    public static int accessibility_action_clickable_span = 2131361814;

    /**
     * The accessibility_custom_action_ suffixes are sorted as text, not as numbers. So _0 gets
     * 2131361815, _1 gets 2131361816, and _10 follows at 2131361817, ahead of _2.
     */
    public static int accessibility_custom_action_0 = 2131361815;

    public static int accessibility_custom_action_1 = 2131361816;

    public static int accessibility_custom_action_10 = 2131361817;

    public static int accessibility_custom_action_11 = 2131361818;

    public static int accessibility_custom_action_12 = 2131361819;

    public static int accessibility_custom_action_13 = 2131361820;

    public static int accessibility_custom_action_14 = 2131361821;

    public static int accessibility_custom_action_15 = 2131361822;

    public static int accessibility_custom_action_16 = 2131361823;

    public static int accessibility_custom_action_17 = 2131361824;

    public static int accessibility_custom_action_18 = 2131361825;

    public static int accessibility_custom_action_19 = 2131361826;

    /**
     * Here _2 gets 2131361827 only after all ten of _10 through _19 (2131361817 to 2131361826).
     * Code that derives the suffix n from the value, or the value from n, by adding an offset
     * would be wrong.
     */
    public static int accessibility_custom_action_2 = 2131361827;

    public static int accessibility_custom_action_20 = 2131361828;

    public static int accessibility_custom_action_21 = 2131361829;

    public static int accessibility_custom_action_22 = 2131361830;

    public static int accessibility_custom_action_23 = 2131361831;

    public static int accessibility_custom_action_24 = 2131361832;

    public static int accessibility_custom_action_25 = 2131361833;

    public static int accessibility_custom_action_26 = 2131361834;

    public static int accessibility_custom_action_27 = 2131361835;

    public static int accessibility_custom_action_28 = 2131361836;

    public static int accessibility_custom_action_29 = 2131361837;

    /**
     * Continuing that text order, _3 (2131361838) follows _29 and comes before _30. All 32
     * suffixes, 0 through 31, fill the unbroken run 2131361815 to 2131361846.
     */
    public static int accessibility_custom_action_3 = 2131361838;

    public static int accessibility_custom_action_30 = 2131361839;

    public static int accessibility_custom_action_31 = 2131361840;

    public static int accessibility_custom_action_4 = 2131361841;

    public static int accessibility_custom_action_5 = 2131361842;

    public static int accessibility_custom_action_6 = 2131361843;

    public static int accessibility_custom_action_7 = 2131361844;

    public static int accessibility_custom_action_8 = 2131361845;

    public static int accessibility_custom_action_9 = 2131361846;

    /**
     * action0 sorts before action_bar because '0' (48) is below '_' (95). The jump from 2131361847
     * to 2131361851 leaves three values unused, so lookups must test for exact equality and must
     * not assume the next field is one greater.
     */
    public static int action0 = 2131361847;

    public static int action_bar = 2131361851;

    public static int action_bar_activity_content = 2131361852;

    public static int action_bar_container = 2131361853;

    public static int action_bar_root = 2131361854;

    public static int action_bar_spinner = 2131361855;

    public static int action_bar_subtitle = 2131361856;

    public static int action_bar_title = 2131361857;

    public static int action_container = 2131361858;

    public static int action_context_bar = 2131361859;

    public static int action_divider = 2131361860;

    public static int action_image = 2131361861;

    public static int action_menu_divider = 2131361862;

    public static int action_menu_presenter = 2131361863;

    public static int action_mode_bar = 2131361864;

    public static int action_mode_bar_stub = 2131361865;

    public static int action_mode_close_button = 2131361866;

    /**
     * There is another gap here: action_mode_close_button is 2131361866 and action_text is
     * 2131361869, so 2131361867 and 2131361868 belong to no field.
     */
    public static int action_text = 2131361869;

    public static int actions = 2131361870;

    public static int activity_chooser_view_content = 2131361871;

    public static int ad_advertiser = 2131361874;

    public static int ad_app_icon = 2131361875;

    public static int ad_attribution = 2131361876;

    public static int ad_body = 2131361877;

    public static int ad_call_to_action = 2131361878;

    /**
     * Among the ad_ entries, ad_headline jumps from 2131361878 to 2131361881 and ad_stars to
     * 2131361884. Even names that share a prefix are not packed together.
     */
    public static int ad_headline = 2131361881;

    public static int ad_stars = 2131361884;

    public static int add = 2131361886;

    public static int adjust_height = 2131361890;

    public static int adjust_width = 2131361893;

    /**
     * alertTitle follows adjust_width with a gap of 45 (2131361893 to 2131361938), one of the
     * larger holes in the lower part of the range.
     */
    public static int alertTitle = 2131361938;

    public static int aligned = 2131361944;

    public static int animateToEnd = 2131361952;

    public static int animateToStart = 2131361953;

    public static int arc = 2131361981;

    public static int asConfigured = 2131361983;

    public static int async = 2131361988;

    /**
     * auto is a prefix of the three autoComplete names, so it sorts first and takes 2131362021.
     * autoComplete, autoCompleteToEnd and autoCompleteToStart follow at 2131362022 to 2131362024.
     */
    public static int auto = 2131362021;

    public static int autoComplete = 2131362022;

    public static int autoCompleteToEnd = 2131362023;

    public static int autoCompleteToStart = 2131362024;

    public static int banner_main_layout_inside_adview = 2131362031;

    public static int banner_native_ad_card_view = 2131362032;

    public static int banner_unified_native_ad = 2131362033;

    public static int barrier = 2131362034;

    public static int baseline = 2131362035;

    public static int blocking = 2131362041;

    public static int bottom = 2131362043;

    public static int bounce = 2131362047;

    public static int browser_actions_header_text = 2131362051;

    public static int browser_actions_menu_item_icon = 2131362052;

    public static int browser_actions_menu_item_text = 2131362053;

    public static int browser_actions_menu_items = 2131362054;

    public static int browser_actions_menu_view = 2131362055;

    /**
     * buttonPanel sorts after browser_actions_menu_view because 'u' follows 'r'. Its value
     * 2131362104 sits 49 above 2131362055.
     */
    public static int buttonPanel = 2131362104;

    public static int cancel_action = 2131362118;

    public static int cancel_button = 2131362119;

    /**
     * center, centerCrop and centerInside take the consecutive values 2131362124 to 2131362126. A
     * shorter name always sorts before any longer name that begins with it, and camel-case
     * capitals fall between digits and underscores.
     */
    public static int center = 2131362124;

    public static int centerCrop = 2131362125;

    public static int centerInside = 2131362126;

    public static int chain = 2131362129;

    public static int checkbox = 2131362134;

    public static int checked = 2131362135;

    public static int chronometer = 2131362136;

    public static int circle_center = 2131362137;

    public static int clear_text = 2131362140;

    public static int clockwise = 2131362162;

    public static int compress = 2131362194;

    public static int confirm_button = 2131362195;

    public static int container = 2131362198;

    public static int content = 2131362199;

    public static int contentPanel = 2131362200;

    public static int contiguous = 2131362202;

    public static int coordinator = 2131362207;

    public static int cos = 2131362209;

    public static int counterclockwise = 2131362210;

    public static int cradle = 2131362211;

    public static int custom = 2131362217;

    public static int customPanel = 2131362218;

    public static int cut = 2131362219;

    public static int dark = 2131362220;

    public static int date_picker_actions = 2131362221;

    public static int decelerate = 2131362222;

    public static int decelerateAndComplete = 2131362223;

    public static int decor_content_parent = 2131362224;

    public static int default_activity_button = 2131362225;

    public static int deltaRelative = 2131362234;

    public static int design_bottom_sheet = 2131362237;

    public static int design_menu_item_action_area = 2131362238;

    public static int design_menu_item_action_area_stub = 2131362239;

    public static int design_menu_item_text = 2131362240;

    public static int design_navigation_view = 2131362241;

    public static int dialog_button = 2131362246;

    public static int disjoint = 2131362260;

    /**
     * The six drag names form one unbroken run, 2131362268 to 2131362273, and dropdown_menu takes
     * the next value, 2131362274.
     */
    public static int dragDown = 2131362268;

    public static int dragEnd = 2131362269;

    public static int dragLeft = 2131362270;

    public static int dragRight = 2131362271;

    public static int dragStart = 2131362272;

    public static int dragUp = 2131362273;

    public static int dropdown_menu = 2131362274;

    public static int easeIn = 2131362280;

    public static int easeInOut = 2131362281;

    public static int easeOut = 2131362282;

    public static int edit_query = 2131362286;

    public static int elastic = 2131362314;

    public static int embed = 2131362316;

    /**
     * end, endToStart and end_padder take 2131362327, 2131362328 and 2131362329. endToStart sorts
     * before end_padder because 'T' (84) is below '_' (95).
     */
    public static int end = 2131362327;

    public static int endToStart = 2131362328;

    public static int end_padder = 2131362329;

    /**
     * expand_activities_button jumps to 2131362390, 61 above end_padder, so the range has large
     * empty stretches as well as small ones.
     */
    public static int expand_activities_button = 2131362390;

    public static int expanded_menu = 2131362391;

    public static int fade = 2131362396;

    public static int favicon = 2131362399;

    public static int feedback = 2131362400;

    public static int fill = 2131362404;

    public static int filled = 2131362407;

    public static int fit = 2131362414;

    public static int fitCenter = 2131362415;

    public static int fitEnd = 2131362416;

    public static int fitStart = 2131362417;

    /**
     * fitXY is 2131362419, while fitStart is 2131362417. The value 2131362418 between them is
     * unused, even though the names fitCenter, fitEnd, fitStart and fitXY look like a single
     * group.
     */
    public static int fitXY = 2131362419;

    public static int fixed = 2131362420;

    public static int fixed_height = 2131362421;

    public static int fixed_width = 2131362422;

    public static int flip = 2131362423;

    public static int floating = 2131362424;

    public static int forever = 2131362439;

    public static int fragment_container_view_tag = 2131362446;

    public static int fullscreen_header = 2131362457;

    public static int ghost_view = 2131362459;

    public static int ghost_view_holder = 2131362460;

    public static int glide_custom_view_target_tag = 2131362478;

    public static int gone = 2131362480;

    public static int group_divider = 2131362490;

    public static int header_title = 2131362499;

    public static int home = 2131362502;

    public static int honorRequest = 2131362519;

    public static int icon = 2131362526;

    public static int icon_group = 2131362528;

    public static int icon_only = 2131362529;

    public static int ignore = 2131362533;

    public static int ignoreRequest = 2131362534;

    /**
     * image is 2131362535 and indeterminate is 2131362595, a gap of 60 values with no field in it.
     */
    public static int image = 2131362535;

    public static int indeterminate = 2131362595;

    public static int info = 2131362596;

    public static int invisible = 2131362602;

    public static int inward = 2131362603;

    public static int italic = 2131362606;

    public static int item_touch_helper_previous_elevation = 2131362609;

    public static int jumpToEnd = 2131362613;

    public static int jumpToStart = 2131362614;

    public static int labeled = 2131362615;

    public static int layout = 2131362621;

    public static int left = 2131362632;

    public static int leftToRight = 2131362633;

    public static int light = 2131362636;

    public static int line1 = 2131362637;

    /**
     * line3 is 2131362639 and line1 is 2131362637, with 2131362638 unassigned. Name suffixes do
     * not predict values: line3 is not line1 plus 2 by any rule the code keeps, only by where the
     * numbers fell.
     */
    public static int line3 = 2131362639;

    public static int linear = 2131362640;

    public static int listMode = 2131362642;

    public static int list_item = 2131362644;

    public static int m3_side_sheet = 2131362651;

    public static int marquee = 2131362657;

    public static int masked = 2131362658;

    public static int match_parent = 2131362660;

    /**
     * From match_parent (2131362660) through matrix (2131362681), every value is used in order, a
     * run of 22 fields that includes all the material_ entries.
     */
    public static int material_clock_display = 2131362661;

    public static int material_clock_display_and_toggle = 2131362662;

    public static int material_clock_face = 2131362663;

    public static int material_clock_hand = 2131362664;

    public static int material_clock_level = 2131362665;

    public static int material_clock_period_am_button = 2131362666;

    public static int material_clock_period_pm_button = 2131362667;

    public static int material_clock_period_toggle = 2131362668;

    public static int material_hour_text_input = 2131362669;

    public static int material_hour_tv = 2131362670;

    public static int material_label = 2131362671;

    public static int material_minute_text_input = 2131362672;

    public static int material_minute_tv = 2131362673;

    public static int material_textinput_timepicker = 2131362674;

    public static int material_timepicker_cancel_button = 2131362675;

    public static int material_timepicker_container = 2131362676;

    public static int material_timepicker_mode_button = 2131362677;

    public static int material_timepicker_ok_button = 2131362678;

    public static int material_timepicker_view = 2131362679;

    public static int material_value_index = 2131362680;

    public static int matrix = 2131362681;

    /**
     * media is 2131362839, 158 above matrix at 2131362681. This is the widest gap in the class
     * before outline.
     */
    public static int media = 2131362839;

    public static int media_actions = 2131362845;

    public static int media_controller_compat_view_tag = 2131362847;

    public static int message = 2131362856;

    public static int middle = 2131362858;

    public static int mini = 2131362859;

    public static int month_grid = 2131362860;

    public static int month_navigation_bar = 2131362861;

    public static int month_navigation_fragment_toggle = 2131362862;

    public static int month_navigation_next = 2131362863;

    public static int month_navigation_previous = 2131362864;

    public static int month_title = 2131362865;

    public static int motion_base = 2131362866;

    /**
     * All 23 mtrl_ names fill the unbroken run 2131362874 to 2131362896, and multiply follows at
     * 2131362897. motion_base sits 8 below the run, at 2131362866.
     */
    public static int mtrl_anchor_parent = 2131362874;

    public static int mtrl_calendar_day_selector_frame = 2131362875;

    public static int mtrl_calendar_days_of_week = 2131362876;

    public static int mtrl_calendar_frame = 2131362877;

    public static int mtrl_calendar_main_pane = 2131362878;

    public static int mtrl_calendar_months = 2131362879;

    public static int mtrl_calendar_selection_frame = 2131362880;

    public static int mtrl_calendar_text_input_frame = 2131362881;

    public static int mtrl_calendar_year_selector_frame = 2131362882;

    public static int mtrl_card_checked_layer_id = 2131362883;

    public static int mtrl_child_content_container = 2131362884;

    public static int mtrl_internal_children_alpha_tag = 2131362885;

    public static int mtrl_motion_snapshot_view = 2131362886;

    public static int mtrl_picker_fullscreen = 2131362887;

    public static int mtrl_picker_header = 2131362888;

    public static int mtrl_picker_header_selection_text = 2131362889;

    public static int mtrl_picker_header_title_and_selection = 2131362890;

    public static int mtrl_picker_header_toggle = 2131362891;

    public static int mtrl_picker_text_input_date = 2131362892;

    public static int mtrl_picker_text_input_range_end = 2131362893;

    public static int mtrl_picker_text_input_range_start = 2131362894;

    public static int mtrl_picker_title_text = 2131362895;

    public static int mtrl_view_tag_bottom_padding = 2131362896;

    public static int multiply = 2131362897;

    /**
     * The seven navigation_ entries occupy 2131362922 to 2131362928 with no holes.
     */
    public static int navigation_bar_item_active_indicator_view = 2131362922;

    public static int navigation_bar_item_icon_container = 2131362923;

    public static int navigation_bar_item_icon_view = 2131362924;

    public static int navigation_bar_item_labels_group = 2131362925;

    public static int navigation_bar_item_large_label_view = 2131362926;

    public static int navigation_bar_item_small_label_view = 2131362927;

    public static int navigation_header_container = 2131362928;

    public static int none = 2131362942;

    public static int normal = 2131362943;

    public static int notification_background = 2131362945;

    public static int notification_main_column = 2131362947;

    public static int notification_main_column_container = 2131362948;

    public static int off = 2131362954;

    public static int on = 2131362957;

    /**
     * outline is 2131363068, 111 above on at 2131362957, the largest single gap in the class.
     */
    public static int outline = 2131363068;

    public static int outward = 2131363069;

    public static int packed = 2131363074;

    public static int parallax = 2131363076;

    public static int parent = 2131363077;

    public static int parentPanel = 2131363078;

    public static int parentRelative = 2131363079;

    public static int parent_matrix = 2131363080;

    public static int password_toggle = 2131363083;

    public static int path = 2131363084;

    public static int pathRelative = 2131363085;

    public static int percent = 2131363087;

    public static int photo_frame_photo_container = 2131363096;

    public static int pin = 2131363098;

    public static int position = 2131363105;

    public static int postLayout = 2131363107;

    public static int pressed = 2131363117;

    public static int progress_bar = 2131363127;

    public static int progress_circular = 2131363128;

    public static int progress_horizontal = 2131363129;

    public static int progress_label = 2131363130;

    public static int radio = 2131363145;

    public static int rectangles = 2131363155;

    public static int reverseSawtooth = 2131363172;

    public static int review_count = 2131363176;

    public static int right = 2131363181;

    public static int rightToLeft = 2131363182;

    public static int right_icon = 2131363183;

    public static int right_side = 2131363184;

    public static int rounded = 2131363185;

    public static int row_index_key = 2131363187;

    public static int runner_unified_native_ad = 2131363189;

    public static int save_non_transition_alpha = 2131363191;

    public static int save_overlay_view = 2131363192;

    public static int sawtooth = 2131363193;

    public static int scale = 2131363194;

    public static int screen = 2131363195;

    /**
     * The 35 screen_action_ names take the consecutive values 2131363196 to 2131363230, directly
     * after screen at 2131363195. Inside this block, position in the list equals the value minus
     * 2131363196; for example, screen_action_apply is the ninth entry, index 8, and has the value
     * 2131363204.
     */
    public static int screen_action_add_music = 2131363196;

    public static int screen_action_add_music_picker = 2131363197;

    public static int screen_action_add_music_trim_settings = 2131363198;

    public static int screen_action_add_music_video_sound_settings = 2131363199;

    public static int screen_action_add_picture = 2131363200;

    public static int screen_action_add_text = 2131363201;

    public static int screen_action_add_watermark = 2131363202;

    public static int screen_action_animated_stickers = 2131363203;

    public static int screen_action_apply = 2131363204;

    public static int screen_action_arrange_clips = 2131363205;

    public static int screen_action_cancel = 2131363206;

    public static int screen_action_copy_clip = 2131363207;

    public static int screen_action_crop_video = 2131363208;

    public static int screen_action_edit_text = 2131363209;

    public static int screen_action_effect_settings = 2131363210;

    public static int screen_action_effect_timing = 2131363211;

    public static int screen_action_effects_management = 2131363212;

    public static int screen_action_image_adjust = 2131363213;

    public static int screen_action_layers_management = 2131363214;

    public static int screen_action_playback_speed = 2131363215;

    public static int screen_action_remove_clip = 2131363216;

    public static int screen_action_reverse_clip = 2131363217;

    public static int screen_action_rotate_image = 2131363218;

    public static int screen_action_sticker_settings = 2131363219;

    public static int screen_action_transition_selection = 2131363220;

    public static int screen_action_trim_current_video = 2131363221;

    public static int screen_action_trim_selected_video = 2131363222;

    public static int screen_action_video_brush = 2131363223;

    public static int screen_action_video_effects = 2131363224;

    public static int screen_action_video_filters = 2131363225;

    public static int screen_action_video_quality = 2131363226;

    public static int screen_action_video_resolution = 2131363227;

    public static int screen_action_video_size = 2131363228;

    public static int screen_action_video_stickers = 2131363229;

    public static int screen_action_volume_adjust = 2131363230;

    public static int scrollIndicatorDown = 2131363232;

    public static int scrollIndicatorUp = 2131363233;

    public static int scrollView = 2131363234;

    public static int scrollable = 2131363236;

    public static int search_badge = 2131363240;

    public static int search_bar = 2131363241;

    public static int search_bar_text_view = 2131363242;

    public static int search_button = 2131363243;

    /**
     * search_close_btn is 2131363245 and skips 2131363244. search_go_btn at 2131363249 skips two
     * more values, so the search_ group is not one unbroken run.
     */
    public static int search_close_btn = 2131363245;

    public static int search_edit_frame = 2131363246;

    public static int search_go_btn = 2131363249;

    public static int search_mag_icon = 2131363250;

    public static int search_plate = 2131363251;

    public static int search_src_text = 2131363252;

    public static int search_view_background = 2131363253;

    public static int search_view_clear_button = 2131363254;

    /**
     * The search_view_ entries, from search_view_background (2131363253) through
     * search_view_toolbar_container (2131363265), are consecutive. search_voice_btn follows at
     * 2131363266 because "search_vo" sorts after "search_vi".
     */
    public static int search_view_content_container = 2131363255;

    public static int search_view_divider = 2131363256;

    public static int search_view_dummy_toolbar = 2131363257;

    public static int search_view_edit_text = 2131363258;

    public static int search_view_header_container = 2131363259;

    public static int search_view_root = 2131363260;

    public static int search_view_scrim = 2131363261;

    public static int search_view_search_prefix = 2131363262;

    public static int search_view_status_bar_spacer = 2131363263;

    public static int search_view_toolbar = 2131363264;

    public static int search_view_toolbar_container = 2131363265;

    public static int search_voice_btn = 2131363266;

    public static int select_dialog_listview = 2131363278;

    public static int selected = 2131363279;

    public static int selection_type = 2131363281;

    public static int shortcut = 2131363290;

    public static int sin = 2131363301;

    public static int slide = 2131363305;

    public static int snackbar_action = 2131363313;

    public static int snackbar_text = 2131363314;

    public static int spacer = 2131363329;

    public static int special_effects_controller_view_tag = 2131363330;

    public static int spline = 2131363334;

    public static int split_action_bar = 2131363335;

    public static int spread = 2131363336;

    public static int spread_inside = 2131363337;

    public static int square = 2131363339;

    /**
     * The three src_ names take 2131363340 to 2131363342. src_atop comes first because "at" sorts
     * before "in" and "ov".
     */
    public static int src_atop = 2131363340;

    public static int src_in = 2131363341;

    public static int src_over = 2131363342;

    public static int standard = 2131363343;

    public static int start = 2131363344;

    public static int startHorizontal = 2131363345;

    public static int startToEnd = 2131363346;

    public static int startVertical = 2131363347;

    public static int staticLayout = 2131363348;

    public static int staticPostLayout = 2131363349;

    public static int status_bar_latest_event_content = 2131363351;

    public static int stop = 2131363375;

    public static int stretch = 2131363376;

    public static int submenuarrow = 2131363379;

    public static int submit_area = 2131363380;

    public static int tabMode = 2131363386;

    /**
     * The 13 tag_ names fill the unbroken run 2131363389 to 2131363401. tabMode sits just below
     * them at 2131363386 because 'b' precedes 'g'.
     */
    public static int tag_accessibility_actions = 2131363389;

    public static int tag_accessibility_clickable_spans = 2131363390;

    public static int tag_accessibility_heading = 2131363391;

    public static int tag_accessibility_pane_title = 2131363392;

    public static int tag_on_apply_window_listener = 2131363393;

    public static int tag_on_receive_content_listener = 2131363394;

    public static int tag_on_receive_content_mime_types = 2131363395;

    public static int tag_screen_reader_focusable = 2131363396;

    public static int tag_state_description = 2131363397;

    public static int tag_transition_group = 2131363398;

    public static int tag_unhandled_key_event_manager = 2131363399;

    public static int tag_unhandled_key_listeners = 2131363400;

    public static int tag_window_insets_animation_callback = 2131363401;

    /**
     * text (2131363407) is a prefix of the following names, so it sorts first. text2 is next
     * because '2' (50) precedes 'S' (83), and textSpacerNoButtons then comes before text_input_
     * because 'S' precedes '_'.
     */
    public static int text = 2131363407;

    public static int text2 = 2131363408;

    public static int textSpacerNoButtons = 2131363410;

    public static int textSpacerNoTitle = 2131363411;

    public static int text_input_end_icon = 2131363417;

    public static int text_input_error_icon = 2131363418;

    public static int text_input_start_icon = 2131363419;

    /**
     * The textinput_ names, 2131363424 to 2131363429, follow text_input_ (2131363417 to
     * 2131363419) because '_' (95) sorts before 'i' (105). Keeping text_input_ and textinput_
     * apart by that one character matters when searching by prefix.
     */
    public static int textinput_counter = 2131363424;

    public static int textinput_error = 2131363425;

    public static int textinput_helper_text = 2131363426;

    public static int textinput_placeholder = 2131363427;

    public static int textinput_prefix_text = 2131363428;

    public static int textinput_suffix_text = 2131363429;

    public static int time = 2131363434;

    public static int title = 2131363439;

    public static int titleDividerNoCustom = 2131363440;

    public static int title_template = 2131363441;

    public static int top = 2131363450;

    public static int topPanel = 2131363451;

    public static int touch_outside = 2131363453;

    /**
     * The transition_ values 2131363463, 2131363465, 2131363466, 2131363469 and 2131363470 have
     * holes at 2131363464, 2131363467 and 2131363468.
     */
    public static int transition_current_scene = 2131363463;

    public static int transition_layout_save = 2131363465;

    public static int transition_position = 2131363466;

    public static int transition_scene_layoutid_cache = 2131363469;

    public static int transition_transform = 2131363470;

    public static int triangle = 2131363471;

    public static int unchecked = 2131363503;

    public static int uniform = 2131363507;

    public static int unlabeled = 2131363508;

    public static int up = 2131363509;

    /**
     * video_list_unified_native_ad is 2131363598 and view_offset_helper is 2131363671, a gap of
     * 73. "vid" sorts before "vie" because 'd' precedes 'e'.
     */
    public static int video_list_unified_native_ad = 2131363598;

    public static int view_offset_helper = 2131363671;

    /**
     * The four view_tree_ names are consecutive, 2131363673 to 2131363676, and visible follows at
     * 2131363677.
     */
    public static int view_tree_lifecycle_owner = 2131363673;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363674;

    public static int view_tree_saved_state_registry_owner = 2131363675;

    public static int view_tree_view_model_store_owner = 2131363676;

    public static int visible = 2131363677;

    public static int visible_removing_fragment_view_tag = 2131363678;

    public static int wide = 2131363699;

    public static int with_icon = 2131363701;

    public static int withinBounds = 2131363702;

    public static int wrap = 2131363703;

    public static int wrap_content = 2131363704;

    /**
     * This is the highest value in the class. It leaves 16,119,938 before Integer.MAX_VALUE, so
     * adding small offsets is fine, but doubling any field overflows: 2131361793 times 2 wraps
     * around to -32243710 in int arithmetic.
     */
    public static int zoom = 2131363709;
}
