/*
 * Drives one RecyclerView that switches between a grid of video thumbnails and a grid of folders.
 * The constructor builds the grid layout manager from the screen orientation. setupAdapters must
 * run before any call that uses the adapters. showImages and showFolders each swap the adapter,
 * span count and spacing decoration on the same RecyclerView and flip isShowingFolders, which
 * getTitle and handleBackPressed read to decide what to show. Choosing a folder snapshots the
 * layout state, so a later showFolders can put the folder grid back at the same scroll position.
 */
package app.picker.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import videopicker.VideoPickerAdapter;

import app.listener.PlaybackStateListener;
import app.listener.SourceListener;
import app.listener.ViewEventListener;

import com.core.media.video.info.VideoInfo;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.gui.recyclerview.RecyclerViewException;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.widget.GridSpacingItemDecoration;

import config.RemoteConfig;

import app.holder.ContentLoader;

import app.core.CrashReporter;

import app.picker.adapter.MixedAdAdapter;

import app.resources5.DimenIds;

import selection.SelectionChangedListener;

import app.media.MediaGroup;

import premium.PremiumRouter;

import app.ads4.ThumbnailLoader;

import timedcache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerListController {

    public final String sourceId;

    public final ContentLoader mediaProvider;

    public final CacheManager imageLoader;

    public final PremiumRouter adManager;

    public final ThumbnailLoader mediaSource;

    public final LifecycleOwner lifecycle;

    public final RecyclerView recyclerView;

    public final Config config;

    public final Context context;

    /**
     * Created once in the constructor and handed to both adapters, so the video and folder
     * adapters work from the same object.
     */
    public final RemoteConfig selectedItems;

    public VideoPickerAdapter mediaAdapter;

    public MixedAdAdapter folderAdapter;

    public FixedGridLayoutManager layoutManager;

    public GridSpacingItemDecoration itemDecoration;

    /**
     * Layout state captured when a folder is chosen; while non-null, showFolders restores it.
     * Nothing in this class resets it to null, so every return to the folder grid restores the
     * latest snapshot.
     */
    public Parcelable savedLayoutState;

    public String folderName;

    /**
     * Starts from config.isFolderMode(). After that it follows the attached adapter: true after
     * showFolders, false after showImages.
     */
    public boolean isShowingFolders;

    /**
     * Video grid columns: 3 in portrait, 5 in any other orientation. The folder grid uses 2 and 4.
     */
    public int imageSpanCount;

    public int folderSpanCount;

    public VideoPickerListController(String sourceId,
                                     ContentLoader mediaProvider,
                                     CacheManager imageLoader,
                                     PremiumRouter adManager,
                                     ThumbnailLoader mediaSource,
                                     LifecycleOwner lifecycle,
                                     RecyclerView recyclerView,
                                     Config config,
                                     int screenOrientation) {
        this.sourceId = sourceId;
        this.mediaProvider = mediaProvider;
        this.imageLoader = imageLoader;
        this.adManager = adManager;
        this.mediaSource = mediaSource;
        this.lifecycle = lifecycle;
        this.recyclerView = recyclerView;
        this.config = config;
        // Read from the RecyclerView before setupLayoutManager, which needs it to build the layout
        // manager and the decoration.
        this.context = recyclerView.getContext();
        // isShowingFolders still holds its false default at this point, so the first span count is
        // the video one, for example 3 in portrait.
        setupLayoutManager(screenOrientation);
        this.selectedItems = new RemoteConfig();
        isShowingFolders = config.isFolderMode();
    }

    /**
     * Static accessors used by the folder-selection listener built in setupAdapters.
     */
    public static RecyclerView getRecyclerView(VideoPickerListController controller) {
        return controller.recyclerView;
    }

    public static VideoPickerAdapter getMediaAdapter(VideoPickerListController controller) {
        return controller.mediaAdapter;
    }

    public static void setSavedLayoutState(VideoPickerListController controller, Parcelable layoutState) {
        controller.savedLayoutState = layoutState;
    }

    public void setupLayoutManager(int screenOrientation) {
        // Only ORIENTATION_PORTRAIT gets the narrow counts; landscape, square and undefined all
        // get the wider ones.
        imageSpanCount = screenOrientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5;
        folderSpanCount = screenOrientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;
        int spanCount = isShowingFolders ? folderSpanCount : imageSpanCount;
        layoutManager = new FixedGridLayoutManager(context, spanCount);
        // On a layout failure, the adapter and layout manager item counts are sent to the crash
        // reporter and a full rebind is forced. Before setupAdapters has run, the listener does
        // nothing.
        layoutManager.setListener(new FixedGridLayoutManager.LayoutFailureListener() {
            @Override
            public void onLayoutFailed(GridLayoutManager layoutManager) {
                if (mediaAdapter != null) {
                    String message = "onInConsistentDataDetected," +
                            " adapter size: " + mediaAdapter.getItemCount() +
                            ", layoutManagerItemCount: " + layoutManager.getItemCount();
                    CrashReporter.reportException(new RecyclerViewException(message));
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Installs the first spacing decoration, which updateItemDecoration replaces on every
        // later switch.
        updateItemDecoration(spanCount);
    }

    public void setupAdapters(final ViewEventListener viewEventListener, final SourceListener sourceListener) {
        // Preselection applies only in multiple mode with a non-empty list. Otherwise the adapter
        // receives null.
        ArrayList<VideoInfo> imagesToSelect = config.isMultipleMode() && !config.getSelectedVideos().isEmpty() ? config.getSelectedVideos() : null;

        mediaAdapter = new VideoPickerAdapter(context, selectedItems, imagesToSelect, viewEventListener);

        folderAdapter = new MixedAdAdapter(sourceId, context, lifecycle, mediaProvider, imageLoader, adManager, selectedItems,
                new SourceListener() {
                    @Override
                    public void onSourceSelected(MediaGroup mediaGroup) {
                        VideoPickerListController controller = VideoPickerListController.this;
                        // Saves the folder grid's scroll state before forwarding the selection, so
                        // showFolders can later return the user to the same spot.
                        setSavedLayoutState(controller, getRecyclerView(controller).getLayoutManager().onSaveInstanceState());
                        sourceListener.onSourceSelected(mediaGroup);
                    }
                }, config.shouldShowNativeAd(), config.getFolderPickerNativeAdPosition(), mediaSource);
    }

    /**
     * Throws IllegalStateException until setupAdapters has run; after that it returns the
     * adapter's current selection.
     */
    public List getMediaList() {
        ensureAdapterSet();
        return mediaAdapter.getSelectedVideos();
    }

    public final void ensureAdapterSet() {
        if (mediaAdapter == null) {
            throw new IllegalStateException("Must call setupAdapters first!");
        }
    }

    /**
     * Three cases. The folder grid shows the folder title. A folder's contents in folder mode show
     * the name last passed to showImages. Plain video mode shows the image title.
     */
    public String getTitle() {
        if (isShowingFolders) {
            return config.getFolderTitle();
        } else if (config.isFolderMode()) {
            return folderName;
        } else {
            return config.getImageTitle();
        }
    }

    /**
     * In folder mode while a folder's videos are shown, goes back to the folder grid with null
     * items and calls onShow. In every other state it calls onHide.
     */
    public void handleBackPressed(PlaybackStateListener playbackListener) {
        if (config.isFolderMode() && !isShowingFolders) {
            showFolders(null);
            playbackListener.onShow();
        } else {
            playbackListener.onHide();
        }
    }

    public boolean isMediaEmpty() {
        return mediaAdapter.getSelectedVideos().size() == 0;
    }

    /**
     * Shown only in multiple mode, and there either always by config or once at least one video is
     * selected.
     */
    public boolean shouldShowDoneButton() {
        return config.isMultipleMode() && (config.isAlwaysShowDoneButton() || mediaAdapter.getSelectedVideos().size() > 0);
    }

    /**
     * Sets the items, span and decoration before attaching the adapter, so the grid is laid out
     * with video columns from its first pass.
     */
    public void showImages(List images, String folderName) {
        mediaAdapter.setVideos(images);
        updateItemDecoration(imageSpanCount);
        recyclerView.setAdapter(mediaAdapter);
        this.folderName = folderName;
        isShowingFolders = false;
    }

    public void setImageClickListener(SelectionChangedListener listener) {
        ensureAdapterSet();
        mediaAdapter.setListener(listener);
    }

    /**
     * The span count is set before the state is restored, so the saved folder position is laid out
     * with folder columns on the adapter just attached.
     */
    public void showFolders(List folders) {
        folderAdapter.setItems(folders);
        updateItemDecoration(folderSpanCount);
        recyclerView.setAdapter(folderAdapter);
        isShowingFolders = true;

        if (savedLayoutState != null) {
            layoutManager.setSpanCount(folderSpanCount);
            recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
        }
    }

    /**
     * The old decoration is removed first, because RecyclerView adds decorations on top of each
     * other and spacing would pile up on every switch. The span count is set here too, so
     * decoration and grid always match.
     */
    public final void updateItemDecoration(int spanCount) {
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new GridSpacingItemDecoration(spanCount,
                context.getResources().getDimensionPixelSize(DimenIds.imagepicker_item_padding),
                false);
        recyclerView.addItemDecoration(itemDecoration);
        layoutManager.setSpanCount(spanCount);
    }

    /**
     * In multiple mode this returns false with a toast once the selection has reached getMaxSize;
     * for example, with a maximum of 5 and 5 already selected, nothing more can be added. In
     * single mode it clears the previous pick so the new one replaces it. Both other paths return
     * true.
     */
    public boolean checkSelectionLimit() {
        if (config.isMultipleMode()) {
            if (mediaAdapter.getSelectedVideos().size() >= config.getMaxSize()) {
                // getLimitMessage is a format string that receives the maximum size.
                String message = String.format(config.getLimitMessage(), config.getMaxSize());
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (mediaAdapter.getItemCount() > 0) {
            mediaAdapter.clearSelection();
        }

        return true;
    }

    public void selectMedia(VideoInfo videoInfo, int position) {
        mediaAdapter.deselectVideo(videoInfo, position);
    }

    /**
     * Forwards a move between two adapter positions.
     */
    public void notifyMediaChanged(final int fromPosition, final int toPosition) {
        mediaAdapter.moveVideo(fromPosition, toPosition);
    }

}
