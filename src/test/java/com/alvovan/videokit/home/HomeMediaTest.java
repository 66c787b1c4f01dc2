package com.alvovan.videokit.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.core.media.common.info.IMediaInfo;
import com.core.media.video.info.IVideoInfo;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalMediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home, through the real app and component, shows the media folder's videos and images (with their ffprobe figures) in its Recent media row, whose buttons open the lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeMediaTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File media;

    @Before
    public void setUp() throws Exception {
        media = tmp.newFolder("DCIM");
        // Each test gets its own folder, set before the provider is registered under MediaStore's
        // authority.
        System.setProperty("media.store.dir", media.getPath());
        // Queries the app makes to MediaStore's authority now reach LocalMediaStore instead of
        // Robolectric's empty default.
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so permission checks pass and no request dialog is
        // shown.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(app);
    }

    /** Makes a file with Debian's ffmpeg (lavfi test sources). */
    public static File ffmpeg(File dir, String name, String... args) throws Exception {
        File out = new File(dir, name);
        // Four fixed words, the arguments, then the output path: four arguments give nine slots,
        // with the output at index 8.
        String[] cmd = new String[args.length + 5];
        cmd[0] = "ffmpeg"; cmd[1] = "-y"; cmd[2] = "-f"; cmd[3] = "lavfi";
        System.arraycopy(args, 0, cmd, 4, args.length);
        cmd[cmd.length - 1] = out.getPath();
        // A nonzero exit fails the test. The output goes to a file next to the folder rather than
        // an unread pipe, which could fill and block waitFor.
        assertEquals(0, new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(dir.getParentFile(), "ff.log")).start().waitFor());
        return out;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // At most 1500 rounds of a 20 ms sleep, about 30 s. Each round lets Compose's dispatcher
        // and the main looper run, so background loads can post back.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            testutil.Screens.resumeComposeDispatcher();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more so that timing out fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The home's Compose semantics after a few frames. The window has no surface here, so no frame draws it, and Compose
     * measures what it composed after the first layout only when drawn: the layout pass of a frame's draw is run here
     * (the Recent media row composes its items while it is measured).
     */
    public static SemanticsNode screen(android.app.Activity home) {
        testutil.Screens.resumeComposeDispatcher();
        // Advancing the clock 100 ms runs the frame callbacks that are waiting for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.compose.ui.node.RootForTest root = findRoot(home.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        // Runs what the layout pass posted before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Unmerged, so each button and row item stays a node of its own rather than being folded
        // into its parent.
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The home's row of parts: titles, buttons, the scrolled rows (in the order they were composed). */
    public static List<SemanticsNode> parts(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            // Returns the whole level that holds a horizontally scrolled row, not the row itself.
            // It is null when no such row exists anywhere, as on the empty screen.
            if (child.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) return node.getChildren();
            List<SemanticsNode> found = parts(child);
            if (found != null) return found;
        }
        return null;
    }

    /** The part that shows the text, by its place among the home's parts. */
    public static int at(List<SemanticsNode> parts, String text) {
        // Only the first part with that text counts.
        for (int i = 0; i < parts.size(); i++) if (hasText(parts.get(i), text)) return i;
        return -1;
    }

    /** Presses one of the Recent media row's gallery buttons (0 photos, 1 videos: the two after its title): the screen it opens. */
    public static Intent pressGallery(HomeActivity home, int which) throws Exception {
        List<SemanticsNode> parts = new java.util.ArrayList<>();
        waitFor(() -> {
            // Rebuilt each round, because recomposition makes new nodes.
            parts.clear();
            List<SemanticsNode> found = parts(screen(home));
            if (found != null) parts.addAll(found);
            // Both the title and the two buttons after it must be present.
            return at(parts, "Recent media") >= 0 && parts.size() > at(parts, "Recent media") + 2;
        });
        press(parts.get(at(parts, "Recent media") + 1 + which));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Presses the Recent media row's item at the place (newest first; the row comes after the two buttons): the screen it opens. */
    public static Intent pressRecent(HomeActivity home, int place) throws Exception {
        List<SemanticsNode> items = new java.util.ArrayList<>();
        waitFor(() -> {
            items.clear();
            List<SemanticsNode> parts = parts(screen(home));
            // Title plus 3 is the scrolled row that follows the two buttons.
            if (parts != null && at(parts, "Recent media") >= 0 && parts.size() > at(parts, "Recent media") + 3) {
                items.addAll(parts.get(at(parts, "Recent media") + 3).getChildren());
            }
            return items.size() > place;
        });
        // Children come in composition order, so they are sorted by left edge. Place 0 is then the
        // leftmost.
        items.sort(java.util.Comparator.comparing(item -> item.getBoundsInRoot().getLeft()));
        press(items.get(place));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Presses the button nearest the home's top right corner: the top bar's settings gear (its icon has no description). */
    public static void pressSettings(HomeActivity home) {
        int right = home.getWindow().getDecorView().getWidth();
        List<SemanticsNode> clickable = new java.util.ArrayList<>();
        clickables(screen(home), clickable);
        // Distance from the top right corner (right, 0) to each centre. With a width of 480, a
        // button centred at (456, 28) is hypot(24, 28), about 36.9. With nothing clickable, get()
        // throws.
        press(clickable.stream().min(java.util.Comparator.comparingDouble(n -> Math.hypot(right
                - (n.getBoundsInRoot().getLeft() + n.getBoundsInRoot().getRight()) / 2, (n.getBoundsInRoot().getTop() + n.getBoundsInRoot().getBottom()) / 2))).get());
    }

    /** Presses an item of the More functions bar by its place (0 the asset store): its icons have no description and an item's name shows only while it is checked. */
    public static void pressTool(HomeActivity home, int index) {
        List<SemanticsNode> parts = parts(screen(home));
        // Only parts from "More functions" onward are searched. If that title is absent, at gives
        // -1 and subList throws.
        press(parts.subList(at(parts, "More functions"), parts.size()).stream().filter(p -> p.getConfig()
                .contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())).findFirst().get().getChildren().get(index));
    }

    private static void clickables(SemanticsNode node, List<SemanticsNode> into) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) into.add(node);
        for (SemanticsNode child : node.getChildren()) clickables(child, into);
    }

    private static void press(SemanticsNode control) {
        ((kotlin.jvm.functions.Function0<?>) control.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsItsRecentMediaWithTheirFiguresAndItsVideoButtonOpensTheList() throws Exception {
        // At 10 frames a second, 1 s and 2 s give the 1000 and 2000 durations expected below.
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=320x240:rate=10", "-t", "1");
        ffmpeg(media, "two.mp4", "-i", "testsrc=size=640x360:rate=10", "-t", "2");
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");
        ffmpeg(media, "blue.png", "-i", "color=blue:size=120x80", "-frames:v", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This first waits for the Recent media row, so the list read below has already been
        // shown.
        Intent videos = pressGallery(home, 1);
        assertEquals("com.alvovan.videokit.videolist.VideoListActivity", videos.getComponent().getClassName());
        assertEquals(4, home.homeViewModel.getRecentMediaList().getValue().size());
        for (IMediaInfo info : home.homeViewModel.getRecentMediaList().getValue()) {
            File file = new File(media, info.getName());
            assertEquals(file.length(), info.getFileSize());
            switch (info.getName()) {
                case "one.mp4": assertEquals(1000, ((IVideoInfo) info).getDuration()); assertEquals(320, info.getResolution().width()); break;
                case "two.mp4": assertEquals(2000, ((IVideoInfo) info).getDuration()); assertEquals(360, info.getResolution().height()); break;
                case "red.jpg": assertEquals(200, info.getResolution().width()); break;
                // Only blue.png is left here.
                default: assertEquals(80, info.getResolution().height());
            }
        }
        assertEquals("com.alvovan.videokit.imagelist.ImageListActivity", pressGallery(home, 0).getComponent().getClassName());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Absence cannot be waited for, so the home gets a fixed 20 rounds of frames and sleeps
        // before the check.
        for (int i = 0; i < 20; i++) { screen(home); Thread.sleep(20); }
        assertFalse(hasText(screen(home), "Recent media"));
        assertTrue(hasText(screen(home), "Create new"));
    }
}
