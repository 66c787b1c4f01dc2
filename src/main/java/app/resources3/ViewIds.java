/*
 * Provides a flat table of named int identifiers, one public static field per name, with no
 * methods and no instance state. Every value shares the high half 0x7f0a, and the low half rises
 * strictly from each field to the next in the order the fields are declared. That order follows
 * the character codes of the names, so uppercase names come before lowercase ones and digits and
 * underscores are compared as characters, not as numbers. Callers read the fields directly through
 * the class name. The fields are the only shared state: they are static and not final, so every
 * reader of this loaded class sees the same current values, and no call order is needed.
 */
package app.resources3;

/**
 * The class is abstract but declares no abstract members, so it cannot be created with new and its
 * fields are reached only as ViewIds.name. With no constructor written, the implicit one still
 * allows subclasses, but a subclass shares these same static fields rather than getting its own
 * copies. The 518 fields run from 0x7f0a0001 up to 0x7f0a077d. Every value is below 0x7fffffff, so
 * all of them are positive as signed ints and compare the same way signed or unsigned.
 */
public abstract class ViewIds
{
  /**
   * Lowest value in the class. Uppercase names sort first because capital letters have lower
   * character codes than lowercase ones. The last uppercase field, TOP_START at 0x7f0a0014, is
   * therefore followed directly by the first lowercase field, accelerate at 0x7f0a0015. Because
   * the fields are not final, they are not compile-time constants. Each read loads the field at
   * run time, and none of them can be used as a case label in a switch.
   */
  public static int BOTTOM_END = 0x7f0a0001;
  
  /**
   * This field is exactly one above BOTTOM_END, because "BOTTOM_E" sorts before "BOTTOM_S". The
   * next value, 0x7f0a0003, is skipped and belongs to no field here.
   */
  public static int BOTTOM_START = 0x7f0a0002;
  
  /**
   * Field names are case-sensitive, so a field whose name differs only in letter case would be a
   * separate field with its own value. Compare BOTTOM_END at 0x7f0a0001 with the unrelated bottom
   * at 0x7f0a00fb.
   */
  public static int CropOverlayView = 0x7f0a0004;
  
  public static int CropProgressBar = 0x7f0a0005;
  
  /**
   * After CropProgressBar at 0x7f0a0005, the values 0x7f0a0006 to 0x7f0a0008 have no field. Gaps
   * like this occur throughout the class, so consecutive fields are not always consecutive
   * numbers.
   */
  public static int ImageView_image = 0x7f0a0009;
  
  public static int NO_DEBUG = 0x7f0a000b;
  
  public static int SHOW_ALL = 0x7f0a000e;
  
  public static int SHOW_PATH = 0x7f0a000f;
  
  public static int SHOW_PROGRESS = 0x7f0a0010;
  
  public static int TOP_END = 0x7f0a0013;
  
  public static int TOP_START = 0x7f0a0014;
  
  /**
   * This is the first lowercase name. It takes the next value after TOP_START with no gap. From
   * here on, names are ordered by lowercase characters, with '_' (95) placed after the digits and
   * uppercase letters.
   */
  public static int accelerate = 0x7f0a0015;
  
  public static int accessibility_action_clickable_span = 0x7f0a0016;
  
  /**
   * The 32 fields numbered 0 to 31 fill 32 consecutive values, 0x7f0a0017 to 0x7f0a0036, in string
   * order rather than numeric order. For example, _0 is 0x7f0a0017, _1 is 0x7f0a0018, _10 is
   * 0x7f0a0019 and _2 is 0x7f0a0023. Adding an index to _0 does not give the matching field: _0 +
   * 2 is 0x7f0a0019, which is _10, not _2.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0017;
  
  public static int accessibility_custom_action_1 = 0x7f0a0018;
  
  public static int accessibility_custom_action_10 = 0x7f0a0019;
  
  public static int accessibility_custom_action_11 = 0x7f0a001a;
  
  public static int accessibility_custom_action_12 = 0x7f0a001b;
  
  public static int accessibility_custom_action_13 = 0x7f0a001c;
  
  public static int accessibility_custom_action_14 = 0x7f0a001d;
  
  public static int accessibility_custom_action_15 = 0x7f0a001e;
  
  public static int accessibility_custom_action_16 = 0x7f0a001f;
  
  public static int accessibility_custom_action_17 = 0x7f0a0020;
  
  public static int accessibility_custom_action_18 = 0x7f0a0021;
  
  public static int accessibility_custom_action_19 = 0x7f0a0022;
  
  /**
   * This value is eleven above _1 (0x7f0a0018), because all ten fields _10 to _19 sort between
   * "_1" and "_2" and take 0x7f0a0019 to 0x7f0a0022.
   */
  public static int accessibility_custom_action_2 = 0x7f0a0023;
  
  public static int accessibility_custom_action_20 = 0x7f0a0024;
  
  public static int accessibility_custom_action_21 = 0x7f0a0025;
  
