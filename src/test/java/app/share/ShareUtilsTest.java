/*
 * Checks that sharing images starts a send intent aimed at an activity whose intent filter matches
 * it. Each test builds a resumed activity with a receiving app registered in Robolectric's shadow
 * package manager. It then calls the share helper and reads the intent Robolectric recorded as the
 * next started activity. One image goes out as ACTION_SEND with its type and a single EXTRA_STREAM
 * Uri, and several go out as a Uri list in the order they were added.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import com.core.media.image.info.ImageInfo;
import com.core.media.image.info.ImageSelection;
import com.jalrilix.share.SharingInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An image goes out with a send intent carrying its Uri and type to the app that takes it. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    private final Uri uri = Uri.parse("content://media/external/images/media/9");

    /**
     * Builds a PNG whose Uri is the uri field, so the EXTRA_STREAM checked later can be compared
     * with that field.
     */
    private void share(FragmentActivity activity) {
        ShareUtils.shareImage(activity, new ImageInfo.Builder().withUri(uri).withMimeType("image/png").build(), new SharingInfo("", uri));
    }

    /** A screen, on a device with a chat app that takes what the filter matches. */
    private static FragmentActivity screenWithAChatApp(IntentFilter filter) {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponentName target = new ComponentName("com.example.chat", "com.example.chat.Send");
        // The component is added first and the filter is then attached to it, so the package
        // manager can resolve the send intent to this activity.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(target, filter);
        return activity;
    }

    @Test
    public void imageIsSentToTheAppThatTakesIt() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        FragmentActivity activity = screenWithAChatApp(filter);
        share(activity);
        // The intent the share call started, taken in the order activities were started.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void severalImagesAreSentTogether() throws Exception {
        // The filter takes both send actions, so whichever one the share uses for two images
        // resolves to the same app.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addAction(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        FragmentActivity activity = screenWithAChatApp(filter);
        Uri other = Uri.parse("content://media/external/images/media/10");
        ImageSelection images = new ImageSelection();
        images.add(new ImageInfo.Builder().withId(9).withUri(uri).withMimeType("image/png").build());
        images.add(new ImageInfo.Builder().withId(10).withUri(other).withMimeType("image/png").build());
        ShareUtils.shareImages(activity, images, new SharingInfo("", uri));
        Intent send = shadowOf(activity).getNextStartedActivity();
        // The expected list follows the order the images were added to the selection, not their
        // ids.
        assertEquals(List.of(uri, other), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }
}
