package videopicker;

import app.res5.ResourceIds;

/** The tools a picked selection can be sent to; the id is the one the action handler routes by. */
public enum VideoAction {
    /**
     * Constant names and resource names differ in places (TRIM_OUT uses videopicker_trim); routing
     * goes by itemId, never by name.
     */
    EDIT(ResourceIds.videopicker_edit),
    TRIM_OUT(ResourceIds.videopicker_trim),
    CROP(ResourceIds.videopicker_crop),
    EXTRACT_AUDIO(ResourceIds.videopicker_extractaudio),
    ADD_MUSIC(ResourceIds.videopicker_addmusic),
    GRAB_FRAME_SHORT(ResourceIds.videopicker_framegrab),
    COMPRESS(ResourceIds.videopicker_compress),
    SPLIT(ResourceIds.videopicker_split),
    VOLUME(ResourceIds.videopicker_volume),
    MAKE_GIF(ResourceIds.videopicker_dranoto),
    MERGE(ResourceIds.videopicker_merge),
    REVERSE(ResourceIds.videopicker_reverse),
    TRANSCODE(ResourceIds.videopicker_convert),
    ADJUST(ResourceIds.videopicker_adjust),
    ROTATE(ResourceIds.videopicker_rotate);

    /**
     * The id VideoMenuItem.getItemId returns, and the one selection listeners match on.
     */
    public final int itemId;

    VideoAction(int itemId) {
        this.itemId = itemId;
    }
}
