/*
 * Holds one static int per menu identifier, read by name from other code. The class is abstract
 * and has no methods, so it is never instantiated directly and serves only as a holder for these
 * fields.
 */
package com.zaldeto;

public abstract class MenuRes {
    /**
     * The fields are not final, so any code can reassign them at runtime. They are also not
     * compile-time constants, so readers always fetch the current value rather than a copy fixed
     * at build time.
     */
    public static  int editor_adjust_menu = 2131689477;
    public static  int editor_text_menu = 2131689478;
    public static  int img_add_music_no_selection_menu = 2131689491;
    public static  int main = 2131689492;
    public static  int slideshow_no_selection_menu = 2131689496;
    public static  int slideshow_single_clip_menu = 2131689497;
    public static  int slideshow_single_clip_no_delete_menu = 2131689498;
    public static  int video_compress_menu = 2131689500;
    public static  int video_crop_menu = 2131689502;
    public static  int video_editor_arrange_single_clip_menu = 2131689503;
    public static  int video_editor_arrange_single_clip_no_delete_menu = 2131689504;
    public static  int video_editor_crop_menu = 2131689505;
    public static  int video_editor_menu = 2131689506;
    public static  int video_editor_size_menu = 2131689507;
    public static  int video_joiner_no_selection_menu = 2131689511;
    public static  int video_joiner_single_clip_menu = 2131689512;
    public static  int video_joiner_single_clip_no_delete_menu = 2131689513;
    public static  int video_reverser_no_selection_menu = 2131689520;
    public static  int video_reverser_single_clip_menu = 2131689521;
    public static  int video_reverser_single_clip_no_delete_menu = 2131689522;
    public static  int video_toolbox_menu = 2131689524;
}
