/*
 * Keeps a flat table of named int ids as public static fields of an abstract class, with no
 * methods, so callers read each value by qualified name, for example ViewIds.toolbar. The fields
 * are not final. Any code can overwrite one, and every later reader in the same class loader then
 * sees the new value. Because none of them is a constant expression, javac does not inline them
 * into other classes. They also cannot serve as switch case labels or annotation values. Reading
 * any field first triggers class initialization, which assigns all the literals in declaration
 * order.
 */
package resources;

/** All view ids used in the application. */
public abstract class ViewIds {

  /**
   * Each field here is an ordinary static int variable rather than a constant, so code that
   * matches ids must compare with == or if/else chains instead of switch cases. Renaming or
   * removing a field breaks every reference to it at compile time. Changing only the literal does
   * not: readers pick up the new number the next time they read the field. Every literal starts
   * with 2131 and has ten digits, so all of them fit below Integer.MAX_VALUE (2147483647).
   */
  public static int BOTTOM_END = 2131361793;

  public static int BOTTOM_START = 2131361794;

  public static int CropOverlayView = 2131361796;

  public static int CropProgressBar = 2131361797;

  public static int ImageView_image = 2131361801;

  public static int NO_DEBUG = 2131361803;

  public static int SHOW_ALL = 2131361806;

  public static int SHOW_PATH = 2131361807;

  public static int SHOW_PROGRESS = 2131361808;

  public static int ShadowControlMain = 2131361810;

  /**
   * TOP_END and TOP_START sit one apart, 2131361811 and 2131361812. This matches the BOTTOM_END
   * and BOTTOM_START pair, 2131361793 and 2131361794, where START is also END plus one.
   */
  public static int TOP_END = 2131361811;

  public static int TOP_START = 2131361812;

  /**
   * All names beginning with an uppercase letter come before this point, in plain character order.
   * From here on each name begins in lowercase. Here the value continues directly from TOP_START's
   * 2131361812 to 2131361813.
   */
  public static int accelerate = 2131361813;

  public static int accessibility_action_clickable_span = 2131361814;

  /**
   * The 32 accessibility_custom_action fields run from 0 to 31 and hold the 32 consecutive values
   * 2131361815 through 2131361846. They are assigned in string order of the name (0, 1, 10, 11 …
   * 19, 2, 20 …), not numeric order of the suffix. So the suffix cannot be added to the value of
   * _0 to reach a field. For example, _0 + 2 gives 2131361817, which is the value of _10, not _2.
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
   * Worked case for the ordering above: _2 holds 2131361827, eleven above _1 (2131361816), because
   * _10 through _19 take the ten values between them.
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

  public static int accessibility_custom_action_3 = 2131361838;

  public static int accessibility_custom_action_30 = 2131361839;

  public static int accessibility_custom_action_31 = 2131361840;

  public static int accessibility_custom_action_4 = 2131361841;

  public static int accessibility_custom_action_5 = 2131361842;

  public static int accessibility_custom_action_6 = 2131361843;

  public static int accessibility_custom_action_7 = 2131361844;

  public static int accessibility_custom_action_8 = 2131361845;

  public static int accessibility_custom_action_9 = 2131361846;

  public static int action0 = 2131361847;

  public static int actionDown = 2131361848;

  public static int actionDownUp = 2131361849;

  public static int actionUp = 2131361850;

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
   * Values are not always consecutive. action_settings is 2131361867 and the next field,
   * action_text, is 2131361869. A neighbouring id therefore cannot be computed as a field's value
   * plus one.
   */
  public static int action_settings = 2131361867;

  public static int action_text = 2131361869;

  public static int actions = 2131361870;

  public static int activity_chooser_view_content = 2131361871;

  /**
   * The ad_ fields also skip values, for example ad_call_to_action 2131361878 then ad_headline
   * 2131361881. Each must be referenced by its own name.
   */
  public static int ad_advertiser = 2131361874;

  public static int ad_app_icon = 2131361875;

  public static int ad_attribution = 2131361876;

  public static int ad_body = 2131361877;

  public static int ad_call_to_action = 2131361878;

  public static int ad_headline = 2131361881;

  public static int ad_stars = 2131361884;

  public static int add = 2131361886;

  /**
   * adjust_alrezo (2131361889) lies between add (2131361886) and adjust_height (2131361890), so
   * the values still rise here.
   */
  public static int adjust_alrezo = 2131361889;

  public static int adjust_height = 2131361890;

  public static int adjust_image_compare_with_original_btn = 2131361891;

  public static int adjust_width = 2131361893;

  public static int alertTitle = 2131361938;