  public static int accessibility_custom_action_22 = 0x7f0a0026;
  
  public static int accessibility_custom_action_23 = 0x7f0a0027;
  
  public static int accessibility_custom_action_24 = 0x7f0a0028;
  
  public static int accessibility_custom_action_25 = 0x7f0a0029;
  
  public static int accessibility_custom_action_26 = 0x7f0a002a;
  
  public static int accessibility_custom_action_27 = 0x7f0a002b;
  
  public static int accessibility_custom_action_28 = 0x7f0a002c;
  
  public static int accessibility_custom_action_29 = 0x7f0a002d;
  
  /**
   * This follows _29 at 0x7f0a002d directly. The same string ordering places _30 and _31 right
   * after it, before _4.
   */
  public static int accessibility_custom_action_3 = 0x7f0a002e;
  
  public static int accessibility_custom_action_30 = 0x7f0a002f;
  
  public static int accessibility_custom_action_31 = 0x7f0a0030;
  
  public static int accessibility_custom_action_4 = 0x7f0a0031;
  
  public static int accessibility_custom_action_5 = 0x7f0a0032;
  
  public static int accessibility_custom_action_6 = 0x7f0a0033;
  
  public static int accessibility_custom_action_7 = 0x7f0a0034;
  
  public static int accessibility_custom_action_8 = 0x7f0a0035;
  
  /**
   * This is the last of the 32-field run. Its value, 0x7f0a0036, is the highest in the run even
   * though 31 is the largest number in the names.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0036;
  
  /**
   * "action0" sorts before "action_bar" because '0' (48) is lower than '_' (95). That places it at
   * 0x7f0a0037, directly after the last accessibility field.
   */
  public static int action0 = 0x7f0a0037;
  
  /**
   * The values 0x7f0a0038 to 0x7f0a003a lie between action0 and this field and belong to no field.
   */
  public static int action_bar = 0x7f0a003b;
  
  public static int action_bar_activity_content = 0x7f0a003c;
  
  public static int action_bar_container = 0x7f0a003d;
  
  public static int action_bar_root = 0x7f0a003e;
  
  public static int action_bar_spinner = 0x7f0a003f;
  
  public static int action_bar_subtitle = 0x7f0a0040;
  
  public static int action_bar_title = 0x7f0a0041;
  
  public static int action_container = 0x7f0a0042;
  
  public static int action_context_bar = 0x7f0a0043;
  
  public static int action_divider = 0x7f0a0044;
  
  public static int action_image = 0x7f0a0045;
  
  public static int action_menu_divider = 0x7f0a0046;
  
  public static int action_menu_presenter = 0x7f0a0047;
  
  public static int action_mode_bar = 0x7f0a0048;
  
  public static int action_mode_bar_stub = 0x7f0a0049;
  
  public static int action_mode_close_button = 0x7f0a004a;
  
  public static int action_text = 0x7f0a004d;
  
  public static int actions = 0x7f0a004e;
  
  public static int activity_chooser_view_content = 0x7f0a004f;
  
  /**
   * Between activity_chooser_view_content at 0x7f0a004f and this field, the 14 values 0x7f0a0050
   * to 0x7f0a005d are unassigned.
   */
  public static int add = 0x7f0a005e;
  
  public static int adjust_height = 0x7f0a0062;
  
  public static int adjust_width = 0x7f0a0065;
  
  /**
   * alertTitle comes before alert_dlg_list_item_icon because 'T' (84) is lower than '_' (95). The
   * 44 values from 0x7f0a0066 to 0x7f0a0091, after adjust_width, have no field.
   */
  public static int alertTitle = 0x7f0a0092;
  
  public static int alert_dlg_list_item_icon = 0x7f0a0093;
  
  public static int alert_dlg_list_item_text = 0x7f0a0094;
  
  public static int alert_text = 0x7f0a0095;
  
  public static int aligned = 0x7f0a0098;
  
  public static int androidx_compose_ui_view_composition_context = 0x7f0a009e;
  
  public static int animateToEnd = 0x7f0a00a0;
  
  public static int animateToStart = 0x7f0a00a1;
  
  public static int arc = 0x7f0a00bd;
  
  public static int asConfigured = 0x7f0a00bf;
  
  public static int async = 0x7f0a00c4;
  
  public static int audio_details_title = 0x7f0a00cc;
  
  public static int audio_details_value = 0x7f0a00cd;
  
  public static int audio_details_value_loading_progress = 0x7f0a00ce;
  
  public static int audio_list_view = 0x7f0a00d5;
  
  public static int auto = 0x7f0a00e5;
  
  public static int autoComplete = 0x7f0a00e6;
  
  public static int autoCompleteToEnd = 0x7f0a00e7;
  
  public static int autoCompleteToStart = 0x7f0a00e8;
  
  public static int barrier = 0x7f0a00f2;
  
  public static int baseline = 0x7f0a00f3;
  
  public static int blocking = 0x7f0a00f9;
  
