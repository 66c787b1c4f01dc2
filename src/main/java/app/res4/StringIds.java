/*
 * Gives each text entry a named int identifier, held in a public static field of an abstract class
 * that has no methods and cannot be instantiated directly, so other code reads a value as
 * StringIds.NAME. Values rise strictly in the order the fields are declared, and that order is the
 * character-code (ASCII) order of the names, which puts every name starting with a capital letter
 * before every name starting with a lower-case one. Neighbouring values often differ by one but
 * not always, so the numbers cannot be stepped through arithmetically. The fields are not final,
 * so they are read at run time rather than copied into callers when those callers are compiled.
 */
package app.res4;

/** String resource ids. */
public abstract class StringIds {
  /**
   * The lowest value in the class; every field after it holds a larger int. Because the fields are
   * not final, they are not constant expressions, so a caller cannot use them as switch case
   * labels (case StringIds.ABOUT: does not compile) and has to compare with == in if/else chains
   * or key a map by the value instead.
   */
  public static int ABOUT = 2131951616;

  /**
   * From ABOUT through AI_FACE_BLUR, each field is exactly one more than the field above it:
   * 2131951616, 2131951617, 2131951618 and so on up to 2131951631. The run breaks at
   * AI_STYLE_TRANSFER_DESC, so position in the listing only gives the value within that first
   * stretch.
   */
  public static int ACCEPT_TERMS_AND_PRIVACY_POLICY = 2131951617;

  public static int ADD = 2131951618;

  /**
   * Sits before ADD_CUSTOM_WATERMARK_TEXT because names are ordered character by character, not
   * word by word: at the fourth character, E (69) is below _ (95). The same rule explains every
   * later placement that looks out of alphabetical sequence.
   */
  public static int ADDED = 2131951619;

  public static int ADD_CUSTOM_WATERMARK_TEXT = 2131951620;

  public static int ADD_MUSIC = 2131951621;

  public static int ADD_MUSIC_PROGRESS = 2131951622;

  public static int ADD_ORIJINAL = 2131951623;

  public static int ADD_TEXT = 2131951624;

  public static int ADJUST = 2131951625;

  public static int ADJUST_AUDIO_VOLUME = 2131951626;

  /**
   * Placed after ADJUST_AUDIO_VOLUME because at the third character _ (95) ranks above J (74), so
   * AD_ names follow all ADJ names. Its value 2131951627 is exactly one above
   * ADJUST_AUDIO_VOLUME's 2131951626.
   */
  public static int AD_ATTRIBUTION_TEXT = 2131951627;

  public static int AFTER = 2131951628;

  public static int AI_AUTOMATIC_BG_CHANGER = 2131951629;

  public static int AI_CUT_TEXT = 2131951630;

  public static int AI_FACE_BLUR = 2131951631;

  /**
   * First gap: AI_FACE_BLUR holds 2131951631 and this field holds 2131951633, so 2131951632
   * belongs to no field in this class. Code that computes a value as a neighbour plus one would
   * get that unused number, not this field's value.
   */
  public static int AI_STYLE_TRANSFER_DESC = 2131951633;

  public static int AI_STYLE_TRANSFER_TITLE = 2131951634;

  public static int ALARM = 2131951635;

  public static int ALARMTONE_MAKE_DEFAULT_QUESTION = 2131951636;

  public static int ALARM_TONES = 2131951637;

  public static int ALBUM = 2131951638;

  public static int ALBUMS = 2131951639;

  public static int ALLOW = 2131951640;

  public static int ALL_LANGUAGES_TEXT = 2131951641;

  public static int ALVOVAN_PRO_FEATURES = 2131951642;

  public static int ALVOVAN_PRO_MEMBER_TEXT = 2131951643;

  public static int ALVOVAN_PRO_USER = 2131951644;

  public static int ANIMATED_STICKERS_TEXT = 2131951645;

  public static int ANNUAL_TEXT = 2131951646;

  public static int APPLY = 2131951647;

  public static int APPLY_TO_ALL = 2131951648;

  public static int ARE_YOU_SURE_YOU_WANT_TO_DELETE = 2131951649;

  public static int ARE_YOU_SURE_YOU_WANT_TO_EXIT = 2131951650;

  public static int ARTIST = 2131951651;

  public static int ARTISTS = 2131951652;

  public static int ASPECT_RATIO = 2131951653;

  public static int ASSET_STORE = 2131951654;

  public static int ASSIGN_TO_CONTACT = 2131951655;

  public static int AUDIO = 2131951656;

  public static int BACKGROUND = 2131951657;

  public static int BACKGROUND_COLOR_TEXT = 2131951658;

  public static int BACKGROUND_IMAGE_TEXT = 2131951659;

  public static int BEFORE = 2131951660;

  public static int BLUR_THE_FACES_SAVE_THE_PRIVACY = 2131951661;

  public static int BORDER = 2131951662;

  public static int BORDER_COLOR = 2131951663;

  public static int BORDER_SIZE = 2131951664;

  public static int BRIGHTNESS = 2131951665;

  public static int BRUSH = 2131951666;

  /**
   * Another gap: BRUSH is 2131951666 and this is 2131951668, so 2131951667 has no field here. The
   * BY names come after BRUSH because Y (89) is above R (82) at the second character.
   */
  public static int BYDATE = 2131951668;

  public static int BYDURATION = 2131951669;

  public static int BYNAME = 2131951670;

  public static int BYSIZE = 2131951671;

  /**
   * Comes before CAMERA_PERMISSION_GRANTED even though it is longer, because right after
   * PERMISSION the S (83) is below _ (95). Its value 2131951673 also skips 2131951672, which no
   * field here holds.
   */
  public static int CAMERA_PERMISSIONS_NOT_GRANTED = 2131951673;

  public static int CAMERA_PERMISSION_GRANTED = 2131951674;

  public static int CAMERA_PERMISSION_RATIONALE = 2131951675;

  /**
   * Values never repeat: each is greater than the one declared before it, so no two names map to
   * the same number and any number found in this class identifies exactly one field.
   */
  public static int CANCEL = 2131951676;

  public static int CANCEL_CONFIRMATION = 2131951677;

  public static int CANNOT_LOAD_VIDEO = 2131951678;

  public static int CANNOT_SAVE_FILE = 2131951679;

  public static int CANNOT_UNDO_THIS_OPERATION = 2131951680;

  public static int CHANGE_ASPECT_RATIO = 2131951681;

  public static int CHANGE_LOG = 2131951682;

  public static int CHANGE_YOUR_PLAN = 2131951683;

  public static int CHOOSE_IMAGE = 2131951684;

  public static int CHOOSE_VIDEO_FILE = 2131951685;

  public static int CHOOSE_YOUR_NEW_SUBSCRIPTION_PLAN = 2131951686;

  public static int COLLAGE = 2131951687;

  public static int COLLAGE_MAKE = 2131951688;

