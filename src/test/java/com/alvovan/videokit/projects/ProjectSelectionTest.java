/*
 * Exercises the saved-project screen end to end against a real session manager. The test writes a
 * one-clip session to disk. It then builds a subclass of the project activity whose inject()
 * installs reflective fakes and the shared session manager, so listing, reopening, starting a new
 * project and deleting all run through the activity's own code. The static fields carry state
 * between the test and inject(), which runs while the activity is built, so sessions must be
 * assigned before buildActivity.
 */
package com.alvovan.videokit.projects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.AudioInfoProvider;
import app.dispatch.TaskExecutor;
import app.launcher.ActivityUtils;
import app.session.Session;
import app.video.VideoSessionManager;
import app.video.gallery.DefaultVideoSourceFactory;
import com.core.app.IPremiumManager;
import com.core.media.av.AVInfo;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;
import videoinfo.VideoInfoProvider;

/** A saved editor project is listed, reopens the editor on its session, and can be deleted; a new one starts from the video picker. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSelectionTest {
    /**
     * Keys passed to startVideoEditor, in call order; the field is static so the proxy handler can
     * append to it.
     */
    static final List<String> opened = new ArrayList<>();
    static VideoSessionManager sessions;

    /* stands for the app component: answers false/null, runs posted work at once, records editor starts */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type) {
        // Every interface method goes to one handler. Methods whose names start with postTo run
        // their last argument as a Runnable on the calling thread, so posted work is done before
        // the call returns.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            if (m.getName().startsWith("postTo")) ((Runnable) a[a.length - 1]).run();
            // The third argument is recorded as a string, which the test compares with the session
            // key.
            if (m.getName().equals("startVideoEditor")) opened.add(String.valueOf(a[2]));
            // Boolean methods answer false and all other methods answer null.
            return m.getReturnType() == boolean.class ? false : null;
        });
    }

    public static class Projects extends VideoEditorProjectSelectionActivity {
        /**
         * Replaces the app component's injection and reads the static sessions field at that
         * moment.
         */
        @Override public void inject() {
            activityUtils = fake(ActivityUtils.class);
            premiumManager = fake(IPremiumManager.class);
            videoSessionManager = sessions;
            videoSourceFactory = new DefaultVideoSourceFactory(null, null, null);
        }
    }

    @Test
    public void savedProjectReopensTheEditorOnItsSession() throws Exception {
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        // the names saved projects are read back by are registered by the app's start-up
        sessions = new VideoSessionManager(RuntimeEnvironment.getApplication(), fake(TaskExecutor.class),
                new DefaultVideoSourceFactory(null, null, null), fake(VideoInfoProvider.class), fake(AudioInfoProvider.class));
        File clipFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The file only needs to exist with some content; the clip's length comes from the AVInfo
        // below, 3000 ms with one video stream.
        Files.write(clipFile.toPath(), new byte[]{1, 2, 3});
        AVInfo av = new AVInfo();
        av.m_Duration = 3000;
        av.m_NumOfVideoStreams = 1;
        Bundle data = new Bundle();
        // The linked source writes itself into the bundle, and the bundle becomes the session's
        // saved data.
        new DefaultLinkedVideoSource(new DefaultVideoSource(new VideoInfo.Builder().setFilePath(clipFile)
                .setDuration(3000).setId(7).build(), av)).saveInstance(data);
        // The session is created, initialised, given the bundle and saved in that order, so the
        // activity finds a data file when it lists projects.
        Session session = sessions.createSession();
        session.init();
        session.setData(data);
        session.saveData();

        Projects activity = Robolectric.buildActivity(Projects.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.previousProjectsRecycler;
        // Measuring and laying out at 600×600 makes the RecyclerView bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click opens the editor on this session, so the first recorded key is this
        // session's key.
        assertEquals(session.getKey(), opened.get(0));

        activity.binding.newProjectButton.performClick();
        assertEquals("com.evverex.ui.VideoPickerActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((ProjectListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).deleteButton.performClick();
        // Once the looper is idled the delete has finished: the list is empty and the session's
        // data file is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(false, session.getDataFile().exists());
    }
}
