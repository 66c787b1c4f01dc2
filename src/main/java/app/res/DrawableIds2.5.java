package app.res;

/**
 * Drawable resource IDs.
 */
public abstract class DrawableIds2 {
  /**
   * Every field is public static but not final, so none is a compile-time constant. They cannot be
   * used as case labels in a switch, and any code can reassign one at runtime; every later read
   * then sees the new value. The class is abstract, which blocks direct instantiation, and since
   * every member is static no instance is needed to read them.
   */
  public static int fpick_caesardressing_regular = 2131232688;

  /**
   * Declarations are sorted by name and the values strictly ascend with them, so no two fields
   * share a value. A new entry keeps both properties only if it sits at its place by name and
   * takes a value between its neighbours.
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

  public static int fpick_chonburi_regular_th = 2131232699;

  public static int fpick_chonburi_regular_vi = 2131232700;

  public static int fpick_coiny_regular_ta = 2131232701;

  public static int fpick_coiny_regular_vi = 2131232702;

  public static int fpick_combo_regular = 2131232703;

  public static int fpick_comfortaa_regular_el = 2131232704;

  public static int fpick_comfortaa_regular_ru = 2131232705;

  public static int fpick_comfortaa_regular_vi = 2131232706;

  public static int fpick_cormorantinfant_regular_ru = 2131232707;

  public static int fpick_cormorantinfant_regular_vi = 2131232708;

  public static int fpick_croissantone_regular = 2131232709;

  public static int fpick_dancingscript_regular_vi = 2131232710;

  public static int fpick_deftone_stylus = 2131232711;

  public static int fpick_dekko_regular_hi = 2131232712;

  public static int fpick_devonshire_regular = 2131232713;

  public static int fpick_dhurjati_regular_te = 2131232714;

  public static int fpick_digitalnumbers_regular = 2131232715;

  public static int fpick_dokdo_regular_ko = 2131232716;

  public static int fpick_eastseadokdo_regular_ko = 2131232717;

  public static int fpick_eater_regular = 2131232718;

  public static int fpick_ebgaramond_regular_el = 2131232719;

  public static int fpick_ebgaramond_regular_ru = 2131232720;

  public static int fpick_ebgaramond_regular_vi = 2131232721;

  public static int fpick_elmessiri_wght__ar = 2131232722;

  public static int fpick_elmessiri_wght__ru = 2131232723;

  public static int fpick_ewert_regular = 2131232724;

  public static int fpick_fahkwang_extralight_th = 2131232725;

  public static int fpick_fahkwang_extralight_vi = 2131232726;

  public static int fpick_fascinate_regular = 2131232727;

  public static int fpick_fascinateinline_regular = 2131232728;

  public static int fpick_fasterone_regular = 2131232729;

  public static int fpick_fasthand_regular_km = 2131232730;

  public static int fpick_fingerpaint_regular = 2131232731;

  public static int fpick_flavors_regular = 2131232732;

  public static int fpick_forta = 2131232733;

  public static int fpick_freckleface_regular = 2131232734;

  public static int fpick_freehand_km = 2131232735;

  /**
   * This entry sits inside the fpick_ run only because of its name. Placement follows alphabetical
   * order, and the value is simply the next one in the sequence.
   */
  public static int fpick_freetext_background = 2131232736;

  public static int fpick_frijole_regular = 2131232737;

  public static int fpick_fruktur_regular = 2131232738;

  public static int fpick_gaegu_regular_ko = 2131232739;

  public static int fpick_galada_regular_bn = 2131232740;

  public static int fpick_galindo_regular = 2131232741;

  public static int fpick_gamjaflower_regular_ko = 2131232742;

  public static int fpick_gayathri_regular_ml = 2131232743;

  public static int fpick_geostarfill_regular = 2131232744;

  public static int fpick_gfsdidot_regular_el = 2131232745;

  public static int fpick_gfsneohellenic_el = 2131232746;