  /**
   * This field is separate from BOTTOM_END and BOTTOM_START despite the shared word. It sits far
   * from them at 0x7f0a00fb, because lowercase 'b' sorts after every uppercase name.
   */
  public static int bottom = 0x7f0a00fb;
  
  public static int bounce = 0x7f0a00ff;
  
  public static int browser_actions_header_text = 0x7f0a0103;
  
  public static int browser_actions_menu_item_icon = 0x7f0a0104;
  
  public static int browser_actions_menu_item_text = 0x7f0a0105;
  
  public static int browser_actions_menu_items = 0x7f0a0106;
  
  public static int browser_actions_menu_view = 0x7f0a0107;
  
  public static int buttonPanel = 0x7f0a0138;
  
  public static int callRadioButton = 0x7f0a0143;
  
  public static int cancel_action = 0x7f0a0146;
  
  public static int cancel_button = 0x7f0a0147;
  
  public static int center = 0x7f0a014c;
  
  public static int centerCrop = 0x7f0a014d;
  
  public static int centerInside = 0x7f0a014e;
  
  public static int center_horizontal = 0x7f0a014f;
  
  public static int center_vertical = 0x7f0a0150;
  
  public static int chain = 0x7f0a0151;
  
  public static int checkbox = 0x7f0a0156;
  
  public static int checked = 0x7f0a0157;
  
  public static int chronometer = 0x7f0a0158;
  
  public static int circle_center = 0x7f0a0159;
  
  public static int circular_img_btn_img = 0x7f0a015a;
  
  public static int circular_img_btn_new_badge = 0x7f0a015b;
  
  public static int clear_text = 0x7f0a015c;
  
  public static int clip_horizontal = 0x7f0a016e;
  
  public static int clip_vertical = 0x7f0a016f;
  
  public static int clockwise = 0x7f0a0172;
  
  public static int codec11KHzRadioButton = 0x7f0a0175;
  
  public static int codec8KHzRadioButton = 0x7f0a0176;
  
  public static int color_panel_new = 0x7f0a018c;
  
  public static int color_panel_old = 0x7f0a018d;
  
  public static int commandText = 0x7f0a018e;
  
  public static int compose_view_saveable_id_tag = 0x7f0a0191;
  
  public static int compress = 0x7f0a0192;
  
  public static int confirm_button = 0x7f0a0193;
  
  public static int consume_window_insets_tag = 0x7f0a0195;
  
  public static int container = 0x7f0a0196;
  
  public static int content = 0x7f0a0197;
  
  public static int contentPanel = 0x7f0a0198;
  
  public static int contiguous = 0x7f0a019a;
  
  public static int coordinator = 0x7f0a019f;
  
  public static int cos = 0x7f0a01a1;
  
  public static int counterclockwise = 0x7f0a01a2;
  
  public static int cradle = 0x7f0a01a3;
  
  public static int custom = 0x7f0a01a9;
  
  public static int customPanel = 0x7f0a01aa;
  
  public static int cut = 0x7f0a01ab;
  
  public static int dark = 0x7f0a01ac;
  
  public static int date_picker_actions = 0x7f0a01ad;
  
  public static int decelerate = 0x7f0a01ae;
  
  public static int decelerateAndComplete = 0x7f0a01af;
  
  public static int decor_content_parent = 0x7f0a01b0;
  
  public static int default_activity_button = 0x7f0a01b1;
  
  public static int deltaRelative = 0x7f0a01ba;
  
  public static int design_bottom_sheet = 0x7f0a01bd;
  
  public static int design_menu_item_action_area = 0x7f0a01be;
  
  public static int design_menu_item_action_area_stub = 0x7f0a01bf;
  
  public static int design_menu_item_text = 0x7f0a01c0;
  
  public static int design_navigation_view = 0x7f0a01c1;
  
  /**
   * This lies three above design_navigation_view (0x7f0a01c1). The values 0x7f0a01c2 and
   * 0x7f0a01c3 have no field.
   */
  public static int dialNanpRadioButton = 0x7f0a01c4;
  
  public static int dialPairsRadioButton = 0x7f0a01c5;
  
  public static int dialog_button = 0x7f0a01c6;
  
  public static int dialog_title = 0x7f0a01c7;
  
  public static int disjoint = 0x7f0a01d4;
  
  public static int dragDown = 0x7f0a01dc;
  
  public static int dragEnd = 0x7f0a01dd;
  
  public static int dragLeft = 0x7f0a01de;
  
  public static int dragRight = 0x7f0a01df;
  
  public static int dragStart = 0x7f0a01e0;
  
  public static int dragUp = 0x7f0a01e1;
  
  public static int dropdown_menu = 0x7f0a01e2;
  
  public static int easeIn = 0x7f0a01e8;
  
  public static int easeInOut = 0x7f0a01e9;
  
  public static int easeOut = 0x7f0a01ea;
  
  public static int edit_query = 0x7f0a01ee;
  
  public static int elastic = 0x7f0a020a;
  
  public static int embed = 0x7f0a020c;
  