  public static int alert_dlg_list_item_icon = 2131361939;

  public static int alert_dlg_list_item_text = 2131361940;

  public static int alert_text = 2131361941;

  public static int alignBounds = 2131361942;

  public static int alignMargins = 2131361943;

  public static int aligned = 2131361944;

  public static int allStates = 2131361946;

  public static int androidx_compose_ui_view_composition_context = 2131361950;

  public static int animateToEnd = 2131361952;

  public static int animateToStart = 2131361953;

  public static int antiClockwise = 2131361957;

  public static int anticipate = 2131361958;

  public static int arc = 2131361981;

  public static int asConfigured = 2131361983;

  public static int async = 2131361988;

  public static int auto = 2131362021;

  public static int autoComplete = 2131362022;

  public static int autoCompleteToEnd = 2131362023;

  public static int autoCompleteToStart = 2131362024;

  public static int automatic = 2131362025;

  public static int banner_main_layout_inside_adview = 2131362031;

  public static int banner_native_ad_card_view = 2131362032;

  public static int banner_unified_native_ad = 2131362033;

  public static int barrier = 2131362034;

  public static int baseline = 2131362035;

  public static int bestChoice = 2131362039;

  public static int blocking = 2131362041;

  public static int boldToggleButton = 2131362042;

  public static int bottom = 2131362043;

  public static int bounce = 2131362047;

  public static int browser_actions_header_text = 2131362051;

  public static int browser_actions_menu_item_icon = 2131362052;

  public static int browser_actions_menu_item_text = 2131362053;

  public static int browser_actions_menu_items = 2131362054;

  public static int browser_actions_menu_view = 2131362055;

  public static int brush_mode_card_view = 2131362057;

  public static int brush_mode_image = 2131362058;

  public static int brush_mode_recycler_view = 2131362059;

  public static int brush_opacity_text = 2131362060;

  /**
   * Unlike the accessibility group, these four suffixes agree with the value order.
   * brush_size_1_button through brush_size_4_button hold 2131362061 to 2131362064, one above
   * brush_opacity_text's 2131362060 per step. For example, the _3 button is 2131362060 + 3 =
   * 2131362063.
   */
  public static int brush_size_1_button = 2131362061;

  public static int brush_size_2_button = 2131362062;

  public static int brush_size_3_button = 2131362063;

  public static int brush_size_4_button = 2131362064;

  public static int brush_size_text = 2131362065;

  public static int btn_remove_watermark = 2131362084;

  public static int buttonPanel = 2131362104;

  public static int button_main_layout = 2131362108;

  public static int button_snackbar_action = 2131362109;

  public static int callMeasure = 2131362114;

  public static int cancel_action = 2131362118;

  public static int cancel_button = 2131362119;

  public static int card_view = 2131362120;

  public static int carryVelocity = 2131362123;

  public static int center = 2131362124;

  public static int centerCrop = 2131362125;

  public static int centerInside = 2131362126;

  public static int center_horizontal = 2131362127;

  public static int center_vertical = 2131362128;

  /**
   * chain and chain2 are adjacent at 2131362129 and 2131362130. These are two distinct values, so
   * a test for one never matches the other.
   */
  public static int chain = 2131362129;

  public static int chain2 = 2131362130;

  public static int checkbox = 2131362134;

  public static int checked = 2131362135;

  public static int chronometer = 2131362136;

  public static int circle_center = 2131362137;

  public static int circular_img_btn_img = 2131362138;

  public static int circular_img_btn_new_badge = 2131362139;

  public static int clear_text = 2131362140;

  public static int clip_horizontal = 2131362158;

  public static int clip_vertical = 2131362159;

  public static int clockwise = 2131362162;

  public static int closest = 2131362164;

  public static int coil_request_manager = 2131362167;

  public static int color_panel_new = 2131362188;

  public static int color_panel_old = 2131362189;

  public static int compose_view_saveable_id_tag = 2131362193;

  public static int compress = 2131362194;

  public static int confirm_button = 2131362195;

  public static int constraint = 2131362196;

  public static int consume_window_insets_tag = 2131362197;

  public static int container = 2131362198;

  public static int content = 2131362199;

  public static int contentPanel = 2131362200;

  public static int contiguous = 2131362202;

  public static int continuousVelocity = 2131362204;

  public static int coordinator = 2131362207;

  public static int copyrightText = 2131362208;

  public static int cos = 2131362209;

  public static int counterclockwise = 2131362210;

  public static int cradle = 2131362211;

  public static int crop_mode_action_cancel = 2131362213;

  public static int crop_mode_apply_crop = 2131362214;