  public static int fpick_giveyouglory = 2131232747;

  public static int fpick_gloriahallelujah = 2131232748;

  public static int fpick_gothica1_extralight_el = 2131232749;

  public static int fpick_gothica1_extralight_ko = 2131232750;

  public static int fpick_gothica1_extralight_ru = 2131232751;

  public static int fpick_gothica1_extralight_vi = 2131232752;

  public static int fpick_gugi_regular_ko = 2131232753;

  public static int fpick_gurajada_regular_te = 2131232754;

  public static int fpick_hanalei_regular = 2131232755;

  public static int fpick_hanaleifill_regular = 2131232756;

  public static int fpick_harmattan_regular = 2131232757;

  public static int fpick_heavy_heap = 2131232758;

  public static int fpick_hennypenny_regular = 2131232759;

  public static int fpick_hindguntur_regular_te = 2131232760;

  public static int fpick_hindsiliguri_regular_bn = 2131232761;

  public static int fpick_ic_keyboard_arrow_down_24px = 2131232762;

  public static int fpick_itim_regular_th = 2131232763;

  public static int fpick_itim_regular_vi = 2131232764;

  public static int fpick_jomhuria_regular = 2131232765;

  public static int fpick_jotione_regular = 2131232766;

  public static int fpick_jua_regular_ko = 2131232767;

  public static int fpick_justmeagaindownhere = 2131232768;

  public static int fpick_k2d_extralight_th = 2131232769;

  public static int fpick_k2d_extralight_vi = 2131232770;

  public static int fpick_kalam_regular_hi = 2131232771;

  public static int fpick_katibeh_regular_ar = 2131232772;

  public static int fpick_kaushanscript_regular = 2131232773;

  public static int fpick_kavivanar_regular_ta = 2131232774;

  public static int fpick_kavoon_regular = 2131232775;

  public static int fpick_kdamthmor_regular_km = 2131232776;

  public static int fpick_kellyslab_regular_ru = 2131232777;

  public static int fpick_khmer_km = 2131232778;

  public static int fpick_khula_regular_hi = 2131232779;

  public static int fpick_kiranghaerang_regular_ko = 2131232780;

  public static int fpick_kosugimaru_regular_ja = 2131232781;

  public static int fpick_koulen_km = 2131232782;

  public static int fpick_lacquer_regular = 2131232783;

  public static int fpick_laila_regular_hi = 2131232784;

  public static int fpick_lakkireddy_regular_te = 2131232785;

  public static int fpick_lalezar_regular_ar = 2131232786;

  public static int fpick_lalezar_regular_vi = 2131232787;

  public static int fpick_lateefregot_ar = 2131232788;

  public static int fpick_lemonada_regular_ar = 2131232789;

  public static int fpick_lemonada_regular_vi = 2131232790;

  public static int fpick_liujianmaocao_regular_zh = 2131232791;

  public static int fpick_lobster_regular = 2131232792;

  public static int fpick_lobster_regular_ru = 2131232793;

  public static int fpick_lobster_regular_vi = 2131232794;

  public static int fpick_longcang_regular_zh = 2131232795;

  public static int fpick_lora_regular_ru = 2131232796;

  public static int fpick_lora_regular_vi = 2131232797;

  public static int fpick_loveyalikeasister = 2131232798;

  public static int fpick_macondoswashcaps_regular = 2131232799;

  public static int fpick_majormonodisplay_regular_vi = 2131232800;

  public static int fpick_mali_extralight_th = 2131232801;

  public static int fpick_mali_extralight_vi = 2131232802;

  public static int fpick_mansalva_regular = 2131232803;

  public static int fpick_mashanzheng_regular_zh = 2131232804;

  public static int fpick_meddon = 2131232805;

  public static int fpick_medievalsharp = 2131232806;

  public static int fpick_metal_lord = 2131232807;

  public static int fpick_metalmania_regular = 2131232808;

