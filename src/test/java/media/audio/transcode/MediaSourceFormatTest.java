package media.audio.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.VideoQualitySettings;

import app.video.config.RenderConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encoder's output format follows the canvas; sizes are aligned down for the codec. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceFormatTest {
    @Test
    public void silentJoinIsVideoOnlyAtCanvasSize() {
        RenderConfig options = new RenderConfig();
        options.setOutputCanvasSettings(new OutputCanvasSettings());
        options.setVideoQualitySettings(new VideoQualitySettings());
        // With no sources the output still has video at canvas size and no audio. No track has
        // been added, so the index stays -1.
        MediaSourceFormat output = MediaSourceFormat.createFromSources(null, null, null, options);
        assertTrue(output.hasVideo());
        assertFalse(output.hasAudio());
        // 1080 is the width of a default OutputCanvasSettings.
        assertEquals(1080, output.getVideoFormat().getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(-1, output.getVideoTrackIndex());
    }

    @Test
    public void fixResolutionRoundsDownToTheAlignment() {
        MediaFormat format = MediaFormat.createVideoFormat(MediaSourceFormat.VIDEO_MIME, 1921, 1080);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        // Both sides are aligned down to multiples of 16: 1921 gives 1920, and 1080 gives 1072 (67
        // x 16). Other keys, such as the frame rate, are kept.
        MediaFormat fixed = MediaSourceFormat.fixResolution(format, 16, 16);
        assertEquals(1920, fixed.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(1072, fixed.getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(30, fixed.getInteger(MediaFormat.KEY_FRAME_RATE));
    }
}
