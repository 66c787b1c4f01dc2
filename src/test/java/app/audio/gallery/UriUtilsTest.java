package app.audio.gallery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media id the image result screen matches deleted images by. */
@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    @Test
    public void mediaUriGivesItsId() {
        assertEquals(42, UriUtils.parseMediaId("content://media/external/images/media/42"));
    }

    @Test
    public void otherUrisGiveNoId() {
        // Integer.MIN_VALUE means "no id": another scheme, a non-numeric last segment and null all
        // give it instead of throwing.
        assertEquals(Integer.MIN_VALUE, UriUtils.parseMediaId("file:///sdcard/Pictures/42"));
        assertEquals(Integer.MIN_VALUE, UriUtils.parseMediaId("content://media/external/images/media/x"));
        assertEquals(Integer.MIN_VALUE, UriUtils.parseMediaId(null));
    }
}