  public static int end = 0x7f0a0217;
  
  public static int endToStart = 0x7f0a0218;
  
  public static int end_padder = 0x7f0a0219;
  
  public static int et_bubble_input = 0x7f0a021f;
  
  public static int expand_activities_button = 0x7f0a0256;
  
  public static int expanded_menu = 0x7f0a0257;
  
  public static int fade = 0x7f0a025c;
  
  public static int fill = 0x7f0a0264;
  
  public static int fill_horizontal = 0x7f0a0265;
  
  public static int fill_vertical = 0x7f0a0266;
  
  public static int filled = 0x7f0a0267;
  
  public static int fit = 0x7f0a026e;
  
  public static int fitCenter = 0x7f0a026f;
  
  public static int fitEnd = 0x7f0a0270;
  
  public static int fitStart = 0x7f0a0271;
  
  public static int fitXY = 0x7f0a0273;
  
  public static int fixed = 0x7f0a0274;
  
  public static int fixed_height = 0x7f0a0275;
  
  public static int fixed_width = 0x7f0a0276;
  
  public static int flip = 0x7f0a0277;
  
  public static int floating = 0x7f0a0278;
  
  public static int forever = 0x7f0a0287;
  
  public static int fragment_container_view_tag = 0x7f0a028e;
  
  public static int fullscreen_header = 0x7f0a0299;
  
  public static int ghost_view = 0x7f0a029b;
  
  public static int ghost_view_holder = 0x7f0a029c;
  
  public static int glide_custom_view_target_tag = 0x7f0a02ae;
  
  public static int gone = 0x7f0a02b0;
  
  public static int group_divider = 0x7f0a02ba;
  
  public static int guiColorPickerRecycleView = 0x7f0a02bd;
  
  public static int gui_audio_volume_icon = 0x7f0a02be;
  
  public static int gui_audio_volume_seekbar = 0x7f0a02bf;
  
  public static int gui_audio_volume_text = 0x7f0a02c0;
  
  public static int gui_color_picker_view = 0x7f0a02c1;
  
  public static int header_title = 0x7f0a02c3;
  
  public static int hide_in_inspector_tag = 0x7f0a02c4;
  
  public static int home = 0x7f0a02c6;
  
  public static int honorRequest = 0x7f0a02d7;
  
  public static int icon = 0x7f0a02de;
  
  public static int icon_group = 0x7f0a02e0;
  
  public static int icon_only = 0x7f0a02e1;
  
  public static int ignore = 0x7f0a02e5;
  
  public static int ignoreRequest = 0x7f0a02e6;
  
  public static int image = 0x7f0a02e7;
  
  public static int indeterminate = 0x7f0a0323;
  
  public static int info = 0x7f0a0324;
  
  public static int info_text = 0x7f0a0325;
  
  public static int inspection_slot_table_set = 0x7f0a0326;
  
  public static int invisible = 0x7f0a032a;
  
  public static int inward = 0x7f0a032b;
  
  public static int italic = 0x7f0a032e;
  
  public static int item_touch_helper_previous_elevation = 0x7f0a0331;
  
  public static int jumpToEnd = 0x7f0a0335;
  
  public static int jumpToStart = 0x7f0a0336;
  
  public static int labeled = 0x7f0a0337;
  
  public static int layout = 0x7f0a033d;
  
  public static int left = 0x7f0a0348;
  
  public static int leftToRight = 0x7f0a0349;
  
  public static int light = 0x7f0a034c;
  
  /**
   * line1 is 0x7f0a034d and line3 is 0x7f0a034f. The value between them, 0x7f0a034e, has no field,
   * so stepping by one from line1 does not reach line3.
   */
  public static int line1 = 0x7f0a034d;
  
  public static int line3 = 0x7f0a034f;
  
  public static int linear = 0x7f0a0350;
  
  public static int listMode = 0x7f0a0352;
  
  public static int list_item = 0x7f0a0354;
  
  public static int m3_side_sheet = 0x7f0a035b;
  
  public static int marquee = 0x7f0a0361;
  
  public static int masked = 0x7f0a0362;
  
  /**
   * From match_parent (0x7f0a0364) through matrix (0x7f0a0379), 22 fields take 22 consecutive
   * values with no gap. Inside this run, arithmetic between neighbours holds, but it does not hold
   * across the gaps on either side.
   */
  public static int match_parent = 0x7f0a0364;
  
  public static int material_clock_display = 0x7f0a0365;
  
  public static int material_clock_display_and_toggle = 0x7f0a0366;
  
  public static int material_clock_face = 0x7f0a0367;
  
  public static int material_clock_hand = 0x7f0a0368;
  
  public static int material_clock_level = 0x7f0a0369;
  
  public static int material_clock_period_am_button = 0x7f0a036a;
  
  public static int material_clock_period_pm_button = 0x7f0a036b;
  
  public static int material_clock_period_toggle = 0x7f0a036c;
  
  public static int material_hour_text_input = 0x7f0a036d;
  
