package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.media3.MediaType;
import gpu.filter.RotationData;

import org.junit.Test;

/** File types by extension, and the media types and rotations built on such numbers. */
public class FileTypesTest {

    @Test
    public void typeComesFromTheExtensionOfAPathNameOrBareExtension() {
        // Extensions match regardless of case: .MP4 gives video/mp4.
        assertEquals("video/mp4", FileTypes.getMimeType("/sdcard/Movies/clip.MP4"));
        assertEquals("image/jpeg", FileTypes.getMimeInfo("jpeg").mimeType);
        // A dot in a directory name is no extension: a last name without a dot gives null.
        assertNull(FileTypes.getMimeInfo("/sdcard/dir.v2/notes"));
        assertTrue(FileTypes.isAudioType(FileTypes.getMimeInfo("song.flac").type));
    }

    @Test
    public void mediaTypeSingleOutsSpecialFormats() {
        assertEquals(MediaType.VIDEO_WEBM, MediaType.fromExtension("webm"));
        assertEquals(MediaType.IMAGE_GIF, MediaType.fromExtension("gif"));
        assertEquals(MediaType.VIDEO, MediaType.fromExtension("mp4"));
        assertEquals(MediaType.AUDIO, MediaType.fromExtension("mp3"));
    }

    @Test
    public void rotationRoundsToTheNearestQuarterTurn() {
        // 89 rounds to 90, -90 wraps to 270, and 360 wraps to NORMAL.
        assertEquals(RotationData.ROTATION_90, RotationData.fromDegrees(89));
        assertEquals(RotationData.ROTATION_270, RotationData.fromDegrees(-90));
        assertEquals(RotationData.NORMAL, RotationData.create(360));
    }
}