  public static int COLLAGE_MAKER = 2131951689;

  public static int COLOR = 2131951690;

  public static int COMPLETED = 2131951691;

  public static int COMPRESS = 2131951692;

  public static int CONFIRM_LEAVE_TEXT = 2131951693;

  public static int CONFIRM_LEAVE_TITLE = 2131951694;

  public static int CONGRATULATIONS_TEXT = 2131951695;

  public static int CONTACTS_PERMISSIONS_NOT_GRANTED = 2131951696;

  public static int CONTACTS_PERMISSION_GRANTED = 2131951697;

  public static int CONTACTS_PERMISSION_RATIONALE = 2131951698;

  /**
   * Follows the CONTACTS_ group for the same reason CAMERA_PERMISSIONS_ preceded
   * CAMERA_PERMISSION_: after CONTACT, S (83) ranks below _ (95), so every CONTACTS name comes
   * first.
   */
  public static int CONTACT_DEVELOPER = 2131951699;

  public static int CONTINUE = 2131951700;

  public static int CONTRAST = 2131951701;

  public static int CONVERTING = 2131951702;

  public static int CONVERTING_TO_AUDIO_PROGRESS_MSG = 2131951703;

  /**
   * Comes after CONVERTING_TO_AUDIO_PROGRESS_MSG because after CONVERT the _ (95) ranks above I
   * (73); the shorter-looking name sorts later because the first differing character decides, not
   * the length.
   */
  public static int CONVERT_TO_AUDIO = 2131951704;

  public static int CONVERT_TO_AUDIO_SHORT = 2131951705;

  public static int COPY = 2131951706;

  public static int COPYRIGHT_TEXT = 2131951707;

  public static int CORNERS = 2131951708;

  public static int CREATE_ADORABLE_COLLAGES_AND_STUNNING_SLIDESHOWS = 2131951709;

  public static int CREATE_NEW = 2131951710;

  public static int CROP = 2131951711;

  public static int CUT_OUT_TEXT = 2131951712;

  public static int DANCE = 2131951713;

  public static int DECLINE_PERMISSION_TEXT = 2131951714;

  public static int DELETE = 2131951715;

  public static int DELETE_ORIGINAL_VIDEO = 2131951716;

  public static int DELETE_SELECTED_VIDEOS = 2131951717;

  public static int DELETE_VIDEO_TITLE = 2131951718;

  public static int DISCARD = 2131951719;

  public static int DISMISS = 2131951720;

  public static int DO_YOU_ENJOY = 2131951721;

  public static int DO_YOU_WANT_TO_CHOOSE_NEW_PLAN = 2131951722;

  public static int DO_YOU_WANT_TO_REMOVE_WATERMARK = 2131951723;

  public static int DURATION_FORMAT = 2131951724;

  /**
   * Mixed-case name used exactly as declared; Java names are case-sensitive, so Design is a
   * different field from any all-capitals spelling. It follows DURATION_FORMAT because lower-case
   * e (101) ranks above U (85), and its value 2131951725 is DURATION_FORMAT's plus one.
   */
  public static int Design = 2131951725;

  public static int ECHO = 2131951726;

  public static int EDGE_BLUR_TEXT = 2131951727;

  public static int EDIT = 2131951728;

  public static int EDIT_VIDEOS_EASILY_USE_STICKERS_EFFECTS = 2131951729;

  public static int EFFECTS = 2131951730;

  public static int ENABLE_DISABLE_GOOGLE_ANALYTICS_SERVICE = 2131951731;

  public static int ENABLE_GDPR_TEXT = 2131951732;

  public static int ENABLE_SHADOW = 2131951733;

  public static int EXCELLENT_VIDEO_AND_PHOTO_EDITOR = 2131951734;

  public static int EXIT = 2131951735;

  public static int EXIT_MSG = 2131951736;

  public static int EXPOSURE = 2131951737;

  public static int EXTENDED_LIBRARY = 2131951738;

  public static int EXTRACT_AUDIO = 2131951739;

  public static int FADING_EFFECT = 2131951740;

  public static int FAILURE_MESSAGE = 2131951741;

  public static int FAST = 2131951742;

  public static int FEATURE_4K_AVAILABLE_FOR_PRO = 2131951743;

  public static int FEEDBACK = 2131951744;

  public static int FEEDBACK_BUG = 2131951745;

  public static int FEEDBACK_CHOOSE_CATEGORY = 2131951746;

  public static int FEEDBACK_DONE = 2131951747;

  public static int FEEDBACK_GENERAL = 2131951748;

  public static int FEEDBACK_MISSING_FEATURE = 2131951749;

  public static int FEEDBACK_OTHER = 2131951750;

  public static int FEEDBACK_QUESTION = 2131951751;

  public static int FEEDBACK_THANK_YOU = 2131951752;

  public static int FILE_NAME = 2131951753;

  public static int FILTER = 2131951754;

  public static int FLICKERING = 2131951755;

  public static int FLIP_HORIZONTAL = 2131951756;

  public static int FLIP_VERTICAL = 2131951757;

  public static int FOLDER_VIEW = 2131951758;

  public static int FOLLOW_US_ON_INSTAGRAM = 2131951759;

  public static int FOLLOW_US_ON_TWITTER = 2131951760;

  public static int FOLLOW_US_ON_YOUTUBE = 2131951761;

  public static int FONT = 2131951762;

  public static int FONTS_TEXT = 2131951763;

  public static int FORMAT = 2131951764;

  public static int FRAME = 2131951765;

  public static int FRAME_GRAB_MESSAGE = 2131951766;

  public static int FREE = 2131951767;

  public static int FREE_CROP = 2131951768;

  public static int FREE_DOWNLOAD = 2131951769;

  public static int FREE_ONLINE_MUSIC = 2131951770;

  public static int FREE_REMOVE = 2131951771;

  public static int FREE_VERSION_LIMITATION_ADD_MUSIC = 2131951772;

  public static int FREE_VERSION_LIMITATION_EDIT = 2131951773;

  public static int FREE_VERSION_LIMITATION_JOIN = 2131951774;

  public static int FULL_ACCESS_TO_ASSETSTORE = 2131951775;

  public static int GALLERY_IMAGE_EMPTY_MSG = 2131951776;

  public static int GALLERY_IMAGE_EMPTY_TIP = 2131951777;

  public static int GALLERY_VIDEO_EMPTY_MSG = 2131951778;

  public static int GALLERY_VIDEO_EMPTY_TIP = 2131951779;

  public static int GDPR_ENABLED_TEXT = 2131951780;

  public static int GET_FONTS_TEXT = 2131951781;

  public static int GET_STARTED_BUTTON = 2131951782;

  public static int GOOGLE_ANALYTICS_SERVICE = 2131951783;

  public static int GOOGLE_PLAY_LICENSE_CHECK_FAILED_MSG = 2131951784;

  public static int GOT_IT = 2131951785;

  public static int GRAB_FRAME = 2131951786;