  public static int material_hour_tv = 0x7f0a036e;
  
  public static int material_label = 0x7f0a036f;
  
  public static int material_minute_text_input = 0x7f0a0370;
  
  public static int material_minute_tv = 0x7f0a0371;
  
  public static int material_textinput_timepicker = 0x7f0a0372;
  
  public static int material_timepicker_cancel_button = 0x7f0a0373;
  
  public static int material_timepicker_container = 0x7f0a0374;
  
  public static int material_timepicker_mode_button = 0x7f0a0375;
  
  public static int material_timepicker_ok_button = 0x7f0a0376;
  
  public static int material_timepicker_view = 0x7f0a0377;
  
  public static int material_value_index = 0x7f0a0378;
  
  /**
   * After matrix, the 163 values from 0x7f0a037a to 0x7f0a041c have no field. This is the widest
   * gap between neighbouring fields in the class.
   */
  public static int matrix = 0x7f0a0379;
  
  public static int media_actions = 0x7f0a041d;
  
  public static int media_controller_compat_view_tag = 0x7f0a041f;
  
  public static int mediacontroller_progress = 0x7f0a0421;
  
  public static int message = 0x7f0a0428;
  
  public static int middle = 0x7f0a042a;
  
  public static int mini = 0x7f0a042b;
  
  public static int month_grid = 0x7f0a042c;
  
  public static int month_navigation_bar = 0x7f0a042d;
  
  public static int month_navigation_fragment_toggle = 0x7f0a042e;
  
  public static int month_navigation_next = 0x7f0a042f;
  
  public static int month_navigation_previous = 0x7f0a0430;
  
  public static int month_title = 0x7f0a0431;
  
  public static int motion_base = 0x7f0a0432;
  
  /**
   * The fields from mtrl_anchor_parent (0x7f0a043a) through mtrl_view_tag_bottom_padding
   * (0x7f0a0450) are consecutive. multiply follows at 0x7f0a0451 because "mu" sorts after "mt".
   */
  public static int mtrl_anchor_parent = 0x7f0a043a;
  
  public static int mtrl_calendar_day_selector_frame = 0x7f0a043b;
  
  public static int mtrl_calendar_days_of_week = 0x7f0a043c;
  
  public static int mtrl_calendar_frame = 0x7f0a043d;
  
  public static int mtrl_calendar_main_pane = 0x7f0a043e;
  
  public static int mtrl_calendar_months = 0x7f0a043f;
  
  public static int mtrl_calendar_selection_frame = 0x7f0a0440;
  
  public static int mtrl_calendar_text_input_frame = 0x7f0a0441;
  
  public static int mtrl_calendar_year_selector_frame = 0x7f0a0442;
  
  public static int mtrl_card_checked_layer_id = 0x7f0a0443;
  
  public static int mtrl_child_content_container = 0x7f0a0444;
  
  public static int mtrl_internal_children_alpha_tag = 0x7f0a0445;
  
  public static int mtrl_motion_snapshot_view = 0x7f0a0446;
  
  public static int mtrl_picker_fullscreen = 0x7f0a0447;
  
  public static int mtrl_picker_header = 0x7f0a0448;
  
  public static int mtrl_picker_header_selection_text = 0x7f0a0449;
  
  public static int mtrl_picker_header_title_and_selection = 0x7f0a044a;
  
  public static int mtrl_picker_header_toggle = 0x7f0a044b;
  
  public static int mtrl_picker_text_input_date = 0x7f0a044c;
  
  public static int mtrl_picker_text_input_range_end = 0x7f0a044d;
  
  public static int mtrl_picker_text_input_range_start = 0x7f0a044e;
  
  public static int mtrl_picker_title_text = 0x7f0a044f;
  
  public static int mtrl_view_tag_bottom_padding = 0x7f0a0450;
  
  public static int multiply = 0x7f0a0451;
  
  public static int navigation_bar_item_active_indicator_view = 0x7f0a046a;
  
  public static int navigation_bar_item_icon_container = 0x7f0a046b;
  
  public static int navigation_bar_item_icon_view = 0x7f0a046c;
  
  public static int navigation_bar_item_labels_group = 0x7f0a046d;
  
  public static int navigation_bar_item_large_label_view = 0x7f0a046e;
  
  public static int navigation_bar_item_small_label_view = 0x7f0a046f;
  
  public static int navigation_header_container = 0x7f0a0470;
  
  public static int none = 0x7f0a047e;
  
  public static int normal = 0x7f0a047f;
  
  public static int notification_background = 0x7f0a0481;
  
  public static int notification_main_column = 0x7f0a0483;
  
  public static int notification_main_column_container = 0x7f0a0484;
  
  public static int off = 0x7f0a048a;
  
  public static int on = 0x7f0a048d;
  
  public static int onTouch = 0x7f0a048f;
  
  public static int outline = 0x7f0a04fc;
  
  public static int outward = 0x7f0a04fd;
  
  public static int oval = 0x7f0a04fe;
  
