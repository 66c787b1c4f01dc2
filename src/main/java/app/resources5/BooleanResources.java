/*
 * Holds boolean resource ids, not the boolean values themselves, as twelve static ints that rise
 * by one in field order from 2131034112 to 2131034123. Because they are not final, they are read
 * at run time and cannot be switch case labels.
 */
package app.resources5;

public abstract class BooleanResources {
    public static int abc_action_bar_embed_tabs = 2131034112;

    public static int abc_config_actionMenuItemAllCaps = 2131034113;

    public static int config_materialPreferenceIconSpaceReserved = 2131034114;

    public static int enable_system_alarm_service_default = 2131034115;

    public static int enable_system_foreground_service_default = 2131034116;

    public static int enable_system_job_service_default = 2131034117;

    public static int is_debuggable = 2131034118;

    public static int is_large_screen = 2131034119;

    public static int is_normal_screen = 2131034120;

    public static int is_small_screen = 2131034121;

    public static int mtrl_btn_textappearance_all_caps = 2131034122;

    public static int workmanager_test_configuration = 2131034123;
}