  public static int fpick_milonga_regular = 2131232809;

  public static int fpick_mina_regular_bn = 2131232810;

  public static int fpick_mirza_regular_ar = 2131232811;

  public static int fpick_modak_regular_hi = 2131232812;

  public static int fpick_mogra_regular_gu = 2131232813;

  public static int fpick_molle_regular = 2131232814;

  public static int fpick_monofett = 2131232815;

  public static int fpick_monoton_regular = 2131232816;

  public static int fpick_montserratalternates_extralight_ru = 2131232817;

  public static int fpick_montserratalternates_extralight_vi = 2131232818;

  public static int fpick_moul_km = 2131232819;

  public static int fpick_moulpali_km = 2131232820;

  public static int fpick_mountainsofchristmas_regular = 2131232821;

  public static int fpick_mysteryquest_regular = 2131232822;

  public static int fpick_nanumbrushscript_regular_ko = 2131232823;

  public static int fpick_nanummyeongjo_regular_ko = 2131232824;

  public static int fpick_neucha_ru = 2131232825;

  public static int fpick_newrocker_regular = 2131232826;

  public static int fpick_nosifercaps_regular = 2131232827;

  public static int fpick_novamono_el = 2131232828;

  public static int fpick_nunito_extralight_vi = 2131232829;

  public static int fpick_oldenburg_regular = 2131232830;

  public static int fpick_online_font_list_btn_back_selector = 2131232831;

  public static int fpick_originalsurfer_regular = 2131232832;

  public static int fpick_pacifico_regular_ru = 2131232833;

  public static int fpick_pacifico_regular_vi = 2131232834;

  public static int fpick_padauk_regular_my = 2131232835;

  public static int fpick_palanquindark_regular_hi = 2131232836;

  public static int fpick_pangolin_regular_ru = 2131232837;

  public static int fpick_pangolin_regular_vi = 2131232838;

  public static int fpick_pattaya_regular_ru = 2131232839;

  public static int fpick_pattaya_regular_th = 2131232840;

  public static int fpick_pattaya_regular_vi = 2131232841;

  public static int fpick_petitformalscript_regular = 2131232842;

  public static int fpick_philosopher_regular_ru = 2131232843;

  public static int fpick_philosopher_regular_vi = 2131232844;

  public static int fpick_piedra_regular = 2131232845;

  public static int fpick_plaster_regular = 2131232846;

  public static int fpick_poorstory_regular_ko = 2131232847;

  public static int fpick_pressstart2p_regular_el = 2131232848;

  public static int fpick_pressstart2p_regular_ru = 2131232849;

  public static int fpick_rakkas_regular_ar = 2131232850;

  public static int fpick_ramabhadra_regular_te = 2131232851;

  public static int fpick_ranchers_regular = 2131232852;

  public static int fpick_ranga_regular_hi = 2131232853;

  public static int fpick_rasa_regular_gu = 2131232854;

  public static int fpick_raviprakash_regular_te = 2131232855;

  public static int fpick_reeniebeanie = 2131232856;

  public static int fpick_retromonowide = 2131232857;

  public static int fpick_ribeye_regular = 2131232858;

  public static int fpick_risque_regular = 2131232859;

  public static int fpick_roboto_regular_el = 2131232860;

  public static int fpick_roboto_regular_ru = 2131232861;

  public static int fpick_roboto_regular_vi = 2131232862;

  public static int fpick_robotomono_regular_el = 2131232863;

  public static int fpick_robotomono_regular_ru = 2131232864;

  public static int fpick_robotomono_regular_vi = 2131232865;

  public static int fpick_rocksalt_regular = 2131232866;

  public static int fpick_rozhaone_regular_hi = 2131232867;

  public static int fpick_ruslandisplay_ru = 2131232868;

  public static int fpick_russoone_regular_ru = 2131232869;

  public static int fpick_ruthie_regular = 2131232870;

  public static int fpick_rye_regular = 2131232871;

