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

import app.listener.b_2;
import app.listener.c_2;

import gallery.ImageGallery;

import hu.g_2;
import hu.h_2;
import hu.k_2;

import java.util.List;

/**
 * Photo picker screen that refreshes its list whenever the device's image media changes while it
 * is started. Subclasses supply the presenter objects in initPresenter.
 */
public abstract class PhotoAddFragment extends HiltFragmentBase
        implements h_2 {
    public RecyclerView recyclerView;
    public ProgressWheel progressWheel;
    public AVInfoProvider pickerCallback;
    public ImageGallery pickerPresenter;
    public k_2 photoPicker;
    public g_2 controller;
    public View rootView;

    public boolean resultPending = false;
    public List pendingImages = null;
    public List pendingFolders = null;
    public Config config;
    public Handler handler;
    public ContentObserver mediaObserver;
    public b_2 itemClickListener;
    public c_2 touchListener;

    public PhotoAddFragment() {
        // Listeners are created in the constructor, so they exist before initComponents passes
        // them on.
        itemClickListener = this::onImageSelected;
        touchListener = this::onTouchEvent;
    }

    private void onImageSelected(eu.a_2 group) {
        photoPicker.o(group.b(),
                group.d());
        // Marks that a selection was made. Showing folders clears the mark again.
        resultPending = true;
    }

    private boolean onTouchEvent(View view,
                                 int position, boolean action) {
        return photoPicker.m();
    }

    @Override
    public void A(boolean visible) {
        // The progress wheel and the list are shown one at a time, never together.
        progressWheel.setVisibility(visible ?
                View.VISIBLE :
                View.GONE);
        recyclerView.setVisibility(visible ?
                View.GONE :
                View.VISIBLE);
    }

    public abstract void initPresenter();

    @Override
    public void B(List images,
                  List folders) {
        // Only the list matching the current mode is shown and kept; the other argument is
        // ignored.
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
        // Refreshes right away, because media may have changed while the fragment was stopped.
        refreshPicker();
        // The handler is created here and set to null again in onStop, so each start gets a fresh
        // one.
        if (handler == null) {
            handler = new Handler();
        }
        mediaObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                refreshOnMediaChange(PhotoAddFragment.this);
            }
        };
        // Registered in onStart and removed in onStop, so media callbacks arrive only while the
        // fragment is started.
        getContext().getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                mediaObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(
                    mediaObserver);
            mediaObserver = null;
        }
        if (handler != null) {
            // Clears pending posts, so no refresh runs after the fragment has stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void refreshPicker() {
        controller.f();
        controller.j(
                config.isFolderMode());
    }

    // callbacks
    @Override
    public void r() {

    }

    @Override
    public void t1(List list) {

    }

    @Override
    public void w(List list) {
    }

    public void showFolders(List folders) {
        photoPicker.n(folders);
        resultPending = false;
    }

    public final void showImages(List images,
                                 String title) {
        photoPicker.o(images,
                title);
    }

    /**
     * Order matters here. initPresenter must fill pickerPresenter and pickerCallback before they
     * are passed on, and findViews must run before recyclerView is used.
     */
    public void initComponents() {
        initPresenter();
        findViews();
        photoPicker = new k_2(recyclerView,
                config,
                getResources().getConfiguration().orientation);
        photoPicker.r(
                touchListener, itemClickListener);
        controller = new g_2(
                new hu.b_2(pickerPresenter,
                        pickerCallback));
        controller.a(this);
    }

    public static void refreshOnMediaChange(
            PhotoAddFragment fragment) {
        fragment.refreshPicker();
    }
}