  public static int crop_mode_container = 2131362215;

  public static int currentState = 2131362216;

  public static int custom = 2131362217;

  public static int customPanel = 2131362218;

  public static int cut = 2131362219;

  public static int dark = 2131362220;

  public static int date_picker_actions = 2131362221;

  public static int decelerate = 2131362222;

  public static int decelerateAndComplete = 2131362223;

  public static int decor_content_parent = 2131362224;

  public static int default_activity_button = 2131362225;

  public static int delete_floating_button = 2131362232;

  public static int deltaRelative = 2131362234;

  public static int design_bottom_sheet = 2131362237;

  public static int design_menu_item_action_area = 2131362238;

  public static int design_menu_item_action_area_stub = 2131362239;

  public static int design_menu_item_text = 2131362240;

  public static int design_navigation_view = 2131362241;

  public static int dialog_button = 2131362246;

  public static int dialog_title = 2131362247;

  /**
   * The five direction buttons hold 2131362251 to 2131362255 in name order: center, down, left,
   * right, up. The numeric order follows the spelling, not any on-screen arrangement.
   */
  public static int direction_center_button = 2131362251;

  public static int direction_down_button = 2131362252;

  public static int direction_left_button = 2131362253;

  public static int direction_right_button = 2131362254;

  public static int direction_up_button = 2131362255;

  public static int disjoint = 2131362260;

  public static int download_font_icon = 2131362261;

  public static int downloaded = 2131362263;

  public static int downloaded_font_check_icon = 2131362264;

  public static int downloaded_gifs_card_view = 2131362265;

  public static int dragAnticlockwise = 2131362266;

  public static int dragClockwise = 2131362267;

  public static int dragDown = 2131362268;

  public static int dragEnd = 2131362269;

  public static int dragLeft = 2131362270;

  public static int dragRight = 2131362271;

  public static int dragStart = 2131362272;

  public static int dragUp = 2131362273;

  public static int dropdown_menu = 2131362274;

  public static int dx = 2131362278;

  public static int dy = 2131362279;

  public static int easeIn = 2131362280;

  public static int easeInOut = 2131362281;

  public static int easeOut = 2131362282;

  /**
   * The compass fields are spread across the table rather than grouped: east 2131362283, north
   * 2131362944, south 2131363328, west 2131363697. Any code handling all four must name each one
   * separately.
   */
  public static int east = 2131362283;

  public static int edit_query = 2131362286;

  public static int edit_text_view = 2131362287;

  public static int editorEmojiCategoryList = 2131362288;

  public static int editorTextFragmentFormatLayout = 2131362289;

  public static int editorTextFragmentMain = 2131362290;

  public static int editorTextFragmentShadowControlMain = 2131362291;

  public static int editor_font_img = 2131362292;

  public static int editor_font_name = 2131362293;

  public static int editor_premium_bar_text = 2131362294;

  public static int editor_sticker_lock_unlock_icon = 2131362295;

  public static int editor_sticker_lock_unlock_text = 2131362296;

  public static int editor_sticker_lock_unlock_view = 2131362297;

  public static int editor_sticker_settings_fragment = 2131362298;

  public static int editor_toolbar_center_container = 2131362299;

  public static int editor_toolbar_custom_view_container = 2131362300;

  public static int editor_toolbar_title_text = 2131362301;

  public static int editor_toolbar_undo_redo_container = 2131362302;

  public static int editor_watermark_select_img = 2131362303;

  public static int effectSettingsCancelButton = 2131362304;

  public static int effectSettingsOKButton = 2131362305;

  /**
   * effect_filter_seekbar_1 to _3 are consecutive, 2131362306 to 2131362308, so here the suffix
   * matches the offset from _1.
   */
  public static int effect_filter_seekbar_1 = 2131362306;

  public static int effect_filter_seekbar_2 = 2131362307;

  public static int effect_filter_seekbar_3 = 2131362308;

  public static int effect_galery_icon = 2131362309;

  public static int effect_galery_icon_text = 2131362310;

  public static int effect_settings_filter_name = 2131362311;

  public static int effect_value_text = 2131362312;

  public static int effects_image_compare_with_original_btn = 2131362313;

  public static int elastic = 2131362314;

  public static int embed = 2131362316;

  public static int emojiCategoryItemImgButton = 2131362317;

  public static int emojiView = 2131362318;

  public static int emojiViewContainer = 2131362319;

  public static int emoji_image = 2131362320;

  public static int emojis_pager = 2131362321;

  public static int emojis_tab = 2131362322;

  public static int end = 2131362327;

  public static int endToStart = 2131362328;

