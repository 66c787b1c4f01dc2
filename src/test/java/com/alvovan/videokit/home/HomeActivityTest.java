package com.alvovan.videokit.home;

import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.ResourceIds;
import com.alvovan.videokit.trim.VideoTrimActivity;
import trim.TrimMode;
import com.evverex.ui.VideoPickerActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home, through the real app and component, shows its create buttons; the intro opens on the first run only; its tools open on a picked video. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void firstRunShowsHomeAndOpensIntroOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the first composition before the semantics tree is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Unmerged, so each label is its own node.
        SemanticsNode root = findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(hasText(root, "Create new"));
        assertTrue(hasText(root, "More functions"));
        assertTrue(hasText(root, "Recycle bin"));

        Intent intro = Shadows.shadowOf(home).getNextStartedActivity();
        // On the first run the home starts the intro.
        assertEquals("com.alvovan.onboarding.IntroActivity", intro.getComponent().getClassName());

        // With the flag set, a new home starts no other screen.
        HomeActivity.setIntroShown(home);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    /** The "More functions" row's items, in order (the scrolled row after that title; their icons carry no text). */
    static List<SemanticsNode> tools(HomeActivity home) {
        // a frame lays the screen out
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        List<SemanticsNode> parts = HomeMediaTest.parts(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        int i = HomeMediaTest.at(parts, "More functions");
        while (!parts.get(i).getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) i++;
        return parts.get(i).getChildren();
    }

    /**
     * Searches nested bundles too. Other values are matched through their string form, so a uri or
     * path containing the name counts.
     */
    static boolean names(Bundle bundle, String name) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle ? names((Bundle) value, name) : String.valueOf(value).contains(name)) return true;
        }
        return false;
    }

    @Test
    public void aToolOfMoreFunctionsOpensOnThePickedVideo() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Movies");
        // A 1 s test pattern at 160x120 and 10 fps.
        HomeMediaTest.ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        Screens.startProviders();
        // the FFmpeg service that the tools read a video's info through, in the test's process
        com.welnorel.FFMPEGService service = Robolectric.setupService(com.welnorel.FFMPEGService.class);
        app.util.ProcessUtils.setCurrentProcessName(null);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The tools' bind to FFMPEGService gets this service's binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.welnorel.FFMPEGService.class), service.onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the second item (after the asset store) is trim
        SemanticsNode trim = tools(home).get(1);
        ((kotlin.jvm.functions.Function0<?>) trim.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        VideoPickerActivity picker = Robolectric.buildActivity(VideoPickerActivity.class,
                Screens.awaitStarted(home, VideoPickerActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(ResourceIds.recyclerView);
        // The list starts with one entry, the folder that holds the video.
        HomeMediaTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A raw size is a measure spec with no mode bits, that is UNSPECIFIED with a size of 1080.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The folder's thumbnail opens the folder.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.image_folder_thumbnail).performClick();
        // Laid out again on each poll, so the new entries get view holders. It ends when row 0 is
        // a video, with no folder thumbnail.
        HomeMediaTest.waitFor(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.image_folder_thumbnail) == null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tool = Screens.awaitStarted(picker, VideoTrimActivity.class);
        // The picker finishes once it hands the video to the tool.
        assertTrue(picker.isFinishing());
        // The picked file's name appears somewhere in the tool's extras.
        assertTrue(names(tool.getExtras(), "one.mp4"));

        // on the phone's screen the range bar shows its handles, shade and times, and a finger's tap on each mode button sets its mode (split has its own tool)
        VideoTrimActivity screen = Robolectric.buildActivity(VideoTrimActivity.class, tool).setup().get();
        // Throws if the shown panel is not the trim fragment.
        com.gui.video.trim.VideoTrimControlView controls = ((com.zaldeto.TrimFragment) screen.shownPanel()).trimBinding.trimControlView;
        com.gui.video.trim.VideoTrimTimelinePlayView bar = controls.timelineView;
        com.alvovan.videokit.tools.SingleVideoToolsTest.drag(bar, 0.0f, 0.3f);
        Screens.shot(screen, "trim-360dp");
        assertEquals(bar.trimThumbBorderColor, bar.borderPaint.getColor());
        assertEquals(bar.trimOverlayColor, bar.trimOverlayPaint.getColor());
        // After the padding, the space above the label is at least one text size high, so the time
        // text fits above it.
        assertTrue(bar.labelRect.top - bar.verticalPadding >= bar.timeTextPaint.getTextSize());
        Screens.whole(screen, bar);
        Screens.tap(screen, controls.cutoutModeButton);
        // Each mode button sets its mode on the bar, and the cutout mode switches the overlay
        // colour.
        assertEquals(TrimMode.CUTOUT, bar.trimMode);
        assertEquals(bar.cutoutOverlayColor, bar.cutoutOverlayPaint.getColor());
        Screens.shot(screen, "trim-360dp-cut");
        Screens.tap(screen, controls.trimModeButton);
        assertEquals(TrimMode.TRIM, bar.trimMode);
    }

    /**
     * Writes a 2 s tone tagged with artist and album. The output goes to a log file, so no pipe
     * can fill and block waitFor.
     */
    static File tagged(File dir, String name, String artist, String album) throws Exception {
        File out = new File(dir, name);
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=duration=2", "-metadata", "artist=" + artist,
                "-metadata", "album=" + album, out.getPath()).redirectErrorStream(true).redirectOutput(new File(dir, name + ".log")).start().waitFor());
        return out;
    }

    /** The "Allow" of the app's permission dialog, then the system's grant. */
    static void allow(android.app.Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(com.melletro.R.id.permission_request_ok_button).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Granted in the application first, so checks made inside the callback already see the
        // grant.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED.
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(android.app.Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // -1 without an adapter, told apart from an empty list's 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A row of the picker's list pressed, after a layout. */
    static void press(android.app.Activity picker, int listId, int position) {
        RecyclerView list = picker.findViewById(listId);
        // An unspecified measure, then a 480x800 layout, so the row has a bound view holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The toolbar's search button (shown), then the text typed in the search field. */
    static void search(com.evmera.AudioPickerActivity picker, String text) {
        android.view.View button = picker.findViewById(com.melletro.R.id.audio_picker_toolbar_btn_search);
        assertTrue(button.isShown());
        button.performClick();
        // Only sets the text. false means no submit.
        picker.searchView.setQuery(text, false);
    }

    /** The device's back key. */
    static void back(android.app.Activity screen) {
        // Both down and up are sent. The back action runs on the key's up after a tracked down.
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allowingMediaThenAudioListsTheSongsByTrackAlbumAndArtist() throws Exception {
        File media = tmp.newFolder("Media");
        // Two folders, each with one song of a different artist and album.
        tagged(tmp.newFolder("Media", "Music"), "a.mp3", "Tone Band", "Tones");
        tagged(tmp.newFolder("Media", "Podcasts"), "b.mp3", "Beep Duo", "Beeps");
        // Set before the provider below is registered.
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(localserver.LocalMediaStore.class, android.provider.MediaStore.AUTHORITY);
        // Marks the intro as shown, so the home does not start it.
        HomeActivity.setIntroShown(org.robolectric.RuntimeEnvironment.getApplication());
        Screens.startProviders();
        // the home's first start asks for the media
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        allow(home);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Media access allowed"));
        // the asset store's music opens the audio picker, which asks for the audio
        ((kotlin.jvm.functions.Function0<?>) tools(home).get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        android.app.Activity store = Robolectric.buildActivity(com.welvinia.AssetStoreActivity.class,
                Screens.awaitStarted(home, com.welvinia.AssetStoreActivity.class)).setup().get();
        store.findViewById(com.melletro.R.id.music).performClick();
        org.robolectric.android.controller.ActivityController<com.evmera.AudioPickerActivity> opened = Robolectric.buildActivity(
                com.evmera.AudioPickerActivity.class, Screens.awaitStarted(store, com.evmera.AudioPickerActivity.class)).setup();
        com.evmera.AudioPickerActivity picker = opened.get();
        android.view.View asking = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The text before the OK button in the dialog asks for the songs.
        assertTrue(((android.widget.TextView) ((android.view.ViewGroup) asking.findViewById(com.melletro.R.id.permission_request_ok_button)
                .getParent()).getChildAt(0)).getText().toString().contains("songs"));
        allow(picker);
        // One song for each tagged file.
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.music_picker_recylerview) == 2);
        // the Tracks tab's search: a title without a match shows "No audio found", an empty one all the songs
        android.view.View noTrack = ((android.view.View) picker.findViewById(com.melletro.R.id.music_picker_recylerview).getParent())
                .findViewById(com.melletro.R.id.noItem);
        search(picker, "zzz");
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.music_picker_recylerview) == 0 && noTrack.isShown());
        Screens.shot(picker, "audiopick-tracks-nomatch");
        picker.searchView.setQuery("", false);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.music_picker_recylerview) == 2 && !noTrack.isShown());
        // Albums: the search narrows the list and its clearing gives every album back; an album's track, then back
        picker.tabLayout.getTabAt(1).view.performClick();
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_album_recyclerview) == 2);
        search(picker, "Bee");
        // Without a wait: the albums are already filtered when setQuery returns. "Bee" matches
        // only "Beeps".
        assertEquals(1, count(picker, com.melletro.R.id.audio_album_recyclerview));
        picker.searchView.setQuery("", false);
        assertEquals(2, count(picker, com.melletro.R.id.audio_album_recyclerview));
        Screens.shot(picker, "audiopick-albums");
        press(picker, com.melletro.R.id.audio_album_recyclerview, 0);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_album_recyclerview) == 1);
        back(picker);
        assertEquals(2, count(picker, com.melletro.R.id.audio_album_recyclerview));
        picker.tabLayout.getTabAt(0).view.performClick();
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.music_picker_recylerview) == 2);
        // Artists: the same search; an artist's track, search still at hand, then back: every song in the Folders tab
        picker.tabLayout.getTabAt(2).view.performClick();
        search(picker, "Tone");
        // "Tone" matches only "Tone Band".
        assertEquals(1, count(picker, com.melletro.R.id.audio_artist_recylerview));
        picker.searchView.setQuery("", false);
        assertEquals(2, count(picker, com.melletro.R.id.audio_artist_recylerview));
        Screens.shot(picker, "audiopick-artists");
        press(picker, com.melletro.R.id.audio_artist_recylerview, 0);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_artist_recylerview) == 1);
        // its search keeps to Tone Band's song ("b" is Beep Duo's), "No audio found" with none, a blank one shows it again;
        // Back from the field: the artists
        android.view.View noArtistTrack = ((android.view.View) picker.findViewById(com.melletro.R.id.audio_artist_recylerview)
                .getParent()).findViewById(com.melletro.R.id.noItem);
        search(picker, "b");
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_artist_recylerview) == 0 && noArtistTrack.isShown());
        picker.searchView.setQuery("", false);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_artist_recylerview) == 1 && !noArtistTrack.isShown());
        picker.searchView.setQuery("a", false);
        Screens.shot(picker, "audiopick-artist-tracks");
        // The field still has focus, so this back is handled by the search, not by the activity.
        assertTrue(picker.searchView.hasFocus());
        back(picker);
        // Back from the field keeps the picker open.
        assertFalse(picker.isFinishing());
        assertEquals(2, count(picker, com.melletro.R.id.audio_artist_recylerview));
        // Folders: one for each folder; a folder's track, then back
        picker.tabLayout.getTabAt(3).view.performClick();
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_folder_recyclerview) == 2);
        Screens.shot(picker, "audiopick-folders");
        press(picker, com.melletro.R.id.audio_folder_recyclerview, 1);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_folder_recyclerview) == 1);
        assertTrue(picker.findViewById(com.melletro.R.id.audio_picker_toolbar_btn_search).isShown());
        back(picker);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_folder_recyclerview) == 2);
        // an artist's track list left by the picker's back button: the next picker lists every song
        picker.tabLayout.getTabAt(2).view.performClick();
        // An artist is opened before leaving, so the next picker shows whether that filter carried
        // over.
        press(picker, com.melletro.R.id.audio_artist_recylerview, 1);
        HomeMediaTest.waitFor(() -> count(picker, com.melletro.R.id.audio_artist_recylerview) == 1);
        picker.findViewById(com.melletro.R.id.audio_picker_back_button).performClick();
        assertTrue(picker.isFinishing());
        // Runs the old picker's remaining lifecycle before a new one is built from the store.
        opened.pause().stop().destroy();
        store.findViewById(com.melletro.R.id.music).performClick();
        com.evmera.AudioPickerActivity later = Robolectric.buildActivity(com.evmera.AudioPickerActivity.class,
                Screens.awaitStarted(store, com.evmera.AudioPickerActivity.class)).setup().get();
        // Every song, not only the last artist's one.
        HomeMediaTest.waitFor(() -> count(later, com.melletro.R.id.music_picker_recylerview) == 2);
        Screens.shot(later, "audiopick-later");
    }

    /** The user's "no" on the system's prompt. */
    static void deny(android.app.Activity activity, int button, boolean askAgain) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(button).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        for (String p : asked.requestedPermissions) {
            // true stands for a plain denial that may be asked again. false stands for one after
            // "don't ask again".
            Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, askAgain);
        }
        int[] denied = new int[asked.requestedPermissions.length];
        // A new int array would read as granted, because 0 is PERMISSION_GRANTED.
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mediaDeniedTwiceOffersTheAppSettings() throws Exception {
        HomeActivity.setIntroShown(org.robolectric.RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        deny(home, com.melletro.R.id.permission_request_ok_button, true);
        // asked again, then "don't ask again": the settings dialog leads to the app's settings page
        deny(home, com.melletro.R.id.permission_rationale_allow_button, false);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.melletro.R.id.permission_rationale_settings_button).performClick();
        // A package: uri naming the app, the data of the app's settings page intent.
        assertEquals("package:" + home.getPackageName(), Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }

    /**
     * Depth first, returning the first node with this pane title, or null if none has it.
     */
    public static SemanticsNode pane(SemanticsNode node, String title) {
        if (title.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getPaneTitle()))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = pane(child, title);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void consentThenAdsAndTheDrawerAndGoProFollowThePurchase() throws Exception {
        HomeActivity.setIntroShown(org.robolectric.RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // the consent step answers (no consent needed here), then the ads start
        assertEquals(app.gdpr.consent.GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED, home.consentHost.getConsentState().getValue());
        assertTrue(((app.ads.AdsInitialiser) home.activityInitializer).initialised);

        SemanticsNode root = findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        Screens.click(root, "Rate us");
        assertEquals("market://details?id=com.melletro", Shadows.shadowOf(home).getNextStartedActivity().getDataString());
        // "Follow us": Facebook, Instagram, Twitter, TikTok, YouTube
        List<SemanticsNode> follow = new ArrayList<>();
        // Only the drawer's direct children that have both a role and a click action, kept in
        // order: 0 is Facebook, 2 is Twitter.
        for (SemanticsNode n : pane(root, "Navigation menu").getChildren()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getRole()) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) follow.add(n);
        }
        ((kotlin.jvm.functions.Function0<?>) follow.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        assertTrue(Shadows.shadowOf(home).getNextStartedActivity().getDataString().contains("facebook.com"));
        ((kotlin.jvm.functions.Function0<?>) follow.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        assertTrue(Shadows.shadowOf(home).getNextStartedActivity().getDataString().contains("twitter.com"));

        // a subscription restored from the store: back on the home, "Go Pro" is gone
        assertTrue(hasText(root, "Go Pro"));
        // The purchase is set through a static call and cleared at the end, so later tests start
        // without it.
        com.android.billingclient.api.BillingClient.setTestPurchases(com.android.billingclient.api.BillingClient.SkuType.SUBS,
                java.util.Collections.singletonList(new com.android.billingclient.api.Purchase("{\"orderId\":\"GPA.1\",\"productId\":\""
                + app.billing2.GoogleBillingProvider.SKU_YEARLY + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
        // The looper is idled so the refreshed purchase is applied before the pro check.
        home.billingProvider.refreshPurchases();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.premiumManager.isPro());
        // Pause and resume stand for leaving the home and coming back to it.
        controller.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The tree is read again after the recomposition.
        assertFalse(hasText(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Go Pro"));
        com.android.billingclient.api.BillingClient.setTestPurchases(com.android.billingclient.api.BillingClient.SkuType.SUBS, null);
    }
}
