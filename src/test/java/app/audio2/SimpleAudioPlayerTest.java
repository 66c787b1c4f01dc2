/*
 * Drives the audio preview player singleton through real playback of a ten-minute tone that ffmpeg
 * writes into a temporary folder, and separately checks the download service's notification
 * listener. The player test waits for the app's directory setup and initialises the player. It
 * records every state the listener reports, then plays the file, checks its duration and progress,
 * and pauses. ExoPlayer works on its own thread while Robolectric's main looper stays paused, so
 * each wait sleeps briefly and moves the looper's clock forward, under a wall-clock limit.
 * tearDown releases the singleton so each test starts with it fresh.
 */
package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import app.core.DrawableIds;
import com.core.media.audio.simplePlayer.ExoPlayerDownloadService;
import rating.DirectoryConfig;

/** The audio preview player plays a short file made by ffmpeg and reports its states. */
@RunWith(RobolectricTestRunner.class)
public class SimpleAudioPlayerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // The player is one instance for the whole process, so releasing it here keeps one test's
        // playback and listeners from carrying over into the next.
        SimpleAudioPlayer.getInstance().release();
    }

    @Test
    public void playsAFileAndReportsPlayingThenPaused() throws Exception {
        File wav = new File(tmp.getRoot(), "tone.wav");
        // The sine source gives 440 Hz for 600 s, mono at 44100 Hz, so the file is 600000 ms long.
        // Output goes to a log file so a full pipe cannot stall ffmpeg, and -nostdin stops it
        // waiting on input.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=600", "-ac", "1", "-ar", "44100", wav.getPath())
                .redirectErrorStream(true).redirectOutput(new File(tmp.getRoot(), "ffmpeg.log")).start();
        // A non-zero exit means ffmpeg did not produce the tone, and everything after would run
        // without a file.
        assertEquals(0, ffmpeg.waitFor());

        Context context = RuntimeEnvironment.getApplication();
        final List<Integer> states = new ArrayList<>();
        // The app's own start-up sets up the directories in the background: let it finish first.
        for (int i = 0; i < 500 && !DirectoryConfig.getInstance().isInitialized(); i++) {
            // The wait is capped at 500 rounds of about 10 ms, roughly five seconds, and the test
            // goes on to initializeSync either way.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        DirectoryConfig.getInstance().initializeSync(context, "VideoKit", true);
        SimpleAudioPlayer player = SimpleAudioPlayer.getInstance();
        player.init(context);
        player.addListener(new SimpleAudioPlayer.PlayerListener() {
            @Override public void onProgressChanged(Uri uri, int progressValue) { }
            // Every reported state is appended; the checks below read both the whole list and its
            // last entry.
            @Override public void onStateChanged(Uri uri, int playbackState) { states.add(playbackState); }
        });
        Uri uri = Uri.fromFile(wav);
        player.play(context, uri);
        // ExoPlayer's playback thread schedules its work on the (paused) system clock: let time pass.
        // Under load it may fall back to buffering for a while: wait until it plays this file.
        for (long end = System.currentTimeMillis() + 30000; !player.isPlayingUri(uri) && System.currentTimeMillis() < end; ) {
            // Each round gives the playback thread 2 ms of real time and moves the paused main
            // looper's clock by 5 ms, for at most 30 s of wall time.
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        assertTrue(player.isPlayingUri(uri));
        // The list is printed on failure; 3 is the state this test takes as the playing report.
        assertTrue("states: " + states, states.contains(3));
        // 600 s is 600000 ms, and the player's duration must fall within 50 ms of it.
        assertEquals(600000, player.player.getDuration(), 50);
        // Reaching the playing state does not mean the position has moved, so this waits up to 20
        // s for it to leave 0.
        for (long end = System.currentTimeMillis() + 20000; player.player.getCurrentPosition() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        assertTrue("position advances", player.player.getCurrentPosition() > 0);

        player.pause();
        // A slow playback thread may still be buffering when paused: it settles on "paused" once ready.
        for (long end = System.currentTimeMillis() + 30000; states.get(states.size() - 1) != 4 && System.currentTimeMillis() < end; ) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        // Buffering reports may come between, so only the last state counts, and it must be 4, the
        // paused report.
        assertEquals(Integer.valueOf(4), states.get(states.size() - 1));
    }

    /** A song's download that finishes is posted as done, one that fails as failed. */
    @Test
    public void finishedAndFailedDownloadsPostTheirOwnNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        // Built directly with notification id 2, outside any running service; onDownloadChanged is
        // then called with null for the manager and for the error.
        ExoPlayerDownloadService.DownloadNotificationListener listener = new ExoPlayerDownloadService.DownloadNotificationListener(
                context, new DownloadNotificationHelper(context, "download_channel"), 2);
        // The request carries the UTF-8 bytes of "Song" as its data. The same request is reported
        // first as completed, then as failed, each with a content length of 1000.
        DownloadRequest request = new DownloadRequest.Builder("song", Uri.parse("https://example.com/song.mp3")).setData(Util.getUtf8Bytes("Song")).build();
        listener.onDownloadChanged(null, new Download(request, Download.STATE_COMPLETED, 0, 0, 1000, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE), null);
        listener.onDownloadChanged(null, new Download(request, Download.STATE_FAILED, 0, 0, 1000, Download.STOP_REASON_NONE, Download.FAILURE_REASON_UNKNOWN), null);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the completed download on id 2 and the failed one on id 3, so the
        // failure does not replace the finished notification.
        assertEquals(DrawableIds.ic_download_done, shadowOf(manager).getNotification(2).getSmallIcon().getResId());
        assertEquals(DrawableIds.ic_download_error, shadowOf(manager).getNotification(3).getSmallIcon().getResId());
    }
}
