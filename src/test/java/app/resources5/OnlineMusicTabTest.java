package app.resources5;

import static app.resources5.AudioPickerFlowTest.await;
import static app.resources5.AudioPickerFlowTest.count;
import static app.resources5.AudioPickerFlowTest.tone;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio2.SimpleAudioPlayer;
import app.resources13.ResourceIds2;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;
import com.evmera.AudioPickerActivity;
import com.welvinia.AssetStoreActivity;
import com.pririnex.AssetStorageFixture;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rating.DirectoryConfig;
import testutil.Screens;

/** The audio picker's online tab: the song list and song files of the storage stand-in's folder; without a rewarded ad a free user is offered the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMusicTabTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onlineTabListsTheStoreSongsAndOneDownloadsAndPlays() throws Exception {
        AssetStorageFixture storage = new AssetStorageFixture();
        // The song list names two songs, so the online list should settle at two rows; only the
        // first song also gets a file to fetch.
        storage.put("OnlineSongs/_db_songs.json", ("{\"dbVersion\":1,\"songCategoryList\":[{\"category\":\"OnlineSongs\"}],"
                + "\"onlineSongList\":[{\"songName\":\"Calm\",\"category\":\"OnlineSongs\",\"fileName\":\"calm.wav\"},"
                + "{\"songName\":\"Breeze\",\"category\":\"OnlineSongs\",\"fileName\":\"breeze.wav\"}]}").getBytes());
        // The song file is a short tone generated into the temporary folder and read back as
        // bytes, so the download yields a real, playable file.
        storage.putForTransfer("OnlineSongs/calm.wav", Files.readAllBytes(tone(tmp.getRoot(), "calm.wav", 520).toPath()));
        // the user has just watched the rewarded ad, so the download goes ahead
        DownloadGate.setLastRewardTime(System.currentTimeMillis());

        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        // The online list is awaited right after selecting tab 4, so this index has to follow the
        // tab order.
        picker.tabLayout.getTabAt(4).select();
        await(() -> count(picker, ResourceIds2.online_audio_recyclerview) == 2);
        RecyclerView online = picker.findViewById(ResourceIds2.online_audio_recyclerview);
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // the position lookup returns null.
        online.measure(1080, 1920);
        online.layout(0, 0, 1080, 1920);
        online.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds2.download_icon).performClick();
        File downloaded = new File(DirectoryConfig.getInstance().getAudioDownloadDirPath(), "calm.wav");
        // the row shows its pick button once the download has ended
        await(() -> {
            // Layout is redone on each poll so the row rebinds after the download changes its
            // state.
            online.measure(1080, 1920);
            online.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = online.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(ResourceIds2.downloaded).getVisibility() == View.VISIBLE;
        });
        assertTrue(downloaded.length() > 0);
        online.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds2.audio_list_item_icon).performClick();
        // Both checks are needed: the player must hold the downloaded file's uri and its position
        // must have moved past zero, which shows it is actually playing.
        await(() -> SimpleAudioPlayer.getInstance().isPlayingUri(Uri.fromFile(downloaded))
                && SimpleAudioPlayer.getInstance().player.getCurrentPosition() > 0);
        // a tap on the downloaded row opens it: its pick button shows, on its highlight, beside delete
        online.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> {
            online.measure(1080, 1920);
            online.layout(0, 0, 1080, 1920);
            View row = online.findViewHolderForAdapterPosition(0).itemView;
            View pick = row.findViewById(ResourceIds2.downloaded);
            return row.findViewById(ResourceIds2.deleteIcon).getVisibility() == View.VISIBLE
                    && pick.getVisibility() == View.VISIBLE && pick.getBackground() instanceof android.graphics.drawable.BitmapDrawable;
        });
        // The player is a shared singleton, so it is released here to keep its playback out of
        // later tests.
        SimpleAudioPlayer.getInstance().release();
    }

    @Test
    public void withoutARewardedAdAFreeUserIsOfferedTheUpgradeInsteadOfTheDownload() throws Exception {
        new AssetStorageFixture().put("OnlineSongs/_db_songs.json", ("{\"dbVersion\":1,\"songCategoryList\":[{\"category\":\"OnlineSongs\"}],"
                + "\"onlineSongList\":[{\"songName\":\"Rain\",\"category\":\"OnlineSongs\",\"fileName\":\"rain.wav\"}]}").getBytes());
        // A reward time of zero means no recent rewarded ad, so the download is held back.
        DownloadGate.setLastRewardTime(0);
        HomeActivity.setIntroShown(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The picker is reached through the home screen and the store, so it starts with the
        // intent the store builds rather than a bare one.
        com.alvovan.videokit.home.HomeMediaTest.pressTool(home, 0);
        AssetStoreActivity store = Robolectric.buildActivity(AssetStoreActivity.class, Screens.awaitStarted(home, AssetStoreActivity.class)).setup().get();
        store.findViewById(ViewIds.music).performClick();
        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        picker.tabLayout.getTabAt(4).select();
        await(() -> count(picker, ResourceIds2.online_audio_recyclerview) == 1);
        RecyclerView online = picker.findViewById(ResourceIds2.online_audio_recyclerview);
        online.measure(1080, 1920);
        online.layout(0, 0, 1080, 1920);
        online.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds2.download_icon).performClick();
        // the ads stand-in has no rewarded ad to unlock the song with: the upgrade screen is offered and nothing is fetched
        Screens.awaitStarted(picker, AlvovanPremiumUpgradeActivity.class);
        // The file's absence is checked in the same download folder the first test fills.
        assertFalse(new File(DirectoryConfig.getInstance().getAudioDownloadDirPath(), "rain.wav").exists());
    }

}