  public static int end_padder = 2131362329;

  public static int erase_sub_button = 2131362333;

  public static int eraser_layout = 2131362334;

  public static int et_bubble_input = 2131362335;

  public static int expand_activities_button = 2131362390;

  public static int expanded_menu = 2131362391;

  /**
   * These three fields come after expanded_menu (2131362391) and before fade (2131362396). Their
   * values, 2131362393 to 2131362395, keep rising even though the names break alphabetical order
   * at this point.
   */
  public static int alrezo_settings = 2131362393;

  public static int alrezo_switch = 2131362394;

  public static int alrezo_text = 2131362395;

  public static int fade = 2131362396;

  public static int fadeInLayout = 2131362397;

  public static int favicon = 2131362399;

  public static int feedback = 2131362400;

  public static int fill = 2131362404;

  public static int fill_horizontal = 2131362405;

  public static int fill_vertical = 2131362406;

  public static int filled = 2131362407;

  public static int filter_item = 2131362410;

  public static int filter_multiple_applied = 2131362411;

  public static int fit = 2131362414;

  public static int fitCenter = 2131362415;

  public static int fitEnd = 2131362416;

  public static int fitStart = 2131362417;

  public static int fitXY = 2131362419;

  public static int fixed = 2131362420;

  public static int fixed_height = 2131362421;

  public static int fixed_width = 2131362422;

  public static int flip = 2131362423;

  public static int floating = 2131362424;

  public static int floating_getFontsButton = 2131362425;

  public static int folder_container = 2131362428;

  public static int fontImage = 2131362429;

  public static int fontListCopyrightText = 2131362430;

  public static int fontListLicenseInfoText = 2131362431;

  public static int font_language_fragment_list_view = 2131362432;

  public static int font_list_delete_button = 2131362433;

  public static int font_list_holder = 2131362434;

  public static int fonts_back_button = 2131362435;

  public static int fonts_recycler_view_container = 2131362437;

  public static int forever = 2131362439;

  public static int fragment_container_view_tag = 2131362446;

  public static int freeOrPremiumText = 2131362454;

  public static int frost = 2131362456;

  public static int fullscreen_header = 2131362457;

  public static int getFontsRecyclerView = 2131362458;

  public static int ghost_view = 2131362459;

  public static int ghost_view_holder = 2131362460;

  /**
   * The gif_, gifs_, giphy_ and glide_ fields form one unbroken run from 2131362467
   * (gif_download_icon) to 2131362478 (glide_custom_view_target_tag).
   */
  public static int gif_download_icon = 2131362467;

  public static int gif_download_progress_bar = 2131362468;

  public static int gif_downloaded_icon = 2131362469;

  public static int gif_image = 2131362470;

  public static int gif_indicator = 2131362471;

  public static int gifs_card_view = 2131362472;

  public static int giphy_back_button = 2131362473;

  public static int giphy_downloads = 2131362474;

  public static int giphy_progress_bar = 2131362475;

  public static int giphy_recycler_view = 2131362476;

  public static int giphy_saved_recycler_view = 2131362477;

  public static int glide_custom_view_target_tag = 2131362478;

  public static int gone = 2131362480;

  public static int gpu_menu_bar_view = 2131362482;

  public static int gpu_menu_item_image = 2131362483;

  public static int gpu_menu_item_pro_button = 2131362484;

  public static int gpu_menu_item_text = 2131362485;

  public static int group_divider = 2131362490;

  public static int guiColorPickerRecycleView = 2131362493;

  public static int gui_color_picker_view = 2131362497;

  public static int hardware = 2131362498;

  public static int header_title = 2131362499;

  public static int hide_in_inspector_tag = 2131362500;

  public static int home = 2131362502;

  public static int honorRequest = 2131362519;

  public static int horizontal = 2131362520;

  public static int horizontal_only = 2131362525;

  public static int icon = 2131362526;

  public static int icon_group = 2131362528;

  public static int icon_only = 2131362529;

  public static int ignore = 2131362533;

  public static int ignoreRequest = 2131362534;

  public static int image = 2131362535;

  public static int imagePickerComposeView = 2131362538;

  public static int image_check = 2131362540;

  public static int image_folder_thumbnail = 2131362545;

  public static int image_thumbnail = 2131362551;

  public static int image_toolbar_back = 2131362552;

  public static int image_toolbar_camera = 2131362553;

  /**
   * The tortaRel fields occupy 2131362558 to 2131362583, between image_toolbar_camera (2131362553)
   * and imgRotateButtonsContainer (2131362585). There is one gap inside the run:
   * tortaRelFragmentControl is 2131362568 and tortaRelFragmentControlPanel is 2131362570.
   */
  public static int tortaRelBrushButton = 2131362558;

