package com.pelrivo.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ffmpeg2.AVInfoReader;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import app.resources5.ViewIds;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.compress.VideoCompressActivity;
import com.core.media.video.info.VideoInfo;
import compress.ResolutionSelectionFragment;
import androidx.compose.ui.semantics.SemanticsNode;
import testutil.Screens;
import com.welnorel.FFMPEGService;
import com.zaldeto.VideoEditorMenuFragment;
import com.zaldeto.VideoEditorPlaybackSpeedFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.util.Collections;
import menu.model.MenuItemData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;

/** The editor's menu opens its panels through its navigation; a panel's change is applied to the edited clips. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorPanelsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The home's action on a video made by ffmpeg opens the given editor, built from the intent it was given. */
    static <T extends VideoEditorActivity> T openFromHome(TemporaryFolder tmp, Class<T> type, int actionId) throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor());
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        // the home binds the FFmpeg service (as in MultiStepToolsRunnerTest)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                FFMPEGService.class), Robolectric.setupService(FFMPEGService.class).onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own start (the onboarding)
        }
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, Collections.singletonList(new VideoInfo.Builder()
                .setFilePath(video).setId(7).setDuration(AVInfoReader.getInstance().probePath(video.getPath()).m_Duration).build()), actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    static Fragment panel(VideoEditorActivity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(ViewIds.video_editor_fragment_container);
    }

    @Test
    public void speedPanelFromTheMenuChangesTheClipsSpeed() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);

        doubleTheSpeed(editor);
        assertTrue(panel(editor) instanceof VideoEditorMenuFragment);
        assertEquals(2.0f, editor.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
    }

    /* the menu's speed panel, its slider to 2x, applied */
    static void doubleTheSpeed(VideoEditorActivity editor) {
        editor.onCategorySelected(0, new MenuItemData(null, "Speed", ViewIds.screen_action_playback_speed));
        VideoEditorPlaybackSpeedFragment speed = (VideoEditorPlaybackSpeedFragment) panel(editor);
        ((SeekBar) speed.rootView.findViewById(ViewIds.video_editor_video_speed_seekbar)).setProgress(200);
        speed.rootView.findViewById(ViewIds.screen_action_apply).performClick();
    }

    @Test
    public void leavingWithChangesAsksFirstAndTheProjectListReopensTheSavedProject() throws Exception {
        VideoEditorActivity editor = openFromHome(tmp, VideoEditorActivity.class, ResourceIds.videopicker_edit);
        doubleTheSpeed(editor);
        editor.binding.toolbar.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        Screens.click(Screens.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Save draft");
        assertTrue(editor.isFinishing());

        File sessions = new File(DirectoryConfig.getInstance().getSessionDirPath());
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !saved(sessions); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        VideoEditorProjectSelectionActivity projects = Robolectric.buildActivity(VideoEditorProjectSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = projects.binding.previousProjectsRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoEditorActivity reopened = Robolectric.buildActivity(VideoEditorActivity.class, shadowOf(projects).getNextStartedActivity()).setup().get();
        assertEquals(2.0f, reopened.videoEditor.getVideoSource().get(0).getPlaybackSpeed(), 0.001f);
        assertFalse(reopened.hasChanges);
    }

    static boolean saved(File sessions) {
        File[] dirs = sessions.listFiles();
        return dirs != null && dirs.length == 1 && dirs[0].list().length > 0;
    }

    @Test
    public void outputSizePanelSetsTheOutputResolution() throws Exception {
        VideoEditorActivity compress = openFromHome(tmp, VideoCompressActivity.class, ResourceIds.videopicker_compress);
        compress.onCategorySelected(0, new MenuItemData(null, "Resolution", ViewIds.screen_action_video_resolution));
        ResolutionSelectionFragment sizes = (ResolutionSelectionFragment) panel(compress);
        SemanticsNode picker = Screens.findRoot(sizes.rootView).getSemanticsOwner().getRootSemanticsNode();
        Screens.click(picker, "480p");
        Screens.click(picker, "OK");

        assertTrue(panel(compress) instanceof VideoEditorMenuFragment);
        assertEquals(480, compress.videoEditor.getCanvasManager().getOutputCanvasSettings().getResolution());
    }
}
