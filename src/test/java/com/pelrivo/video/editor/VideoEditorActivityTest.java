/*
 * Builds a short clip with the ffmpeg command line and wraps its probed info in a saved
 * video-source bundle. It starts the editor activity on an intent that carries that bundle, then
 * checks the injected members and the single clip. Recreating the activity must keep the same
 * clip, and cancel must then finish it; a second test starts the editor with no bundle at all.
 */
package com.pelrivo.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.ffmpeg2.AVInfoReader;
import com.core.media.av.AVInfo;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The editor opens, through the app's component, on a video made by ffmpeg, and keeps it across a restart. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void opensOnTheVideoItIsGivenAndKeepsItOnRestore() throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        // ffmpeg must be on the path; a non-zero exit fails the test here rather than later, when
        // the file is probed.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor());
        AVInfo av = AVInfoReader.getInstance().probePath(video.getPath());
        Bundle clips = new Bundle();
        // The duration comes from the probe so the info and the source agree; the source writes
        // itself into the bundle, which the intent carries under the key the editor reads.
        new DefaultLinkedVideoSource(new DefaultVideoSource(new VideoInfo.Builder().setFilePath(video)
                .setDuration(av.m_Duration).setId(1).build(), av)).saveInstance(clips);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putExtra(IVideoInfo.BUNDLE_KEY, clips);

        // setup runs create, start, post-create and resume, so the injected fields and the source
        // list are in place when they are checked.
        ActivityController<VideoEditorActivity> controller = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup();
        VideoEditorActivity editor = controller.get();
        assertNotNull(editor.premiumManager);
        assertNotNull(editor.videoEditorConfigProvider);
        assertEquals(1, editor.videoSource.size());
        assertEquals(video.getPath(), editor.videoSource.get(0).getPath());

        // recreate hands the saved state to a new instance, so the path checked here is read back
        // from that state, not from the first object.
        VideoEditorActivity restored = controller.recreate().get();
        assertEquals(video.getPath(), restored.videoSource.get(0).getPath());
        // No change was made, so cancel finishes at once; with a change the editor first asks, as
        // the panels tests show.
        restored.binding.toolbar.cancelButton.performClick();
        assertTrue(restored.isFinishing());
    }

    /** Opened without a clip, the editor opens blank instead of failing while it is built. */
    @Test
    public void opensWithoutAClip() {
        // The intent has no bundle, so setup must get through the whole lifecycle on an empty
        // source list.
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)).setup().get();
        assertTrue(editor.videoSource.isEmpty());
        assertNotNull(editor.videoEditor);
    }
}
