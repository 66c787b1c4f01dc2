/*
 * Holds array resource ids as static int fields, read through the abstract class's name. Values
 * rise by one in field order from 2130903040, except that no field holds 2130903053, so
 * runnerProgressColors is 2130903054 rather than the value right after languages. The fields are
 * not final, so they cannot serve as switch case labels.
 */
package app.resources5;

public abstract class ArrayIds {
    public static int TranscodeVideoOutputQualityList = 2130903040;

    public static int al_exo_playback_speeds = 2130903041;

    public static int al_exo_speed_multiplied_by_100 = 2130903042;

    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903043;

    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903044;

    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903045;

    public static int efp__size_units = 2130903046;

    public static int efp__sorting_types = 2130903047;

    public static int exo_controls_playback_speeds = 2130903048;

    public static int image_sorting_order_items = 2130903049;

    public static int image_sorting_order_values = 2130903050;

    public static int language_codes = 2130903051;

    public static int languages = 2130903052;

    public static int runnerProgressColors = 2130903054;

    public static int size_units = 2130903055;

    public static int sorting_order_items = 2130903056;

    public static int sorting_order_values = 2130903057;
}
