/*
 * Holds 553 named int values, one per field line, and each field's trailing comment pairs it with
 * the name id/<field name>. Every value shares the upper 16 bits 0x7f0a, and the low 16 bits rise
 * strictly from the first field to the last, so no two fields hold the same number. The fields are
 * public and static but not final, so they are not compile-time constants. Each read fetches the
 * current field value at run time, the first such read triggers class initialization, and none of
 * them can serve as a switch case label. Any code with access can also assign a field, and that
 * changes the value for every later reader.
 */
package app.res5;

/**
 * Declared abstract, so it cannot be created with new, and it has no methods or constructor of its
 * own. Its only use is static access to the fields below. A subclass would compile, but it would
 * only inherit the same static names, which resolve to these fields rather than to copies.
 */
public abstract class ResourceIds{
	/**
	 * The low halves start at 0x0001 and grow with each later line, so file order and numeric
	 * order agree. Between BOTTOM_START (0x0002) and CropOverlayView (0x0004), the value 0x0003
	 * belongs to no field in this class. A walk over the numeric range must therefore expect
	 * numbers that match nothing here.
	 */
	public static int BOTTOM_END = 0x7f0a0001; // id/BOTTOM_END
	public static int BOTTOM_START = 0x7f0a0002; // id/BOTTOM_START
	public static int CropOverlayView = 0x7f0a0004; // id/CropOverlayView
	public static int CropProgressBar = 0x7f0a0005; // id/CropProgressBar
	public static int ImageView_image = 0x7f0a0009; // id/ImageView_image
	/**
	 * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are plain distinct numbers (0x000b, 0x000e,
	 * 0x000f, 0x0010). Combining them with bitwise OR does not yield another field. For example,
	 * SHOW_PATH | SHOW_PROGRESS is 0x7f0a001f, which no field holds, so such a combination cannot
	 * be matched back against these fields.
	 */
	public static int NO_DEBUG = 0x7f0a000b; // id/NO_DEBUG
	public static int SHOW_ALL = 0x7f0a000e; // id/SHOW_ALL
	public static int SHOW_PATH = 0x7f0a000f; // id/SHOW_PATH
	public static int SHOW_PROGRESS = 0x7f0a0010; // id/SHOW_PROGRESS
	/**
	 * Upper-case letters have lower character codes than lower-case ones, which is why every
	 * capitalised name opens the list. TOP_START, at 0x0014, is directly followed by accelerate at
	 * 0x0015.
	 */
	public static int TOP_END = 0x7f0a0013; // id/TOP_END
	public static int TOP_START = 0x7f0a0014; // id/TOP_START
	public static int accelerate = 0x7f0a0015; // id/accelerate
	/**
	 * accessibility_action_clickable_span takes 0x0016 and starts an unbroken run that continues
	 * through the last accessibility_custom_action field at 0x0036. Every value from 0x0016 to
	 * 0x0036 therefore names exactly one field.
	 */
	public static int accessibility_action_clickable_span = 0x7f0a0016; // id/accessibility_action_clickable_span
	/**
	 * The 32 accessibility_custom_action fields, suffixes 0 to 31, fill 0x0017 to 0x0036 in string
	 * order of the suffix, not numeric order: _0 is 0x0017, _1 is 0x0018, then _10 is 0x0019. A
	 * value cannot be computed as 0x7f0a0017 plus the suffix. For suffix 9 that sum is 0x7f0a0020,
	 * which is really _17, while _9 holds 0x7f0a0036.
	 */
	public static int accessibility_custom_action_0 = 0x7f0a0017; // id/accessibility_custom_action_0
	public static int accessibility_custom_action_1 = 0x7f0a0018; // id/accessibility_custom_action_1
	public static int accessibility_custom_action_10 = 0x7f0a0019; // id/accessibility_custom_action_10
	public static int accessibility_custom_action_11 = 0x7f0a001a; // id/accessibility_custom_action_11
	public static int accessibility_custom_action_12 = 0x7f0a001b; // id/accessibility_custom_action_12
	public static int accessibility_custom_action_13 = 0x7f0a001c; // id/accessibility_custom_action_13
	public static int accessibility_custom_action_14 = 0x7f0a001d; // id/accessibility_custom_action_14
	public static int accessibility_custom_action_15 = 0x7f0a001e; // id/accessibility_custom_action_15
	public static int accessibility_custom_action_16 = 0x7f0a001f; // id/accessibility_custom_action_16
	public static int accessibility_custom_action_17 = 0x7f0a0020; // id/accessibility_custom_action_17
	public static int accessibility_custom_action_18 = 0x7f0a0021; // id/accessibility_custom_action_18
	public static int accessibility_custom_action_19 = 0x7f0a0022; // id/accessibility_custom_action_19
	/**
	 * _2 lands at 0x0023 only after _10 through _19 have used 0x0019 to 0x0022, because '1'
	 * followed by any digit sorts before '2'. The same rule puts _20 to _29 (0x0024 to 0x002d)
	 * ahead of _3 at 0x002e.
	 */
	public static int accessibility_custom_action_2 = 0x7f0a0023; // id/accessibility_custom_action_2
	public static int accessibility_custom_action_20 = 0x7f0a0024; // id/accessibility_custom_action_20
	public static int accessibility_custom_action_21 = 0x7f0a0025; // id/accessibility_custom_action_21
	public static int accessibility_custom_action_22 = 0x7f0a0026; // id/accessibility_custom_action_22
	public static int accessibility_custom_action_23 = 0x7f0a0027; // id/accessibility_custom_action_23
	public static int accessibility_custom_action_24 = 0x7f0a0028; // id/accessibility_custom_action_24
	public static int accessibility_custom_action_25 = 0x7f0a0029; // id/accessibility_custom_action_25
	public static int accessibility_custom_action_26 = 0x7f0a002a; // id/accessibility_custom_action_26
	public static int accessibility_custom_action_27 = 0x7f0a002b; // id/accessibility_custom_action_27
	public static int accessibility_custom_action_28 = 0x7f0a002c; // id/accessibility_custom_action_28
	public static int accessibility_custom_action_29 = 0x7f0a002d; // id/accessibility_custom_action_29
	public static int accessibility_custom_action_3 = 0x7f0a002e; // id/accessibility_custom_action_3
	/**
	 * _30 and _31 take 0x002f and 0x0030 before _4, since "30" and "31" sort ahead of "4" as
	 * strings. This leaves _3 one step below _30 even though their suffixes differ by 27.
	 */
	public static int accessibility_custom_action_30 = 0x7f0a002f; // id/accessibility_custom_action_30
	public static int accessibility_custom_action_31 = 0x7f0a0030; // id/accessibility_custom_action_31
	/**
	 * From _4 to _9 the suffixes are single digits with no longer suffix sorting between them, so
	 * these six move in step. _4 is 0x0031 and each next suffix adds one, up to _9 at 0x0036.
	 */
	public static int accessibility_custom_action_4 = 0x7f0a0031; // id/accessibility_custom_action_4
	public static int accessibility_custom_action_5 = 0x7f0a0032; // id/accessibility_custom_action_5
	public static int accessibility_custom_action_6 = 0x7f0a0033; // id/accessibility_custom_action_6
	public static int accessibility_custom_action_7 = 0x7f0a0034; // id/accessibility_custom_action_7
	public static int accessibility_custom_action_8 = 0x7f0a0035; // id/accessibility_custom_action_8
	public static int accessibility_custom_action_9 = 0x7f0a0036; // id/accessibility_custom_action_9
	/**
	 * action0 precedes action_bar because the digit '0' (code 48) sorts before '_' (code 95). The
	 * next three values, 0x0038 to 0x003a, belong to no field here, so action_bar starts at
	 * 0x003b.
	 */
	public static int action0 = 0x7f0a0037; // id/action0
	/**
	 * From action_bar to action_mode_close_button, sixteen values run without a break from 0x003b
	 * to 0x004a. Within this run, the difference of two values equals their distance in lines. The
	 * run ends at action_text, which jumps to 0x004d.
	 */
	public static int action_bar = 0x7f0a003b; // id/action_bar
	public static int action_bar_activity_content = 0x7f0a003c; // id/action_bar_activity_content
	public static int action_bar_container = 0x7f0a003d; // id/action_bar_container
	public static int action_bar_root = 0x7f0a003e; // id/action_bar_root
	public static int action_bar_spinner = 0x7f0a003f; // id/action_bar_spinner
	public static int action_bar_subtitle = 0x7f0a0040; // id/action_bar_subtitle
	public static int action_bar_title = 0x7f0a0041; // id/action_bar_title
	public static int action_container = 0x7f0a0042; // id/action_container
	public static int action_context_bar = 0x7f0a0043; // id/action_context_bar
	public static int action_divider = 0x7f0a0044; // id/action_divider
	public static int action_image = 0x7f0a0045; // id/action_image
	public static int action_menu_divider = 0x7f0a0046; // id/action_menu_divider
	public static int action_menu_presenter = 0x7f0a0047; // id/action_menu_presenter
	public static int action_mode_bar = 0x7f0a0048; // id/action_mode_bar
	public static int action_mode_bar_stub = 0x7f0a0049; // id/action_mode_bar_stub
	public static int action_mode_close_button = 0x7f0a004a; // id/action_mode_close_button
	public static int action_text = 0x7f0a004d; // id/action_text
	public static int actions = 0x7f0a004e; // id/actions
	public static int activity_chooser_view_content = 0x7f0a004f; // id/activity_chooser_view_content
	/**
	 * The seven ad_ fields are not consecutive: ad_call_to_action is 0x0056, ad_headline is 0x0059
	 * and ad_stars is 0x005c. No formula over the name gives the value, so each must be read from
	 * its own field.
	 */
	public static int ad_advertiser = 0x7f0a0052; // id/ad_advertiser
	public static int ad_app_icon = 0x7f0a0053; // id/ad_app_icon
	public static int ad_attribution = 0x7f0a0054; // id/ad_attribution
	public static int ad_body = 0x7f0a0055; // id/ad_body
	public static int ad_call_to_action = 0x7f0a0056; // id/ad_call_to_action
	public static int ad_headline = 0x7f0a0059; // id/ad_headline
	public static int ad_stars = 0x7f0a005c; // id/ad_stars
	public static int add = 0x7f0a005e; // id/add
	public static int adjust_height = 0x7f0a0062; // id/adjust_height
	public static int adjust_width = 0x7f0a0065; // id/adjust_width
	/**
	 * alertTitle (0x0092) comes before alert_dlg_list_item_icon (0x0093) because 'T' (code 84)
	 * sorts before '_' (code 95). The step up from adjust_width at 0x0065 is 45, the widest
	 * between neighbouring fields up to this point.
	 */
	public static int alertTitle = 0x7f0a0092; // id/alertTitle
	public static int alert_dlg_list_item_icon = 0x7f0a0093; // id/alert_dlg_list_item_icon
	public static int alert_dlg_list_item_text = 0x7f0a0094; // id/alert_dlg_list_item_text
	public static int alert_text = 0x7f0a0095; // id/alert_text
	public static int aligned = 0x7f0a0098; // id/aligned
	/**
	 * androidx_compose_ui_view_composition_context (0x009e) sits between aligned (0x0098) and
	 * animateToEnd (0x00a0). "al" sorts before "an", and "and" sorts before "ani", so it keeps its
	 * place by character order alone.
	 */
	public static int androidx_compose_ui_view_composition_context = 0x7f0a009e; // id/androidx_compose_ui_view_composition_context
	public static int animateToEnd = 0x7f0a00a0; // id/animateToEnd
	public static int animateToStart = 0x7f0a00a1; // id/animateToStart
	/**
	 * arc, asConfigured and async hold 0x00bd, 0x00bf and 0x00c4. asConfigured sorts before async
	 * because 'C' (code 67) is lower than 'y' (code 121), so the order depends on case and does
	 * not match a case-blind dictionary.
	 */
	public static int arc = 0x7f0a00bd; // id/arc
	public static int asConfigured = 0x7f0a00bf; // id/asConfigured
	public static int async = 0x7f0a00c4; // id/async
	/**
	 * auto is a prefix of the three names after it, and a prefix sorts first. So auto takes
	 * 0x00e5, and autoComplete, autoCompleteToEnd and autoCompleteToStart follow at 0x00e6, 0x00e7
	 * and 0x00e8.
	 */
	public static int auto = 0x7f0a00e5; // id/auto
	public static int autoComplete = 0x7f0a00e6; // id/autoComplete
	public static int autoCompleteToEnd = 0x7f0a00e7; // id/autoCompleteToEnd
	public static int autoCompleteToStart = 0x7f0a00e8; // id/autoCompleteToStart
	public static int banner_main_layout_inside_adview = 0x7f0a00ef; // id/banner_main_layout_inside_adview
	public static int banner_native_ad_card_view = 0x7f0a00f0; // id/banner_native_ad_card_view
	public static int banner_unified_native_ad = 0x7f0a00f1; // id/banner_unified_native_ad
	public static int barrier = 0x7f0a00f2; // id/barrier
	public static int baseline = 0x7f0a00f3; // id/baseline
	public static int blocking = 0x7f0a00f9; // id/blocking
	public static int bottom = 0x7f0a00fb; // id/bottom
	public static int bounce = 0x7f0a00ff; // id/bounce
	/**
	 * The five browser_actions fields run from 0x0103 to 0x0107 with no break. bounce, just above
	 * them at 0x00ff, leaves 0x0100 to 0x0102 to no field in this class.
	 */
	public static int browser_actions_header_text = 0x7f0a0103; // id/browser_actions_header_text
	public static int browser_actions_menu_item_icon = 0x7f0a0104; // id/browser_actions_menu_item_icon
	public static int browser_actions_menu_item_text = 0x7f0a0105; // id/browser_actions_menu_item_text
	public static int browser_actions_menu_items = 0x7f0a0106; // id/browser_actions_menu_items
	public static int browser_actions_menu_view = 0x7f0a0107; // id/browser_actions_menu_view
	/**
	 * buttonPanel at 0x0138 is 0x31, that is 49, above browser_actions_menu_view at 0x0107, and
	 * the values between are held by no field here. A reverse lookup from number to field must
	 * treat such numbers as unknown rather than round to a neighbour.
	 */
	public static int buttonPanel = 0x7f0a0138; // id/buttonPanel
	public static int button_snackbar_action = 0x7f0a013d; // id/button_snackbar_action
	public static int cancel_action = 0x7f0a0146; // id/cancel_action
	public static int cancel_button = 0x7f0a0147; // id/cancel_button
	/**
	 * center, centerCrop, centerInside, center_horizontal and center_vertical take five straight
	 * values, 0x014c to 0x0150, and chain follows at 0x0151. The camel-case forms come before the
	 * underscore forms because upper-case letters have lower codes than '_'.
	 */
	public static int center = 0x7f0a014c; // id/center
	public static int centerCrop = 0x7f0a014d; // id/centerCrop
	public static int centerInside = 0x7f0a014e; // id/centerInside
	public static int center_horizontal = 0x7f0a014f; // id/center_horizontal
	public static int center_vertical = 0x7f0a0150; // id/center_vertical
	public static int chain = 0x7f0a0151; // id/chain
	/**
	 * checkbox (0x0156) sorts before checked (0x0157) because 'b' precedes 'e' after the shared
	 * "check". chronometer and circle_center continue the run through 0x0159 with no gap.
	 */
	public static int checkbox = 0x7f0a0156; // id/checkbox
	public static int checked = 0x7f0a0157; // id/checked
	public static int chronometer = 0x7f0a0158; // id/chronometer
	public static int circle_center = 0x7f0a0159; // id/circle_center
	public static int circular_img_btn_img = 0x7f0a015a; // id/circular_img_btn_img
	public static int circular_img_btn_new_badge = 0x7f0a015b; // id/circular_img_btn_new_badge
	public static int clear_text = 0x7f0a015c; // id/clear_text
	public static int clip_horizontal = 0x7f0a016e; // id/clip_horizontal
	public static int clip_vertical = 0x7f0a016f; // id/clip_vertical
	public static int clockwise = 0x7f0a0172; // id/clockwise
	public static int coil_request_manager = 0x7f0a0177; // id/coil_request_manager
	public static int color_panel_new = 0x7f0a018c; // id/color_panel_new
	public static int color_panel_old = 0x7f0a018d; // id/color_panel_old
	public static int compose_view_saveable_id_tag = 0x7f0a0191; // id/compose_view_saveable_id_tag
	public static int compress = 0x7f0a0192; // id/compress
	public static int confirm_button = 0x7f0a0193; // id/confirm_button
	public static int consume_window_insets_tag = 0x7f0a0195; // id/consume_window_insets_tag
	public static int container = 0x7f0a0196; // id/container
	public static int content = 0x7f0a0197; // id/content
	public static int contentPanel = 0x7f0a0198; // id/contentPanel
	public static int contiguous = 0x7f0a019a; // id/contiguous
	public static int coordinator = 0x7f0a019f; // id/coordinator
	public static int cos = 0x7f0a01a1; // id/cos
	public static int counterclockwise = 0x7f0a01a2; // id/counterclockwise
	public static int cradle = 0x7f0a01a3; // id/cradle
	public static int custom = 0x7f0a01a9; // id/custom
	public static int customPanel = 0x7f0a01aa; // id/customPanel
	public static int cut = 0x7f0a01ab; // id/cut
	public static int dark = 0x7f0a01ac; // id/dark
	public static int date_picker_actions = 0x7f0a01ad; // id/date_picker_actions
	/**
	 * decelerate and decelerateAndComplete are consecutive (0x01ae, 0x01af) because the shorter
	 * name is a prefix of the longer. decor_content_parent then follows at 0x01b0.
	 */
	public static int decelerate = 0x7f0a01ae; // id/decelerate
	public static int decelerateAndComplete = 0x7f0a01af; // id/decelerateAndComplete
	public static int decor_content_parent = 0x7f0a01b0; // id/decor_content_parent
	public static int default_activity_button = 0x7f0a01b1; // id/default_activity_button
	public static int deltaRelative = 0x7f0a01ba; // id/deltaRelative
	public static int design_bottom_sheet = 0x7f0a01bd; // id/design_bottom_sheet
	public static int design_menu_item_action_area = 0x7f0a01be; // id/design_menu_item_action_area
	public static int design_menu_item_action_area_stub = 0x7f0a01bf; // id/design_menu_item_action_area_stub
	public static int design_menu_item_text = 0x7f0a01c0; // id/design_menu_item_text
	public static int design_navigation_view = 0x7f0a01c1; // id/design_navigation_view
	public static int dialog_button = 0x7f0a01c6; // id/dialog_button
	public static int dialog_title = 0x7f0a01c7; // id/dialog_title
	public static int disjoint = 0x7f0a01d4; // id/disjoint
	/**
	 * The six drag fields occupy 0x01dc to 0x01e1 in name order, so dragDown, dragEnd, dragLeft,
	 * dragRight, dragStart and dragUp are not arranged by direction. Pairing opposite directions
	 * takes naming each field, not adding or subtracting a fixed offset.
	 */
	public static int dragDown = 0x7f0a01dc; // id/dragDown
	public static int dragEnd = 0x7f0a01dd; // id/dragEnd
	public static int dragLeft = 0x7f0a01de; // id/dragLeft
	public static int dragRight = 0x7f0a01df; // id/dragRight
	public static int dragStart = 0x7f0a01e0; // id/dragStart
	public static int dragUp = 0x7f0a01e1; // id/dragUp
	public static int dropdown_menu = 0x7f0a01e2; // id/dropdown_menu
	/**
	 * easeIn, easeInOut and easeOut hold 0x01e8, 0x01e9 and 0x01ea. easeInOut sits between the
	 * other two because easeIn is its prefix and 'I' sorts before 'O'.
	 */
	public static int easeIn = 0x7f0a01e8; // id/easeIn
	public static int easeInOut = 0x7f0a01e9; // id/easeInOut
	public static int easeOut = 0x7f0a01ea; // id/easeOut
	public static int edit_query = 0x7f0a01ee; // id/edit_query
	public static int elastic = 0x7f0a020a; // id/elastic
	public static int embed = 0x7f0a020c; // id/embed
	public static int end = 0x7f0a0217; // id/end
	public static int endToStart = 0x7f0a0218; // id/endToStart
	public static int end_padder = 0x7f0a0219; // id/end_padder
	public static int et_bubble_input = 0x7f0a021f; // id/et_bubble_input
	public static int expand_activities_button = 0x7f0a0256; // id/expand_activities_button
	public static int expanded_menu = 0x7f0a0257; // id/expanded_menu
	public static int fade = 0x7f0a025c; // id/fade
	public static int favicon = 0x7f0a025f; // id/favicon
	public static int feedback = 0x7f0a0260; // id/feedback
	public static int fill = 0x7f0a0264; // id/fill
	public static int fill_horizontal = 0x7f0a0265; // id/fill_horizontal
	public static int fill_vertical = 0x7f0a0266; // id/fill_vertical
	public static int filled = 0x7f0a0267; // id/filled
	/**
	 * fit, fitCenter, fitEnd and fitStart are consecutive (0x026e to 0x0271), but fitXY is 0x0273.
	 * That leaves 0x0272 to no field here, even though it lies inside this group.
	 */
	public static int fit = 0x7f0a026e; // id/fit
	public static int fitCenter = 0x7f0a026f; // id/fitCenter
	public static int fitEnd = 0x7f0a0270; // id/fitEnd
	public static int fitStart = 0x7f0a0271; // id/fitStart
	public static int fitXY = 0x7f0a0273; // id/fitXY
	public static int fixed = 0x7f0a0274; // id/fixed
	public static int fixed_height = 0x7f0a0275; // id/fixed_height
	public static int fixed_width = 0x7f0a0276; // id/fixed_width
	public static int flip = 0x7f0a0277; // id/flip
	public static int floating = 0x7f0a0278; // id/floating
	public static int folder_container = 0x7f0a027c; // id/folder_container
	public static int forever = 0x7f0a0287; // id/forever
	public static int fragment_container_view_tag = 0x7f0a028e; // id/fragment_container_view_tag
	public static int fullscreen_header = 0x7f0a0299; // id/fullscreen_header
	/**
	 * ghost_view and ghost_view_holder take 0x029b and 0x029c. The name that is a prefix of the
	 * other gets the lower value, as it does throughout this class.
	 */
	public static int ghost_view = 0x7f0a029b; // id/ghost_view
	public static int ghost_view_holder = 0x7f0a029c; // id/ghost_view_holder
	public static int gif_indicator = 0x7f0a02a7; // id/gif_indicator
	public static int glide_custom_view_target_tag = 0x7f0a02ae; // id/glide_custom_view_target_tag
	public static int gone = 0x7f0a02b0; // id/gone
	public static int group_divider = 0x7f0a02ba; // id/group_divider
	public static int guiColorPickerRecycleView = 0x7f0a02bd; // id/guiColorPickerRecycleView
	public static int gui_color_picker_view = 0x7f0a02c1; // id/gui_color_picker_view
	public static int header_title = 0x7f0a02c3; // id/header_title
	public static int hide_in_inspector_tag = 0x7f0a02c4; // id/hide_in_inspector_tag
	public static int home = 0x7f0a02c6; // id/home
	public static int honorRequest = 0x7f0a02d7; // id/honorRequest
	/**
	 * icon is 0x02de, but icon_group is 0x02e0, so 0x02df names no field here. icon_only follows
	 * at 0x02e1, and the step between icon and its underscore variants is not uniform.
	 */
	public static int icon = 0x7f0a02de; // id/icon
	public static int icon_group = 0x7f0a02e0; // id/icon_group
	public static int icon_only = 0x7f0a02e1; // id/icon_only
	public static int ignore = 0x7f0a02e5; // id/ignore
	public static int ignoreRequest = 0x7f0a02e6; // id/ignoreRequest
	public static int image = 0x7f0a02e7; // id/image
	public static int imagePickerComposeView = 0x7f0a02ea; // id/imagePickerComposeView
	public static int image_check = 0x7f0a02ec; // id/image_check
	public static int image_folder_thumbnail = 0x7f0a02f1; // id/image_folder_thumbnail
	public static int image_thumbnail = 0x7f0a02f7; // id/image_thumbnail
	public static int image_toolbar_back = 0x7f0a02f8; // id/image_toolbar_back
	public static int image_toolbar_camera = 0x7f0a02f9; // id/image_toolbar_camera
	/**
	 * indeterminate at 0x0323 is 42 above image_toolbar_camera at 0x02f9. The values between are
	 * held by no field in this class.
	 */
	public static int indeterminate = 0x7f0a0323; // id/indeterminate
	public static int info = 0x7f0a0324; // id/info
	public static int inspection_slot_table_set = 0x7f0a0326; // id/inspection_slot_table_set
	public static int invisible = 0x7f0a032a; // id/invisible
	public static int inward = 0x7f0a032b; // id/inward
	public static int italic = 0x7f0a032e; // id/italic
	public static int item_touch_helper_previous_elevation = 0x7f0a0331; // id/item_touch_helper_previous_elevation
	public static int jumpToEnd = 0x7f0a0335; // id/jumpToEnd
	public static int jumpToStart = 0x7f0a0336; // id/jumpToStart
	public static int labeled = 0x7f0a0337; // id/labeled
	public static int layout = 0x7f0a033d; // id/layout
	public static int layout_empty = 0x7f0a0340; // id/layout_empty
	public static int left = 0x7f0a0348; // id/left
	public static int leftToRight = 0x7f0a0349; // id/leftToRight
	public static int light = 0x7f0a034c; // id/light
	/**
	 * line1 is 0x034d and line3 is 0x034f, and no field here holds 0x034e. Adding the digit in the
	 * name to a base value would give the wrong answer for line3.
	 */
	public static int line1 = 0x7f0a034d; // id/line1
	public static int line3 = 0x7f0a034f; // id/line3
	public static int linear = 0x7f0a0350; // id/linear
	public static int listMode = 0x7f0a0352; // id/listMode
	public static int list_item = 0x7f0a0354; // id/list_item
	public static int m3_side_sheet = 0x7f0a035b; // id/m3_side_sheet
	public static int marquee = 0x7f0a0361; // id/marquee
	public static int masked = 0x7f0a0362; // id/masked
	public static int match_parent = 0x7f0a0364; // id/match_parent
	/**
	 * The twenty material_ fields, from material_clock_display to material_value_index, hold
	 * 0x0365 to 0x0378 without a break, and matrix follows at 0x0379. A value in this run equals
	 * 0x7f0a0365 plus the field's position counted from zero. For example, material_label is
	 * position 10, giving 0x7f0a036f.
	 */
	public static int material_clock_display = 0x7f0a0365; // id/material_clock_display
	public static int material_clock_display_and_toggle = 0x7f0a0366; // id/material_clock_display_and_toggle
	public static int material_clock_face = 0x7f0a0367; // id/material_clock_face
	public static int material_clock_hand = 0x7f0a0368; // id/material_clock_hand
	public static int material_clock_level = 0x7f0a0369; // id/material_clock_level
	public static int material_clock_period_am_button = 0x7f0a036a; // id/material_clock_period_am_button
	public static int material_clock_period_pm_button = 0x7f0a036b; // id/material_clock_period_pm_button
	public static int material_clock_period_toggle = 0x7f0a036c; // id/material_clock_period_toggle
	public static int material_hour_text_input = 0x7f0a036d; // id/material_hour_text_input
	public static int material_hour_tv = 0x7f0a036e; // id/material_hour_tv
	public static int material_label = 0x7f0a036f; // id/material_label
	public static int material_minute_text_input = 0x7f0a0370; // id/material_minute_text_input
	public static int material_minute_tv = 0x7f0a0371; // id/material_minute_tv
	public static int material_textinput_timepicker = 0x7f0a0372; // id/material_textinput_timepicker
	public static int material_timepicker_cancel_button = 0x7f0a0373; // id/material_timepicker_cancel_button
	public static int material_timepicker_container = 0x7f0a0374; // id/material_timepicker_container
	public static int material_timepicker_mode_button = 0x7f0a0375; // id/material_timepicker_mode_button
	public static int material_timepicker_ok_button = 0x7f0a0376; // id/material_timepicker_ok_button
	public static int material_timepicker_view = 0x7f0a0377; // id/material_timepicker_view
	public static int material_value_index = 0x7f0a0378; // id/material_value_index
	public static int matrix = 0x7f0a0379; // id/matrix
	/**
	 * media at 0x0417 is 0x9e, that is 158, above matrix at 0x0379. That is the largest step
	 * between neighbouring fields in this class.
	 */
	public static int media = 0x7f0a0417; // id/media
	public static int media_actions = 0x7f0a041d; // id/media_actions
	public static int media_controller_compat_view_tag = 0x7f0a041f; // id/media_controller_compat_view_tag
	public static int message = 0x7f0a0428; // id/message
	public static int middle = 0x7f0a042a; // id/middle
	public static int mini = 0x7f0a042b; // id/mini
	public static int month_grid = 0x7f0a042c; // id/month_grid
	public static int month_navigation_bar = 0x7f0a042d; // id/month_navigation_bar
	public static int month_navigation_fragment_toggle = 0x7f0a042e; // id/month_navigation_fragment_toggle
	public static int month_navigation_next = 0x7f0a042f; // id/month_navigation_next
	public static int month_navigation_previous = 0x7f0a0430; // id/month_navigation_previous
	public static int month_title = 0x7f0a0431; // id/month_title
	public static int motion_base = 0x7f0a0432; // id/motion_base
	/**
	 * The twenty-three mtrl_ fields fill 0x043a to 0x0450 in line order, and multiply takes 0x0451
	 * right after. For example, mtrl_picker_header is position 14 in the run, and 0x043a plus 14
	 * gives its value, 0x0448.
	 */
	public static int mtrl_anchor_parent = 0x7f0a043a; // id/mtrl_anchor_parent
	public static int mtrl_calendar_day_selector_frame = 0x7f0a043b; // id/mtrl_calendar_day_selector_frame
	public static int mtrl_calendar_days_of_week = 0x7f0a043c; // id/mtrl_calendar_days_of_week
	public static int mtrl_calendar_frame = 0x7f0a043d; // id/mtrl_calendar_frame
	public static int mtrl_calendar_main_pane = 0x7f0a043e; // id/mtrl_calendar_main_pane
	public static int mtrl_calendar_months = 0x7f0a043f; // id/mtrl_calendar_months
	public static int mtrl_calendar_selection_frame = 0x7f0a0440; // id/mtrl_calendar_selection_frame
	public static int mtrl_calendar_text_input_frame = 0x7f0a0441; // id/mtrl_calendar_text_input_frame
	public static int mtrl_calendar_year_selector_frame = 0x7f0a0442; // id/mtrl_calendar_year_selector_frame
	public static int mtrl_card_checked_layer_id = 0x7f0a0443; // id/mtrl_card_checked_layer_id
	public static int mtrl_child_content_container = 0x7f0a0444; // id/mtrl_child_content_container
	public static int mtrl_internal_children_alpha_tag = 0x7f0a0445; // id/mtrl_internal_children_alpha_tag
	public static int mtrl_motion_snapshot_view = 0x7f0a0446; // id/mtrl_motion_snapshot_view
	public static int mtrl_picker_fullscreen = 0x7f0a0447; // id/mtrl_picker_fullscreen
	public static int mtrl_picker_header = 0x7f0a0448; // id/mtrl_picker_header
	public static int mtrl_picker_header_selection_text = 0x7f0a0449; // id/mtrl_picker_header_selection_text
	public static int mtrl_picker_header_title_and_selection = 0x7f0a044a; // id/mtrl_picker_header_title_and_selection
	public static int mtrl_picker_header_toggle = 0x7f0a044b; // id/mtrl_picker_header_toggle
	public static int mtrl_picker_text_input_date = 0x7f0a044c; // id/mtrl_picker_text_input_date
	public static int mtrl_picker_text_input_range_end = 0x7f0a044d; // id/mtrl_picker_text_input_range_end
	public static int mtrl_picker_text_input_range_start = 0x7f0a044e; // id/mtrl_picker_text_input_range_start
	public static int mtrl_picker_title_text = 0x7f0a044f; // id/mtrl_picker_title_text
	public static int mtrl_view_tag_bottom_padding = 0x7f0a0450; // id/mtrl_view_tag_bottom_padding
	public static int multiply = 0x7f0a0451; // id/multiply
	public static int native_ad_placeholder = 0x7f0a0463; // id/native_ad_placeholder
	public static int native_ad_view = 0x7f0a0464; // id/native_ad_view
	/**
	 * The six navigation_bar_item fields and navigation_header_container take seven straight
	 * values, 0x046a to 0x0470. Within them, "active" sorts first and "small" last, by plain
	 * character order.
	 */
	public static int navigation_bar_item_active_indicator_view = 0x7f0a046a; // id/navigation_bar_item_active_indicator_view
	public static int navigation_bar_item_icon_container = 0x7f0a046b; // id/navigation_bar_item_icon_container
	public static int navigation_bar_item_icon_view = 0x7f0a046c; // id/navigation_bar_item_icon_view
	public static int navigation_bar_item_labels_group = 0x7f0a046d; // id/navigation_bar_item_labels_group
	public static int navigation_bar_item_large_label_view = 0x7f0a046e; // id/navigation_bar_item_large_label_view
	public static int navigation_bar_item_small_label_view = 0x7f0a046f; // id/navigation_bar_item_small_label_view
	public static int navigation_header_container = 0x7f0a0470; // id/navigation_header_container
	public static int none = 0x7f0a047e; // id/none
	public static int normal = 0x7f0a047f; // id/normal
	public static int notification_background = 0x7f0a0481; // id/notification_background
	public static int notification_main_column = 0x7f0a0483; // id/notification_main_column
	public static int notification_main_column_container = 0x7f0a0484; // id/notification_main_column_container
	/**
	 * off (0x048a), on (0x048d) and onTouch (0x048f) are spaced unevenly. outline then jumps to
	 * 0x04fc, 109 higher, with no field here holding the values between.
	 */
	public static int off = 0x7f0a048a; // id/off
	public static int on = 0x7f0a048d; // id/on
	public static int onTouch = 0x7f0a048f; // id/onTouch
	public static int outline = 0x7f0a04fc; // id/outline
	public static int outward = 0x7f0a04fd; // id/outward
	public static int oval = 0x7f0a04fe; // id/oval
	public static int packed = 0x7f0a0502; // id/packed
	public static int parallax = 0x7f0a0504; // id/parallax
	public static int parent = 0x7f0a0505; // id/parent
	public static int parentPanel = 0x7f0a0506; // id/parentPanel
	public static int parentRelative = 0x7f0a0507; // id/parentRelative
	public static int parent_matrix = 0x7f0a0508; // id/parent_matrix
	public static int password_toggle = 0x7f0a050b; // id/password_toggle
	public static int path = 0x7f0a050c; // id/path
	public static int pathRelative = 0x7f0a050d; // id/pathRelative
	public static int percent = 0x7f0a050f; // id/percent
	public static int photo_frame_photo_container = 0x7f0a0518; // id/photo_frame_photo_container
	public static int pin = 0x7f0a051a; // id/pin
	public static int placeholder_image = 0x7f0a051c; // id/placeholder_image
	public static int position = 0x7f0a0521; // id/position
	public static int postLayout = 0x7f0a0523; // id/postLayout
	public static int preference_preview_color_panel = 0x7f0a0524; // id/preference_preview_color_panel
	public static int pressed = 0x7f0a052d; // id/pressed
	/**
	 * progressWheel (0x0536) precedes progress_bar (0x0537) because 'W' sorts before '_'. From
	 * progressWheel to progress_percent the six values are consecutive, while 0x0535, between
	 * progress and progressWheel, belongs to no field here.
	 */
	public static int progress = 0x7f0a0534; // id/progress
	public static int progressWheel = 0x7f0a0536; // id/progressWheel
	public static int progress_bar = 0x7f0a0537; // id/progress_bar
	public static int progress_circular = 0x7f0a0538; // id/progress_circular
	public static int progress_horizontal = 0x7f0a0539; // id/progress_horizontal
	public static int progress_label = 0x7f0a053a; // id/progress_label
	public static int progress_percent = 0x7f0a053b; // id/progress_percent
	public static int radio = 0x7f0a0549; // id/radio
	public static int rectangle = 0x7f0a0552; // id/rectangle
	public static int rectangles = 0x7f0a0553; // id/rectangles
	public static int recyclerView = 0x7f0a0556; // id/recyclerView
	public static int report_drawn = 0x7f0a055d; // id/report_drawn
	public static int reverseSawtooth = 0x7f0a0564; // id/reverseSawtooth
	public static int review_count = 0x7f0a0568; // id/review_count
	/**
	 * right, rightToLeft, right_icon, right_side and rounded take five straight values, 0x056d to
	 * 0x0571. rightToLeft again sorts ahead of the underscore forms because of its capital letter.
	 */
	public static int right = 0x7f0a056d; // id/right
	public static int rightToLeft = 0x7f0a056e; // id/rightToLeft
	public static int right_icon = 0x7f0a056f; // id/right_icon
	public static int right_side = 0x7f0a0570; // id/right_side
	public static int rounded = 0x7f0a0571; // id/rounded
	public static int row_index_key = 0x7f0a0573; // id/row_index_key
	public static int runner_unified_native_ad = 0x7f0a0575; // id/runner_unified_native_ad
	public static int save_non_transition_alpha = 0x7f0a0577; // id/save_non_transition_alpha
	public static int save_overlay_view = 0x7f0a0578; // id/save_overlay_view
	public static int sawtooth = 0x7f0a0579; // id/sawtooth
	public static int scale = 0x7f0a057a; // id/scale
	public static int screen = 0x7f0a057b; // id/screen
	/**
	 * The thirty-five screen_action fields fill 0x057c to 0x059e with no break, so each equals
	 * 0x7f0a057c plus its position from zero. For example, screen_action_video_brush is position
	 * 27, giving 0x7f0a0597.
	 */
	public static int screen_action_add_music = 0x7f0a057c; // id/screen_action_add_music
	public static int screen_action_add_music_picker = 0x7f0a057d; // id/screen_action_add_music_picker
	public static int screen_action_add_music_trim_settings = 0x7f0a057e; // id/screen_action_add_music_trim_settings
	public static int screen_action_add_music_video_sound_settings = 0x7f0a057f; // id/screen_action_add_music_video_sound_settings
	public static int screen_action_add_picture = 0x7f0a0580; // id/screen_action_add_picture
	public static int screen_action_add_text = 0x7f0a0581; // id/screen_action_add_text
	public static int screen_action_add_watermark = 0x7f0a0582; // id/screen_action_add_watermark
	public static int screen_action_animated_stickers = 0x7f0a0583; // id/screen_action_animated_stickers
	public static int screen_action_apply = 0x7f0a0584; // id/screen_action_apply
	public static int screen_action_arrange_clips = 0x7f0a0585; // id/screen_action_arrange_clips
	public static int screen_action_cancel = 0x7f0a0586; // id/screen_action_cancel
	public static int screen_action_copy_clip = 0x7f0a0587; // id/screen_action_copy_clip
	public static int screen_action_crop_video = 0x7f0a0588; // id/screen_action_crop_video
	public static int screen_action_edit_text = 0x7f0a0589; // id/screen_action_edit_text
	public static int screen_action_effect_settings = 0x7f0a058a; // id/screen_action_effect_settings
	public static int screen_action_effect_timing = 0x7f0a058b; // id/screen_action_effect_timing
	public static int screen_action_effects_management = 0x7f0a058c; // id/screen_action_effects_management
	public static int screen_action_image_adjust = 0x7f0a058d; // id/screen_action_image_adjust
	public static int screen_action_layers_management = 0x7f0a058e; // id/screen_action_layers_management
	public static int screen_action_playback_speed = 0x7f0a058f; // id/screen_action_playback_speed
	public static int screen_action_remove_clip = 0x7f0a0590; // id/screen_action_remove_clip
	public static int screen_action_reverse_clip = 0x7f0a0591; // id/screen_action_reverse_clip
	public static int screen_action_rotate_image = 0x7f0a0592; // id/screen_action_rotate_image
	public static int screen_action_sticker_settings = 0x7f0a0593; // id/screen_action_sticker_settings
	public static int screen_action_transition_selection = 0x7f0a0594; // id/screen_action_transition_selection
	public static int screen_action_trim_current_video = 0x7f0a0595; // id/screen_action_trim_current_video
	public static int screen_action_trim_selected_video = 0x7f0a0596; // id/screen_action_trim_selected_video
	public static int screen_action_video_brush = 0x7f0a0597; // id/screen_action_video_brush
	public static int screen_action_video_effects = 0x7f0a0598; // id/screen_action_video_effects
	public static int screen_action_video_filters = 0x7f0a0599; // id/screen_action_video_filters
	public static int screen_action_video_quality = 0x7f0a059a; // id/screen_action_video_quality
	public static int screen_action_video_resolution = 0x7f0a059b; // id/screen_action_video_resolution
	public static int screen_action_video_size = 0x7f0a059c; // id/screen_action_video_size
	public static int screen_action_video_stickers = 0x7f0a059d; // id/screen_action_video_stickers
	public static int screen_action_volume_adjust = 0x7f0a059e; // id/screen_action_volume_adjust
	public static int scrollIndicatorDown = 0x7f0a05a0; // id/scrollIndicatorDown
	public static int scrollIndicatorUp = 0x7f0a05a1; // id/scrollIndicatorUp
	public static int scrollView = 0x7f0a05a2; // id/scrollView
	public static int scrollable = 0x7f0a05a4; // id/scrollable
	public static int search_badge = 0x7f0a05a8; // id/search_badge
	public static int search_bar = 0x7f0a05a9; // id/search_bar
	public static int search_bar_text_view = 0x7f0a05aa; // id/search_bar_text_view
	public static int search_button = 0x7f0a05ab; // id/search_button
	public static int search_close_btn = 0x7f0a05ad; // id/search_close_btn
	public static int search_edit_frame = 0x7f0a05ae; // id/search_edit_frame
	public static int search_go_btn = 0x7f0a05b1; // id/search_go_btn
	public static int search_mag_icon = 0x7f0a05b2; // id/search_mag_icon
	public static int search_plate = 0x7f0a05b3; // id/search_plate
	public static int search_src_text = 0x7f0a05b4; // id/search_src_text
	/**
	 * The thirteen search_view fields hold 0x05b5 to 0x05c1 consecutively. search_voice_btn then
	 * takes 0x05c2, so all seventeen values from search_src_text at 0x05b4 to here are each held
	 * by one field.
	 */
	public static int search_view_background = 0x7f0a05b5; // id/search_view_background
	public static int search_view_clear_button = 0x7f0a05b6; // id/search_view_clear_button
	public static int search_view_content_container = 0x7f0a05b7; // id/search_view_content_container
	public static int search_view_divider = 0x7f0a05b8; // id/search_view_divider
	public static int search_view_dummy_toolbar = 0x7f0a05b9; // id/search_view_dummy_toolbar
	public static int search_view_edit_text = 0x7f0a05ba; // id/search_view_edit_text
	public static int search_view_header_container = 0x7f0a05bb; // id/search_view_header_container
	public static int search_view_root = 0x7f0a05bc; // id/search_view_root
	public static int search_view_scrim = 0x7f0a05bd; // id/search_view_scrim
	public static int search_view_search_prefix = 0x7f0a05be; // id/search_view_search_prefix
	public static int search_view_status_bar_spacer = 0x7f0a05bf; // id/search_view_status_bar_spacer
	public static int search_view_toolbar = 0x7f0a05c0; // id/search_view_toolbar
	public static int search_view_toolbar_container = 0x7f0a05c1; // id/search_view_toolbar_container
	public static int search_voice_btn = 0x7f0a05c2; // id/search_voice_btn
	public static int select_dialog_listview = 0x7f0a05ce; // id/select_dialog_listview
	public static int selected = 0x7f0a05cf; // id/selected
	public static int selection_type = 0x7f0a05d1; // id/selection_type
	public static int share_media_image = 0x7f0a05d5; // id/share_media_image
	public static int share_media_title = 0x7f0a05d6; // id/share_media_title
	public static int share_video_recyclerView = 0x7f0a05d7; // id/share_video_recyclerView
	public static int shortcut = 0x7f0a05da; // id/shortcut
	public static int sin = 0x7f0a05e5; // id/sin
	public static int slide = 0x7f0a05e9; // id/slide
	public static int snackbar = 0x7f0a05f0; // id/snackbar
	public static int snackbar_action = 0x7f0a05f1; // id/snackbar_action
	public static int snackbar_text = 0x7f0a05f2; // id/snackbar_text
	public static int spacer = 0x7f0a0601; // id/spacer
	public static int special_effects_controller_view_tag = 0x7f0a0602; // id/special_effects_controller_view_tag
	public static int spline = 0x7f0a0606; // id/spline
	public static int split_action_bar = 0x7f0a0607; // id/split_action_bar
	public static int spread = 0x7f0a0608; // id/spread
	public static int spread_inside = 0x7f0a0609; // id/spread_inside
	public static int square = 0x7f0a060b; // id/square
	public static int src_atop = 0x7f0a060c; // id/src_atop
	public static int src_in = 0x7f0a060d; // id/src_in
	public static int src_over = 0x7f0a060e; // id/src_over
	public static int standard = 0x7f0a060f; // id/standard
	/**
	 * start, startHorizontal, startToEnd, startVertical, staticLayout and staticPostLayout take
	 * 0x0610 to 0x0615 without a gap. "start" sorts before "static" because 'r' precedes 't'.
	 */
	public static int start = 0x7f0a0610; // id/start
	public static int startHorizontal = 0x7f0a0611; // id/startHorizontal
	public static int startToEnd = 0x7f0a0612; // id/startToEnd
	public static int startVertical = 0x7f0a0613; // id/startVertical
	public static int staticLayout = 0x7f0a0614; // id/staticLayout
	public static int staticPostLayout = 0x7f0a0615; // id/staticPostLayout
	/**
	 * status_bar_latest_event_content is 0x0617 and stop is 0x062f. The 23 values between are held
	 * by no field here.
	 */
	public static int status_bar_latest_event_content = 0x7f0a0617; // id/status_bar_latest_event_content
	public static int stop = 0x7f0a062f; // id/stop
	public static int stretch = 0x7f0a0630; // id/stretch
	public static int submenuarrow = 0x7f0a0633; // id/submenuarrow
	public static int submit_area = 0x7f0a0634; // id/submit_area
	public static int tabMode = 0x7f0a063a; // id/tabMode
	/**
	 * The thirteen tag_ fields run from 0x063d to 0x0649 with no break. For example,
	 * tag_state_description is position 8, giving 0x063d plus 8, which is 0x0645.
	 */
	public static int tag_accessibility_actions = 0x7f0a063d; // id/tag_accessibility_actions
	public static int tag_accessibility_clickable_spans = 0x7f0a063e; // id/tag_accessibility_clickable_spans
	public static int tag_accessibility_heading = 0x7f0a063f; // id/tag_accessibility_heading
	public static int tag_accessibility_pane_title = 0x7f0a0640; // id/tag_accessibility_pane_title
	public static int tag_on_apply_window_listener = 0x7f0a0641; // id/tag_on_apply_window_listener
	public static int tag_on_receive_content_listener = 0x7f0a0642; // id/tag_on_receive_content_listener
	public static int tag_on_receive_content_mime_types = 0x7f0a0643; // id/tag_on_receive_content_mime_types
	public static int tag_screen_reader_focusable = 0x7f0a0644; // id/tag_screen_reader_focusable
	public static int tag_state_description = 0x7f0a0645; // id/tag_state_description
	public static int tag_transition_group = 0x7f0a0646; // id/tag_transition_group
	public static int tag_unhandled_key_event_manager = 0x7f0a0647; // id/tag_unhandled_key_event_manager
	public static int tag_unhandled_key_listeners = 0x7f0a0648; // id/tag_unhandled_key_listeners
	public static int tag_window_insets_animation_callback = 0x7f0a0649; // id/tag_window_insets_animation_callback
	/**
	 * text2 (0x0650) directly follows text (0x064f) because a name sorts right after its own
	 * prefix when nothing else shares that prefix with a lower next character.
	 */
	public static int text = 0x7f0a064f; // id/text
	public static int text2 = 0x7f0a0650; // id/text2
	public static int textSpacerNoButtons = 0x7f0a0652; // id/textSpacerNoButtons
	public static int textSpacerNoTitle = 0x7f0a0653; // id/textSpacerNoTitle
	public static int text_folder_name = 0x7f0a0657; // id/text_folder_name
	public static int text_input_end_icon = 0x7f0a0659; // id/text_input_end_icon
	public static int text_input_error_icon = 0x7f0a065a; // id/text_input_error_icon
	public static int text_input_start_icon = 0x7f0a065b; // id/text_input_start_icon
	public static int text_photo_count = 0x7f0a065c; // id/text_photo_count
	public static int text_snackbar_message = 0x7f0a065d; // id/text_snackbar_message
	public static int text_toolbar_done = 0x7f0a065e; // id/text_toolbar_done
	public static int text_toolbar_title = 0x7f0a065f; // id/text_toolbar_title
	/**
	 * The six textinput_ fields take 0x0660 to 0x0665. They come after every text_ name, such as
	 * text_toolbar_title at 0x065f, because '_' (code 95) is lower than 'i' (code 105).
	 */
	public static int textinput_counter = 0x7f0a0660; // id/textinput_counter
	public static int textinput_error = 0x7f0a0661; // id/textinput_error
	public static int textinput_helper_text = 0x7f0a0662; // id/textinput_helper_text
	public static int textinput_placeholder = 0x7f0a0663; // id/textinput_placeholder
	public static int textinput_prefix_text = 0x7f0a0664; // id/textinput_prefix_text
	public static int textinput_suffix_text = 0x7f0a0665; // id/textinput_suffix_text
	public static int time = 0x7f0a066a; // id/time
	public static int timeline_dlg_rangeseekar = 0x7f0a066c; // id/timeline_dlg_rangeseekar
	public static int timeline_dlg_start_pause_button = 0x7f0a066d; // id/timeline_dlg_start_pause_button
	public static int title = 0x7f0a066f; // id/title
	public static int titleDividerNoCustom = 0x7f0a0670; // id/titleDividerNoCustom
	public static int title_template = 0x7f0a0671; // id/title_template
	public static int toolbar = 0x7f0a0674; // id/toolbar
	public static int top = 0x7f0a067a; // id/top
	public static int topPanel = 0x7f0a067b; // id/topPanel
	public static int touch_outside = 0x7f0a067d; // id/touch_outside
	/**
	 * The transition_ fields are spaced 0x0687, 0x0689, 0x068a, 0x068d and 0x068e. A value here
	 * cannot be inferred from its neighbours; read each field directly.
	 */
	public static int transition_current_scene = 0x7f0a0687; // id/transition_current_scene
	public static int transition_layout_save = 0x7f0a0689; // id/transition_layout_save
	public static int transition_position = 0x7f0a068a; // id/transition_position
	public static int transition_scene_layoutid_cache = 0x7f0a068d; // id/transition_scene_layoutid_cache
	public static int transition_transform = 0x7f0a068e; // id/transition_transform
	public static int triangle = 0x7f0a068f; // id/triangle
	public static int tv_action_done = 0x7f0a06ad; // id/tv_action_done
	public static int tv_show_count = 0x7f0a06ae; // id/tv_show_count
	public static int unchecked = 0x7f0a06af; // id/unchecked
	public static int uniform = 0x7f0a06b3; // id/uniform
	public static int unlabeled = 0x7f0a06b4; // id/unlabeled
	public static int up = 0x7f0a06b5; // id/up
	public static int upgrade_button = 0x7f0a06b6; // id/upgrade_button
	/**
	 * The three value_adjuster fields are consecutive at 0x06bd, 0x06be and 0x06bf.
	 * video_list_unified_native_ad follows at 0x070e, 79 higher.
	 */
	public static int value_adjuster_decrease_btn = 0x7f0a06bd; // id/value_adjuster_decrease_btn
	public static int value_adjuster_increase_btn = 0x7f0a06be; // id/value_adjuster_increase_btn
	public static int value_adjuster_value_text = 0x7f0a06bf; // id/value_adjuster_value_text
	public static int video_list_unified_native_ad = 0x7f0a070e; // id/video_list_unified_native_ad
	public static int video_picker_duration_text = 0x7f0a0715; // id/video_picker_duration_text
	/**
	 * The sixteen videopicker_ fields fill 0x0743 to 0x0752 with no gap, so each equals 0x7f0a0743
	 * plus its line position in the run.
	 */
	public static int videopicker_addmusic = 0x7f0a0743; // id/videopicker_addmusic
	public static int videopicker_adjust = 0x7f0a0744; // id/videopicker_adjust
	public static int videopicker_compress = 0x7f0a0745; // id/videopicker_compress
	public static int videopicker_convert = 0x7f0a0746; // id/videopicker_convert
	public static int videopicker_crop = 0x7f0a0747; // id/videopicker_crop
	public static int videopicker_edit = 0x7f0a0748; // id/videopicker_edit
	public static int videopicker_extractaudio = 0x7f0a0749; // id/videopicker_extractaudio
	public static int videopicker_framegrab = 0x7f0a074a; // id/videopicker_framegrab
	/**
	 * videopicker_dranoto holds 0x074b, one above videopicker_framegrab, although "dranoto" would
	 * sort before "framegrab" by character codes. In this run, values follow the line order, not
	 * name order.
	 */
	public static int videopicker_dranoto = 0x7f0a074b; // id/videopicker_dranoto
	public static int videopicker_merge = 0x7f0a074c; // id/videopicker_merge
	public static int videopicker_reverse = 0x7f0a074d; // id/videopicker_reverse
	public static int videopicker_rotate = 0x7f0a074e; // id/videopicker_rotate
	public static int videopicker_split = 0x7f0a074f; // id/videopicker_split
	public static int videopicker_toolbox = 0x7f0a0750; // id/videopicker_toolbox
	public static int videopicker_trim = 0x7f0a0751; // id/videopicker_trim
	public static int videopicker_volume = 0x7f0a0752; // id/videopicker_volume
	/**
	 * view_alpha (0x0755) and view_offset_helper (0x0757) leave 0x0756 to no field here. The four
	 * view_tree fields that follow take 0x0759 to 0x075c consecutively.
	 */
	public static int view_alpha = 0x7f0a0755; // id/view_alpha
	public static int view_offset_helper = 0x7f0a0757; // id/view_offset_helper
	public static int view_tree_lifecycle_owner = 0x7f0a0759; // id/view_tree_lifecycle_owner
	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a075a; // id/view_tree_on_back_pressed_dispatcher_owner
	public static int view_tree_saved_state_registry_owner = 0x7f0a075b; // id/view_tree_saved_state_registry_owner
	public static int view_tree_view_model_store_owner = 0x7f0a075c; // id/view_tree_view_model_store_owner
	public static int visible = 0x7f0a075d; // id/visible
	public static int visible_removing_fragment_view_tag = 0x7f0a075e; // id/visible_removing_fragment_view_tag
	/**
	 * wrap (0x0777), wrap_content (0x0778) and wrapped_composition_tag (0x077a) keep the prefix
	 * rule. '_' (code 95) sorts before 'p' (code 112), so wrap_content precedes
	 * wrapped_composition_tag.
	 */
	public static int wide = 0x7f0a0773; // id/wide
	public static int with_icon = 0x7f0a0775; // id/with_icon
	public static int withinBounds = 0x7f0a0776; // id/withinBounds
	public static int wrap = 0x7f0a0777; // id/wrap
	public static int wrap_content = 0x7f0a0778; // id/wrap_content
	public static int wrapped_composition_tag = 0x7f0a077a; // id/wrapped_composition_tag
	/**
	 * zoom holds the largest value, 0x7f0a077d. Every value here has the top bit of 0x7f clear, so
	 * all are positive ints, and sorting them as signed or as unsigned gives the same order as the
	 * lines.
	 */
	public static int zoom = 0x7f0a077d; // id/zoom
}
