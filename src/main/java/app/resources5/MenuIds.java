/*
 * Integer ids for menu resources, one mutable static int per menu, with no other behaviour. Other
 * code reads them by name, for example VideoEditorConfigProvider passing video_editor_menu to the
 * editor config builder.
 */
package app.resources5;

/**
 * The class is abstract and holds only static fields, so it is never instantiated; callers read
 * the fields directly.
 */
public abstract class MenuIds {
    /**
     * The values rise by exactly one per field, in the alphabetical order of the field names,
     * starting here and ending at view_image_menu. A new entry has to keep that sequence in step
     * with the ids the resource table actually assigns.
     */
    public static int apick_audiopickermenu = 2131689472;
    public static int clg_aspect_ratio = 2131689473;
    public static int clg_item_menu = 2131689474;
    public static int clg_menu = 2131689475;
    public static int creative_debugger_displayed_ad_activity_menu = 2131689476;
    public static int editor_adjust_menu = 2131689477;
    public static int editor_text_menu = 2131689478;
    public static int files_list_multi_choice = 2131689479;
    public static int files_list_single_choice = 2131689480;
    public static int frame_grabber_single_image_menu = 2131689481;
    public static int help_activity_menu = 2131689482;
    public static int home_activity_menu = 2131689483;
    public static int image_crop_options_menu = 2131689484;
    public static int image_editor_activity_menu = 2131689485;
    public static int image_editor_menu = 2131689486;
    public static int image_list_activity_context_menu_for_multiple = 2131689487;
    public static int image_list_activity_context_menu_for_single = 2131689488;
    public static int image_list_activity_menu = 2131689489;
    public static int image_list_bottom_nav_menu = 2131689490;
    public static int img_add_music_no_selection_menu = 2131689491;
    /**
     * Fields are neither final nor compile-time constants. Any code may reassign them, and they
     * cannot be used as switch case labels.
     */
    public static int main = 2131689492;
    public static int mediation_debugger_activity_menu = 2131689493;
    public static int recycle_bin_bottom_nav_menu = 2131689494;
    public static int recycle_list_menu = 2131689495;
    public static int slideshow_no_selection_menu = 2131689496;
    public static int slideshow_single_clip_menu = 2131689497;
    public static int slideshow_single_clip_no_delete_menu = 2131689498;
    public static int video_add_music_menu = 2131689499;
    public static int video_compress_menu = 2131689500;
    public static int video_crop_activity_menu = 2131689501;
    public static int video_crop_menu = 2131689502;
    public static int video_editor_arrange_single_clip_menu = 2131689503;
    public static int video_editor_arrange_single_clip_no_delete_menu = 2131689504;
    public static int video_editor_crop_menu = 2131689505;
    /**
     * This id is the one VideoEditorConfigProvider.getDefaultConfig hands to setEditorMenuRes.
     */
    public static int video_editor_menu = 2131689506;
    public static int video_editor_size_menu = 2131689507;
    public static int video_effects_menu = 2131689508;
    public static int video_framegrabber_menu = 2131689509;
    public static int video_joiner_menu = 2131689510;
    public static int video_joiner_no_selection_menu = 2131689511;
    public static int video_joiner_single_clip_menu = 2131689512;
    public static int video_joiner_single_clip_no_delete_menu = 2131689513;
    public static int video_list_activity_menu = 2131689514;
    public static int video_list_activity_menu_for_multiple_videos = 2131689515;
    public static int video_list_activity_menu_for_picking = 2131689516;
    public static int video_list_activity_menu_for_single_video = 2131689517;
    public static int video_list_bottom_nav_menu = 2131689518;
    public static int video_reverse_menu = 2131689519;
    public static int video_reverser_no_selection_menu = 2131689520;
    public static int video_reverser_single_clip_menu = 2131689521;
    public static int video_reverser_single_clip_no_delete_menu = 2131689522;
    public static int video_split_menu = 2131689523;
    public static int video_toolbox_menu = 2131689524;
    public static int video_transcode_menu = 2131689525;
    public static int video_trim_menu = 2131689526;
    public static int view_image_menu = 2131689527;
}