  public static int fpick_sairastencilone_regular_vi = 2131232872;

  public static int fpick_sancreek_regular = 2131232873;

  public static int fpick_sarina_regular = 2131232874;

  public static int fpick_sawarabigothic_regular_ja = 2131232875;

  public static int fpick_sawarabimincho_regular_ja = 2131232876;

  public static int fpick_scrollbar_vertical_thumb = 2131232877;

  public static int fpick_secularone_regular_iw = 2131232878;

  public static int fpick_sedgwickavedisplay_regular_vi = 2131232879;

  public static int fpick_shadowsintolighttwo_regular = 2131232880;

  public static int fpick_shojumaru_regular = 2131232881;

  public static int fpick_shrikhand_regular_gu = 2131232882;

  public static int fpick_sigmarone_regular_vi = 2131232883;

  public static int fpick_singleday_regular_ko = 2131232884;

  public static int fpick_sirinstencil_regular = 2131232885;

  public static int fpick_skranji_regular = 2131232886;

  public static int fpick_slackey_regular = 2131232887;

  public static int fpick_smokum_regular = 2131232888;

  public static int fpick_sniglet_regular = 2131232889;

  public static int fpick_snowburstone_regular = 2131232890;

  public static int fpick_sofadione_regular = 2131232891;

  public static int fpick_sofia_regular = 2131232892;

  public static int fpick_solway_regular = 2131232893;

  public static int fpick_songmyung_regular_ko = 2131232894;

  public static int fpick_sonsieone_regular = 2131232895;

  public static int fpick_specialelite_regular = 2131232896;

  public static int fpick_spicyrice_regular = 2131232897;

  public static int fpick_spinner_background = 2131232898;

  public static int fpick_spirax_regular = 2131232899;

  public static int fpick_squadaone_regular = 2131232900;

  public static int fpick_sriracha_regular_th = 2131232901;

  public static int fpick_sriracha_regular_vi = 2131232902;

  public static int fpick_srisakdi_regular_th = 2131232903;

  public static int fpick_srisakdi_regular_vi = 2131232904;

  public static int fpick_stylish_regular_ko = 2131232905;

  public static int fpick_suezone_regular_iw = 2131232906;

  public static int fpick_sunflower_regular_ko = 2131232907;

  public static int fpick_sunshiney_regular = 2131232908;

  public static int fpick_supermercadoone_regular = 2131232909;

  public static int fpick_swankyandmoomoo = 2131232910;

  public static int fpick_tajawal_extralight_ar = 2131232911;

  public static int fpick_tangerine_regular = 2131232912;

  public static int fpick_taprom_km = 2131232913;

  public static int fpick_thegirlnextdoor = 2131232914;

  public static int fpick_tillana_regular_hi = 2131232915;

  public static int fpick_timmana_regular_te = 2131232916;

  public static int fpick_tomorrow_extralight = 2131232917;

  public static int fpick_tradewinds_regular = 2131232918;

  public static int fpick_trirong_extralight_th = 2131232919;

  public static int fpick_trirong_extralight_vi = 2131232920;

  public static int fpick_turretroad_extralight = 2131232921;

  public static int fpick_uncialantiqua_regular = 2131232922;

  public static int fpick_underdog_regular_ru = 2131232923;

  public static int fpick_unifrakturmaguntia_book = 2131232924;

  public static int fpick_vampiroone_regular = 2131232925;

  public static int fpick_varelaround_regular_iw = 2131232926;

  public static int fpick_varelaround_regular_vi = 2131232927;

  public static int fpick_vollkorn_regular_el = 2131232928;

  public static int fpick_vollkorn_regular_ru = 2131232929;

  public static int fpick_vollkorn_regular_vi = 2131232930;

  public static int fpick_vt323_regular_vi = 2131232931;

  public static int fpick_waitingforthesunrise = 2131232932;

  public static int fpick_wallpoet_regular = 2131232933;