  public static int GRAB_FRAME_SHORT = 2131951787;

  public static int GRID_VIEW = 2131951788;

  public static int HELLO = 2131951789;

  public static int HELP = 2131951790;

  public static int HIGH = 2131951791;

  public static int HIGHLIGHTS = 2131951792;

  public static int HOME = 2131951793;

  public static int HOME_APP_STORE = 2131951794;

  public static int IMAGE_DELETE_CONFIRMATION = 2131951795;

  public static int INFO = 2131951796;

  public static int INTENSITY = 2131951797;

  public static int KEEPS_INPUT_RESOLUTION_AND_SIZE = 2131951798;

  public static int LANGUAGE = 2131951799;

  public static int LAST_PROJECT = 2131951800;

  public static int LAYERS = 2131951801;

  public static int LIKE_US_ON_FACEBOOK = 2131951802;

  public static int LIST_VIEW = 2131951803;

  public static int LOCALIZATION = 2131951804;

  public static int LOCALIZATION_HELP_EMAIL_CONTENT = 2131951805;

  public static int LOCALIZATION_SETTINGS_SUMMARY = 2131951806;

  public static int LOCK_TEXT = 2131951807;

  public static int LOOP = 2131951808;

  public static int LOW = 2131951809;

  public static int MAKE_ANIMATED_GIF = 2131951810;

  public static int MAKE_GIF = 2131951811;

  public static int MEDIUM = 2131951812;

  public static int MERGE = 2131951813;

  public static int MERGE_PROGRESS_MSG = 2131951814;

  public static int MONTHLY_PREMIUM_SUBS = 2131951815;

  public static int MONTHLY_SUBSCRIPTION = 2131951816;

  public static int MONTHLY_TEXT = 2131951817;

  /**
   * Sits after MONTHLY_TEXT because after MONTH the L (76) ranks below _ (95), so all MONTHLY
   * names come first; its value 2131951818 continues the run by one.
   */
  public static int MONTH_TEXT = 2131951818;

  public static int MORE_FILTERS_TEXT = 2131951819;

  public static int MORE_FUNCTIONS = 2131951820;

  public static int MOVE_TO_SD_CARD = 2131951821;

  public static int MOVE_WITH_YOUR_NEW_PLAN = 2131951822;

  public static int MUSIC = 2131951823;

  public static int MUSIC_PICKER_TITLE = 2131951824;

  public static int MUSIC_SOUND_LEVEL = 2131951825;

  public static int MUTE = 2131951826;

  public static int NEW = 2131951827;

  public static int NEXT_TEXT = 2131951828;

  public static int NO = 2131951829;

  public static int NOTIFICATION_PERMISSION_GO_TO_SETTINGS = 2131951830;

  public static int NOTIFICATION_PERMISSION_GRANTED = 2131951831;

  public static int NOTIFICATION_PERMISSION_RATIONALE = 2131951832;

  public static int NOTIFICATION_TONE = 2131951833;

  public static int NOTIFICATION_TONES = 2131951834;

  public static int NOTIFICATION_TONE_MAKE_DEFAULT_QUESTION = 2131951835;

  /**
   * Follows the NOTIFICATION_ names because after NOT the I (73) of NOTIFICATION is below _ (95),
   * while the NO_ names that come next rank higher still, since _ (95) is above T (84).
   */
  public static int NOT_ORIGINAL_COPY_TITLE = 2131951836;

  public static int NOT_ORIGINAL_COPY_WARNING_MSG = 2131951837;

  public static int NO_ADS_TEXT = 2131951838;

  public static int NO_ADS_WATERMARKS_LIMITATIONS = 2131951839;

  public static int NO_ADS_WATERMARKS_LIMITATIONS_FULL_ACCESS = 2131951840;

  public static int NO_ALVOVAN_WATERMARK = 2131951841;

  public static int NO_EFFECT_SELECTED = 2131951842;

  public static int NO_ENOUGH_SPACE = 2131951843;

  public static int NO_FOGOCOLLAGE_WATERMARK = 2131951844;

  public static int NO_INTERNET_CONNECTION = 2131951845;

  public static int NO_LAYER_TEXT = 2131951846;

  public static int NO_LIMITATION_MORE_FEATURES = 2131951847;

  public static int NO_LIMITATION_TEXT = 2131951848;

  public static int NO_MUSIC_SELECTED = 2131951849;

  public static int NO_PURHCASE_TEXT = 2131951850;

  public static int NO_SHOTMOTION_WATERMARK = 2131951851;

  public static int NO_THANKS = 2131951852;

  public static int NUMBER_OF_DOWNLOADS = 2131951853;

  public static int OFFERS_RESOLUTION_SELECTION = 2131951854;

  /**
   * Because the field is public and not final, any code may assign it, and every read after that
   * assignment sees the new number; nothing in this class puts the old value back.
   */
  public static int OK = 2131951855;

  public static int ONE_PAYMENT_NO_ADS_NO_WATERMARK = 2131951856;

  public static int ONE_TIME_PAYMENT = 2131951857;

  public static int ONE_TIME_PURCHASE = 2131951858;

  public static int ONLY_PREMIUM_TEXT = 2131951859;

  public static int OPACITY_TEXT = 2131951860;

  public static int OPTIONS = 2131951861;

  public static int ORDER_ID_TEXT = 2131951862;

  public static int ORIGINAL = 2131951863;

  public static int ORIGINAL_FORMAT = 2131951864;

  public static int OTHER_SUBS_ALTERNATIVES = 2131951865;

  public static int OVERWRITE_FAILURE = 2131951866;

  public static int OVERWRITE_ORIGINAL = 2131951867;

  public static int PACK_TEXT = 2131951868;

  public static int PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS = 2131951869;

  public static int PERMISSION_AVAILABLE_STORAGE = 2131951870;

  public static int PERMISSION_STORAGE_RATIONALE = 2131951871;

  public static int PERMISSION_STORAGE_REQUIRED = 2131951872;

  public static int PHOTOS = 2131951873;

  public static int PHOTO_SELECTION_RANGE = 2131951874;

  public static int PLAYBACK = 2131951875;

  public static int PLAYBACK_SPEED = 2131951876;

  public static int PLAYFUL = 2131951877;

  public static int POPULAR_APPS_GAMES = 2131951878;

  public static int POSITION_TEXT = 2131951879;

  public static int PRECISE_RESULT = 2131951880;

  public static int PREMIUM_FEATURES_TEXT = 2131951881;

  public static int PREMIUM_MEMBERSHIP_TEXT = 2131951882;

  public static int PREMIUM_TEXT = 2131951883;

  public static int PREMIUM_USER_TEXT = 2131951884;

  public static int PREPARING = 2131951885;

  public static int PREPARING_YOUR_MASTERPIECE = 2131951886;

  public static int PREVIEW = 2131951887;

  public static int PREVIOUS_PROJECTS = 2131951888;

