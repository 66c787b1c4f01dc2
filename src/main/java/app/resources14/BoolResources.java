/*
 * Holds nine named, non-final integer constants in alphabetical order, with values rising from
 * 2131034112 to 2131034123; the step is one except after 2131034116 and after 2131034119.
 */
package app.resources14;

public abstract class BoolResources {

    public static int abc_action_bar_embed_tabs = 2131034112;

    public static int abc_config_actionMenuItemAllCaps = 2131034113;

    public static int config_materialPreferenceIconSpaceReserved = 2131034114;

    public static int enable_system_alarm_service_default = 2131034115;

    public static int enable_system_foreground_service_default = 2131034116;

    public static int enable_system_job_service_default = 2131034117;

    public static int is_large_screen = 2131034119;

    public static int mtrl_btn_textappearance_all_caps = 2131034122;

    public static int workmanager_test_configuration = 2131034123;
}