  public static int packed = 0x7f0a0502;
  
  public static int parallax = 0x7f0a0504;
  
  public static int parent = 0x7f0a0505;
  
  public static int parentPanel = 0x7f0a0506;
  
  public static int parentRelative = 0x7f0a0507;
  
  public static int parent_matrix = 0x7f0a0508;
  
  public static int password_toggle = 0x7f0a050b;
  
  public static int path = 0x7f0a050c;
  
  public static int pathRelative = 0x7f0a050d;
  
  public static int percent = 0x7f0a050f;
  
  public static int pin = 0x7f0a051a;
  
  public static int position = 0x7f0a0521;
  
  public static int postLayout = 0x7f0a0523;
  
  public static int preference_preview_color_panel = 0x7f0a0524;
  
  public static int pressed = 0x7f0a052d;
  
  /**
   * progress is 0x7f0a0534, and progressWheel is 0x7f0a0536 rather than the next value, since
   * 0x7f0a0535 has no field. progressWheel comes before progress_bar because 'W' (87) is lower
   * than '_' (95).
   */
  public static int progress = 0x7f0a0534;
  
  public static int progressWheel = 0x7f0a0536;
  
  public static int progress_bar = 0x7f0a0537;
  
  public static int progress_circular = 0x7f0a0538;
  
  public static int progress_horizontal = 0x7f0a0539;
  
  public static int progress_label = 0x7f0a053a;
  
  public static int progress_percent = 0x7f0a053b;
  
  public static int radio = 0x7f0a0549;
  
  public static int recordButton = 0x7f0a0551;
  
  public static int rectangle = 0x7f0a0552;
  
  public static int rectangles = 0x7f0a0553;
  
  public static int redoButton = 0x7f0a0558;
  
  public static int report_drawn = 0x7f0a055d;
  
  public static int reverseSawtooth = 0x7f0a0564;
  
  public static int right = 0x7f0a056d;
  
  public static int rightToLeft = 0x7f0a056e;
  
  public static int right_icon = 0x7f0a056f;
  
  public static int right_side = 0x7f0a0570;
  
  public static int rounded = 0x7f0a0571;
  
  public static int row_index_key = 0x7f0a0573;
  
  public static int save_non_transition_alpha = 0x7f0a0577;
  
  public static int save_overlay_view = 0x7f0a0578;
  
  public static int sawtooth = 0x7f0a0579;
  
  public static int scale = 0x7f0a057a;
  
  /**
   * "screen" is a prefix of every screen_action name, and a shorter prefix sorts first. That
   * places this field at 0x7f0a057b, directly before the run that follows.
   */
  public static int screen = 0x7f0a057b;
  
  /**
   * The 35 screen_action fields fill 0x7f0a057c to 0x7f0a059e without a gap. 0x7f0a059e minus
   * 0x7f0a057c is 34, plus one gives 35, which matches the number of fields in the run.
   */
  public static int screen_action_add_music = 0x7f0a057c;
  
  public static int screen_action_add_music_picker = 0x7f0a057d;
  
  public static int screen_action_add_music_trim_settings = 0x7f0a057e;
  
  public static int screen_action_add_music_video_sound_settings = 0x7f0a057f;
  
  public static int screen_action_add_picture = 0x7f0a0580;
  
  public static int screen_action_add_text = 0x7f0a0581;
  
  public static int screen_action_add_watermark = 0x7f0a0582;
  
  public static int screen_action_animated_stickers = 0x7f0a0583;
  
  public static int screen_action_apply = 0x7f0a0584;
  
  public static int screen_action_arrange_clips = 0x7f0a0585;
  
  public static int screen_action_cancel = 0x7f0a0586;
  
  public static int screen_action_copy_clip = 0x7f0a0587;
  
  public static int screen_action_crop_video = 0x7f0a0588;
  
  public static int screen_action_edit_text = 0x7f0a0589;
  
  public static int screen_action_effect_settings = 0x7f0a058a;
  
  public static int screen_action_effect_timing = 0x7f0a058b;
  
  public static int screen_action_effects_management = 0x7f0a058c;
  
  public static int screen_action_image_adjust = 0x7f0a058d;
  
  public static int screen_action_layers_management = 0x7f0a058e;
  
  public static int screen_action_playback_speed = 0x7f0a058f;
  
  public static int screen_action_remove_clip = 0x7f0a0590;
  
  public static int screen_action_reverse_clip = 0x7f0a0591;
  
  public static int screen_action_rotate_image = 0x7f0a0592;
  
  public static int screen_action_sticker_settings = 0x7f0a0593;
  
  public static int screen_action_transition_selection = 0x7f0a0594;
  
  public static int screen_action_trim_current_video = 0x7f0a0595;
  
  public static int screen_action_trim_selected_video = 0x7f0a0596;
  
  public static int screen_action_video_brush = 0x7f0a0597;
  
  public static int screen_action_video_effects = 0x7f0a0598;
  
  public static int screen_action_video_filters = 0x7f0a0599;
  