  public static int PRIVACY_POLICY = 2131951889;

  public static int PRO_MEMBERSHIP_TEXT = 2131951890;

  public static int PURCHASE_TIME_TEXT = 2131951891;

  /**
   * A separate field from PHOTOS (2131951873), with its own value 2131951892. It lands after
   * PURCHASE_TIME_TEXT, far from PHOTOS, because at the second character h (104) is above U (85).
   */
  public static int Photo = 2131951892;

  public static int QUALITY = 2131951893;

  public static int QUICK_MERGE = 2131951894;

  public static int QUICK_ROTATE_DO_NOT_SHOW_WARNING = 2131951895;

  public static int QUICK_ROTATE_WARNING = 2131951896;

  public static int QUICK_TRIM = 2131951897;

  public static int RADIUS = 2131951898;

  public static int RATE_US = 2131951899;

  public static int RATING_BAR_NOT_REALLY = 2131951900;

  public static int RATING_BAR_NO_THANKS = 2131951901;

  public static int RATING_BAR_OK_SURE = 2131951902;

  public static int RATING_BAR_QUESTION_ENJOYING = 2131951903;

  public static int RATING_BAR_QUESTION_FEEDBACK = 2131951904;

  public static int RATING_BAR_QUESTION_RATING = 2131951905;

  public static int RECENT_MEDIA = 2131951906;

  public static int RECENT_PROJECTS_TEXT = 2131951907;

  public static int RECORD_NEW_AUDIO = 2131951908;

  public static int RECYCLE_BIN = 2131951909;

  public static int REFRESH = 2131951910;

  public static int REMOVE = 2131951911;

  public static int REMOVE_ADS = 2131951912;

  public static int REMOVE_ALL = 2131951913;

  public static int REMOVE_WATERMARK_TEXT = 2131951914;

  public static int REMOVE_WATERMARK_TITLE = 2131951915;

  public static int RENAME = 2131951916;

  public static int REPLACE = 2131951917;

  public static int REPORT_PROBLEM = 2131951918;

  /**
   * Comes before RESOLUTION_240p even though 1080 is the larger number, because the digits are
   * compared as characters and 1 (49) is below 2 (50); the values follow that order, 2131951919
   * here and 2131951920 for 240p.
   */
  public static int RESOLUTION_1080p = 2131951919;

  public static int RESOLUTION_240p = 2131951920;

  public static int RESOLUTION_360p = 2131951921;

  public static int RESOLUTION_480p = 2131951922;

  public static int RESOLUTION_720p = 2131951923;

  public static int RESTORE = 2131951924;

  public static int REVERSE = 2131951925;

  public static int REVERSING_VIDEO = 2131951926;

  public static int RINGTONE = 2131951927;

  public static int RINGTONES = 2131951928;

  public static int RINGTONE_MAKE_DEFAULT_QUESTION = 2131951929;

  public static int ROCK = 2131951930;

  public static int ROMANTIC = 2131951931;

  public static int ROTATE = 2131951932;

  /**
   * ROTATE_180, ROTATE_90_CCW and ROTATE_90_CW follow the same character order: 1 (49) before 9
   * (57), and CCW before CW because C (67) is below W (87) at the second letter after the
   * underscore.
   */
  public static int ROTATE_180 = 2131951933;

  public static int ROTATE_90_CCW = 2131951934;

  public static int ROTATE_90_CW = 2131951935;

  public static int ROTATE_PROGRESS_MSG = 2131951936;

  public static int ROTATION_TYPE_QUICK = 2131951937;

  public static int ROTATION_TYPE_SELECTION_TITLE = 2131951938;

  public static int ROTATION_TYPE_TRUE = 2131951939;

  public static int SATURATION = 2131951940;

  /**
   * Because these fields are not compile-time constants, a class that reads one compiles to a
   * field read rather than a copied literal, so changing a value here takes effect in callers
   * without recompiling them.
   */
  public static int SAVE = 2131951941;

  public static int SAVED_SUCCESSFULLY = 2131951942;

  public static int SAVE_ALL = 2131951943;

  public static int SAVE_AS_NEW = 2131951944;

  public static int SAVE_AUDIO_FILE_AS = 2131951945;

  public static int SAVE_DRAFT = 2131951946;

  public static int SAVING = 2131951947;

  public static int SAVING_OPTIONS = 2131951948;

  public static int SAVING_PROGRESS_MSG = 2131951949;

  public static int SEARCH = 2131951950;

  public static int SEARCH_GIFS_TEXT = 2131951951;

  public static int SECONDS = 2131951952;

  public static int SELECTED_IMAGES_DELETE_CONFIRMATION = 2131951953;

  public static int SELECT_FRAME = 2131951954;

  public static int SELECT_IMAGE_TEXT = 2131951955;

  public static int SELECT_LAYOUT = 2131951956;

  public static int SELECT_RESOLUTION = 2131951957;

  public static int SELECT_SHAPE = 2131951958;

  public static int SELECT_VIDEO_RESOLUTION = 2131951959;

  public static int SELECT_YOUR_LANGUAGE = 2131951960;

  public static int SEND = 2131951961;

  public static int SETTINGS = 2131951962;

  public static int SETTINGS_CATEGORY_APP_SETTINGS = 2131951963;

  public static int SETTINGS_CATEGORY_FOLLOW_US = 2131951964;

  public static int SETTINGS_CATEGORY_OTHER = 2131951965;

  public static int SET_AS_WALLPAPER = 2131951966;

  public static int SET_AS_WALLPAPER_CONFIRMATION = 2131951967;

  public static int SEVEN_DAY_FREE_TRIAL_TEXT = 2131951968;

  public static int SHADOWS = 2131951969;

  public static int SHARE = 2131951970;

  public static int SHARE_ALVOVAN = 2131951971;

  public static int SHARE_ALVOVAN_TEXT = 2131951972;

  public static int SHARE_ALVOVAN_TEXT_PRO = 2131951973;

  public static int SHARPEN = 2131951974;

  public static int SHOOT_NEW_VIDEO = 2131951975;

  public static int SHOW = 2131951976;

  public static int SIXTY_FPS_AVAILABLE_FOR_PRO = 2131951977;

  public static int SIZE = 2131951978;

  public static int SKIP = 2131951979;

  public static int SLIDESHOW_AND_COLLAGE_MAKER = 2131951980;

  public static int SLIDESHOW_TRIAL_MESSAGE = 2131951981;

  public static int SLIDE_DURATION = 2131951982;

  public static int SLIDE_SHOW = 2131951983;

  public static int SLIDE_SHOW_SHORT = 2131951984;

  public static int SLOW = 2131951985;

  public static int SORTBY = 2131951986;

  public static int SORTING_ORDER = 2131951987;

  public static int SORT_ORDER_ASCENDING = 2131951988;

  public static int SORT_ORDER_DESCENDING = 2131951989;

  public static int SPEED = 2131951990;

  public static int SPLIT = 2131951991;

