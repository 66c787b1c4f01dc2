package picker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ImageListListener;
import app.listener.PlaybackStateListener;
import app.listener.SourceListener;
import app.listener.ViewEventListener;
import app.media.MediaGroup;
import app.picker.adapter.ImagePickerAdapter;
import app.picker.adapter.MixedAdAdapter;
import app.resources5.DimenIds;
import com.gui.recyclerview.FixedGridLayoutManager;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.widget.GridSpacingItemDecoration;
import config.RemoteConfig;

import java.util.List;

/**
 * Owns the picker's RecyclerView and switches it between the image grid and the folder grid, each
 * with its own span count (the image counterpart of VideoPickerListController).
 */
public class PickerController {

    public final RecyclerView recyclerView;
    public final Config config;
    public final Context context;
    public final RemoteConfig imageLoader = new RemoteConfig();
    public ImagePickerAdapter imageAdapter;
    public MixedAdAdapter folderAdapter;
    public FixedGridLayoutManager layoutManager;
    public GridSpacingItemDecoration itemDecoration;
    public Parcelable savedLayoutState;
    public String title;
    public boolean showingFolders;
    public int imageSpanCount;
    public int folderSpanCount;

    public PickerController(RecyclerView recyclerView, Config config, int orientation) {
        this.recyclerView = recyclerView;
        this.config = config;
        this.context = recyclerView.getContext();
        // Folder mode starts on the folder grid; otherwise it starts on the images.
        showingFolders = config.isFolderMode();
        // Portrait: 3 image columns and 2 folder columns; otherwise 5 and 4.
        imageSpanCount = orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5;
        folderSpanCount = orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;
        // The layout manager must exist before updateItemDecoration below, which sets its span
        // count.
        layoutManager = new FixedGridLayoutManager(context, showingFolders ? folderSpanCount : imageSpanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        updateItemDecoration(showingFolders ? folderSpanCount : imageSpanCount);
    }

    public void setItemListeners(ViewEventListener itemListener, final SourceListener folderListener) {
        imageAdapter = new ImagePickerAdapter(context, imageLoader, null, itemListener);
        // The caller's listener is wrapped so the scroll position is saved before that listener
        // can switch to the images.
        folderAdapter = new MixedAdAdapter(context, imageLoader, new SourceListener() {
            @Override
            public void onSourceSelected(MediaGroup group) {
                // The folder list's position is kept so that going back restores it.
                savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
                folderListener.onSourceSelected(group);
            }
        });
    }

    public void setImageListListener(ImageListListener listener) {
        // imageAdapter stays null until setItemListeners has run.
        ensureAdapters();
        imageAdapter.setListener(listener);
    }

    public final void ensureAdapters() {
        if (imageAdapter == null) {
            throw new IllegalStateException("Must call setItemListeners first!");
        }
    }

    /**
     * Called before an image is selected. Multiple mode refuses past maxSize (with the limit
     * message); single mode clears the previous selection so that only one stays selected.
     */
    public boolean canSelectImage() {
        if (config.isMultipleMode()) {
            // For example, with maxSize 5 and five images selected, a sixth is refused. The limit
            // message is formatted with maxSize as its argument.
            if (imageAdapter.getSelectedImages().size() >= config.getMaxSize()) {
                Toast.makeText(context.getApplicationContext(),
                        String.format(config.getLimitMessage(), config.getMaxSize()), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (imageAdapter.getItemCount() > 0) {
            // Runs when the grid has any items at all, not only when something is selected.
            imageAdapter.clearSelection();
        }
        return true;
    }

    public List getSelectedImages() {
        ensureAdapters();
        return imageAdapter.getSelectedImages();
    }

    public void setImages(List images, String title) {
        imageAdapter.setImages(images);
        // The spacing and span count change before the adapter is swapped, so the image grid is
        // first laid out with image columns.
        updateItemDecoration(imageSpanCount);
        recyclerView.setAdapter(imageAdapter);
        this.title = title;
        showingFolders = false;
    }

    public void setFolders(List folders) {
        folderAdapter.setItems(folders);
        updateItemDecoration(folderSpanCount);
        recyclerView.setAdapter(folderAdapter);
        showingFolders = true;
        if (savedLayoutState != null) {
            // This runs after setAdapter, so the saved folder position applies to the folder grid,
            // not the image grid.
            recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
        }
    }

    /** In folder mode, back from a folder's images returns to the folders (onShow); else onHide. */
    public void handleBack(PlaybackStateListener listener) {
        if (config.isFolderMode() && !showingFolders) {
            // Passes null to the folder adapter, relying on it to keep the folders it already
            // holds.
            setFolders(null);
            listener.onShow();
        } else {
            listener.onHide();
        }
    }

    public final void updateItemDecoration(int spanCount) {
        if (itemDecoration != null) {
            // The old decoration is removed first; otherwise each switch would add another spacing
            // on top.
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new GridSpacingItemDecoration(spanCount,
                context.getResources().getDimensionPixelSize(DimenIds.imagepicker_item_padding), false);
        recyclerView.addItemDecoration(itemDecoration);
        // The span count and the spacing both use spanCount, so the gaps match the columns.
        layoutManager.setSpanCount(spanCount);
    }
}
