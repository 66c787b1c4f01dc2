/*
 * Tests the video picker's presenter and list controller against a view that only records what it
 * is given and a gallery backed by a plain list. The presenter tests call loadImages, poll the
 * main looper until the view receives videos or the empty state, then ask for the picked videos.
 * The controller tests check selection against a Config's limit and where the folder list places a
 * native ad. Ads come through a ContentLoader that only stores each load's listener. That lets a
 * test decide when, and how many times, an ad arrives.
 */
package app.picker.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.core.media.video.info.IVideoInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.core.media.video.info.VideoInfo;
import com.nguyenhoanglam.imagepicker.model.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.holder.ContentLoader;
import app.media.MediaGroup;
import app.media3.MediaIdentity;
import app.video.gallery.VideoGallery;
import timedcache.CacheManager;
import videomenu.VideoMenuItem;

/** The video picker's load (videos, folders), its selection limit and what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class VideoPickerFlowTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Keeps the last arguments of each view call; videos and empty are the fields load() polls on.
     */
    static class RecordingView implements VideoPickerView {
        List<VideoInfo> videos;
        List<MediaGroup> folders;
        List<VideoInfo> picked;
        boolean empty;
        boolean loading;

        @Override public void showImagesAndFolders(List<VideoInfo> v, List<MediaGroup> f) { videos = v; folders = f; }
        @Override public void showVideos(List<VideoInfo> selected, VideoMenuItem tab) { picked = selected; }
        @Override public void setLoading(boolean isLoading) { loading = isLoading; }
        @Override public void showEmptyState() { empty = true; }
    }

    /**
     * Only the position and count methods read the list; every other method does nothing or
     * returns null.
     */
    static VideoGallery gallery(final List<VideoInfo> items) {
        return new VideoGallery() {
            @Override public IVideoInfo getVideo(int position) { return items.get(position); }
            @Override public int getVideoCount() { return items.size(); }
            @Override public void setSearchQuery(String query) { }
            @Override public LiveData getVideoList() { return null; }
            @Override public void clearSearchQuery() { }
            @Override public void register(MediaIdentity id) { }
            @Override public void unregister() { }
            @Override public void notifyChanged(MediaIdentity id) { }
            @Override public LiveData getLiveData() { return null; }
            @Override public void refresh() { }
        };
    }

    /**
     * Files sit in the temporary folder, named as folder plus id, for example Camera3.mp4. onDisk
     * false leaves no file, as for a video deleted after it was listed. The duration 4000 + id
     * keeps each video's length distinct.
     */
    VideoInfo video(int id, String folder, boolean onDisk) throws Exception {
        File file = new File(tmp.getRoot(), folder + id + ".mp4");
        if (onDisk) {
            assertTrue(file.createNewFile());
        }
        return new VideoInfo.Builder().setId(id).setFilePath(file).setUri(Uri.fromFile(file))
                .setName(file.getName()).setFolderName(folder).setDuration(4000 + id).build();
    }

    /**
     * Results come back asynchronously. This polls up to 500 times, about five seconds, sleeping
     * 10 ms and idling the main looper each round, until the videos or the empty state arrive.
     */
    static void load(VideoPickerPresenter presenter, RecordingView view, boolean folders) throws Exception {
        presenter.loadImages(folders);
        for (int i = 0; i < 500 && view.videos == null && !view.empty; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheGalleryVideosByFolderAndDropsVanishedFilesFromThePick() throws Exception {
        // Camera holds videos 1 and 3 and Movies holds video 2; only video 3 has no file on disk.
        List<VideoInfo> items = Arrays.asList(video(1, "Camera", true), video(2, "Movies", true), video(3, "Camera", false));
        VideoPickerPresenter presenter = new VideoPickerPresenter(new VideoInfoLoader(gallery(items), null));
        RecordingView view = new RecordingView();
        presenter.setItem(view);

        load(presenter, view, true);
        assertEquals(items, view.videos);
        // Two folders, the first being Camera with both of its videos; the test expects the video
        // without a file still to be counted in its folder.
        assertEquals(2, view.folders.size());
        assertEquals("Camera", view.folders.get(0).getName());
        assertEquals(2, view.folders.get(0).getItems().size());
        // Once the videos are shown, the loading indicator is expected to be off.
        assertFalse(view.loading);

        // The pick keeps the selection order; a file deleted meanwhile is left out.
        presenter.displaySelectedVideos(new ArrayList<>(Arrays.asList(items.get(2), items.get(1), items.get(0))), null);
        // Selected in the order 3, 2, 1: video 3 is dropped for its missing file, and the rest
        // keep their selection order, giving 2 then 1.
        assertEquals(Arrays.asList(items.get(1), items.get(0)), view.picked);
        presenter.detach();
    }

    @Test
    public void withoutFolderModeOnlyVideosComeAndAnEmptyGalleryShowsTheEmptyState() throws Exception {
        RecordingView view = new RecordingView();
        VideoPickerPresenter presenter = new VideoPickerPresenter(new VideoInfoLoader(gallery(Arrays.asList(video(7, "A", true))), null));
        presenter.setItem(view);
        load(presenter, view, false);
        assertEquals(1, view.videos.size());
        // Without folder mode no folder list is passed, so the recorded field stays null.
        assertNull(view.folders);

        RecordingView emptyView = new RecordingView();
        VideoPickerPresenter emptyPresenter = new VideoPickerPresenter(new VideoInfoLoader(gallery(new ArrayList<>()), null));
        emptyPresenter.setItem(emptyView);
        load(emptyPresenter, emptyView, false);
        // An empty gallery ends in showEmptyState instead of showImagesAndFolders, and that flag
        // is also what ends load()'s wait.
        assertTrue(emptyView.empty);
    }

    @Test
    public void multipleModeRefusesATapBeyondMaxSizeAndSingleModeStartsOver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Config config = new Config();
        config.setMultipleMode(true);
        config.setFolderMode(false);
        // A limit of 2 with a %d message; only the list view, the config and the orientation are
        // supplied, and the other collaborators are null.
        config.setMaxSize(2);
        config.setLimitMessage("You can select up to %d videos");
        VideoPickerListController controller = new VideoPickerListController(null, null, null, null, null, null,
                new RecyclerView(context), config, Configuration.ORIENTATION_PORTRAIT);
        // Every item click handler returns true and the folder handler does nothing, so the
        // selection is driven only by the adapter calls below.
        controller.setupAdapters((v, position, selected) -> true, group -> { });
        List<VideoInfo> items = Arrays.asList(video(1, "A", true), video(2, "A", true), video(3, "A", true));
        controller.showImages(items, "Videos");

        controller.mediaAdapter.selectVideo(items.get(0), 0);
        // One of two selected: room is left, so the check lets a further tap through.
        assertTrue(controller.checkSelectionLimit());
        controller.mediaAdapter.selectVideo(items.get(1), 1);
        // Two of two selected: the check refuses, and the toast fills %d with the limit, 2.
        assertFalse(controller.checkSelectionLimit());
        assertEquals("You can select up to 2 videos", ShadowToast.getTextOfLatestToast());
        // With a selection present, the done button is expected to show.
        assertTrue(controller.shouldShowDoneButton());

        config.setMultipleMode(false);
        // After switching to single mode the check passes and the selection is expected to be
        // empty, so the next tap starts over.
        assertTrue(controller.checkSelectionLimit());
        assertTrue(controller.isMediaEmpty());
    }

    @Test
    public void anAdLoadedAfterTheFoldersAreShownAgainTakesTheShownAdsRow() {
        List<Observer> adLoads = new ArrayList<>();
        // The ad goes at position 2 of the folder list.
        VideoPickerListController controller = folderListWithAd(2, new RecyclerView(RuntimeEnvironment.getApplication()), adLoads);
        RecyclerView.Adapter adapter = controller.folderAdapter;
        // announced mirrors the row count the adapter tells its observers. A full change resets it
        // to getItemCount and an insert adds its count, so it matches the adapter only if every
        // notification is right.
        int[] announced = new int[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { announced[0] = adapter.getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { announced[0] += count; }
        });
        List<MediaGroup> folders = Arrays.asList(new MediaGroup("A"), new MediaGroup("B"), new MediaGroup("C"));

        controller.showFolders(folders);
        // The first ad load completes: three folders plus one ad row gives 4.
        adLoads.get(0).onChanged(ad());
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, announced[0]);

        // The list is shown again and its new ad load completes: the row count the list is told of stays right.
        controller.showFolders(folders);
        // The second showFolders started a second load, whose listener is the second entry. After
        // it the ad still fills one row, so both the count and the announced total stay at 4
        // rather than 5.
        adLoads.get(1).onChanged(ad());
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, announced[0]);
    }

    @Test
    public void anAdPlacedPastTheFoldersComesAfterTheLastOneAndEveryRowBinds() throws Exception {
        List<Observer> adLoads = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Position 5 lies past the three folders.
        VideoPickerListController controller = folderListWithAd(5, list, adLoads);
        List<MediaGroup> folders = new ArrayList<>();
        for (String name : Arrays.asList("A", "B", "C")) {
            MediaGroup folder = new MediaGroup(name);
            // Each folder gets one video on disk, with ids 1 to 3, so each folder row has an item
            // to bind.
            folder.addItem(video(folders.size() + 1, name, true));
            folders.add(folder);
        }

        controller.showFolders(folders);
        adLoads.get(0).onChanged(ad());
        // The ad is placed after the last folder instead of at position 5, giving 4 rows.
        assertEquals(4, controller.folderAdapter.getItemCount());
        // the list lays out its rows: the three folders, then the ad
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        // A 1080 by 4000 px layout is expected to create a child view for all four rows, which
        // shows each of them was bound.
        list.layout(0, 0, 1080, 4000);
        assertEquals(4, list.getChildCount());
        // The fourth row, index 3, has the ad's view type.
        assertEquals(controller.folderAdapter.viewTypeAd, controller.folderAdapter.getItemViewType(3));
    }

    /** The folder list with a native ad at adPosition; each ad load's listener goes into adLoads. */
    static VideoPickerListController folderListWithAd(int adPosition, RecyclerView list, List<Observer> adLoads) {
        ContentLoader ads = new ContentLoader() {
            // A load only keeps its listener; the test later calls it with an ad to complete that
            // load.
            @Override public void load(String source, Context context, CacheManager cache, LifecycleOwner owner, Observer listener) { adLoads.add(listener); }
            @Override public void setEnabled(boolean loadEnabled) { }
        };
        Config config = new Config();
        config.setFolderMode(true);
        // Folder mode with a native ad at the given position; the controller's ad source name is
        // folders.
        config.setShowNativeAd(true);
        config.setFolderPickerNativeAdPosition(adPosition);
        VideoPickerListController controller = new VideoPickerListController("folders", ads, null, null, null, null,
                list, config, Configuration.ORIENTATION_PORTRAIT);
        controller.setupAdapters((v, position, selected) -> true, group -> { });
        return controller;
    }

    /**
     * A stub ad with only a headline; its icon and star rating are null.
     */
    static NativeAd ad() {
        return new NativeAd() {
            @Override public String getHeadline() { return "Ad"; }
            @Override public Image getIcon() { return null; }
            @Override public Double getStarRating() { return null; }
            @Override public void destroy() { }
        };
    }
}