  public static int START_NEW_PROJECT_OR_SELECT_PREVIOUS = 2131951992;

  public static int STICKERS = 2131951993;

  public static int STRENGTH = 2131951994;

  public static int STYLE = 2131951995;

  public static int SUBSCRIBE = 2131951996;

  public static int SUBSCRIBE_TO_PRO = 2131951997;

  public static int SUBSCRIBE_TO_PRO_TEXT = 2131951998;

  public static int SUBSCRIPTION_TERMS_TEXT = 2131951999;

  public static int SUBS_TYPE_TEXT = 2131952000;

  public static int TAGS = 2131952001;

  public static int TEMPERATURE = 2131952002;

  public static int TEMPO = 2131952003;

  public static int TERMS_OF_SERVICE = 2131952004;

  public static int TEXT = 2131952005;

  public static int THANK_YOU_FOR_SUBSCRIBING = 2131952006;

  public static int TIME_INTERVAL_SELECTION = 2131952007;

  public static int TITLE = 2131952008;

  public static int TOOLBOX = 2131952009;

  public static int TOTAL_DURATION = 2131952010;

  /**
   * Placed after TOTAL_DURATION because after TO the T (84) ranks below _ (95). The TR names that
   * follow rank higher still, since R (82) only has to beat O (79) at the second character.
   */
  public static int TO_ALLOW_ACCESS_GO_TO_DEVICE_SETTINGS = 2131952011;

  public static int TRANSCODE = 2131952012;

  public static int TRANSPARENT = 2131952013;

  public static int TRIM_IN_MENU_SELECTION = 2131952014;

  public static int TRIM_OPTIONS = 2131952015;

  public static int TRIM_OUT = 2131952016;

  public static int TRIM_OUT_MENU_SELECTION = 2131952017;

  public static int TRIM_PROGRESS = 2131952018;

  public static int TRUE_MERGE = 2131952019;

  public static int TRUE_TRIM = 2131952020;

  /**
   * Gap: TRUE_TRIM is 2131952020 and this field is 2131952022, so 2131952021 has no field in this
   * class.
   */
  public static int UNDO = 2131952022;

  public static int UNLOCK_ALL_FEATURES = 2131952023;

  public static int UNLOCK_TEXT = 2131952024;

  public static int UPGRADE_TEXT = 2131952025;

  public static int UPGRADE_TO_PREMIUM = 2131952026;

  public static int UPGRADE_TO_PREMIUM_TEXT = 2131952027;

  public static int UPGRADE_TO_PRO = 2131952028;

  public static int UPGRADE_TO_PRO_TEXT = 2131952029;

  public static int VD_AUDIO_BIT_RATE = 2131952030;

  public static int VD_AUDIO_CHANNEL_LAYOUT = 2131952031;

  public static int VD_AUDIO_CODEC = 2131952032;

  public static int VD_AUDIO_SAMPLE_RATE = 2131952033;

  public static int VD_DISPLAY_ASPECT_RATIO = 2131952034;

  public static int VD_DURATION = 2131952035;

  public static int VD_FILE_PATH = 2131952036;

  public static int VD_FILE_RESOLUTION = 2131952037;

  public static int VD_FILE_SIZE = 2131952038;

  public static int VD_PIXEL_FORMAT = 2131952039;

  public static int VD_VIDEO_BIT_RATE = 2131952040;

  public static int VD_VIDEO_CODEC = 2131952041;

  public static int VD_VIDEO_FRAME_RATE = 2131952042;

  /**
   * Follows the VD_ names because I (73) is above D (68) at the second character, and comes before
   * VIDEO_AND_PHOTO_EDITOR because after VIDEO the S (83) is below _ (95).
   */
  public static int VIDEOS = 2131952043;

  public static int VIDEOS_RESTORED = 2131952044;

  public static int VIDEOS_SENT_TO_RECYCLE_BIN = 2131952045;

  public static int VIDEO_AND_PHOTO_EDITOR = 2131952046;

  public static int VIDEO_DELETED = 2131952047;

  public static int VIDEO_DETAILS = 2131952048;

  public static int VIDEO_NOT_CONTAIN_AUDIO = 2131952049;

  public static int VIDEO_NOT_SUPPORTED = 2131952050;

  public static int VIDEO_RESTORED = 2131952051;

  public static int VIDEO_SENT_TO_RECYCLE_BIN = 2131952052;

  public static int VIDEO_SOUND_LEVEL = 2131952053;

  public static int VOLUME = 2131952054;

  /**
   * A separate field from VIDEOS (2131952043), with its own value 2131952055. It comes after
   * VOLUME because at the second character i (105) is above O (79).
   */
  public static int Video = 2131952055;

  public static int WARNING = 2131952056;

  public static int WATCH_FOR_FREE_REMOVAL = 2131952057;

  public static int WATERMARK = 2131952058;

  public static int WE_NEED_ACCESS_TO_YOUR_AUDIO = 2131952059;

  public static int WE_NEED_ACCESS_TO_YOUR_IMAGE = 2131952060;

  public static int WE_NEED_ACCESS_TO_YOUR_MEDIA = 2131952061;

  public static int WE_NEED_ACCESS_TO_YOUR_VIDEO_IMAGE = 2131952062;

  public static int WE_NEED_YOUR_PERMISSION = 2131952063;

  public static int WIDTH = 2131952064;

  public static int WITH_MUSIC_STICKER_GIF_TEXT_MEMORIES_MORE_ATTRACTIVE = 2131952065;

  public static int WOULD_YOU_LIKE_TO_RATE_US = 2131952066;

  public static int YEARLY_PREMIUM_SUBS = 2131952067;

  public static int YEARLY_SUBSCRIPTION = 2131952068;

  public static int YEAR_TEXT = 2131952069;

  public static int YES = 2131952070;

  public static int YOU_ARE_PREMIUM_TEXT = 2131952071;

  public static int YOU_ARE_USING_MONTHLY_PLAN = 2131952072;

  /**
   * The last name starting with a capital, holding 2131952073. The lower-case block starts at
   * 2131952074 with no gap, so the ascending order runs straight across the change of naming
   * style.
   */
  public static int YOU_ARE_USING_YEARLY_PLAN = 2131952073;

  /**
   * Lower-case names come after every name starting with a capital because a (97) and every later
   * lower-case letter rank above Z (90). This field opens that block, and the single ascending
   * order covers both blocks.
   */
  public static int abc_action_bar_home_description = 2131952074;

  public static int abc_action_bar_up_description = 2131952075;

  public static int abc_action_menu_overflow_description = 2131952076;

  public static int abc_action_mode_done = 2131952077;

  public static int abc_activity_chooser_view_see_all = 2131952078;

  public static int abc_activitychooserview_choose_application = 2131952079;

  /**
   * Precedes the field below because the names differ only at their last letters, where f (102) is
   * below n (110); the values follow, 2131952080 here and 2131952081 below.
   */
  public static int abc_capital_off = 2131952080;

