package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.io.IOException;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.rules.TemporaryFolder;
import android.provider.MediaStore;
import com.alvovan.videokit.home.HomeActivity;
import localserver.LocalMediaStore;

/** What the screen tests share: the Compose root of a window, a text in its semantics, the next screen a screen opens. */
public final class Screens {
    private Screens() {}

    /**
     * Searches the views depth first for the Compose root, returning null when the window has
     * none.
     */
    public static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = findRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first node, depth first, that shows the text. */
    public static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (own != null && own.stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean hasText(SemanticsNode node, String text) {
        return find(node, text) != null;
    }

    /**
     * Children are searched before the node itself, so the innermost clickable node wins over its
     * clickable ancestors.
     */
    public static SemanticsNode clickableWith(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) return found;
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && find(node, text) != null ? node : null;
    }

    /**
     * Robolectric's reset after a test empties the main looper's queue, and with it the run that Compose's UI dispatcher
     * had posted; its flags still say that run is coming, so no later state change in this JVM would recompose a screen.
     * Posts the dispatcher's callback again when a run is flagged (a second run of a pending one does nothing).
     */
    public static void resumeComposeDispatcher() {
        // The private fields are read by name through reflection; a field that is missing fails
        // the test.
        try {
            Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlinx.coroutines.CoroutineDispatcher.Key);
            java.util.function.Function<String, Object> field = name -> {
                try {
                    java.lang.reflect.Field f = dispatcher.getClass().getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(dispatcher);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            };
            // The same callback object serves both the handler post and the frame callback.
            Object callback = field.apply("dispatchCallback");
            // Each flag is checked on its own. A trampoline run goes back on the handler, a frame
            // run back on the choreographer.
            if ((Boolean) field.apply("scheduledTrampolineDispatch")) ((android.os.Handler) field.apply("handler")).post((Runnable) callback);
            if ((Boolean) field.apply("scheduledFrameDispatch")) ((android.view.Choreographer) field.apply("choreographer")).postFrameCallback((android.view.Choreographer.FrameCallback) callback);
        } catch (ClassCastException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the innermost clickable node that shows the text, then idles the main looper. */
    public static void click(SemanticsNode node, String text) {
        // The dispatcher is re-posted before idling, so a queued recomposition has run before the
        // target is looked up.
        resumeComposeDispatcher();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode target = clickableWith(node, text);
        assertNotNull(text + " is not shown", target);
        ((kotlin.jvm.functions.Function0<?>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the activity starts the expected one (the onboarding a first run opens is passed over). */
    public static Intent awaitStarted(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = null;
        // Polls for up to 30 s of wall time in 20 ms steps. Each pass idles the looper and takes
        // the next started activity.
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            // Activities of another class, and intents with no component, are consumed and
            // dropped, and the polling goes on.
            if (next != null && (next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName()))) {
                next = null;
            }
        }
        assertNotNull(expected.getSimpleName() + " was not opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the runner the tool opened; returns the file that the result screen shows. */
    public static File runToResult(Activity tool) throws InterruptedException {
        Intent ri = awaitStarted(tool, AlvovanRunnerActivity.class);
        // The runner goes only through create, start and resume. Its own work must then open the
        // result and finish it.
        AlvovanRunnerActivity runner = Robolectric.buildActivity(AlvovanRunnerActivity.class, ri).create().start().resume().get();
        Intent result = awaitStarted(runner, VideoEditorResultActivity.class);
        assertTrue(runner.isFinishing());
        VideoInfo shown = new VideoInfo.Builder().build();
        // The result intent carries the video as a bundle under IVideoInfo. Restoring it into an
        // empty VideoInfo yields the path.
        shown.restoreInstance(RuntimeEnvironment.getApplication(), result.getBundleExtra("IVideoInfo"));
        File out = shown.getFilePath();
        // An empty or missing output fails with its path and length.
        assertTrue(out + " " + out.length(), out.length() > 0);
        return out;
    }

    /** Creates the manifest's content providers (androidx.startup's, the FileProvider), as the system does when it starts the app's process and Robolectric does not. */
    public static void startProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Covers every provider the package declares, loaded by class name.
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
        }
    }

    /** Binding the audio playback service (the editor's music player) reaches that service, as on a device: Robolectric binds no service of itself. */
    public static void bindsAudioPlayback() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.pribelio.audio.AudioPlaybackService.class);
        // Maps the intent to the binder of a freshly set-up service, so binding returns that
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                Robolectric.setupService(com.pribelio.audio.AudioPlaybackService.class).onBind(intent));
    }

