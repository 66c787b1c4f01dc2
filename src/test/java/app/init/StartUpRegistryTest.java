package app.init;

import static org.junit.Assert.assertEquals;

import com.core.media.image.info.ImageInfo;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.info.VideoMetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import persist.ClassRegistry;

/** The real application's start-up registers the names saved projects and collages are read back by. */
@RunWith(RobolectricTestRunner.class)
public class StartUpRegistryTest {

    @Test
    public void startUpRegistersTheSavedClipAndImageNames() {
        // Nothing is set up here: the application Robolectric starts fills the registry. Saved
        // data loads only while each name maps to its class.
        ClassRegistry registry = ClassRegistry.getInstance();
        assertEquals(DefaultVideoSource.class, registry.getRegisteredClass("DefaultVideoSource"));
        assertEquals(VideoMetaData.class, registry.getRegisteredClass("VideoMetaData"));
        assertEquals(ImageInfo.class, registry.getRegisteredClass("ImageInfo"));
    }
}
