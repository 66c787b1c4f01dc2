package com.zaldeto;

/**
 * The view ids the sticker settings panel reads; the values are the build's own.
 */
public abstract class ViewIds2 {
    /**
     * Not final, so each field is set from R when this class loads rather than being inlined where
     * it is read. The ids match the layouts of the same build.
     */
    public static int stickerSettingsStickerIcon = com.melletro.R.id.stickerSettingsStickerIcon;
    public static int stickerSettingsVideoRangeBar = com.melletro.R.id.stickerSettingsVideoRangeBar;
    public static int sticker_lock_unlock_icon = com.melletro.R.id.sticker_lock_unlock_icon;
    public static int sticker_lock_unlock_text = com.melletro.R.id.sticker_lock_unlock_text;
    public static int tortaRelColorPicker = com.melletro.R.id.tortaRelColorPicker;
    public static int tortaRelStickerOpacityProgress = com.melletro.R.id.tortaRelStickerOpacityProgress;
    public static int videoEditorPlayerControlView = com.melletro.R.id.videoEditorPlayerControlView;
    public static int video_editor_sticker_anim_fadein_btn = com.melletro.R.id.video_editor_sticker_anim_fadein_btn;
    public static int video_editor_sticker_anim_fadeout_btn = com.melletro.R.id.video_editor_sticker_anim_fadeout_btn;
    public static int video_editor_sticker_anim_rotate_btn = com.melletro.R.id.video_editor_sticker_anim_rotate_btn;
    public static int video_editor_sticker_anim_scale_both_btn = com.melletro.R.id.video_editor_sticker_anim_scale_both_btn;
    public static int video_editor_sticker_anim_scale_horizontal_btn = com.melletro.R.id.video_editor_sticker_anim_scale_horizontal_btn;
    public static int video_editor_sticker_anim_scale_vertical_btn = com.melletro.R.id.video_editor_sticker_anim_scale_vertical_btn;
    public static int viewStickerLock = com.melletro.R.id.viewStickerLock;
}
