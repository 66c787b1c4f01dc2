/*
 * Maps boolean resource names to integer identifiers in public static fields. The fields are not
 * final, so any code can reassign them at run time, and Java does not inline them as constants.
 */
package app.res;

public abstract class BoolRes {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;
    public static int enable_system_alarm_service_default = 0x7f050003;
    public static int enable_system_foreground_service_default = 0x7f050004;
    public static int enable_system_job_service_default = 0x7f050005;
    public static int is_large_screen = 0x7f050007;
    public static int mtrl_btn_textappearance_all_caps = 0x7f05000a;
    public static int workmanager_test_configuration = 0x7f05000b;
}