  public static int fpick_warnes_regular = 2131232934;

  public static int fpick_wendyone_regular = 2131232935;

  public static int fpick_yantramanav_regular_hi = 2131232936;

  public static int fpick_yeonsung_regular_ko = 2131232937;

  public static int fpick_zcoolkuaile_regular_zh = 2131232938;

  public static int fpick_zcoolqingkehuangyou_regular_zh = 2131232939;

  public static int fpick_zcoolxiaowei_regular_zh = 2131232940;

  /**
   * The fpick_ run is contiguous. It spans 2131232688 to 2131232941, which is 2131232941 −
   * 2131232688 + 1 = 254 values, one for each of the 254 fpick_ fields above, with no value
   * skipped.
   */
  public static int fpick_zhimangxing_regular_zh = 2131232941;

  /**
   * The name prefix changes here but the numbering does not break. 2131232941 + 1 = 2131232942, so
   * a change of prefix says nothing about where values jump.
   */
  public static int giphy_ic_check_large = 2131232942;

  public static int googleg_disabled_color_18 = 2131232943;

  public static int googleg_standard_color_18 = 2131232944;

  public static int gpu_crown_background = 2131232945;

  public static int gpu_filter_multiple_selected = 2131232946;

  public static int gpu_filter_selected = 2131232947;

  public static int gpu_ic_crown_orange = 2131232948;

  public static int gpu_menu_backup_icon = 2131232949;

  public static int gpu_menu_item_selected_bg = 2131232950;

  public static int gpu_menu_item_selector = 2131232951;

  public static int gpu_menu_item_transparent_bg = 2131232952;

  /**
   * The sequence skips here: 2131232955 − 2131232952 = 3, not 1. Code that derives an ID by adding
   * an offset to a neighbouring field gets a wrong value across this point.
   */
  public static int ic_add = 2131232955;

  public static int ic_add_circle_outline = 2131232956;

  public static int ic_add_font_dark = 2131232957;

  public static int ic_add_image = 2131232958;

  public static int ic_add_music = 2131232959;

  public static int ic_add_watermark = 2131232960;

  public static int ic_album = 2131232961;

  public static int ic_alvovan_asset_store = 2131232962;

  public static int ic_animation_play = 2131232963;

  public static int ic_arrow_back = 2131232964;

  public static int ic_arrow_back_black_24 = 2131232965;

  public static int ic_arrow_back_large = 2131232966;

  public static int ic_arrow_collapse = 2131232967;

  public static int ic_arrow_down_24dp = 2131232968;

  public static int ic_arrow_expand = 2131232969;

  /**
   * Another skip, 2131232971 − 2131232969 = 2. Offsets computed across this boundary are off by
   * one.
   */
  public static int ic_arrow_forward = 2131232971;

  public static int ic_arrow_right_bold = 2131232972;

  public static int ic_artist = 2131232973;

  public static int ic_aspect_ratio = 2131232974;

  /**
   * Aspect-ratio entries are ordered by the characters of their names, not by the ratio's numeric
   * value. "16_9" sorts before "1_1" because '6' precedes '_', and "9_16" comes last before
   * "free". Code that walks these values in ascending order gets that string order, not an order
   * by width or height.
   */
  public static int ic_aspect_ratio_16_9_48dp = 2131232975;

  public static int ic_aspect_ratio_16_9_no_youtube_48dp = 2131232976;

  public static int ic_aspect_ratio_1_1_48dp = 2131232977;

  public static int ic_aspect_ratio_1_2_48dp = 2131232978;

  public static int ic_aspect_ratio_2_1_48dp = 2131232979;

  public static int ic_aspect_ratio_2_3_48dp = 2131232980;

  public static int ic_aspect_ratio_3_2_48dp = 2131232981;

  public static int ic_aspect_ratio_3_4_48dp = 2131232982;

  public static int ic_aspect_ratio_4_3_48dp = 2131232983;

