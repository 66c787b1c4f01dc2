/*
 * Registers FakeMediaStore rows for two generated tones and their artist and album entries as the
 * MediaStore provider, then grants media permissions. The main test clicks the asset store's music
 * button and builds the picker from the intent that was started. It waits for each tab's list
 * count, taps a track to play it through the singleton player, and selects it. The returned uri
 * then opens in AudioPlayerActivity, whose view model position and duration are checked. Two more
 * tests cover back navigation after recreating the picker and cancelling with the back button. All
 * waiting goes through await.
 */
package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.audio2.SimpleAudioPlayer;
import app.mediaplayer.MediaPlayerViewModel;
import app.resources13.ResourceIds2;
import com.core.media.audio.info.IAudioInfo;
import com.evmera.AlbumAdapter;
import com.evmera.AudioPickerActivity;
import com.evmera.models.AudioPickerConfig;
import com.evmera.player.AudioPlayerActivity;
import com.welvinia.AssetStoreActivity;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testutil.Screens;

/**
 * The audio picker from the asset store's music button: two tracks made by ffmpeg listed by
 * track, album, artist and folder; a tap plays one, its select button returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPickerFlowTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Polls for up to 60 s of wall clock. Each pass sleeps 5 ms and moves the paused main looper
     * 20 ms. The final assert turns a timeout into a failure rather than a silent pass.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A 20-second mono tone, which matches the 20000 ms duration given to the store rows. ffmpeg
     * picks the container from the file name's extension, and its output goes to a log beside the
     * file.
     */
    static File tone(File dir, String name, int hz) throws Exception {
        File out = new File(dir, name);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "sine=frequency=" + hz + ":duration=20", "-ac", "1", out.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, name + ".log")).start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * Gives -1 while no adapter is set, so awaits on counts keep polling instead of failing.
     */
    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsTracksByAlbumArtistAndFolderPlaysOneReturnsItAndThePlayerPlaysIt() throws Exception {
        File music = tmp.newFolder("Music");
        // Both tracks share the album but not the artist, and sit in one folder. That is why the
        // tabs below expect 1 album, 2 artists and 1 folder.
        FakeMediaStore.add("audio", tone(music, "a.wav", 440), "artist", "Tone Band", "album", "Tones",
                "duration", 20000L, "mime_type", "audio/wav");
        FakeMediaStore.add("audio", tone(music, "b.wav", 660), "artist", "Beep Duo", "album", "Tones",
                "duration", 20000L, "mime_type", "audio/wav");
        FakeMediaStore.add("artists", music, "artist", "Tone Band", "number_of_albums", "1", "number_of_tracks", "1");
        FakeMediaStore.add("artists", music, "artist", "Beep Duo", "number_of_albums", "1", "number_of_tracks", "1");
        FakeMediaStore.add("albums", music, "album", "Tones", "numsongs", "2");
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        // Reaches the Hilt-generated component through the application. The gallery is refreshed
        // and must see both tracks before any screen opens.
        DaggerAppComponent component = (DaggerAppComponent) ((GeneratedComponentManager<?>)
                RuntimeEnvironment.getApplication()).generatedComponent();
        component.audioGallery().refresh();
        await(() -> component.audioGallery().getCount() == 2);

        AssetStoreActivity store = Robolectric.buildActivity(AssetStoreActivity.class).setup().get();
        store.findViewById(ViewIds.music).performClick();
        // Robolectric only records the started intent. Building the picker from it gives the
        // picker the same extras.
        Intent intent = shadowOf(store).getNextStartedActivity();
        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class, intent).setup().get();
        await(() -> count(picker, ResourceIds2.music_picker_recylerview) == 2);
        // Tabs 0 to 3 are tracks, albums, artists and folders, matching the list ids checked after
        // each one.
        picker.tabLayout.getTabAt(1).select();
        await(() -> count(picker, ViewIds.audio_album_recyclerview) == 1);
        picker.tabLayout.getTabAt(2).select();
        await(() -> count(picker, ViewIds.audio_artist_recylerview) == 2);
        picker.tabLayout.getTabAt(3).select();
        await(() -> count(picker, ViewIds.audio_folder_recyclerview) == 1);

        picker.tabLayout.getTabAt(0).select();
        RecyclerView tracks = picker.findViewById(ResourceIds2.music_picker_recylerview);
        // Without measure and layout the RecyclerView makes no view holders, and
        // findViewHolderForAdapterPosition returns null.
        tracks.measure(1080, 1920);
        tracks.layout(0, 0, 1080, 1920);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap creates or reuses the singleton player; a position above 0 shows the track is
        // playing.
        await(() -> SimpleAudioPlayer.getInstance().player != null
                && SimpleAudioPlayer.getInstance().player.getCurrentPosition() > 0);

        tracks.findViewHolderForAdapterPosition(0).itemView
                .findViewById(ResourceIds2.audio_list_item_select_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<?> picked = shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(AudioPickerConfig.EXTRA_AUDIO);
        assertEquals(1, picked.size());
        // Releasing here keeps the picker's playback from overlapping the player screen's.
        SimpleAudioPlayer.getInstance().release();

        // the picked track plays in the player screen
        Intent play = new Intent(store, AudioPlayerActivity.class).putExtra("audioFile", ((IAudioInfo) picked.get(0)).getUri());
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, play).setup().get();
        MediaPlayerViewModel model = new ViewModelProvider(player).get(MediaPlayerViewModel.class);
        await(() -> ((Integer) model.getPosition().getValue()) > 0);
        // The file name must appear somewhere in the Compose semantics tree of the player screen.
        assertTrue(Screens.hasText(Screens.findRoot(player.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "a.wav"));
        // 50 ms tolerance around the 20 s length.
        assertEquals(20000L, (long) (Long) model.getDuration().getValue(), 50);
    }

    @Test
    public void afterARotationBackFromAnAlbumsTracksShowsTheAlbumsAgain() throws Exception {
        FakeMediaStore.add("audio", tone(tmp.getRoot(), "a.wav", 440), "artist", "Tone Band", "album", "Tones",
                "duration", 20000L, "mime_type", "audio/wav");
        FakeMediaStore.add("albums", tmp.getRoot(), "album", "Tones", "numsongs", "1");
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<AudioPickerActivity> screen = Robolectric.buildActivity(AudioPickerActivity.class).setup();
        // Recreating first runs the album flow on the activity rebuilt after a configuration
        // change; screen.get returns that new instance.
        screen.recreate();
        AudioPickerActivity picker = screen.get();
        picker.tabLayout.getTabAt(1).select();
        await(() -> count(picker, ViewIds.audio_album_recyclerview) > 0);
        RecyclerView albums = picker.findViewById(ViewIds.audio_album_recyclerview);
        albums.measure(1080, 1920);
        albums.layout(0, 0, 1080, 1920);
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping an album swaps the album adapter for another adapter in the same RecyclerView.
        assertFalse(albums.getAdapter() instanceof AlbumAdapter);
        // Back must restore the album list rather than finish the picker.
        picker.onBackPressed();
        assertFalse(picker.isFinishing());
        assertTrue(albums.getAdapter() instanceof AlbumAdapter);
    }

    @Test
    public void backPicksNothing() {
        // No store rows or permissions are needed: the back button alone must give RESULT_CANCELED
        // and finish.
        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        picker.findViewById(ResourceIds2.audio_picker_back_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
