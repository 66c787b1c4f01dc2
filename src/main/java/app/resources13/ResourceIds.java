/*
 * Groups eight resource identifiers as static int fields without final, so code can reassign them
 * at run time; the abstract class declares nothing else and acts only as a namespace.
 */
package app.resources13;

public abstract class ResourceIds {

    public static int is_large_screen = 2131034119;           // bool

    public static int enable_system_alarm_service_default = 2131034115; // bool

    public static int enable_system_foreground_service_default = 2131034116; // bool

    public static int enable_system_job_service_default = 2131034117; // bool

    public static int workmanager_test_configuration = 2131034123;    // bool

    public static int abc_config_actionMenuItemAllCaps = 2131034113; // bool

    public static int abc_action_bar_embed_tabs = 2131034112;        // bool

    public static int mtrl_btn_textappearance_all_caps = 2131034122;  // bool
}