  public static int abc_capital_on = 2131952081;

  public static int abc_menu_alt_shortcut_label = 2131952082;

  public static int abc_menu_ctrl_shortcut_label = 2131952083;

  public static int abc_menu_delete_shortcut_label = 2131952084;

  public static int abc_menu_enter_shortcut_label = 2131952085;

  public static int abc_menu_function_shortcut_label = 2131952086;

  public static int abc_menu_meta_shortcut_label = 2131952087;

  public static int abc_menu_shift_shortcut_label = 2131952088;

  public static int abc_menu_space_shortcut_label = 2131952089;

  public static int abc_menu_sym_shortcut_label = 2131952090;

  public static int abc_prepend_shortcut_label = 2131952091;

  public static int abc_search_hint = 2131952092;

  public static int abc_searchview_description_clear = 2131952093;

  public static int abc_searchview_description_query = 2131952094;

  public static int abc_searchview_description_search = 2131952095;

  public static int abc_searchview_description_submit = 2131952096;

  public static int abc_searchview_description_voice = 2131952097;

  public static int abc_shareactionprovider_share_with = 2131952098;

  public static int abc_shareactionprovider_share_with_application = 2131952099;

  public static int abc_toolbar_collapse_description = 2131952100;

  /**
   * Larger jump: the field above holds 2131952100 and this one holds 2131952113, so the twelve
   * numbers 2131952101 through 2131952112 are used by no field in this class.
   */
  public static int admob_app_open_test_unit_id = 2131952113;

  public static int admob_banner_test_unit_id = 2131952114;

  public static int admob_interstitial_test_unit_id = 2131952115;

  public static int admob_interstitial_video_test_unit_id = 2131952116;

  public static int admob_native_advanced_test_unit_id = 2131952117;

  public static int admob_native_advanced_video_test_unit_id = 2131952118;

  /**
   * Skips 2131952119, since the field above holds 2131952118. It sits before the next field
   * because interstitial starts with i (105), which is below the t (116) of test.
   */
  public static int admob_rewarded_interstitial_test_unit_id = 2131952120;

  public static int admob_rewarded_test_unit_id = 2131952121;

  /**
   * The widest gap so far: the field above holds 2131952121 and this one holds 2131952212, a
   * difference of 91, so the 90 numbers between them have no field here.
   */
  public static int albumsongseparator = 2131952212;

  public static int androidx_startup = 2131952213;

  /**
   * Skips 2131952214 through 2131952227, fourteen numbers, since the field above holds 2131952213.
   */
  public static int appbar_scrolling_view_behavior = 2131952228;

  public static int blur_degree = 2131952262;

  public static int bottom_sheet_behavior = 2131952263;

  public static int bottomsheet_action_collapse = 2131952264;

  public static int bottomsheet_action_expand = 2131952265;

  public static int bottomsheet_action_expand_halfway = 2131952266;

  public static int bottomsheet_drag_handle_clicked = 2131952267;

  public static int bottomsheet_drag_handle_content_description = 2131952268;

  /**
   * CamelCase name placed by its first differing character only: callR and chara differ at the
   * second character, where a (97) is below h (104), so the capital R inside the name does not
   * affect its position. Its value 2131952272 skips three numbers after 2131952268.
   */
  public static int callRadioButton = 2131952272;

  public static int character_counter_content_description = 2131952277;

  public static int character_counter_overflowed_content_description = 2131952278;

  public static int character_counter_pattern = 2131952279;

  public static int clear_text_end_icon_content_description = 2131952280;

  public static int close_drawer = 2131952281;

  public static int close_sheet = 2131952282;

  public static int common_google_play_services_enable_button = 2131952285;

  public static int common_google_play_services_enable_text = 2131952286;

  public static int common_google_play_services_enable_title = 2131952287;

  public static int common_google_play_services_install_button = 2131952288;

  public static int common_google_play_services_install_text = 2131952289;

  public static int common_google_play_services_install_title = 2131952290;

  public static int common_google_play_services_notification_channel_name = 2131952291;

  public static int common_google_play_services_notification_ticker = 2131952292;

  public static int common_google_play_services_unknown_issue = 2131952293;

  public static int common_google_play_services_unsupported_text = 2131952294;

  public static int common_google_play_services_update_button = 2131952295;

  public static int common_google_play_services_update_text = 2131952296;

  public static int common_google_play_services_update_title = 2131952297;

  public static int common_google_play_services_updating_text = 2131952298;

  public static int common_google_play_services_wear_update_text = 2131952299;

  public static int common_open_on_phone = 2131952300;

  public static int common_signin_button_text = 2131952301;

  public static int common_signin_button_text_long = 2131952302;

  /**
   * Skips 2131952303: the field above holds 2131952302.
   */
  public static int copy_toast_msg = 2131952304;

  public static int database_proc = 2131952306;

  public static int db_error_failure = 2131952307;

  public static int db_error_recovered = 2131952308;

  public static int db_error_retrying = 2131952309;

  /**
   * Skips 2131952310: the field above holds 2131952309.
   */
  public static int default_error_message = 2131952311;

  public static int default_popup_window_title = 2131952312;

  public static int delete_proc = 2131952316;

  /**
   * Skips 2131952317 and 2131952318 after delete_proc's 2131952316. It precedes
   * dialPairsRadioButton because N (78) is below P (80).
   */
  public static int dialNanpRadioButton = 2131952319;

  public static int dialPairsRadioButton = 2131952320;

  public static int disable_blurring = 2131952322;

  public static int double_click_input_text = 2131952323;

  public static int dropdown_menu = 2131952324;

  /**
   * Skips the 32 numbers 2131952325 through 2131952356 after dropdown_menu's 2131952324.
   */
  public static int enable_blurring = 2131952357;

  public static int error_a11y_label = 2131952359;

  /**
   * Skips 2131952360: error_a11y_label holds 2131952359.
   */
  public static int error_icon_content_description = 2131952361;

  /**
   * Skips the 26 numbers 2131952362 through 2131952387 after error_icon_content_description's
   * 2131952361.
   */
  public static int exo_download_completed = 2131952388;

  public static int exo_download_description = 2131952389;

  public static int exo_download_downloading = 2131952390;

  public static int exo_download_failed = 2131952391;

  public static int exo_download_notification_channel_name = 2131952392;

  public static int exo_download_paused = 2131952393;

  public static int exo_download_paused_for_network = 2131952394;

  public static int exo_download_paused_for_wifi = 2131952395;

  public static int exo_download_removing = 2131952396;

  /**
   * Follows the exo_ names because at the third character o (111) is below p (112). It skips the
   * 20 numbers 2131952397 through 2131952416.
   */
  public static int exposed_dropdown_menu_content_description = 2131952417;

  public static int fab_transformation_scrim_behavior = 2131952419;

  public static int fab_transformation_sheet_behavior = 2131952420;

