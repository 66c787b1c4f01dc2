package com.alvovan.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.res.DrawableIds;
import app.util.ProcessUtils;
import coil.Coil;
import coil.EventListener;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import com.alvovan.videokit.home.HomeMediaTest;
import com.alvovan.videokit.addmusic.VideoAddMusicActivity;
import com.alvovan.videokit.audioextract.AudioExtractActivity;
import com.alvovan.videokit.home.HomeActivity;
import com.pelrivo.share.ShareImageActivity;
import com.welnorel.FFMPEGService;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video or image shared in from another app goes through the app component's router to its tool, above the home. */
@RunWith(RobolectricTestRunner.class)
public class ShareRoutingTest {

    /**
     * setClass changes the intent passed in, so callers pass a copy when they share one intent
     * between calls.
     */
    private static Set<String> opened(Class<? extends Activity> screen, Intent share, int count) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, share.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Set<String> opened = new HashSet<>();
        // Polls every 20 ms for up to 10 s until count different screens were started. A set
        // ignores their order.
        for (long end = System.currentTimeMillis() + 10000; opened.size() < count && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // One started intent is taken per round. Null means none is waiting yet.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            }
        }
        // The share screen finishes itself once it has routed the share.
        assertTrue(activity.isFinishing());
        return opened;
    }

    @Before
    public void grantMediaAndBindFfmpegService() {
        Application app = RuntimeEnvironment.getApplication();
        // Media permissions are granted up front, so routing meets no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        // Binding to FFMPEGService hands back this in-process service's binder, since Robolectric
        // starts no service on its own.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FFMPEGService.class), service.onBind(null));
    }

    @Test
    public void sharedVideoOpensAddMusicOrAudioExtraction() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4");
        // A real temporary file behind the shared uri.
        share.setClipData(ClipData.newRawUri("", Uri.fromFile(File.createTempFile("shared", ".mp4"))));

        assertEquals(Set.of(HomeActivity.class.getName(), VideoAddMusicActivity.class.getName()),
                opened(ExternalVideoShareForAddMusicActivity.class, new Intent(share), 2));
        assertEquals(Set.of(HomeActivity.class.getName(), AudioExtractActivity.class.getName()),
                opened(ExternalVideoShareForExtractAudioActivity.class, new Intent(share), 2));
        assertEquals(Set.of(HomeActivity.class.getName(), "com.alvovan.videokit.framegrab.FrameGrabberActivity"),
                opened(ExternalVideoShareForFrameGrabActivity.class, new Intent(share), 2));
    }

    @Test
    public void theShareSheetNamesTheTrimTargetByItsTool() {
        Application app = RuntimeEnvironment.getApplication();
        // Read from the manifest's intent filters. The label shown in the share sheet must be
        // "Trim".
        assertTrue(app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("video/mp4"), 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(ExternalVideoShareForTrimActivity.class.getName())
                        && r.loadLabel(app.getPackageManager()).toString().equals("Trim")));
    }

    @Test
    public void sharedVideosOpenTheJoinerAndSharedImagesACollage() throws Exception {
        // Two items in one clip, as a multiple share carries them.
        ClipData two = ClipData.newRawUri("", Uri.fromFile(File.createTempFile("first", ".mp4")));
        two.addItem(new ClipData.Item(Uri.fromFile(File.createTempFile("second", ".mp4"))));
        Intent videos = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("video/mp4");
        videos.setClipData(two);
        assertEquals(Set.of(HomeActivity.class.getName(), "com.alvovan.videokit.joiner.ZalneNiaActivity"),
                opened(ExternalVideoShareForMergeActivity.class, videos, 2));

        ClipData images = ClipData.newRawUri("", Uri.parse("content://media/external/images/media/5"));
        images.addItem(new ClipData.Item(Uri.parse("content://media/external/images/media/6")));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg");
        share.setClipData(images);
        assertEquals(Set.of(HomeActivity.class.getName(), "com.pelrivo.activity.CollageManagerActivity"),
                opened(ExternalImageShareForCollageActivity.class, share, 2));
    }

    @Test
    public void sharedGalleryImageOpensTheImageEditor() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg");
        share.setClipData(ClipData.newRawUri("", Uri.parse("content://media/external/images/media/5")));
        assertEquals(Set.of(HomeActivity.class.getName(), "com.pelrivo.activity.ImageEditorActivity"),
                opened(ExternalImageShareForEditActivity.class, new Intent(share), 2));
        // the generic image share (the manifest offers it for any image) routes through the share handler
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(ShareImageActivity.class.getName())));
        // the collage takes 2 to 10 pictures: it is offered for several, not for one
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0).stream()
                .noneMatch(r -> r.activityInfo.name.equals(ExternalImageShareForCollageActivity.class.getName())));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg"), 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(ExternalImageShareForCollageActivity.class.getName())));
        // The same share through the generic handler reaches the same image editor.
        assertEquals(Set.of(HomeActivity.class.getName(), "com.pelrivo.activity.ImageEditorActivity"),
                opened(ShareImageActivity.class, share, 2));
    }

    /** While it hands the shared video on, the share screen shows its picture (the app's image loader loads it). */
    @Test
    public void theShareScreenShowsItsPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A thread-safe list, because the loader's listener adds to it while the loop below polls
        // it.
        List<Object> shown = new CopyOnWriteArrayList<>();
        // The app-wide loader is replaced before the screen is built, so its loads report to the
        // listener.
        Coil.setImageLoader(Coil.imageLoader(app).newBuilder().eventListener(new EventListener() {
            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) {
                shown.add(request.getData());
            }
        }).build());
        Intent share = new Intent(Intent.ACTION_SEND, null, app, ExternalVideoShareForEditActivity.class).setType("video/mp4");
        share.setClipData(ClipData.newRawUri("", Uri.fromFile(File.createTempFile("shared", ".mp4"))));
        Activity screen = Robolectric.buildActivity(ExternalVideoShareForEditActivity.class, share).setup().get();
        // Polls every 20 ms for up to 10 s until one load has succeeded.
        for (long end = System.currentTimeMillis() + 10000; shown.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            HomeMediaTest.screen(screen);
        }
        // Exactly one load, and its data is that drawable.
        assertEquals(List.of(DrawableIds.icon_delete), shown);
    }

    @Test
    public void shareWithoutAVideoOnlyGoesHome() throws Exception {
        Intent empty = new Intent(Intent.ACTION_SEND).setType("video/mp4");
        // Without clip data the only started screen is the home, so count is 1.
        assertEquals(Set.of(HomeActivity.class.getName()), opened(ExternalVideoShareForEditActivity.class, empty, 1));
    }
}
