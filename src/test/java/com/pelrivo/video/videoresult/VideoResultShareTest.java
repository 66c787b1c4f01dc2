package com.pelrivo.video.videoresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen's share button hands the output video to other apps with a send intent carrying a content Uri. */
@RunWith(RobolectricTestRunner.class)
public class VideoResultShareTest {
    @Test
    public void outputVideoIsSharedWithItsUri() throws Exception {
        // The output lies in the app's external files folder; FileProvider.getUriForFile throws
        // for a file outside the provider's configured roots.
        File out = File.createTempFile("output", ".mp4", RuntimeEnvironment.getApplication().getExternalFilesDir(null));
        Bundle video = new Bundle();
        new VideoInfo.Builder().setFilePath(out).setId(3).build().saveInstance(video);
        // The video goes in as a saved-instance Bundle under "IVideoInfo", so the result screen
        // starts with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorResultActivity.class).putExtra("IVideoInfo", video);
        VideoEditorResultActivity result = Robolectric.buildActivity(VideoEditorResultActivity.class, intent).create().get();

        result.onShareClicked();
        // The send intent is not started directly. It is wrapped in a chooser as EXTRA_INTENT, so
        // it is unwrapped first.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // the app's file provider's uri: a file:// uri may not leave the app
        assertEquals(androidx.core.content.FileProvider.getUriForFile(result, result.getPackageName() + ".provider", out),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
