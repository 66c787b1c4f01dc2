package videoinfo;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.core.media.video.info.VideoMetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addException;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata;

@RunWith(RobolectricTestRunner.class)
public class VideoMetadataReaderTest {

    @Test
    public void readsAndCachesTheRetrieverValues() throws Exception {
        // The path must match the one given to loadForPath, since the shadow retriever keys its
        // values by data source.
        DataSource clip = DataSource.toDataSource("/clips/a.mp4");
        addMetadata(clip, METADATA_KEY_DURATION, "1500");
        addMetadata(clip, METADATA_KEY_VIDEO_WIDTH, "640");
        addMetadata(clip, METADATA_KEY_VIDEO_HEIGHT, "360");
        addMetadata(clip, METADATA_KEY_VIDEO_ROTATION, "x");
        // The reader takes "yes" as true. The audio key stays unset, so a missing key reads as
        // false.
        addMetadata(clip, METADATA_KEY_HAS_VIDEO, "yes");
        VideoMetadataReader reader = new VideoMetadataReader(RuntimeEnvironment.getApplication());

        VideoMetaData data = (VideoMetaData) reader.loadForPath("/clips/a.mp4").get();
        assertEquals(1500, data.getDuration());
        assertEquals(640, data.getWidth());
        assertEquals(360, data.getHeight());
        assertEquals(Integer.MIN_VALUE, data.getRotation());   // not a number
        assertTrue(data.hasVideo());
        assertFalse(data.hasAudio());                          // key missing
        // A second load of the same path returns the same object, so results are cached per path.
        assertSame(data, reader.loadForPath("/clips/a.mp4").get());
    }

    @Test
    public void unreadableFileGivesNull() throws Exception {
        // The shadow retriever throws when this source is set; the reader turns that into a null
        // result, not a failed future.
        addException(DataSource.toDataSource("/clips/bad.mp4"), new IllegalArgumentException());
        VideoMetadataReader reader = new VideoMetadataReader(RuntimeEnvironment.getApplication());
        assertNull(reader.loadForPath("/clips/bad.mp4").get());
    }
}