  public static int ic_aspect_ratio_4_5_48dp = 2131232984;

  public static int ic_aspect_ratio_5_4_48dp = 2131232985;

  public static int ic_aspect_ratio_7_5_48dp = 2131232986;

  public static int ic_aspect_ratio_9_16_48dp = 2131232987;

  public static int ic_aspect_ratio_free_24dp = 2131232988;

  public static int ic_assetstore_animated_stickers = 2131232989;

  /**
   * The sequence skips 3 values here: 2131232993 − 2131232989 = 4.
   */
  public static int ic_audio_fadein = 2131232993;

  public static int ic_audio_fadeout = 2131232994;

  public static int ic_audio_volume = 2131232995;

  public static int ic_background = 2131232996;

  /**
   * The largest skip in this class: 2131233008 − 2131232996 = 12. Any mapping that treats these
   * IDs as a dense range, such as an array indexed by ID minus a base, must not span this point.
   */
  public static int ic_blur_on = 2131233008;

  public static int ic_border_all_white_24dp = 2131233009;

  public static int ic_border_inside = 2131233010;

  public static int ic_border_outside = 2131233011;

  /**
   * The box-shadow entries form a contiguous block of 12 values, 2131233012 to 2131233023, grouped
   * by colour and then by size 18, 24, 36 and 48. The same size in the next colour is 4 values
   * higher, for example 2131233017 − 2131233013 = 4. That holds only while the block stays
   * contiguous and in this order.
   */
  public static int ic_box_shadow_black_18dp = 2131233012;

  public static int ic_box_shadow_black_24dp = 2131233013;

  public static int ic_box_shadow_black_36dp = 2131233014;

  public static int ic_box_shadow_black_48dp = 2131233015;

  public static int ic_box_shadow_grey600_18dp = 2131233016;

  public static int ic_box_shadow_grey600_24dp = 2131233017;

  public static int ic_box_shadow_grey600_36dp = 2131233018;

  public static int ic_box_shadow_grey600_48dp = 2131233019;

  public static int ic_box_shadow_white_18dp = 2131233020;

  public static int ic_box_shadow_white_24dp = 2131233021;

  public static int ic_box_shadow_white_36dp = 2131233022;

  public static int ic_box_shadow_white_48dp = 2131233023;

  public static int ic_brightness = 2131233024;

  public static int ic_brush = 2131233025;

  public static int ic_brush_dashed_line = 2131233026;

  public static int ic_brush_line = 2131233027;

  public static int ic_cached = 2131233028;

  public static int ic_camera_burst_mode = 2131233029;

  public static int ic_check = 2131233030;

  public static int ic_check_large = 2131233031;

  public static int ic_chevron_left_large = 2131233032;

  public static int ic_chevron_right = 2131233033;

  public static int ic_chevron_right_large = 2131233034;

  public static int ic_circle_off_outline = 2131233035;

  public static int ic_clear = 2131233036;

  public static int ic_clear_black_24 = 2131233037;

  public static int ic_clear_white_36dp = 2131233038;

  public static int ic_clock_black_24dp = 2131233039;

  public static int ic_close = 2131233040;

  public static int ic_close_36dp = 2131233041;

  public static int ic_close_circle_outline = 2131233042;

  public static int ic_cloud_download = 2131233043;

  public static int ic_cloud_download_outline = 2131233044;

  public static int ic_code = 2131233045;

  public static int ic_collage = 2131233046;

  public static int ic_collage_design = 2131233047;

  public static int ic_collage_premium_small = 2131233048;

  public static int ic_color_lens = 2131233049;

  public static int ic_compare = 2131233050;

  /**
   * The last value, 2131233051, is below Integer.MAX_VALUE (2147483647) by 16250596, so every
   * value here is a positive int. Comparing two of these IDs as ints therefore gives the same
   * order as their declaration order.
   */
  public static int ic_compress = 2131233051;
}
