/*
 * Abstract picker screen that lists device images or image folders in a RecyclerView.
 * initComponents, run from onActivityCreated, first calls the subclass hook and then builds a
 * PickerController around the list and a PickerPresenter whose loader uses pickerPresenter and
 * pickerCallback. The presenter reports back through onPickerDataLoaded, which shows either
 * folders or images depending on config. Between onStart and onStop a ContentObserver on external
 * images reloads the picker whenever the media store changes. Tapping a folder swaps in that
 * folder's images and marks a result as pending.
 */
package collage.fragments;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.metadata.AVInfoProvider;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.widget.ProgressWheel;

import app.listener.SourceListener;
import app.listener.ViewEventListener;
import app.media.MediaGroup;

import gallery.ImageGallery;

import picker.PickerController;
import picker.PickerImageLoader;
import picker.PickerPresenter;
import picker.PickerView;

import java.util.List;

public abstract class PhotoAddFragment extends HiltFragmentBase
        implements PickerView {
    public RecyclerView recyclerView;
    public ProgressWheel progressWheel;
    public AVInfoProvider pickerCallback;
    public ImageGallery pickerPresenter;
    public PickerController photoPicker;
    public PickerPresenter controller;
    public View rootView;

    /**
     * Set true when a folder group is opened and reset to false when the folder list is shown
     * again.
     */
    public boolean resultPending = false;
    /**
     * Together with pendingFolders, keeps the last list delivered for the active mode; only
     * onPickerDataLoaded writes them.
     */
    public List pendingImages = null;
    public List pendingFolders = null;
    public Config config;
    public Handler handler;
    public ContentObserver mediaObserver;
    public SourceListener itemClickListener;
    public ViewEventListener touchListener;

    public PhotoAddFragment() {
        // Bound in the constructor so both listeners exist before initComponents passes them to
        // the PickerController.
        itemClickListener = this::onImageSelected;
        touchListener = this::onTouchEvent;
    }

    private void onImageSelected(MediaGroup group) {
        // The group's images replace the grid, titled with the group's name.
        photoPicker.setImages(group.getImages(),
                group.getName());
        resultPending = true;
    }

    private boolean onTouchEvent(View view,
                                 int position, boolean action) {
        // View, position and flag are ignored; whether the touch is accepted depends only on
        // whether the controller can select another image.
        return photoPicker.canSelectImage();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The wheel and the list are shown alternately: visible true shows the wheel and hides the
        // list, false does the reverse.
        progressWheel.setVisibility(visible ?
                View.VISIBLE :
                View.GONE);
        recyclerView.setVisibility(visible ?
                View.GONE :
                View.VISIBLE);
    }

    /**
     * Subclass hook run first in initComponents; config, pickerPresenter and pickerCallback are
     * read right after it.
     */
    public abstract void initPresenter();

    @Override
    public void onPickerDataLoaded(List images,
                  List folders) {
        // Only the list for the current mode is shown and kept; the other argument is ignored.
        if (config.isFolderMode()) {
            showFolders(folders);
            pendingFolders = folders;
        } else {
            showImages(images,
                    config.getImageTitle());
            pendingImages = images;
        }
    }

    public void findViews() {
        recyclerView =
                (RecyclerView)
                        rootView.findViewById(ResourceIds.tortaRelPicAddRecyclerView);
        progressWheel =
                (ProgressWheel)
                        rootView.findViewById(
                                ResourceIds.tortaRelPicAddProgressWheel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponents();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView =
                inflater.inflate(
                        LayoutIds.clg_fragment_photo_add,
                        container,
                        false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on controller and config from initComponents, which ran in onActivityCreated
        // before onStart.
        refreshPicker();
        // onStop clears the handler, so each start after a stop creates a new one on the calling
        // thread's looper.
        if (handler == null) {
            handler = new Handler();
        }
        mediaObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                refreshOnMediaChange(PhotoAddFragment.this);
            }
        };
        // With notifyForDescendants false, only notifications for this exact URI reach the
        // observer.
        getContext().getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                mediaObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering and nulling makes a repeated stop harmless and lets the next start
        // register a fresh observer.
        if (mediaObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(
                    mediaObserver);
            mediaObserver = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, dropping undelivered change
            // notifications.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void refreshPicker() {
        // Called on each start and each media-store change; the config's folder flag picks which
        // kind of load is requested.
        controller.abortLoading();
        controller.loadImages(
                config.isFolderMode());
    }

    // callbacks
    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCapturedImage(List list) {

    }

    @Override
    public void onPickFinished(List list) {
    }

    public void showFolders(List folders) {
        photoPicker.setFolders(folders);
        // Returning to the folder list clears the pending-result flag.
        resultPending = false;
    }

    public final void showImages(List images,
                                 String title) {
        photoPicker.setImages(images,
                title);
    }

    public void initComponents() {
        initPresenter();
        findViews();
        // Built with the current screen orientation from the resource configuration.
        photoPicker = new PickerController(recyclerView,
                config,
                getResources().getConfiguration().orientation);
        photoPicker.setItemListeners(
                touchListener, itemClickListener);
        controller = new PickerPresenter(
                new PickerImageLoader(pickerPresenter,
                        pickerCallback));
        controller.attachView(this);
    }

    /**
     * Static entry used by the anonymous ContentObserver.
     */
    public static void refreshOnMediaChange(
            PhotoAddFragment fragment) {
        fragment.refreshPicker();
    }
}