  public static int screen_action_video_quality = 0x7f0a059a;
  
  public static int screen_action_video_resolution = 0x7f0a059b;
  
  public static int screen_action_video_size = 0x7f0a059c;
  
  public static int screen_action_video_stickers = 0x7f0a059d;
  
  public static int screen_action_volume_adjust = 0x7f0a059e;
  
  public static int scrollIndicatorDown = 0x7f0a05a0;
  
  public static int scrollIndicatorUp = 0x7f0a05a1;
  
  public static int scrollView = 0x7f0a05a2;
  
  public static int scrollable = 0x7f0a05a4;
  
  public static int search_badge = 0x7f0a05a8;
  
  public static int search_bar = 0x7f0a05a9;
  
  public static int search_bar_text_view = 0x7f0a05aa;
  
  public static int search_button = 0x7f0a05ab;
  
  public static int search_close_btn = 0x7f0a05ad;
  
  public static int search_edit_frame = 0x7f0a05ae;
  
  public static int search_go_btn = 0x7f0a05b1;
  
  public static int search_mag_icon = 0x7f0a05b2;
  
  public static int search_plate = 0x7f0a05b3;
  
  public static int search_src_text = 0x7f0a05b4;
  
  public static int search_view_background = 0x7f0a05b5;
  
  public static int search_view_clear_button = 0x7f0a05b6;
  
  public static int search_view_content_container = 0x7f0a05b7;
  
  public static int search_view_divider = 0x7f0a05b8;
  
  public static int search_view_dummy_toolbar = 0x7f0a05b9;
  
  public static int search_view_edit_text = 0x7f0a05ba;
  
  public static int search_view_header_container = 0x7f0a05bb;
  
  public static int search_view_root = 0x7f0a05bc;
  
  public static int search_view_scrim = 0x7f0a05bd;
  
  public static int search_view_search_prefix = 0x7f0a05be;
  
  public static int search_view_status_bar_spacer = 0x7f0a05bf;
  
  public static int search_view_toolbar = 0x7f0a05c0;
  
  public static int search_view_toolbar_container = 0x7f0a05c1;
  
  public static int search_voice_btn = 0x7f0a05c2;
  
  public static int select_dialog_listview = 0x7f0a05ce;
  
  public static int selected = 0x7f0a05cf;
  
  public static int selection_type = 0x7f0a05d1;
  
  public static int share_media_image = 0x7f0a05d5;
  
  public static int share_media_title = 0x7f0a05d6;
  
  public static int share_video_recyclerView = 0x7f0a05d7;
  
  public static int shortcut = 0x7f0a05da;
  
  public static int simple_audio_controller = 0x7f0a05e0;
  
  public static int simple_audio_controller_finish_button = 0x7f0a05e1;
  
  public static int simple_audio_controller_start_pause_button = 0x7f0a05e2;
  
  public static int simple_audio_player_title = 0x7f0a05e3;
  
  public static int sin = 0x7f0a05e5;
  
  public static int slide = 0x7f0a05e9;
  
  public static int snackbar_action = 0x7f0a05f1;
  
  public static int snackbar_text = 0x7f0a05f2;
  
  public static int spacer = 0x7f0a0601;
  
  public static int special_effects_controller_view_tag = 0x7f0a0602;
  
  public static int spline = 0x7f0a0606;
  
  public static int split_action_bar = 0x7f0a0607;
  
  public static int spread = 0x7f0a0608;
  
  public static int spread_inside = 0x7f0a0609;
  
  public static int square = 0x7f0a060b;
  
  public static int src_atop = 0x7f0a060c;
  
  public static int src_in = 0x7f0a060d;
  
  public static int src_over = 0x7f0a060e;
  
  public static int standard = 0x7f0a060f;
  
  /**
   * start, startHorizontal, startToEnd and startVertical come before staticLayout. At the fourth
   * character, 'r' (114) is lower than 't' (116), so the four start names take 0x7f0a0610 to
   * 0x7f0a0613 and staticLayout takes 0x7f0a0614.
   */
  public static int start = 0x7f0a0610;
  
  public static int startHorizontal = 0x7f0a0611;
  
  public static int startToEnd = 0x7f0a0612;
  
  public static int startVertical = 0x7f0a0613;
  
  public static int staticLayout = 0x7f0a0614;
  
  public static int staticPostLayout = 0x7f0a0615;
  
  public static int statusText = 0x7f0a0616;
  
  public static int status_bar_latest_event_content = 0x7f0a0617;
  
  public static int stop = 0x7f0a062f;
  
  public static int stretch = 0x7f0a0630;
  
  public static int submenuarrow = 0x7f0a0633;
  
  public static int submit_area = 0x7f0a0634;
  
  public static int tabMode = 0x7f0a063a;
  
  /**
   * The 13 tag_ fields run without a gap from 0x7f0a063d to 0x7f0a0649.
   */
  public static int tag_accessibility_actions = 0x7f0a063d;
  