  public static int tortaRelBrushButtonsContainer = 2131362559;

  public static int tortaRelBrushOpacityButton = 2131362560;

  public static int tortaRelBrushOpacityProgress = 2131362561;

  public static int tortaRelBrushSizeProgress = 2131362562;

  public static int tortaRelColorPicker = 2131362563;

  public static int tortaRelDownloadPririNex = 2131362564;

  public static int tortaRelFlipHorizontalButton = 2131362565;

  public static int tortaRelFlipVerticalButton = 2131362566;

  public static int tortaRelFontsRecyclerView = 2131362567;

  public static int tortaRelFragmentControl = 2131362568;

  public static int tortaRelFragmentControlPanel = 2131362570;

  public static int tortaRelPicAddCropCircleBtn = 2131362571;

  public static int tortaRelPicAddCropSquareBtn = 2131362572;

  public static int tortaRelPicAddCropView = 2131362573;

  public static int tortaRelPicAddProgressWheel = 2131362574;

  public static int tortaRelPicAddRecyclerView = 2131362575;

  public static int tortaRelPictureAddFragment = 2131362576;

  public static int tortaRelRotateButton = 2131362577;

  public static int tortaRelRotateFragment = 2131362578;

  public static int tortaRelStickerOpacityProgress = 2131362579;

  public static int tortaRelTextColorPicker = 2131362580;

  public static int tortaRelTextLoopBarMenu = 2131362581;

  public static int tortaRelTextOpacityProgress = 2131362582;

  public static int tortaRelTextShadowColorPicker = 2131362583;

  public static int imgRotateButtonsContainer = 2131362585;

  public static int immediateStop = 2131362592;

  public static int includeSettingControlLayout = 2131362593;

  public static int included = 2131362594;

  public static int indeterminate = 2131362595;

  public static int info = 2131362596;

  public static int inspection_slot_table_set = 2131362598;

  public static int invisible = 2131362602;

  public static int inward = 2131362603;

  public static int isPremium = 2131362604;

  public static int italic = 2131362606;

  public static int italicToggleButton = 2131362607;

  public static int item_touch_helper_previous_elevation = 2131362609;

  public static int ivCategoryIcon = 2131362610;

  public static int ivNewBadge = 2131362611;

  public static int ivPremiumIcon = 2131362612;

  public static int jumpToEnd = 2131362613;

  public static int jumpToStart = 2131362614;

  public static int labeled = 2131362615;

  public static int layout = 2131362621;

  /**
   * layout_dx and layout_dy are adjacent (2131362622, 2131362623). layout_raduis is three further
   * on at 2131362626. Its spelling is the identifier callers must use, which is distinct from the
   * seekbar_radius and radius fields.
   */
  public static int layout_dx = 2131362622;

  public static int layout_dy = 2131362623;

  public static int layout_empty = 2131362624;

  public static int layout_opacity = 2131362625;

  public static int layout_raduis = 2131362626;

  public static int layout_select_image = 2131362627;

  public static int layout_shadow_settings = 2131362629;

  public static int left = 2131362632;

  public static int leftToRight = 2131362633;

  public static int licenseInfoText = 2131362635;

  public static int light = 2131362636;

  /**
   * line1 is 2131362637 and line3 is 2131362639. The suffixes 1 and 3 happen to match a gap of
   * two, but no field in this stretch holds 2131362638.
   */
  public static int line1 = 2131362637;

  public static int line3 = 2131362639;

  public static int linear = 2131362640;

  public static int linearLayout = 2131362641;

  public static int listMode = 2131362642;

  public static int list_item = 2131362644;

  public static int loopbar_menu_view = 2131362648;

  public static int lottie_layer_name = 2131362649;

  public static int m3_side_sheet = 2131362651;

  public static int magic_brush_main_tab_layout = 2131362652;

  public static int marquee = 2131362657;

  public static int masked = 2131362658;

  public static int match_constraint = 2131362659;

  public static int match_parent = 2131362660;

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

  public static int native_ad_placeholder = 2131362915;

  public static int native_ad_view = 2131362916;

  public static int native_ads_container = 2131362918;

  public static int navigation_bar_item_active_indicator_view = 2131362922;

  public static int navigation_bar_item_icon_container = 2131362923;

  public static int navigation_bar_item_icon_view = 2131362924;

  public static int navigation_bar_item_labels_group = 2131362925;

  public static int navigation_bar_item_large_label_view = 2131362926;

