/*
 * Displays one image and acts on it. onCreate picks the presenter by source: an intent data uri
 * wins and goes to UriImagePresenter; otherwise the MediaAccessData bundle under EXTRA_ACCESS_DATA
 * goes to SingleImagePresenter. Bar taps reach the static click methods, which read the
 * presenter's current image and do nothing when it is null. A delete can span two calls:
 * onDeleteClick keeps a MediaDeleter in deleteAction while a system prompt is pending, and
 * onActivityResult takes it and updates the presenter when the prompt returns RESULT_OK.
 */
package com.alvovan.videokit.imageview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.ImageViewActivityBinding;
import app.imageviewer.HiltImageViewActivity;
import app.imageviewer.ImagePresenter;
import app.imageviewer.SingleImagePresenter;
import app.imageviewer.UriImagePresenter;
import app.imageviewer.ViewImageCloseClickHandler;
import app.imageviewer.ViewImageDeleteClickHandler;
import app.imageviewer.ViewImageEditClickHandler;
import app.imageviewer.ViewImageSetWallpaperClickHandler;
import app.imageviewer.ViewImageShareClickHandler;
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
import deletion.MediaDeleter;
import gallery.ImageGallery;
import premium.analytics.PurchaseEvents;

/**
 * Shows one image: from a MediaStore or outside uri (ACTION_VIEW, UriImagePresenter) or from the
 * access data a caller put in the extras (SingleImagePresenter). Its bar shares, deletes (through
 * the system prompt where the platform asks for one), sets the wallpaper and opens the editor.
 */
public class ViewImageActivity extends HiltImageViewActivity {
    /**
     * This key is shared with ViewGrabbedFramesActivity, both for reading the request and for the
     * editor intent's extra.
     */
    public static final String EXTRA_ACCESS_DATA = "com.util.media.common.data.MediaAccessData";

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
    /**
     * Holds the deleter from onDeleteClick until onActivityResult takes it, when a system prompt
     * answers there.
     */
    public MediaDeleter deleteAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Uri uri = getIntent().getData();
        // A data uri takes precedence; the extras are read only when the intent carries none.
        if (uri != null) {
            presenter = new UriImagePresenter(this, binding, imageInfoSource, mediaRepository, uri, frameGrabber);
        } else {
            MediaAccessData request = new MediaAccessData();
            Bundle bundle = getIntent().getBundleExtra(EXTRA_ACCESS_DATA);
            if (bundle != null) {
                request.restoreInstance(bundle);
            }
            presenter = new SingleImagePresenter(request, this, binding, imageInfoSource, mediaRepository);
        }
        presenter.initView();
        presenter.loadImage();
        binding.closeButton.setOnClickListener(new ViewImageCloseClickHandler(this));
        binding.menuShare.setOnClickListener(new ViewImageShareClickHandler(this));
        binding.menuDelete.setOnClickListener(new ViewImageDeleteClickHandler(this));
        binding.menuSetWallpaper.setOnClickListener(new ViewImageSetWallpaperClickHandler(this));
        binding.bottomAppBarFab.setOnClickListener(new ViewImageEditClickHandler(this));
        // There is no add-music action for a viewed image, so its item is hidden.
        binding.menuAddMusic.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /** Close. */
    public static void onCloseClick(ViewImageActivity activity, View view) {
        activity.finish();
    }

    /** Share the image. */
    public static void onShareClick(ViewImageActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        if (info == null) return;
        // The read grant lets the chosen app open the content uri; a null chooser title leaves the
        // platform's default.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, info.getUri()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, null));
    }

    /** Delete: to the trash through the system prompt where there is one, else at once. */
    public static void onDeleteClick(ViewImageActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        if (info == null) return;
        // The job builder builds a deleter for this one image. It is stored in the field first so
        // that onActivityResult can find it if a prompt follows.
        activity.deleteAction = activity.eventSink.add(info).build();
        int trashed = activity.deleteAction.trash(activity);
        // Example: trash returns 1 with no prompt, so the presenter drops the image now and the
        // next check clears the field. With a prompt, the presenter waits for onActivityResult.
        if (trashed > 0 && !activity.deleteAction.requiresSystemPrompt()) {
            activity.presenter.onImageDeleted(info);
        }
        // A prompt (MIN_VALUE: Android 10's permission prompt) still answers in onActivityResult.
        if (trashed != Integer.MIN_VALUE && !activity.deleteAction.requiresSystemPrompt()) {
            activity.deleteAction = null;
        }
    }

    /** Set as wallpaper, once the user says yes. */
    public static void onSetWallpaperClick(ViewImageActivity activity, View view) {
        ImageActions.setAsWallpaper(activity, activity.presenter.getCurrentImageInfo());
    }

    /** Edit in the image editor. */
    public static void onEditClick(ViewImageActivity activity, View view) {
        IImageInfo info = activity.presenter.getCurrentImageInfo();
        if (info == null) return;
        MediaAccessData data = new MediaAccessData();
        data.setUri(info.getUri());
        // The editor receives the image by uri, unlike the grabbed-frame viewer, which copies the
        // access data from the image info.
        data.setAccessType(AccessMethod.METHOD_BY_URI);
        Bundle bundle = new Bundle();
        data.saveInstance(bundle);
        activity.startActivity(new Intent().setClassName(activity, "com.pelrivo.activity.ImageEditorActivity")
                .putExtra(EXTRA_ACCESS_DATA, bundle).putExtra("OverwriteOriginal", false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first, including the delete prompt's.
        presenter.onActivityResult(requestCode, resultCode, data);
        if (deleteAction != null) {
            MediaDeleter action = deleteAction;
            // The field is cleared before the result check, so a cancelled prompt also drops the
            // pending deleter and the next delete starts fresh.
            deleteAction = null;
            if (resultCode == RESULT_OK) {
                // The system prompt allowed the deletion.
                action.onActivityResult(requestCode, resultCode, data);
                presenter.onImageDeleted(presenter.getCurrentImageInfo());
            }
        }
    }
}