    /** The audio picker that the screen opened: its first song's select button, and the picker's answer back to the screen. */
    public static void pickFirstSong(Activity screen) throws Exception {
        Intent ask = awaitStarted(screen, com.evmera.AudioPickerActivity.class);
        Activity picker = Robolectric.buildActivity(com.evmera.AudioPickerActivity.class, ask).setup().get();
        androidx.recyclerview.widget.RecyclerView tracks = picker.findViewById(app.resources13.ResourceIds2.music_picker_recylerview);
        // Waits up to 30 s. Each pass idles and lays the list out at 480 x 800, until the first
        // row has a view holder.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end
                && tracks.findViewHolderForAdapterPosition(0) == null; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            tracks.measure(0, 0);
            tracks.layout(0, 0, 480, 800);
        }
        tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(app.resources13.ResourceIds2.audio_list_item_select_button).performClick();
        // The picker's result code and intent are handed to the screen as the answer to its
        // request.
        shadowOf(screen).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A media folder that the media store stand-in serves, with media access granted and the onboarding seen: the home's first start with media. */
    public static File homeWithMedia(TemporaryFolder tmp, String name) throws IOException {
        File media = tmp.newFolder(name);
        // The folder's path is set as a system property before the provider is set up.
        System.setProperty("media.store.dir", media.getPath());
        // Registered under MediaStore.AUTHORITY, so the app's media queries reach it.
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(RuntimeEnvironment.getApplication());
        return media;
    }

    /** A finger's tap (down, then up) at a window point of the activity. */
    public static void tap(Activity activity, float x, float y) {
        tap(activity.getWindow(), x, y);
    }

    /** A finger's tap at a point of a window (an activity's, or a dialog's such as a bottom sheet). */
    public static void tap(android.view.Window window, float x, float y) {
        // Both events share the down time t; the up comes 50 ms later.
        long t = android.os.SystemClock.uptimeMillis();
        // A pending Compose run is re-posted and idled first, so the touch meets the current
        // layout.
        resumeComposeDispatcher();
        shadowOf(Looper.getMainLooper()).idle();
        window.getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling between the events lets the down be handled before the up arrives.
        shadowOf(Looper.getMainLooper()).idle();
        window.getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view's centre, once it is shown whole inside the window. */
    public static void tap(Activity activity, View view) {
        tap(activity, view, 0.5f);
    }

    /** Taps the view at that fraction of its width (a slider's place), halfway down. */
    public static void tap(Activity activity, View view, float across) {
        android.graphics.Rect r = whole(activity, view);
        // across is 0 at the left edge and 1 at the right; the tap is always at mid height.
        tap(activity, r.left + r.width() * across, r.exactCenterY());
    }

    /** Taps the centre of the Compose node that shows the text. */
    public static void tap(Activity activity, SemanticsNode screen, String text) {
        tap(activity.getWindow(), screen, text);
    }

    /** Taps the centre of the Compose node that shows the text, in that window. */
    public static void tap(android.view.Window window, SemanticsNode screen, String text) {
        SemanticsNode node = find(screen, text);
        assertNotNull(text + " is not shown", node);
        androidx.compose.ui.geometry.Rect r = node.getBoundsInWindow();
        // A node with no width or height is not visible, and a tap there would land on something
        // else.
        assertTrue(text + " " + r, r.getWidth() > 0 && r.getHeight() > 0);
        tap(window, node);
    }

    /** Taps the centre of the Compose node, in that window. */
    public static void tap(android.view.Window window, SemanticsNode node) {
        androidx.compose.ui.geometry.Rect r = node.getBoundsInWindow();
        // Taps the centre of the node's window bounds.
        tap(window, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    /** The view's place in the window; fails unless it is shown with its whole size inside the window. */
    public static android.graphics.Rect whole(Activity activity, View view) {
        android.graphics.Matrix toWindow = new android.graphics.Matrix();
        view.transformMatrixToGlobal(toWindow);   // turned views too (a rotationY of 180 puts the view's left at its right)
        android.graphics.RectF place = new android.graphics.RectF(0, 0, view.getWidth(), view.getHeight());
        toWindow.mapRect(place);
        android.graphics.Rect r = new android.graphics.Rect();
        // Rounds to whole pixels for the containment check.
        place.round(r);
        View root = activity.getWindow().getDecorView();
        // Fails unless the view is shown, non-empty and wholly inside the decor view.
        assertTrue(view + " at " + r, view.isShown() && !r.isEmpty() && new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()).contains(r));
        return r;
    }

    /** Draws the activity's window into target/NAME.png. */
    public static File shot(Activity activity, String name) throws IOException {
        // Idles first so pending work shows in the drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        // The path is relative to the working directory, and the write fails if target does not
        // exist.
        File out = new File("target", name + ".png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(out)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        return out;
    }
}
