/*
 * Classifies media by file extension into image, audio or video kinds, each carrying a group code
 * and a flag for whether it can be played directly. fromExtension resolves the extension to a type
 * code through FileTypes, and the is methods test the group, so every video subtype also counts as
 * video.
 */
package app.media3;

import app.core.FileTypes;

public enum MediaType
{
    IMAGE(0, true),        // GROUP: Image
    IMAGE_GIF(0, true),     // GROUP: Image

    AUDIO(1, true),     // GROUP: Audio

    VIDEO(2, true),        // GROUP: Video
    // Group: Video and File Extension
    VIDEO_WEBM(2, true),
    VIDEO_MKV(2, true),
    VIDEO_3GP(2, true),
    // Video But No Direct Playback... (Group needed for classification)
    VIDEO_WMV(2, false),
    VIDEO_FLV(2, false),
    VIDEO_AVI(2, false);

    /**
     * Shared by all constants of one kind: 0 for image, 1 for audio, 2 for video.
     */
    private final int group;
    private final boolean playable;

    MediaType(int group, boolean playable) {
        this.group = group;
        this.playable = playable;
    }

    public static MediaType[] all()
    {
        return new MediaType[]
        {
            IMAGE, IMAGE_GIF, AUDIO, VIDEO, VIDEO_WEBM, VIDEO_MKV, VIDEO_3GP, VIDEO_WMV, VIDEO_FLV, VIDEO_AVI
        };
    }

    public static MediaType fromExtension(String extension)
    {
        FileTypes.MimeInfo mimeInfo = FileTypes.getMimeInfo( extension );
        // Specific type codes are checked before the broad family tests below, so they yield a
        // subtype rather than plain VIDEO or IMAGE.
        if (mimeInfo.type == 232) {
            return IMAGE_GIF;
        }
        else if (mimeInfo.type == 130) {
            return VIDEO_WEBM;
        }
        else if (mimeInfo.type == 123) {
            return VIDEO_3GP;
        }
        else if (mimeInfo.type == 127) {
            return VIDEO_MKV;
        }
        else if (mimeInfo.type == 125) {
            return VIDEO_WMV;
        }
        else if (mimeInfo.type == 129) {
            return VIDEO_AVI;
        }
        else if (mimeInfo.type == 132) {
            return VIDEO_FLV;
        }

        if (FileTypes.isVideoType(mimeInfo.type)) {
            return VIDEO;
        }
        if (FileTypes.isImageType(mimeInfo.type)) {
            return IMAGE;
        }
        if (FileTypes.isAudioType(mimeInfo.type)) {
            return AUDIO;
        }

        // Returns null when the type belongs to none of the three families.
        return null;
    }

    public boolean isAudio() {
        return group == AUDIO.group;
    }

    public boolean isImage() {
        return group == IMAGE.group;
    }

    public boolean isVideo() {
        return group == VIDEO.group;
    }

    public boolean isPlayable() {
        return playable;
    }
}
