/*
 * Lists the editor's screens; AldaTro uses the current value to route undo and redo and to decide
 * when to refresh undo state. Each constant carries a boolean flag that is false unless given
 * explicitly, and only SCREEN_GIPHY_SEARCH_ACTIVITY sets it to true.
 */
package com.lormelix;

public enum EditorScreen {

    SCREEN_EXIT_EDITOR,
    SCREEN_NONE,
    SCREEN_EDITOR,
    SCREEN_ROTATE,
    SCREEN_EFFECTS,
    SCREEN_FILTERS,
    SCREEN_ADJUST,
    SCREEN_CROP,
    SCREEN_TEXT,
    SCREEN_EMOJI,
    SCREEN_BRUSH,
    SCREEN_PICTURE_ADD,
    SCREEN_TRIM,
    SCREEN_STICKER_SETTINGS,
    SCREEN_SIZE,
    SCREEN_ADJUST_CLIPS,
    SCREEN_ADD_MUSIC,
    SCREEN_ADD_MUSIC_TRIM_SETTINGS,
    SCREEN_ADD_MUSIC_PICKER,
    SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS,
    SCREEN_VIDEO_PLAYBACK_SPEED,
    SCREEN_RUNNER,
    SCREEN_OVERLAY_MANAGEMENT,
    SCREEN_RESULT_SUCCESS,
    SCREEN_RESULT_FAILURE,
    SCREEN_ADD_WATERMARK,
    SCREEN_FILTER_TIMING,
    SCREEN_FILTER_MANAGEMENT,
    SCREEN_SEGMENTATION,
    SCREEN_EXTRACT_MUSIC_FROM_VIDEO,
    SCREEN_GIPHY_SEARCH_ACTIVITY(true),
    SCREEN_TRANSITION_SELECTION,
    SCREEN_VIDEO_RESOLUTION,
    SCREEN_VIDEO_QUALITY,
    SCREEN_ADJUST_VOLUME,
    SCREEN_IMAGE_FACE_BLUR,
    SCREEN_STYLE_TRANSFER,
    SCREEN_BACKGROUND;

    /**
     * Set once per constant at class load; true only for SCREEN_GIPHY_SEARCH_ACTIVITY.
     */
    public final boolean flag;

    /**
     * Constants declared without an argument get flag false.
     */
    EditorScreen() {
        flag = false;
    }

    EditorScreen(boolean flag) {
        this.flag = flag;
    }

    /**
     * Maps by declaration order, so reordering constants changes the results. For example,
     * fromIndex(2) gives SCREEN_EDITOR, and an index below 0 or above 37 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static EditorScreen fromIndex(int index) {
        return EditorScreen.values()[index];
    }

    /**
     * Returns a new array of all 38 constants in declaration order, with the same content as
     * values(). A newly added constant appears here only if it is also added to this list.
     */
    public static EditorScreen[] getAllScreens() {
        return new EditorScreen[]{
                SCREEN_EXIT_EDITOR,
                SCREEN_NONE,
                SCREEN_EDITOR,
                SCREEN_ROTATE,
                SCREEN_EFFECTS,
                SCREEN_FILTERS,
                SCREEN_ADJUST,
                SCREEN_CROP,
                SCREEN_TEXT,
                SCREEN_EMOJI,
                SCREEN_BRUSH,
                SCREEN_PICTURE_ADD,
                SCREEN_TRIM,
                SCREEN_STICKER_SETTINGS,
                SCREEN_SIZE,
                SCREEN_ADJUST_CLIPS,
                SCREEN_ADD_MUSIC,
                SCREEN_ADD_MUSIC_TRIM_SETTINGS,
                SCREEN_ADD_MUSIC_PICKER,
                SCREEN_ADD_MUSIC_VIDEO_SOUND_SETTINGS,
                SCREEN_VIDEO_PLAYBACK_SPEED,
                SCREEN_RUNNER,
                SCREEN_OVERLAY_MANAGEMENT,
                SCREEN_RESULT_SUCCESS,
                SCREEN_RESULT_FAILURE,
                SCREEN_ADD_WATERMARK,
                SCREEN_FILTER_TIMING,
                SCREEN_FILTER_MANAGEMENT,
                SCREEN_SEGMENTATION,
                SCREEN_EXTRACT_MUSIC_FROM_VIDEO,
                SCREEN_GIPHY_SEARCH_ACTIVITY,
                SCREEN_TRANSITION_SELECTION,
                SCREEN_VIDEO_RESOLUTION,
                SCREEN_VIDEO_QUALITY,
                SCREEN_ADJUST_VOLUME,
                SCREEN_IMAGE_FACE_BLUR,
                SCREEN_STYLE_TRANSFER,
                SCREEN_BACKGROUND
        };
    }
}
