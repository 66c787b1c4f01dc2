package app.resources5;

// Drawable resource ids: emoji, emoji sheets, eraser tools, exo player controls and font picker previews.
public abstract class DrawableIds {
  /**
   * Every field is a static int that is not final, so none of them is a compile-time constant.
   * Code may reassign them at run time, they cannot be used as switch case labels, and readers get
   * the current value rather than an inlined copy. The class is abstract, has no members besides
   * these fields, and is never meant to be instantiated. Each value is an Android resource id of
   * the form 0xPPTTEEEE. For example, 2131232307 is 0x7F080633: package byte 0x7F, type byte 0x08,
   * entry 0x0633. Editing a value by hand makes the name resolve to whatever drawable holds that
   * entry in the compiled table.
   */
  public static int emoji_1f943 = 2131232307;
  /**
   * Ids rise by exactly one per field in the order the names appear. The names are sorted as plain
   * strings, so the id follows name order and has no relation to the code point's numeric value.
   * The last field, fpick_chilanka_regular_ml, is 2131232698, which is entry 0x07BA.
   */
  public static int emoji_1f944 = 2131232308;
  public static int emoji_1f945 = 2131232309;
  public static int emoji_1f947 = 2131232310;
  public static int emoji_1f948 = 2131232311;
  public static int emoji_1f949 = 2131232312;
  public static int emoji_1f94a = 2131232313;
  public static int emoji_1f94b = 2131232314;
  public static int emoji_1f94c = 2131232315;
  public static int emoji_1f950 = 2131232316;
  public static int emoji_1f951 = 2131232317;
  public static int emoji_1f952 = 2131232318;
  public static int emoji_1f953 = 2131232319;
  public static int emoji_1f954 = 2131232320;
  public static int emoji_1f955 = 2131232321;
  public static int emoji_1f956 = 2131232322;
  public static int emoji_1f957 = 2131232323;
  public static int emoji_1f958 = 2131232324;
  public static int emoji_1f959 = 2131232325;
  public static int emoji_1f95a = 2131232326;
  public static int emoji_1f95b = 2131232327;
  public static int emoji_1f95c = 2131232328;
  public static int emoji_1f95d = 2131232329;
  public static int emoji_1f95e = 2131232330;
  public static int emoji_1f95f = 2131232331;
  public static int emoji_1f960 = 2131232332;
  public static int emoji_1f961 = 2131232333;
  public static int emoji_1f962 = 2131232334;
  public static int emoji_1f963 = 2131232335;
  public static int emoji_1f964 = 2131232336;
  public static int emoji_1f965 = 2131232337;
  public static int emoji_1f966 = 2131232338;
  public static int emoji_1f967 = 2131232339;
  public static int emoji_1f968 = 2131232340;
  public static int emoji_1f969 = 2131232341;
  public static int emoji_1f96a = 2131232342;
  public static int emoji_1f96b = 2131232343;
  public static int emoji_1f980 = 2131232344;
  public static int emoji_1f981 = 2131232345;
  public static int emoji_1f982 = 2131232346;
  public static int emoji_1f983 = 2131232347;
  public static int emoji_1f984 = 2131232348;
  public static int emoji_1f985 = 2131232349;
  public static int emoji_1f986 = 2131232350;
  public static int emoji_1f987 = 2131232351;
  public static int emoji_1f988 = 2131232352;
  public static int emoji_1f989 = 2131232353;
  public static int emoji_1f98a = 2131232354;
  public static int emoji_1f98b = 2131232355;
  public static int emoji_1f98c = 2131232356;
  public static int emoji_1f98d = 2131232357;
  public static int emoji_1f98e = 2131232358;
  public static int emoji_1f98f = 2131232359;
  public static int emoji_1f990 = 2131232360;
  public static int emoji_1f991 = 2131232361;
  public static int emoji_1f992 = 2131232362;
  public static int emoji_1f993 = 2131232363;
  public static int emoji_1f994 = 2131232364;
  public static int emoji_1f995 = 2131232365;
  public static int emoji_1f996 = 2131232366;
  public static int emoji_1f997 = 2131232367;
  public static int emoji_1f9c0 = 2131232368;
  public static int emoji_1f9d0 = 2131232369;
  public static int emoji_1f9d1 = 2131232370;
  public static int emoji_1f9d2 = 2131232371;
  public static int emoji_1f9d3 = 2131232372;
  public static int emoji_1f9d4 = 2131232373;
  public static int emoji_1f9d5 = 2131232374;
  /**
   * These names are Unicode sequences with each code point written in hex and joined by
   * underscores. 200d is the zero-width joiner and fe0f is the emoji presentation selector. 2640
   * and 2642 are the female and male signs, so each base code point here has a paired female and
   * male entry with adjacent ids.
   */
  public static int emoji_1f9d6_200d_2640_fe0f = 2131232375;
  public static int emoji_1f9d6_200d_2642_fe0f = 2131232376;
  public static int emoji_1f9d7_200d_2640_fe0f = 2131232377;
  public static int emoji_1f9d7_200d_2642_fe0f = 2131232378;
  public static int emoji_1f9d8_200d_2640_fe0f = 2131232379;
  public static int emoji_1f9d8_200d_2642_fe0f = 2131232380;
  public static int emoji_1f9d9_200d_2640_fe0f = 2131232381;
  public static int emoji_1f9d9_200d_2642_fe0f = 2131232382;
  public static int emoji_1f9da_200d_2640_fe0f = 2131232383;
  public static int emoji_1f9da_200d_2642_fe0f = 2131232384;
  public static int emoji_1f9db_200d_2640_fe0f = 2131232385;
  public static int emoji_1f9db_200d_2642_fe0f = 2131232386;
  public static int emoji_1f9dc_200d_2640_fe0f = 2131232387;
  public static int emoji_1f9dc_200d_2642_fe0f = 2131232388;
  public static int emoji_1f9dd_200d_2640_fe0f = 2131232389;
  public static int emoji_1f9dd_200d_2642_fe0f = 2131232390;
  public static int emoji_1f9de_200d_2640_fe0f = 2131232391;
  public static int emoji_1f9de_200d_2642_fe0f = 2131232392;
  public static int emoji_1f9df_200d_2640_fe0f = 2131232393;
  public static int emoji_1f9df_200d_2642_fe0f = 2131232394;
  public static int emoji_1f9e0 = 2131232395;
  public static int emoji_1f9e1 = 2131232396;
  public static int emoji_1f9e2 = 2131232397;
  public static int emoji_1f9e3 = 2131232398;
  public static int emoji_1f9e4 = 2131232399;
  public static int emoji_1f9e5 = 2131232400;
  public static int emoji_1f9e6 = 2131232401;
  /**
   * Four-digit names sort after all the 1f... names because '2' compares greater than '1', even
   * though these code points are numerically smaller.
   */
  public static int emoji_231a = 2131232402;
  public static int emoji_231b = 2131232403;
  public static int emoji_23e9 = 2131232404;
  public static int emoji_23ea = 2131232405;
  public static int emoji_23eb = 2131232406;
  public static int emoji_23ec = 2131232407;
  public static int emoji_23f0 = 2131232408;
  public static int emoji_23f3 = 2131232409;
  public static int emoji_25fd = 2131232410;
  public static int emoji_25fe = 2131232411;
  public static int emoji_2614 = 2131232412;
  public static int emoji_2615 = 2131232413;
  /**
   * A trailing 1f3fb through 1f3ff is one of the five skin tone modifiers, and the five variants
   * of one base emoji take five consecutive ids. The unmodified base, emoji_261d, would sort
   * before these names.
   */
  public static int emoji_261d_1f3fb = 2131232414;
  public static int emoji_261d_1f3fc = 2131232415;
  public static int emoji_261d_1f3fd = 2131232416;
  public static int emoji_261d_1f3fe = 2131232417;
  public static int emoji_261d_1f3ff = 2131232418;
  public static int emoji_2648 = 2131232419;
  public static int emoji_2649 = 2131232420;
  public static int emoji_264a = 2131232421;
  public static int emoji_264b = 2131232422;
  public static int emoji_264c = 2131232423;
  public static int emoji_264d = 2131232424;
  public static int emoji_264e = 2131232425;
  public static int emoji_264f = 2131232426;
  public static int emoji_2650 = 2131232427;
  public static int emoji_2651 = 2131232428;
  public static int emoji_2652 = 2131232429;
  public static int emoji_2653 = 2131232430;
  public static int emoji_267f = 2131232431;
  public static int emoji_2693 = 2131232432;
  public static int emoji_26a1 = 2131232433;
  public static int emoji_26aa = 2131232434;
  public static int emoji_26ab = 2131232435;
  public static int emoji_26bd = 2131232436;
  public static int emoji_26be = 2131232437;
  public static int emoji_26c4 = 2131232438;
  public static int emoji_26c5 = 2131232439;
  public static int emoji_26ce = 2131232440;
  public static int emoji_26d4 = 2131232441;
  public static int emoji_26ea = 2131232442;
  public static int emoji_26f2 = 2131232443;
  public static int emoji_26f3 = 2131232444;
  public static int emoji_26f5 = 2131232445;
  /**
   * In this sequence fe0f appears twice: once after the base 26f9 and again after the gender sign.
   * The field name must keep both selectors to identify the exact sequence.
   */
  public static int emoji_26f9_fe0f_200d_2640_fe0f = 2131232446;
  public static int emoji_26f9_fe0f_200d_2642_fe0f = 2131232447;
  public static int emoji_26fa = 2131232448;
  public static int emoji_26fd = 2131232449;
  public static int emoji_2705 = 2131232450;
  public static int emoji_270a = 2131232451;
  public static int emoji_270b = 2131232452;
  public static int emoji_270c_1f3fb = 2131232453;
  public static int emoji_270c_1f3fc = 2131232454;
  public static int emoji_270c_1f3fd = 2131232455;
  public static int emoji_270c_1f3fe = 2131232456;
  public static int emoji_270c_1f3ff = 2131232457;
  public static int emoji_270d_1f3fb = 2131232458;
  public static int emoji_270d_1f3fc = 2131232459;
  public static int emoji_270d_1f3fd = 2131232460;
  public static int emoji_270d_1f3fe = 2131232461;
  public static int emoji_270d_1f3ff = 2131232462;
  public static int emoji_2728 = 2131232463;
  public static int emoji_274c = 2131232464;
  public static int emoji_274e = 2131232465;
  public static int emoji_2753 = 2131232466;
  public static int emoji_2754 = 2131232467;
  public static int emoji_2755 = 2131232468;
  public static int emoji_2757 = 2131232469;
  public static int emoji_2795 = 2131232470;
  public static int emoji_2796 = 2131232471;
  public static int emoji_2797 = 2131232472;
  public static int emoji_27b0 = 2131232473;
  public static int emoji_27bf = 2131232474;
  public static int emoji_2b1b = 2131232475;
  public static int emoji_2b1c = 2131232476;
  public static int emoji_2b50 = 2131232477;
  public static int emoji_2b55 = 2131232478;
  /**
   * From here the names are words, not code points. They sort after every hex-named emoji because
   * digits compare lower than letters.
   */
  public static int emoji_backspace = 2131232479;
  public static int emoji_category_ripple_bg = 2131232480;
  public static int emoji_recent = 2131232481;
  public static int emoji_smiley = 2131232482;
  public static int emoji_twitter_category_activities = 2131232483;
  public static int emoji_twitter_category_animalsandnature = 2131232484;
  public static int emoji_twitter_category_flags = 2131232485;
  public static int emoji_twitter_category_foodanddrink = 2131232486;
  public static int emoji_twitter_category_objects = 2131232487;
  public static int emoji_twitter_category_smileysandpeople = 2131232488;
  public static int emoji_twitter_category_symbols = 2131232489;
  public static int emoji_twitter_category_travelandplaces = 2131232490;
  /**
   * Sheet ids follow string order, not sheet number: sheet_0 is 2131232491, sheet_1 is 2131232492,
   * sheet_10 is 2131232493, and sheet_2 is 2131232503. The id of sheet n is therefore not sheet_0
   * plus n. Map each index to its named field instead.
   */
  public static int emoji_twitter_sheet_0 = 2131232491;
  public static int emoji_twitter_sheet_1 = 2131232492;
  public static int emoji_twitter_sheet_10 = 2131232493;
  public static int emoji_twitter_sheet_11 = 2131232494;
  public static int emoji_twitter_sheet_12 = 2131232495;
  public static int emoji_twitter_sheet_13 = 2131232496;
  public static int emoji_twitter_sheet_14 = 2131232497;
  public static int emoji_twitter_sheet_15 = 2131232498;
  public static int emoji_twitter_sheet_16 = 2131232499;
  public static int emoji_twitter_sheet_17 = 2131232500;
  public static int emoji_twitter_sheet_18 = 2131232501;
  public static int emoji_twitter_sheet_19 = 2131232502;
  /**
   * sheet_2 comes after sheet_19 and sheet_20 comes after it, because "2" is a prefix of "20" and
   * sorts first. There are 51 sheets, numbered 0 to 50.
   */
  public static int emoji_twitter_sheet_2 = 2131232503;
  public static int emoji_twitter_sheet_20 = 2131232504;
  public static int emoji_twitter_sheet_21 = 2131232505;
  public static int emoji_twitter_sheet_22 = 2131232506;
  public static int emoji_twitter_sheet_23 = 2131232507;
  public static int emoji_twitter_sheet_24 = 2131232508;
  public static int emoji_twitter_sheet_25 = 2131232509;
  public static int emoji_twitter_sheet_26 = 2131232510;
  public static int emoji_twitter_sheet_27 = 2131232511;
  public static int emoji_twitter_sheet_28 = 2131232512;
  public static int emoji_twitter_sheet_29 = 2131232513;
  public static int emoji_twitter_sheet_3 = 2131232514;
  public static int emoji_twitter_sheet_30 = 2131232515;
  public static int emoji_twitter_sheet_31 = 2131232516;
  public static int emoji_twitter_sheet_32 = 2131232517;
  public static int emoji_twitter_sheet_33 = 2131232518;
  public static int emoji_twitter_sheet_34 = 2131232519;
  public static int emoji_twitter_sheet_35 = 2131232520;
  public static int emoji_twitter_sheet_36 = 2131232521;
  public static int emoji_twitter_sheet_37 = 2131232522;
  public static int emoji_twitter_sheet_38 = 2131232523;
  public static int emoji_twitter_sheet_39 = 2131232524;
  public static int emoji_twitter_sheet_4 = 2131232525;
  public static int emoji_twitter_sheet_40 = 2131232526;
  public static int emoji_twitter_sheet_41 = 2131232527;
  public static int emoji_twitter_sheet_42 = 2131232528;
  public static int emoji_twitter_sheet_43 = 2131232529;
  public static int emoji_twitter_sheet_44 = 2131232530;
  public static int emoji_twitter_sheet_45 = 2131232531;
  public static int emoji_twitter_sheet_46 = 2131232532;
  public static int emoji_twitter_sheet_47 = 2131232533;
  public static int emoji_twitter_sheet_48 = 2131232534;
  public static int emoji_twitter_sheet_49 = 2131232535;
  public static int emoji_twitter_sheet_5 = 2131232536;
  public static int emoji_twitter_sheet_50 = 2131232537;
  public static int emoji_twitter_sheet_6 = 2131232538;
  public static int emoji_twitter_sheet_7 = 2131232539;
  public static int emoji_twitter_sheet_8 = 2131232540;
  public static int emoji_twitter_sheet_9 = 2131232541;
  /**
   * Ids continue without a gap from the emoji group into these unrelated drawables. The shared
   * numbering depends only on name order, not on feature grouping.
   */
  public static int empty_frame = 2131232542;
  public static int enls_bottom_left_shadow = 2131232543;
  public static int enls_bottom_right_shadow = 2131232544;
  public static int enls_button_back_highlight = 2131232545;
  public static int enls_button_back_highlight_selector_dark = 2131232546;
  public static int enls_ic_local_taxi = 2131232547;
  public static int enls_transparent_drawable = 2131232548;
  public static int erase_background = 2131232549;
  /**
   * Each erase tool has a plain name and a name with a _d suffix, and the two always sit on
   * adjacent ids. The _d entry is exactly one above its partner, so erase_tool1_d is 2131232551.
   */
  public static int erase_tool1 = 2131232550;
  public static int erase_tool1_d = 2131232551;
  public static int erase_tool2 = 2131232552;
  public static int erase_tool2_d = 2131232553;
  public static int erase_tool3 = 2131232554;
  public static int erase_tool3_d = 2131232555;
  public static int erase_tool4 = 2131232556;
  public static int erase_tool4_d = 2131232557;
  /**
   * The eraser names sort after the erase_tool names because "eraser" extends the shorter prefix
   * "erase" and is compared past it.
   */
  public static int eraser = 2131232558;
  public static int eraser_new = 2131232559;
  public static int eraser_new_red = 2131232560;
  /**
   * The exo_ names form several parallel families: ic, icon, legacy_controls, notification and
   * styled_controls. Many actions, such as play, pause and rewind, appear in more than one family
   * with different ids. Pick the field from the family whose views are being styled.
   */
  public static int exo_edit_mode_logo = 2131232561;
  public static int exo_ic_audiotrack = 2131232562;
  public static int exo_ic_check = 2131232563;
  public static int exo_ic_chevron_left = 2131232564;
  public static int exo_ic_chevron_right = 2131232565;
  public static int exo_ic_default_album_image = 2131232566;
  public static int exo_ic_forward = 2131232567;
  public static int exo_ic_fullscreen_enter = 2131232568;
  public static int exo_ic_fullscreen_exit = 2131232569;
  public static int exo_ic_pause_circle_filled = 2131232570;
  public static int exo_ic_play_circle_filled = 2131232571;
  public static int exo_ic_rewind = 2131232572;
  public static int exo_ic_settings = 2131232573;
  public static int exo_ic_skip_next = 2131232574;
  public static int exo_ic_skip_previous = 2131232575;
  public static int exo_ic_speed = 2131232576;
  public static int exo_ic_subtitle_off = 2131232577;
  public static int exo_ic_subtitle_on = 2131232578;
  /**
   * exo_ic_ sorts before exo_icon_ because '_' (0x5F) is lower than 'o' in ASCII, which splits the
   * two families into separate id ranges.
   */
  public static int exo_icon_circular_play = 2131232579;
  public static int exo_icon_fastforward = 2131232580;
  public static int exo_icon_fullscreen_enter = 2131232581;
  public static int exo_icon_fullscreen_exit = 2131232582;
  public static int exo_icon_next = 2131232583;
  public static int exo_icon_pause = 2131232584;
  public static int exo_icon_play = 2131232585;
  public static int exo_icon_previous = 2131232586;
  public static int exo_icon_repeat_all = 2131232587;
  public static int exo_icon_repeat_off = 2131232588;
  public static int exo_icon_repeat_one = 2131232589;
  public static int exo_icon_rewind = 2131232590;
  public static int exo_icon_shuffle_off = 2131232591;
  public static int exo_icon_shuffle_on = 2131232592;
  public static int exo_icon_stop = 2131232593;
  public static int exo_icon_vr = 2131232594;
  public static int exo_legacy_controls_fastforward = 2131232595;
  public static int exo_legacy_controls_fullscreen_enter = 2131232596;
  public static int exo_legacy_controls_fullscreen_exit = 2131232597;
  public static int exo_legacy_controls_next = 2131232598;
  public static int exo_legacy_controls_pause = 2131232599;
  public static int exo_legacy_controls_play = 2131232600;
  public static int exo_legacy_controls_previous = 2131232601;
  public static int exo_legacy_controls_repeat_all = 2131232602;
  public static int exo_legacy_controls_repeat_off = 2131232603;
  public static int exo_legacy_controls_repeat_one = 2131232604;
  public static int exo_legacy_controls_rewind = 2131232605;
  public static int exo_legacy_controls_shuffle_off = 2131232606;
  public static int exo_legacy_controls_shuffle_on = 2131232607;
  public static int exo_legacy_controls_vr = 2131232608;
  /**
   * The notification family has fewer actions than the control families, and
   * exo_notification_small_icon has no counterpart elsewhere.
   */
  public static int exo_notification_fastforward = 2131232609;
  public static int exo_notification_next = 2131232610;
  public static int exo_notification_pause = 2131232611;
  public static int exo_notification_play = 2131232612;
  public static int exo_notification_previous = 2131232613;
  public static int exo_notification_rewind = 2131232614;
  public static int exo_notification_small_icon = 2131232615;
  public static int exo_notification_stop = 2131232616;
  public static int exo_rounded_rectangle = 2131232617;
  /**
   * The styled family adds overflow_show and overflow_hide, which appear in no other exo_ family
   * here.
   */
  public static int exo_styled_controls_audiotrack = 2131232618;
  public static int exo_styled_controls_check = 2131232619;
  public static int exo_styled_controls_fastforward = 2131232620;
  public static int exo_styled_controls_fullscreen_enter = 2131232621;
  public static int exo_styled_controls_fullscreen_exit = 2131232622;
  public static int exo_styled_controls_next = 2131232623;
  public static int exo_styled_controls_overflow_hide = 2131232624;
  public static int exo_styled_controls_overflow_show = 2131232625;
  public static int exo_styled_controls_pause = 2131232626;
  public static int exo_styled_controls_play = 2131232627;
  public static int exo_styled_controls_previous = 2131232628;
  public static int exo_styled_controls_repeat_all = 2131232629;
  public static int exo_styled_controls_repeat_off = 2131232630;
  public static int exo_styled_controls_repeat_one = 2131232631;
  public static int exo_styled_controls_rewind = 2131232632;
  public static int exo_styled_controls_settings = 2131232633;
  public static int exo_styled_controls_shuffle_off = 2131232634;
  public static int exo_styled_controls_shuffle_on = 2131232635;
  public static int exo_styled_controls_speed = 2131232636;
  public static int exo_styled_controls_subtitle_off = 2131232637;
  public static int exo_styled_controls_subtitle_on = 2131232638;
  public static int exo_styled_controls_vr = 2131232639;
  public static int fogo_collage_bg = 2131232640;
  /**
   * The fpick_ names combine a font name with a weight such as regular or extralight and, in most
   * cases, a trailing language code like vi, ar, ru, hi, ta or ko. A font without a code, such as
   * akronim, has a single preview entry.
   */
  public static int fpick_akronim_regular = 2131232641;
  public static int fpick_alfaslabone_regular_vi = 2131232642;
  public static int fpick_almarai_regular_ar = 2131232643;
  public static int fpick_amaticsc_regular_iw = 2131232644;
  /**
   * iw is the older ISO 639 code for Hebrew. The name keeps it as written, so lookups built from
   * language tags must produce iw and not he.
   */
  public static int fpick_amaticsc_regular_ru = 2131232645;
  /**
   * A font can have several preview entries, one per language code, and they take adjacent ids
   * because only the suffix differs. Here amaticsc_regular has iw, ru and vi.
   */
  public static int fpick_amaticsc_regular_vi = 2131232646;
  public static int fpick_amiri_regular_ar = 2131232647;
  public static int fpick_amita_regular_hi = 2131232648;
  public static int fpick_arimamadurai_extralight_ta = 2131232649;
  public static int fpick_arimamadurai_extralight_vi = 2131232650;
  public static int fpick_arimo_regular_el = 2131232651;
  public static int fpick_arimo_regular_iw = 2131232652;
  public static int fpick_arimo_regular_ru = 2131232653;
  public static int fpick_arimo_regular_vi = 2131232654;
  public static int fpick_asar_regular_hi = 2131232655;
  public static int fpick_atma_regular_bn = 2131232656;
  public static int fpick_atomicage_regular = 2131232657;
  public static int fpick_bahiana_regular = 2131232658;
  public static int fpick_bahianita_regular_vi = 2131232659;
  /**
   * The baloo family expands into several fonts: baloo, baloobhai, baloobhaijaan, baloobhaina,
   * baloochettan, balooda and baloothambi. Each pairs one script-specific code with vi. String
   * order interleaves these by font name, not by language.
   */
  public static int fpick_baloo_regular_hi = 2131232660;
  public static int fpick_baloo_regular_vi = 2131232661;
  public static int fpick_baloobhai_regular_gu = 2131232662;
  public static int fpick_baloobhai_regular_vi = 2131232663;
  public static int fpick_baloobhaijaan_regular_ar = 2131232664;
  public static int fpick_baloobhaijaan_regular_vi = 2131232665;
  public static int fpick_baloobhaina_regular_or = 2131232666;
  public static int fpick_baloobhaina_regular_vi = 2131232667;
  public static int fpick_baloochettan_regular_ml = 2131232668;
  public static int fpick_baloochettan_regular_vi = 2131232669;
  public static int fpick_balooda_regular_bn = 2131232670;
  public static int fpick_balooda_regular_vi = 2131232671;
  public static int fpick_baloothambi_regular_ta = 2131232672;
  public static int fpick_baloothambi_regular_vi = 2131232673;
  public static int fpick_bangers_regular_vi = 2131232674;
  public static int fpick_barriecito_regular_vi = 2131232675;
  public static int fpick_barrio_regular = 2131232676;
  public static int fpick_bayon_regular_km = 2131232677;
  public static int fpick_blackandwhitepicture_regular_ko = 2131232678;
  public static int fpick_blackhansans_regular_ko = 2131232679;
  public static int fpick_blackopsone_regular = 2131232680;
  public static int fpick_broshk = 2131232681;
  public static int fpick_bungee_regular_vi = 2131232682;
  public static int fpick_bungeeinline_regular_vi = 2131232683;
  public static int fpick_bungeeoutline_regular_vi = 2131232684;
  public static int fpick_bungeeshade_regular_vi = 2131232685;
  public static int fpick_butcherman_regular = 2131232686;
  public static int fpick_cabinsketch_regular = 2131232687;
  public static int fpick_caesardressing_regular = 2131232688;
  /**
   * Weights other than regular, such as extralight here, are part of the name. Code that builds
   * names from a font name must not assume the regular weight.
   */
  public static int fpick_cairo_extralight_ar = 2131232689;
  public static int fpick_caudex_regular_el = 2131232690;
  public static int fpick_caveat_regular_ru = 2131232691;
  public static int fpick_chakrapetch_regular_th = 2131232692;
  public static int fpick_chakrapetch_regular_vi = 2131232693;
  public static int fpick_changa_extralight_ar = 2131232694;
  public static int fpick_charm_regular_th = 2131232695;
  public static int fpick_charm_regular_vi = 2131232696;
  public static int fpick_chewy_regular = 2131232697;
  public static int fpick_chilanka_regular_ml = 2131232698;
}