  public static int navigation_bar_item_small_label_view = 2131362927;

  public static int navigation_header_container = 2131362928;

  public static int neverCompleteToEnd = 2131362930;

  public static int neverCompleteToStart = 2131362931;

  public static int noState = 2131362936;

  public static int noiseUpperControlLayout = 2131362941;

  public static int none = 2131362942;

  public static int normal = 2131362943;

  public static int north = 2131362944;

  public static int notification_background = 2131362945;

  public static int notification_main_column = 2131362947;

  public static int notification_main_column_container = 2131362948;

  public static int numberOfStickers = 2131362950;

  public static int off = 2131362954;

  public static int on = 2131362957;

  public static int onTouch = 2131362959;

  /**
   * The nine online_font and online_fonts fields from online_font_add to online_fonts_back_button
   * are consecutive, 2131362964 to 2131362972.
   */
  public static int online_font_add = 2131362964;

  public static int online_font_credit_layout = 2131362965;

  public static int online_font_language_selector = 2131362966;

  public static int online_font_linear_layout = 2131362967;

  public static int online_font_list_holder = 2131362968;

  public static int online_font_list_loading_progress = 2131362969;

  public static int online_font_list_main_layout = 2131362970;

  public static int online_font_recycler_view = 2131362971;

  public static int online_fonts_back_button = 2131362972;

  public static int online_gif_main_layout = 2131362973;

  public static int online_sticker_list_loading_progress = 2131362976;

  public static int online_stickers_main_layout = 2131362977;

  public static int onlyPremium = 2131362978;

  public static int opacity_tab = 2131362979;

  /**
   * The first eight option_ values are scattered: 2131363000, 2131363002, 2131363013, 2131363020,
   * 2131363046, 2131363050, 2131363053, 2131363057. From option_text_editor_bold onward they run
   * consecutively, ending with option_text_shadow at 2131363064.
   */
  public static int option_brightness = 2131363000;

  public static int option_contrast = 2131363002;

  public static int option_exposure = 2131363013;

  public static int option_highlights = 2131363020;

  public static int option_saturation = 2131363046;

  public static int option_shadows = 2131363050;

  public static int option_sharpen = 2131363053;

  public static int option_temperature = 2131363057;

  public static int option_text_editor_bold = 2131363058;

  public static int option_text_editor_color = 2131363059;

  public static int option_text_editor_font = 2131363060;

  public static int option_text_editor_italic = 2131363061;

  public static int option_text_editor_keyboard = 2131363062;

  public static int option_text_editor_opacity = 2131363063;

  public static int option_text_shadow = 2131363064;

  public static int outline = 2131363068;

  public static int outward = 2131363069;

  public static int oval = 2131363070;

  public static int overshoot = 2131363073;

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

  public static int placeHolder = 2131363099;

  public static int placeholder_image = 2131363100;

  public static int position = 2131363105;

  public static int position_tab = 2131363106;

  public static int postLayout = 2131363107;

  public static int preference_preview_color_panel = 2131363108;

  public static int premium_crown = 2131363112;

  public static int pressed = 2131363117;

  public static int progress = 2131363124;

  public static int progressWheel = 2131363126;

  public static int progress_bar = 2131363127;

  public static int progress_circular = 2131363128;

  public static int progress_horizontal = 2131363129;

  public static int progress_label = 2131363130;

  public static int progress_percent = 2131363131;

  public static int radio = 2131363145;

  public static int radius = 2131363148;

  public static int rating_fragment_container = 2131363149;

  public static int rectangle = 2131363154;

  public static int rectangles = 2131363155;

  public static int recyclerView = 2131363158;

  public static int redoButton = 2131363160;

  public static int refresh = 2131363161;

  public static int report_drawn = 2131363165;

  public static int restart = 2131363169;

  public static int reverse = 2131363171;

  public static int reverseSawtooth = 2131363172;

  public static int review_count = 2131363176;

  public static int right = 2131363181;

  public static int rightToLeft = 2131363182;

  public static int right_icon = 2131363183;

  public static int right_side = 2131363184;

  public static int rounded = 2131363185;

  public static int row_index_key = 2131363187;

  public static int runner_unified_native_ad = 2131363189;

  public static int rvCategories = 2131363190;

  public static int save_non_transition_alpha = 2131363191;

  public static int save_overlay_view = 2131363192;

  public static int sawtooth = 2131363193;

  public static int scale = 2131363194;

  public static int screen = 2131363195;

