/*
 * Displays one grabbed frame with a bar to share it, set it as wallpaper, add music and edit it;
 * delete is hidden. createIntent packs a path into MediaAccessData saved under
 * ViewImageActivity.EXTRA_ACCESS_DATA, and onCreate restores that bundle and hands it to a
 * SingleImagePresenter. The click handlers are built with this activity, and the static click
 * methods take it as their first argument and read the current image from the presenter. The
 * presenter is created in onCreate and must exist before onStart forwards to it.
 */
package com.alvovan.videokit.imageview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ImageViewActivityBinding;
import app.imageviewer.HiltGrabbedFramesActivity;
import app.imageviewer.ImagePresenter;
import app.imageviewer.SingleImagePresenter;
import app.imageviewer.ViewGrabbedFramesAddMusicClickHandler;
import app.imageviewer.ViewGrabbedFramesCloseClickHandler;
import app.imageviewer.ViewGrabbedFramesEditClickHandler;
import app.imageviewer.ViewGrabbedFramesSetWallpaperClickHandler;
import app.imageviewer.ViewGrabbedFramesShareClickHandler;
import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import app.media2.ImageActions;
import app.media3.AccessMethod;
import app.media3.MediaAccessData;
import app.metadata.AVInfoProvider;
import app.startup.ActivityInitializer;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import com.core.app.IPremiumManager;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;
import premium.analytics.PurchaseEvents;

/**
 * Shows a frame the frame grabber saved (its path in the access data of the extras). Its bar
 * shares it, sets it as wallpaper, makes a video of it with music, and opens it in the editor.
 */
public class ViewGrabbedFramesActivity extends HiltGrabbedFramesActivity {

    /**
     * These fields are set from outside; only imageInfoSource, mediaRepository and adHelper are
     * read here.
     */
    public ActivityInitializer frameCallback;
    public LifecycleHook frameGrabber;
    public PurchaseEvents viewerSettings;
    public IPremiumManager premiumManager;
    public ImageGallery mediaRepository;
    public AVInfoProvider imageInfoSource;
    public AudioNavigator imageProcessor;
    public ActivityUtils adHelper;
    public MediaJobBuilder eventSink;

    public ImageViewActivityBinding binding;
    public ImagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no extras bundle, the request stays as constructed and the presenter gets it
        // unfilled.
        MediaAccessData request = new MediaAccessData();
        Bundle bundle = getIntent().getBundleExtra(ViewImageActivity.EXTRA_ACCESS_DATA);
        if (bundle != null) {
            request.restoreInstance(bundle);
        }
        presenter = new SingleImagePresenter(request, this, binding, imageInfoSource, mediaRepository);
        presenter.initView();
        presenter.loadImage();
        binding.closeButton.setOnClickListener(new ViewGrabbedFramesCloseClickHandler(this));
        binding.menuShare.setOnClickListener(new ViewGrabbedFramesShareClickHandler(this));
        binding.menuSetWallpaper.setOnClickListener(new ViewGrabbedFramesSetWallpaperClickHandler(this));
        binding.menuAddMusic.setOnClickListener(new ViewGrabbedFramesAddMusicClickHandler(this));
        binding.bottomAppBarFab.setOnClickListener(new ViewGrabbedFramesEditClickHandler(this));
        // Frames are not deleted from this screen, so delete is hidden; ViewImageActivity hides
        // add-music instead.
        binding.menuDelete.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /** The viewer's intent for a frame saved at path. */
    public static Intent createIntent(android.content.Context context, String path) {
        // Access by path: saveInstance writes the path and access type into the bundle that
        // onCreate restores with restoreInstance under the same key.
        MediaAccessData data = new MediaAccessData();
        data.setPath(path);
        data.setAccessType(AccessMethod.METHOD_BY_PATH);
        Bundle bundle = new Bundle();
        data.saveInstance(bundle);
        return new Intent(context, ViewGrabbedFramesActivity.class).putExtra(ViewImageActivity.EXTRA_ACCESS_DATA, bundle);
    }

    /** Close. */
    public static void onCloseClick(ViewGrabbedFramesActivity activity, View view) {
        activity.finish();
    }

    /** Share the frame. */
    public static void onShareClick(ViewGrabbedFramesActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        // Null while the presenter has no image; the tap then does nothing.
        if (info == null) return;
        ImageActions.shareImage(activity, info);
    }

    /** Set as wallpaper, once the user says yes. */
    public static void onSetWallpaperClick(ViewGrabbedFramesActivity activity, View view) {
        ImageActions.setAsWallpaper(activity, activity.presenter.getCurrentImageInfo());
    }

    /** Add music: the slide maker makes a video of the frame. */
    public static void onAddMusicClick(ViewGrabbedFramesActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        if (info == null) return;
        // The launcher bound as ActivityUtils opens the slideshow maker with this frame.
        activity.adHelper.openSlideshowFromImage(activity, info);
    }

    /** Edit in the image editor. */
    public static void onEditClick(ViewGrabbedFramesActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        if (info == null) return;
        MediaAccessData data = new MediaAccessData();
        // The access data is copied from the image info, whereas ViewImageActivity sets a uri by
        // hand; either way the editor reads it under EXTRA_ACCESS_DATA.
        MediaAccessData.populateFromImage(data, info);
        Bundle bundle = new Bundle();
        data.saveInstance(bundle);
        // The editor is named by class name, and OverwriteOriginal set to false is passed with the
        // access data.
        activity.startActivity(new Intent().setClassName(activity, "com.pelrivo.activity.ImageEditorActivity")
                .putExtra(ViewImageActivity.EXTRA_ACCESS_DATA, bundle).putExtra("OverwriteOriginal", false));
    }
}