  public static int face_blur = 2131952421;

  public static int face_blur_toast_message = 2131952422;

  public static int fallback_menu_item_copy_link = 2131952424;

  public static int fallback_menu_item_open_in_browser = 2131952425;

  public static int fallback_menu_item_share_link = 2131952426;

  /**
   * Skips 2131952427: the field above holds 2131952426.
   */
  public static int final_proc = 2131952428;

  /**
   * Skips the ten numbers 2131952429 through 2131952438 after final_proc's 2131952428.
   */
  public static int hide_bottom_view_on_scroll_behavior = 2131952439;

  public static int hint_composer = 2131952444;

  public static int hint_disc = 2131952445;

  public static int hint_genre = 2131952446;

  /**
   * Skips 2131952447: hint_genre holds 2131952446.
   */
  public static int hint_track = 2131952448;

  public static int hint_year = 2131952449;

  public static int icon_content_description = 2131952450;

  /**
   * Skips 2131952451: icon_content_description holds 2131952450.
   */
  public static int imagepicker_action_done = 2131952452;

  public static int imagepicker_action_ok = 2131952453;

  public static int imagepicker_error_create_image_file = 2131952454;

  public static int imagepicker_error_images_not_exist = 2131952455;

  public static int imagepicker_error_no_camera = 2131952456;

  public static int imagepicker_error_unknown = 2131952457;

  public static int imagepicker_msg_limit_images = 2131952458;

  public static int imagepicker_msg_no_camera_permission = 2131952459;

  public static int imagepicker_msg_no_images = 2131952460;

  public static int imagepicker_msg_no_write_external_storage_camera_permission = 2131952461;

  public static int imagepicker_msg_no_write_external_storage_permission = 2131952462;

  public static int imagepicker_photo_count_multiple = 2131952463;

  public static int imagepicker_photo_count_single = 2131952464;

  public static int imagepicker_text_gif = 2131952465;

  public static int imagepicker_title_folder = 2131952466;

  public static int imagepicker_title_image = 2131952467;

  public static int in_progress = 2131952468;

  public static int indeterminate = 2131952469;

  public static int item_view_role_description = 2131952470;

  /**
   * Skips 2131952471 and 2131952472 after item_view_role_description's 2131952470.
   */
  public static int lib_name = 2131952473;

  /**
   * Comes before the make_ names because the digit 3 (51) is below a (97). It skips the 17 numbers
   * 2131952474 through 2131952490 after lib_name's 2131952473.
   */
  public static int m3_sys_motion_easing_emphasized = 2131952491;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2131952492;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2131952493;

  public static int m3_sys_motion_easing_emphasized_path_data = 2131952494;

  public static int m3_sys_motion_easing_legacy = 2131952495;

  public static int m3_sys_motion_easing_legacy_accelerate = 2131952496;

  public static int m3_sys_motion_easing_legacy_decelerate = 2131952497;

  public static int m3_sys_motion_easing_linear = 2131952498;

  public static int m3_sys_motion_easing_standard = 2131952499;

  public static int m3_sys_motion_easing_standard_accelerate = 2131952500;

  public static int m3_sys_motion_easing_standard_decelerate = 2131952501;

  /**
   * Skips the six numbers 2131952502 through 2131952507 after the last m3_ field's 2131952501.
   */
  public static int make_default_alarm = 2131952508;

  public static int make_default_alarm_failure_message = 2131952509;

  public static int make_default_alarm_success_message = 2131952510;

  public static int make_default_notification = 2131952511;

  public static int make_default_notification_success_message = 2131952512;

  public static int make_default_ringtone = 2131952513;

  public static int make_default_ringtone_failure_message = 2131952514;

  public static int make_default_ringtone_success_message = 2131952515;

  public static int material_clock_display_divider = 2131952516;

  public static int material_clock_toggle_content_description = 2131952517;

  public static int material_hour_24h_suffix = 2131952518;

  public static int material_hour_selection = 2131952519;

  public static int material_hour_suffix = 2131952520;

  public static int material_minute_selection = 2131952521;

  public static int material_minute_suffix = 2131952522;

  public static int material_motion_easing_accelerated = 2131952523;

  public static int material_motion_easing_decelerated = 2131952524;

  public static int material_motion_easing_emphasized = 2131952525;

  public static int material_motion_easing_linear = 2131952526;

  public static int material_motion_easing_standard = 2131952527;

  public static int material_slider_range_end = 2131952528;

  public static int material_slider_range_start = 2131952529;

  public static int material_slider_value = 2131952530;

  public static int material_timepicker_am = 2131952531;

  public static int material_timepicker_clock_mode_description = 2131952532;

  public static int material_timepicker_hour = 2131952533;

  public static int material_timepicker_minute = 2131952534;

  public static int material_timepicker_pm = 2131952535;

  public static int material_timepicker_select_time = 2131952536;

  public static int material_timepicker_text_input_mode_description = 2131952537;

  /**
   * Follows the material_ names because t (116) is above a (97) at the second character, and skips
   * the 22 numbers 2131952538 through 2131952559.
   */
  public static int mtrl_badge_numberless_content_description = 2131952560;

  public static int mtrl_checkbox_button_icon_path_checked = 2131952561;

  public static int mtrl_checkbox_button_icon_path_group_name = 2131952562;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 2131952563;

  public static int mtrl_checkbox_button_icon_path_name = 2131952564;

  public static int mtrl_checkbox_button_path_checked = 2131952565;

  public static int mtrl_checkbox_button_path_group_name = 2131952566;

  public static int mtrl_checkbox_button_path_name = 2131952567;

  public static int mtrl_checkbox_button_path_unchecked = 2131952568;

  public static int mtrl_checkbox_state_description_checked = 2131952569;

  public static int mtrl_checkbox_state_description_indeterminate = 2131952570;

  public static int mtrl_checkbox_state_description_unchecked = 2131952571;

  public static int mtrl_chip_close_icon_content_description = 2131952572;

  public static int mtrl_exceed_max_badge_number_content_description = 2131952573;

  public static int mtrl_exceed_max_badge_number_suffix = 2131952574;

  public static int mtrl_picker_a11y_next_month = 2131952575;

  public static int mtrl_picker_a11y_prev_month = 2131952576;

  public static int mtrl_picker_announce_current_range_selection = 2131952577;

  public static int mtrl_picker_announce_current_selection = 2131952578;

  public static int mtrl_picker_announce_current_selection_none = 2131952579;

  public static int mtrl_picker_cancel = 2131952580;

  public static int mtrl_picker_confirm = 2131952581;

  public static int mtrl_picker_date_header_selected = 2131952582;

  public static int mtrl_picker_date_header_title = 2131952583;

  public static int mtrl_picker_date_header_unselected = 2131952584;

  public static int mtrl_picker_day_of_week_column_header = 2131952585;

  public static int mtrl_picker_end_date_description = 2131952586;

  public static int mtrl_picker_invalid_format = 2131952587;