  /**
   * The 35 screen_action fields form a single contiguous run from 2131363196
   * (screen_action_add_music) to 2131363230 (screen_action_volume_adjust). Each name is one above
   * the previous, in alphabetical order.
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
   * search_close (2131363244) and search_close_btn (2131363245) are separate values. A comparison
   * written against one will not match a view carrying the other.
   */
  public static int search_close = 2131363244;

  public static int search_close_btn = 2131363245;

  public static int search_edit_frame = 2131363246;

  public static int search_gifs = 2131363248;

  public static int search_go_btn = 2131363249;

  public static int search_mag_icon = 2131363250;

  public static int search_plate = 2131363251;

  public static int search_src_text = 2131363252;

  public static int search_view_background = 2131363253;

  public static int search_view_clear_button = 2131363254;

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

  /**
   * seekbar_dx, seekbar_dy and seekbar_radius hold 2131363268 to 2131363270. They differ from
   * layout_dx, layout_dy and layout_raduis, so the seekbar and layout ids for the same property
   * never compare equal.
   */
  public static int seekbar_dx = 2131363268;

  public static int seekbar_dy = 2131363269;

  public static int seekbar_radius = 2131363270;

  public static int select_dialog_listview = 2131363278;

  public static int selected = 2131363279;

  public static int selection_type = 2131363281;

  public static int share_media_image = 2131363285;

  public static int share_media_title = 2131363286;

  public static int share_video_recyclerView = 2131363287;

  public static int sharedValueSet = 2131363288;

  public static int sharedValueUnset = 2131363289;

  public static int shortcut = 2131363290;

  public static int sin = 2131363301;

  public static int skipped = 2131363304;

  public static int slide = 2131363305;

  public static int slowMotionUpperControlLayout = 2131363311;

  public static int snackbar = 2131363312;

  public static int snackbar_action = 2131363313;

  public static int snackbar_text = 2131363314;

  public static int software = 2131363317;

  public static int south = 2131363328;

  public static int spacer = 2131363329;

  public static int special_effects_controller_view_tag = 2131363330;

  public static int spline = 2131363334;

  public static int split_action_bar = 2131363335;

  public static int spread = 2131363336;

  public static int spread_inside = 2131363337;

  public static int spring = 2131363338;

  public static int square = 2131363339;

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

  public static int stickerDownload = 2131363353;

  public static int stickerPack = 2131363355;

  public static int stickerPackageImage = 2131363356;

  public static int stickerPackageImageListItem = 2131363357;

  public static int stickerPacketDownloaded = 2131363358;

  public static int stickerPacketsRecyclerView = 2131363359;

  public static int sticker_package_title_text = 2131363366;

  public static int sticker_packet_delete_button = 2131363367;

  public static int sticker_premium_button = 2131363368;

  public static int stickers_back_button = 2131363371;

  public static int stop = 2131363375;

  public static int stretch = 2131363376;

  public static int styleComposeView = 2131363377;

  public static int subBottomBar = 2131363378;

  public static int submenuarrow = 2131363379;

  public static int submit_area = 2131363380;

  public static int switch_shadow = 2131363385;

  public static int tabMode = 2131363386;

  /**
   * The 13 tag_ fields, from tag_accessibility_actions to tag_window_insets_animation_callback,
   * are consecutive: 2131363389 through 2131363401.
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
   * text and text2 are neighbours at 2131363407 and 2131363408. There is no field named text1.
   */
  public static int text = 2131363407;

  public static int text2 = 2131363408;

  public static int textSpacerNoButtons = 2131363410;

  public static int textSpacerNoTitle = 2131363411;

  public static int text_folder_name = 2131363415;

  public static int text_input_end_icon = 2131363417;

  public static int text_input_error_icon = 2131363418;

  public static int text_input_start_icon = 2131363419;

  public static int text_photo_count = 2131363420;

  public static int text_snackbar_message = 2131363421;

  public static int text_toolbar_done = 2131363422;

  public static int text_toolbar_title = 2131363423;

  public static int textinput_counter = 2131363424;

  public static int textinput_error = 2131363425;

  public static int textinput_helper_text = 2131363426;

  public static int textinput_placeholder = 2131363427;

  public static int textinput_prefix_text = 2131363428;

  public static int textinput_suffix_text = 2131363429;

  public static int time = 2131363434;

  public static int timeline_dlg_rangeseekar = 2131363436;

  public static int timeline_dlg_start_pause_button = 2131363437;

  public static int title = 2131363439;

  public static int titleDividerNoCustom = 2131363440;

  public static int title_template = 2131363441;

  public static int toolbar = 2131363444;