  public static int tag_accessibility_clickable_spans = 0x7f0a063e;
  
  public static int tag_accessibility_heading = 0x7f0a063f;
  
  public static int tag_accessibility_pane_title = 0x7f0a0640;
  
  public static int tag_on_apply_window_listener = 0x7f0a0641;
  
  public static int tag_on_receive_content_listener = 0x7f0a0642;
  
  public static int tag_on_receive_content_mime_types = 0x7f0a0643;
  
  public static int tag_screen_reader_focusable = 0x7f0a0644;
  
  public static int tag_state_description = 0x7f0a0645;
  
  public static int tag_transition_group = 0x7f0a0646;
  
  public static int tag_unhandled_key_event_manager = 0x7f0a0647;
  
  public static int tag_unhandled_key_listeners = 0x7f0a0648;
  
  public static int tag_window_insets_animation_callback = 0x7f0a0649;
  
  /**
   * text is 0x7f0a064f and text2 is 0x7f0a0650. 0x7f0a0651 has no field, so textSpacerNoButtons
   * starts at 0x7f0a0652. Then '2' (50), 'S' (83) and '_' (95) set the order text2, textSpacer...,
   * text_input....
   */
  public static int text = 0x7f0a064f;
  
  public static int text2 = 0x7f0a0650;
  
  public static int textSpacerNoButtons = 0x7f0a0652;
  
  public static int textSpacerNoTitle = 0x7f0a0653;
  
  public static int text_input_end_icon = 0x7f0a0659;
  
  public static int text_input_error_icon = 0x7f0a065a;
  
  public static int text_input_start_icon = 0x7f0a065b;
  
  public static int textinput_counter = 0x7f0a0660;
  
  public static int textinput_error = 0x7f0a0661;
  
  public static int textinput_helper_text = 0x7f0a0662;
  
  public static int textinput_placeholder = 0x7f0a0663;
  
  public static int textinput_prefix_text = 0x7f0a0664;
  
  public static int textinput_suffix_text = 0x7f0a0665;
  
  public static int time = 0x7f0a066a;
  
  public static int time_current = 0x7f0a066b;
  
  public static int timeline_dlg_rangeseekar = 0x7f0a066c;
  
  public static int timeline_dlg_start_pause_button = 0x7f0a066d;
  
  public static int title = 0x7f0a066f;
  
  public static int titleDividerNoCustom = 0x7f0a0670;
  
  public static int title_template = 0x7f0a0671;
  
  public static int top = 0x7f0a067a;
  
  public static int topPanel = 0x7f0a067b;
  
  public static int touch_outside = 0x7f0a067d;
  
  public static int transition_current_scene = 0x7f0a0687;
  
  public static int transition_layout_save = 0x7f0a0689;
  
  public static int transition_position = 0x7f0a068a;
  
  public static int transition_scene_layoutid_cache = 0x7f0a068d;
  
  public static int transition_transform = 0x7f0a068e;
  
  public static int triangle = 0x7f0a068f;
  
  public static int tv_action_done = 0x7f0a06ad;
  
  public static int tv_show_count = 0x7f0a06ae;
  
  public static int unchecked = 0x7f0a06af;
  
  public static int uniform = 0x7f0a06b3;
  
  public static int unlabeled = 0x7f0a06b4;
  
  public static int up = 0x7f0a06b5;
  
  public static int value_adjuster_decrease_btn = 0x7f0a06bd;
  
  public static int value_adjuster_increase_btn = 0x7f0a06be;
  
  public static int value_adjuster_value_text = 0x7f0a06bf;
  
  /**
   * After value_adjuster_value_text at 0x7f0a06bf, the 151 values from 0x7f0a06c0 to 0x7f0a0756
   * have no field. This is the second widest gap in the class.
   */
  public static int view_offset_helper = 0x7f0a0757;
  
  public static int view_tree_lifecycle_owner = 0x7f0a0759;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a075a;
  
  public static int view_tree_saved_state_registry_owner = 0x7f0a075b;
  
  public static int view_tree_view_model_store_owner = 0x7f0a075c;
  
  /**
   * visible (0x7f0a075d) and visible_removing_fragment_view_tag (0x7f0a075e) are adjacent. The
   * shorter name sorts first because it is a prefix of the longer one.
   */
  public static int visible = 0x7f0a075d;
  
  public static int visible_removing_fragment_view_tag = 0x7f0a075e;
  
  public static int wide = 0x7f0a0773;
  
  public static int with_icon = 0x7f0a0775;
  
  public static int withinBounds = 0x7f0a0776;
  
  public static int wrap = 0x7f0a0777;
  
  public static int wrap_content = 0x7f0a0778;
  
  public static int wrapped_composition_tag = 0x7f0a077a;
  
  /**
   * This is the highest value, 0x7f0a077d, and the last field. Of the 1917 values from 0x7f0a0001
   * up to here, only 518 have a field, so most numbers in the range match no name in this class.
   */
  public static int zoom = 0x7f0a077d;
}