  public static int mtrl_picker_invalid_format_example = 2131952588;

  public static int mtrl_picker_invalid_format_use = 2131952589;

  public static int mtrl_picker_invalid_range = 2131952590;

  public static int mtrl_picker_navigate_to_current_year_description = 2131952591;

  public static int mtrl_picker_navigate_to_year_description = 2131952592;

  public static int mtrl_picker_out_of_range = 2131952593;

  public static int mtrl_picker_range_header_only_end_selected = 2131952594;

  public static int mtrl_picker_range_header_only_start_selected = 2131952595;

  public static int mtrl_picker_range_header_selected = 2131952596;

  public static int mtrl_picker_range_header_title = 2131952597;

  public static int mtrl_picker_range_header_unselected = 2131952598;

  public static int mtrl_picker_save = 2131952599;

  public static int mtrl_picker_start_date_description = 2131952600;

  public static int mtrl_picker_text_input_date_hint = 2131952601;

  public static int mtrl_picker_text_input_date_range_end_hint = 2131952602;

  public static int mtrl_picker_text_input_date_range_start_hint = 2131952603;

  public static int mtrl_picker_text_input_day_abbr = 2131952604;

  public static int mtrl_picker_text_input_month_abbr = 2131952605;

  public static int mtrl_picker_text_input_year_abbr = 2131952606;

  public static int mtrl_picker_today_description = 2131952607;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952608;

  public static int mtrl_picker_toggle_to_day_selection = 2131952609;

  public static int mtrl_picker_toggle_to_text_input_mode = 2131952610;

  public static int mtrl_picker_toggle_to_year_selection = 2131952611;

  public static int mtrl_switch_thumb_group_name = 2131952612;

  public static int mtrl_switch_thumb_path_checked = 2131952613;

  public static int mtrl_switch_thumb_path_morphing = 2131952614;

  public static int mtrl_switch_thumb_path_name = 2131952615;

  public static int mtrl_switch_thumb_path_pressed = 2131952616;

  public static int mtrl_switch_thumb_path_unchecked = 2131952617;

  public static int mtrl_switch_track_decoration_path = 2131952618;

  public static int mtrl_switch_track_path = 2131952619;

  public static int mtrl_timepicker_cancel = 2131952620;

  public static int mtrl_timepicker_confirm = 2131952621;

  /**
   * Skips 2131952622: mtrl_timepicker_confirm holds 2131952621.
   */
  public static int native_body = 2131952623;

  public static int native_headline = 2131952624;

  public static int native_media_view = 2131952625;

  public static int navigation_menu = 2131952626;

  public static int not_selected = 2131952627;

  /**
   * Comes after not_selected because after not the i (105) ranks above _ (95); it skips 2131952628
   * through 2131952631.
   */
  public static int notifications_permission_confirm = 2131952632;

  public static int notifications_permission_decline = 2131952633;

  public static int notifications_permission_title = 2131952634;

  /**
   * Precedes every offline_ name because a name that is a prefix of another always sorts before
   * it; its value 2131952635 is one above the field before.
   */
  public static int off = 2131952635;

  public static int offline_notification_text = 2131952636;

  public static int offline_notification_title = 2131952637;

  public static int offline_opt_in_confirm = 2131952638;

  public static int offline_opt_in_confirmation = 2131952639;

  public static int offline_opt_in_decline = 2131952640;

  public static int offline_opt_in_message = 2131952641;

  public static int offline_opt_in_title = 2131952642;

  public static int on = 2131952643;

  /**
   * Follows on for the same prefix rule, and on itself follows the offline_ names because n (110)
   * is above f (102).
   */
  public static int onesong = 2131952644;

  public static int over_text_limit = 2131952645;

  public static int password_toggle_content_description = 2131952646;

  public static int path_label = 2131952647;

  public static int path_password_eye = 2131952648;

  public static int path_password_eye_mask_strike_through = 2131952649;

  public static int path_password_eye_mask_visible = 2131952650;

  public static int path_password_strike_through = 2131952651;

  public static int please_do_not_lock_screen_or_switch_to_other_apps = 2131952652;

  /**
   * Skips 2131952653 after over-line neighbours: the field above holds 2131952652.
   */
  public static int pref_allow_crash_report = 2131952654;

  /**
   * Skips 2131952655 and 2131952656; pref_allow_crash_report holds 2131952654.
   */
  public static int pref_crash_report_allowed = 2131952657;

  public static int pref_crash_report_not_allowed = 2131952658;

  /**
   * Skips the five numbers 2131952659 through 2131952663 after 2131952658.
   */
  public static int progress_completed_label = 2131952664;

  public static int progress_database_label = 2131952665;

  public static int progress_error_bad_path_label = 2131952666;

  public static int progress_filelist_label = 2131952667;

  public static int progress_unstarted_label = 2131952668;

  /**
   * Skips the 17 numbers 2131952669 through 2131952685 after progress_unstarted_label's
   * 2131952668.
   */
  public static int range_end = 2131952686;

  public static int range_start = 2131952687;

  /**
   * Skips the six numbers 2131952688 through 2131952693 after range_start's 2131952687.
   */
  public static int recordButton = 2131952694;

  public static int redoButton = 2131952695;

  public static int s1 = 2131952696;

  public static int s2 = 2131952697;

  public static int s3 = 2131952698;

  public static int s4 = 2131952699;

  public static int s5 = 2131952700;

  public static int s6 = 2131952701;

  public static int s7 = 2131952702;

  public static int search_menu_title = 2131952703;

  public static int searchbar_scrolling_view_behavior = 2131952704;

  public static int searchview_clear_text_content_description = 2131952705;

  public static int searchview_navigation_content_description = 2131952706;

  /**
   * Skips 2131952707 through 2131952709 after 2131952706, and follows the search names because l
   * (108) is above a (97) at the third character.
   */
  public static int selected = 2131952710;

  /**
   * Skips 2131952711: selected holds 2131952710.
   */
  public static int side_sheet_accessibility_pane_title = 2131952712;

  public static int side_sheet_behavior = 2131952713;

  public static int skipping_folder_label = 2131952714;

  /**
   * Skips 2131952715: skipping_folder_label holds 2131952714.
   */
  public static int speechrecorderlabel = 2131952716;

  /**
   * Skips 2131952717 through 2131952719 after 2131952716.
   */
  public static int status_bar_notification_info_overflow = 2131952720;

  /**
   * Skips 2131952721 through 2131952724 after 2131952720.
   */
  public static int switch_role = 2131952725;

  public static int tab = 2131952726;

  public static int template_percent = 2131952727;

  /**
   * The highest value in the class, 2131952883, which is 156 above template_percent's 2131952727,
   * the largest gap here, leaving 155 numbers unused. It stays below Integer.MAX_VALUE
   * (2147483647), so every value in the class fits a positive int.
   */
  public static int watermark_label_prefix = 2131952883;
}