  /**
   * The four toolbar_btn fields are consecutive in name order: cancel 2131363445, redo 2131363446,
   * save 2131363447, undo 2131363448. They are distinct from redoButton (2131363160) and
   * undoButton (2131363505), so a check against toolbar_btn_undo never matches undoButton.
   */
  public static int toolbar_btn_cancel = 2131363445;

  public static int toolbar_btn_redo = 2131363446;

  public static int toolbar_btn_save = 2131363447;

  public static int toolbar_btn_undo = 2131363448;

  public static int top = 2131363450;

  public static int topPanel = 2131363451;

  public static int touch_outside = 2131363453;

  public static int transition_current_scene = 2131363463;

  public static int transition_layout_save = 2131363465;

  public static int transition_position = 2131363466;

  public static int transition_scene_layoutid_cache = 2131363469;

  public static int transition_transform = 2131363470;

  public static int triangle = 2131363471;

  public static int tvCategoryName = 2131363500;

  public static int tv_action_done = 2131363501;

  public static int tv_show_count = 2131363502;

  public static int unchecked = 2131363503;

  public static int undoButton = 2131363505;

  public static int unerase_sub_button = 2131363506;

  public static int uniform = 2131363507;

  public static int unlabeled = 2131363508;

  public static int up = 2131363509;

  public static int upgrade_button = 2131363510;

  public static int vRvContainer = 2131363516;

  /**
   * The three value_adjuster fields are consecutive, from 2131363517 (decrease) to 2131363519
   * (value text).
   */
  public static int value_adjuster_decrease_btn = 2131363517;

  public static int value_adjuster_increase_btn = 2131363518;

  public static int value_adjuster_value_text = 2131363519;

  public static int vertical = 2131363520;

  public static int vertical_only = 2131363523;

  /**
   * The eleven video_effect and video_effects fields run without a gap from 2131363578
   * (fade_in_length) to 2131363588 (settings_container).
   */
  public static int video_effect_fade_in_length = 2131363578;

  public static int video_effect_fade_in_seekbar = 2131363579;

  public static int video_effect_fade_out_length = 2131363580;

  public static int video_effect_fade_out_seekbar = 2131363581;

  public static int video_effect_intensity_seekbar = 2131363582;

  public static int video_effect_noise_setting_seekbar = 2131363583;

  public static int video_effect_noise_text = 2131363584;

  public static int video_effect_slowmotion_text = 2131363585;

  public static int video_effect_strength_seekbar = 2131363586;

  public static int video_effect_strength_seekbar_layout = 2131363587;

  public static int video_effects_settings_container = 2131363588;

  public static int video_list_unified_native_ad = 2131363598;

  public static int video_picker_duration_text = 2131363605;

  public static int video_toolbox_audio_level_setting_seekbar = 2131363647;

  public static int view_alpha = 2131363669;

  public static int view_offset_helper = 2131363671;

  public static int view_transition = 2131363672;

  public static int view_tree_lifecycle_owner = 2131363673;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131363674;

  public static int view_tree_saved_state_registry_owner = 2131363675;

  public static int view_tree_view_model_store_owner = 2131363676;

  public static int visible = 2131363677;

  public static int visible_removing_fragment_view_tag = 2131363678;

  /**
   * The watermark fields are not contiguous: 2131363679, 2131363681, 2131363682, 2131363683,
   * 2131363685, 2131363689, 2131363691, 2131363692. Each has to be referenced by name rather than
   * by offset.
   */
  public static int watermark_btn_layout = 2131363679;

  public static int watermark_click_text = 2131363681;

  public static int watermark_control_circular_button = 2131363682;

  public static int watermark_control_circular_button_icon = 2131363683;

  public static int watermark_fragment_container = 2131363685;

  public static int watermark_position_layout = 2131363689;

  public static int watermark_tab_layout = 2131363691;

  public static int watermark_text = 2131363692;

  public static int west = 2131363697;

  public static int wide = 2131363699;

  public static int with_icon = 2131363701;

  public static int withinBounds = 2131363702;

  public static int wrap = 2131363703;

  public static int wrap_content = 2131363704;

  public static int wrap_content_constrained = 2131363705;

  public static int wrapped_composition_tag = 2131363706;

  /**
   * x_left and x_right are adjacent at 2131363707 and 2131363708, as distinct from the left
   * (2131362632) and right (2131363181) fields.
   */
  public static int x_left = 2131363707;

  public static int x_right = 2131363708;

  public static int zoom = 2131363709;

  /**
   * zoom_in_button and zoom_out_button are the last two assignments made during class
   * initialization, at 2131363710 and 2131363711, directly after zoom at 2131363709.
   */
  public static int zoom_in_button = 2131363710;

  public static int zoom_out_button = 2131363711;
}
