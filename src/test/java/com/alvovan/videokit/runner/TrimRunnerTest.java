package com.alvovan.videokit.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.ffmpeg.TrimOutCommandGenerator;
import app.ffmpeg2.AVInfoReader;
import app.io.OutputDestination;
import app.media.helpers.AppConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.welnorel.FFMPEGService;
import java.io.File;
import media.action.FFmpegFileProcessAction;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Trim job: a trim command built by the trim generator runs on the runner screen through the
 * FFmpeg service (real ffmpeg), and the runner opens the result screen with the trimmed file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ToolRunnerTestApp.class)
public class TrimRunnerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimRunsOnTheRunnerAndOpensTheResult() throws Exception {
        File in = new File(tmp.getRoot(), "in.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FFMPEGService.class), service.onBind(null));

        AVInfo source = AVInfoReader.getInstance().probePath(in.getPath());
        File out = new File(tmp.getRoot(), "out.mp4");
        VideoInfo video = new VideoInfo.Builder().setFilePath(in).setDuration(source.m_Duration).setId(1).build();
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(1);
        action.setTrackIds(new TrimOutCommandGenerator(video, source).buildTrimCommand(500, 1500, new OutputDestination(out.getPath())));
        action.setAlbum(out.getPath());
        action.setPlaybackMode(1000);
        Bundle extras = new Bundle();
        action.saveInstance(extras);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlvovanRunnerActivity.class).putExtras(extras);
        ActivityController<AlvovanRunnerActivity> runner = Robolectric.buildActivity(AlvovanRunnerActivity.class, intent).create().start().resume();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(runner.get()).getNextStartedActivity();
        }
        assertNotNull("the result screen was not opened", next);
        assertEquals(VideoEditorResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(runner.get().isFinishing());

        AVInfo trimmed = AVInfoReader.getInstance().probePath(out.getPath());
        assertTrue("duration " + trimmed.m_Duration, trimmed.m_Duration >= 900 && trimmed.m_Duration <= 1100);
        VideoInfo shown = new VideoInfo.Builder().build();
        shown.restoreInstance(RuntimeEnvironment.getApplication(), next.getBundleExtra("IVideoInfo"));
        assertEquals(out.getAbsolutePath(), shown.getFilePath().getAbsolutePath());
    }
}
