/*
 * Lets the user pick one image from device media, crop it as a rectangle or oval, and pass the
 * result on. onActivityCreated reads the arguments, then builds the picker config, binds views and
 * creates the controller and presenter, each step using the one before. onStart reloads the media
 * list and registers a MediaStore observer that reloads on every change; onStop removes it. A
 * finished pick shows the first image in the crop view. applyActions saves the crop as a PNG off
 * the main thread and adds it as a sticker, or, for a rectangle with the oval disabled, passes the
 * bitmap to the host activity.
 */
package app.resources7;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.core.media.image.info.IImageInfo;
import com.gui.cropper.CropImageView;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.SavePath;
import com.nguyenhoanglam.imagepicker.widget.ProgressWheel;
import com.evlalor.AbstractSticker;
import com.evlalor.DrawableSticker;

import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.listener.ImageListListener;
import app.listener.PlaybackStateListener;
import app.listener.SourceListener;
import app.listener.ViewEventListener;
import app.media.MediaGroup;
import app.res4.StringIds;
import app.session.Session;
import app.metadata.AVInfoProvider;
import gallery.ImageGallery;
import picker.PickerController;
import picker.PickerImageLoader;
import picker.PickerPresenter;
import picker.PickerView;
import rating.DirectoryConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import app.resources5.ViewIds;

/**
 * Acts as the PickerView for its own presenter: initPicker attaches it, and the overridden view
 * methods below receive loading state, loaded data and the finished pick.
 */
public class PictureAddFragment extends HiltPictureAddFragment implements PickerView {

    /**
     * Argument key set by newInstance; when true, each saved crop is flagged as a watermark and
     * the sticker editor is reset before the sticker is added.
     */
    public static final String EXTRA_FOR_WATERMARK = "forWatermark";

    public RecyclerView imageRecycler = null;
    public ProgressWheel progressWheel = null;
    public TaskExecutor lifecycleExecutor = null;
    public Handler mainHandler = null;
    public CropImageView cropView = null;
    public ImageButton cropSquareButton = null;
    public ImageButton cropCircleButton = null;
    public ImageGallery mediaSource = null;
    public AVInfoProvider mediaLoader = null;
    public PickerController pickerController = null;
    public Config pickerConfig = null;
    public PickerPresenter presenter = null;
    public ContentObserver mediaObserver = null;

    /**
     * True while the picker's back handling has reported onShow; onBackPressed then consumes the
     * press, and onResume clears it.
     */
    public boolean awaitingResult = false;
    public boolean watermarkMode = false;
    /**
     * Read from the disableOval argument; when set, onPickFinished does not show the circle
     * button, the square button locks the crop to bgImageWidth by bgImageHeight, and rectangle
     * crops go to listener instead of becoming stickers.
     */
    public boolean ovalDisabled = false;
    /**
     * Aspect ratio for the locked rectangle crop; Bundle.getInt returns 0 when the key is absent,
     * as it is for instances made by newInstance.
     */
    public int bgImageWidth = 0;
    public int bgImageHeight = 0;

    /**
     * Taken from the host activity by a cast in setupFromArguments, which throws
     * ClassCastException if the activity does not implement the interface.
     */
    public OnCroppedImageListener listener = null;
    /**
     * Replaced by each editor emitted from aldaTro.getStickerEditor(); the save callbacks in
     * applyActions use whichever instance is current when the file arrives.
     */
    public StickerEditor stickerEditor = new NoOpStickerEditor();

    // Lets the picker controller decide whether a clicked item may be selected.
    public final ViewEventListener selectionFilter = new ViewEventListener() {

        @Override
        public boolean onItemClick(View view, int position, boolean selected) {
            return pickerController.canSelectImage();
        }
    };

    // Opening a folder shows its images under the folder's name.
    public final SourceListener itemSelectListener = new SourceListener() {

        @Override
        public void onSourceSelected(MediaGroup group) {
            pickerController.setImages(group.getImages(), group.getName());
        }
    };

    /**
     * Only the watermark flag is stored, in the arguments bundle so it is available again after
     * the fragment is recreated; disableOval and the background size then read as false and 0.
     */
    public static PictureAddFragment newInstance(boolean forWatermark) {
        PictureAddFragment result;
        Bundle props;

        result = new PictureAddFragment();
        props = new Bundle();
        props.putBoolean(EXTRA_FOR_WATERMARK, forWatermark);
        result.setArguments(props);

        return result;
    }

    @Override
    public void setLoadingVisible(boolean show) {
        // Wheel and grid always get opposite visibilities, so exactly one of them shows.
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
        imageRecycler.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPickerDataLoaded(
        List imageInfos,
        List folderHolders) {

        // initConfig turns folder mode on, so the folder list is the usual path; the flat list is
        // titled with the configured image title.
        if (pickerConfig.isFolderMode()) {
            loadFolderList(folderHolders);
        } else {
            String tag = pickerConfig.getImageTitle();
            loadImageList(imageInfos, tag);
        }
    }

    /**
     * Masks the bitmap to a circle on a transparent canvas of the same size. The circle is centred
     * with radius width / 2 in integer pixels, so a 301 x 301 crop gets centre (150, 150) and
     * radius 150; the circle fits the height only for a square bitmap, which the 1:1 oval crop set
     * in bindViews provides.
     */
    public Bitmap cropToCircle(Bitmap bitmap) {
        Bitmap output;
        Canvas canvas;
        Paint paint;
        Rect rect;

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(output);

        paint = new Paint();
        rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Clears to transparent so everything outside the circle stays see-through; under the
        // SRC_IN mode set below only the circle's alpha matters, so this grey never shows.
        paint.setColor(0xff424242);
        canvas.drawCircle(
            bitmap.getWidth() / 2,
            bitmap.getHeight() / 2,
            bitmap.getWidth() / 2,
            paint
        );

        // SRC_IN keeps the source bitmap's pixels only where the circle already painted opaque
        // pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Aborts any load in progress before starting a new one, since this runs on every start and on
     * every MediaStore change.
     */
    public final void applyFolderMode() {
        presenter.abortLoading();
        presenter.loadImages(pickerConfig.isFolderMode());
    }

    /**
     * Builds only the path, e.g. img_ plus a random UUID plus .png in the given directory; nothing
     * exists on disk until the stream in saveBitmapToFile opens it.
     */
    public File createImageFile(String directory, String extension) {
        String filename;

        filename = "img_" + UUID.randomUUID();
        filename += "." + extension;

        return new File(directory, filename);
    }

    /**
     * Hands the controller's current selection to the presenter; the single-mode image listener in
     * initPicker calls this as soon as a non-empty list loads.
     */
    public final void loadPickerImages() {
        presenter.finishPicking(pickerController.getSelectedImages());
    }

    /**
     * Returns an empty LiveData at once and writes the file on lifecycleExecutor, bound to the
     * view lifecycle; postValue delivers the File to observers on the main thread. If writing
     * throws IOException, the stack trace is printed and the same File is still posted.
     */
    public final LiveData saveBitmapToFile(Bitmap bitmap) {
        final MutableLiveData result = new MutableLiveData();

        lifecycleExecutor.postToLifecycle(
            getViewLifecycleOwner().getLifecycle(),
            new Runnable() {

                @Override
                public void run() {
                    File file;
                    Session currentSession;

                    // A session's directory is used when one exists; otherwise the cache directory
                    // from DirectoryConfig.
                    currentSession = (Session) aldaTro.getSessionLiveData().getValue();

                    if (currentSession != null) {
                        file = createImageFile(currentSession.getDirectory().getAbsolutePath(), "png");
                    } else {
                        file = createImageFile(DirectoryConfig.getInstance().getCacheDir().getAbsolutePath(), "png");
                    }

                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        // PNG is lossless and keeps the alpha channel the circle mask relies on;
                        // the quality value has no effect on PNG.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    result.postValue(file);
                }
            });

        return result;
    }

    /**
     * Tints the circle button blue and clears the square button's tint, so only the active shape
     * looks selected; tintSquareActive mirrors it.
     */
    public final void tintCircleActive() {
        int tintColor;

        tintColor = androidx.core.content.ContextCompat.getColor(getContext(), ColorResources.design_blue);
        cropCircleButton.getDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        cropSquareButton.getDrawable().clearColorFilter();
    }

    public final void tintSquareActive() {
        int tintColor;

        tintColor = androidx.core.content.ContextCompat.getColor(getContext(), ColorResources.design_blue);
        cropSquareButton.getDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        cropCircleButton.getDrawable().clearColorFilter();
    }

    public final void loadFolderList(List folders) {
        pickerController.setFolders(folders);
    }

    public final void loadImageList(List<? extends IImageInfo> images, String tag) {
        pickerController.setImages(images, tag);
    }

    public final void initPicker() {
        Configuration configuration;

        configuration = getResources().getConfiguration();

        pickerController = new PickerController(
            imageRecycler,
            pickerConfig,
            configuration.orientation
        );
        pickerController.setItemListeners(selectionFilter, itemSelectListener);

        pickerController.setImageListListener(new ImageListListener() {

            @Override
            public void onImagesLoaded(List images) {
                // Multiple mode is off, as initConfig sets it, so any non-empty list reported here
                // finishes the pick at once.
                if (!pickerConfig.isMultipleMode() && !images.isEmpty()) {
                    loadPickerImages();
                }
            }

            @Override
            public void onImageAdded(IImageInfo image, List selectedImages) {
            }

            @Override
            public void onImageUpdated(
                IImageInfo image,
                int selectedCount,
                int unselectedCount,
                List selectedImages) {

            }
        });

        presenter = new PickerPresenter(
            new PickerImageLoader(mediaSource, mediaLoader));
        presenter.attachView(this);
    }

    /**
     * Single-selection folder mode with the camera tile, no size limit and an empty starting
     * selection; titles and the limit message come from string resources.
     */
    public final void initConfig() {
        Resources resources;

        resources = getContext().getResources();

        pickerConfig = new Config();
        pickerConfig.setCameraOnly(false);
        pickerConfig.setMultipleMode(false);
        pickerConfig.setFolderMode(true);
        pickerConfig.setShowCamera(true);
        pickerConfig.setMaxSize(Integer.MAX_VALUE);
        pickerConfig.setDoneTitle(resources.getString(StringIds.imagepicker_action_done));
        pickerConfig.setFolderTitle(resources.getString(StringIds.imagepicker_title_folder));
        pickerConfig.setImageTitle(resources.getString(StringIds.imagepicker_title_image));
        pickerConfig.setLimitMessage(resources.getString(StringIds.imagepicker_msg_limit_images));
        pickerConfig.setSavePath(SavePath.DEFAULT);
        pickerConfig.setAlwaysShowDoneButton(false);
        pickerConfig.setKeepScreenOn(false);
        pickerConfig.setSelectedImages(new ArrayList<>());
        pickerConfig.setShowNativeAd(false);
    }

    public final void setupFromArguments(Bundle savedInstanceState) {
        Bundle args;

        // A bundle saved under fragment_args takes precedence over the arguments;
        // onSaveInstanceState here only calls super.
        if (savedInstanceState != null
            && savedInstanceState.containsKey("fragment_args")) {

            args = savedInstanceState.getBundle("fragment_args");
        } else {
            args = getArguments();
        }

        listener = (OnCroppedImageListener) getActivity();
        watermarkMode = args.getBoolean(EXTRA_FOR_WATERMARK, false);
        ovalDisabled = args.getBoolean("disableOval");
        bgImageWidth = args.getInt("segmentatiotBgImageWidth");
        bgImageHeight = args.getInt("segmentatiotBgImageHeight");

        initConfig();
        bindViews();
        initPicker();

        // Observed with the view lifecycle owner, so editor updates stop reaching this fragment
        // once its view is destroyed.
        aldaTro.getStickerEditor().observe(getViewLifecycleOwner(), new Observer<StickerEditor>() {
            public void onEditorChanged(StickerEditor editor) {
                stickerEditor = editor;

                // Each enabled editor that arrives starts a new edit session once per emission.
                if (editor.isEnabled()) {
                    editor.startEditSession();
                }
            }

            @Override
            public void onChanged(StickerEditor editor) {
                onEditorChanged(editor);
            }
        });
    }

    /**
     * Needs rootView from onCreateView; the square button's click listener set here is also
     * triggered from onStart through performClick.
     */
    public final void bindViews() {
        imageRecycler = rootView.findViewById(ViewIds.tortaRelPicAddRecyclerView);
        progressWheel = rootView.findViewById(ViewIds.tortaRelPicAddProgressWheel);
        cropView = rootView.findViewById(ViewIds.tortaRelPicAddCropView);
        cropSquareButton = rootView.findViewById(ViewIds.tortaRelPicAddCropSquareBtn);
        cropSquareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With the oval disabled and a 1080 x 1920 background, every click fixes the frame
                // to 1080:1920; with the oval allowed, a click while already rectangular does
                // nothing.
                if (cropView.getCropShape() != CropImageView.CropShape.RECTANGLE || ovalDisabled) {
                    cropView.setCropShape(CropImageView.CropShape.RECTANGLE);

                    if (ovalDisabled) {
                        cropView.setFixedAspectRatio(true);
                        cropView.setAspectRatio(bgImageWidth, bgImageHeight);
                    } else {
                        cropView.setFixedAspectRatio(false);
                    }

                    tintSquareActive();
                }
            }
        });

        cropCircleButton = rootView.findViewById(ViewIds.tortaRelPicAddCropCircleBtn);
        cropCircleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The 1:1 lock keeps oval crops square, matching cropToCircle, which takes its
                // radius from the width alone.
                if (cropView.getCropShape() != CropImageView.CropShape.OVAL) {
                    cropView.setCropShape(CropImageView.CropShape.OVAL);
                    cropView.setFixedAspectRatio(true);
                    cropView.setAspectRatio(1, 1);

                    tintCircleActive();
                }
            }
        });
    }

    /**
     * Setup runs here because it needs both the inflated view and the host activity for the
     * listener cast.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupFromArguments(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(
            LayoutIds.editor_picture_add_fragment,
            container,
            false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops Glide's memory cache once the view goes away, releasing bitmaps loaded for the
        // crop view.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment starts with no pending back handling, so an earlier onShow cannot
        // make the next press be consumed.
        awaitingResult = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        applyFolderMode();

        // onStop nulls the handler, so a new one is made on the main thread each start; the
        // observer delivers onChange through it.
        if (mainHandler == null) {
            mainHandler = new Handler();
        }

        mediaObserver = new ContentObserver(mainHandler) {
            @Override
            public void onChange(boolean selfChange) {
                applyFolderMode();
            }
        };

        // With notifyForDescendants false, only notifications for this URI itself or its ancestors
        // reach the observer.
        getContext().getContentResolver().registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            false,
            mediaObserver);

        // When the oval is disabled, this always falls through to the rectangle branch.
        // performClick applies the aspect lock, even if the shape is already RECTANGLE.
        if (cropView.getCropShape() == CropImageView.CropShape.OVAL
            && !ovalDisabled) {

            tintCircleActive();
        } else {
            tintSquareActive();
            cropSquareButton.performClick();
        }

        aldaTro.setCurrentScreen(EditorScreen.SCREEN_PICTURE_ADD);
    }

    /**
     * Removing pending handler messages as well keeps an already queued onChange from reloading
     * after stop.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mediaObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mediaObserver);
            mediaObserver = null;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public void showEmptyState() {
        Logger.debug("ImageEditorPictureAddFragment.showEmpty");
    }

    @Override
    public boolean onBackPressed() {
        // awaitingResult is read right after handleBack returns, so only an onShow or onHide
        // delivered within that call affects this press.
        pickerController.handleBack(new PlaybackStateListener() {

            @Override
            public void onShow() {
                awaitingResult = true;
            }

            @Override
            public void onHide() {
                awaitingResult = false;
            }
        });

        // With no back handling pending the press goes to the base class; otherwise returning true
        // consumes it.
        if (!awaitingResult) {
            return super.onBackPressed();
        }

        return true;
    }

    @Override
    public void showCapturedImage(List images) {
        Logger.debug("ImageEditorPictureAddFragment.showCapturedImage");
    }

    /**
     * Oval crops are masked, saved and added as stickers; rectangles are saved and added when the
     * oval is allowed, and otherwise passed to listener unsaved. A null crop skips all of it, but
     * super.applyActions still runs.
     */
    @Override
    public void applyActions() {
        Bitmap croppedBitmap;

        croppedBitmap = cropView.getCroppedImage();

        if (croppedBitmap != null) {
            if (cropView.getCropShape() == CropImageView.CropShape.OVAL) {
                Bitmap circleBitmap = cropToCircle(croppedBitmap);

                if (circleBitmap != croppedBitmap) {
                    Glide.get(getContext()).clearMemory();
                }

                Drawable drawable = new BitmapDrawable(getResources(), circleBitmap);
                // Observed with the activity as owner, so delivery follows the activity's
                // lifecycle rather than the fragment's view; the drawable holds the in-memory
                // bitmap while the path points to the saved PNG.
                saveBitmapToFile(circleBitmap).observe(getActivity(), new Observer<File>() {

                    @Override
                    public void onChanged(File file) {
                        AbstractSticker sticker = new DrawableSticker(drawable, file.getAbsolutePath());

                        if (watermarkMode) {
                            sticker.setWatermark(true);
                            stickerEditor.reset();
                        }

                        stickerEditor.addSticker(sticker);
                    }
                });
            } else if (!ovalDisabled) {
                final Drawable drawable = new BitmapDrawable(getResources(), croppedBitmap);
                saveBitmapToFile(croppedBitmap).observe(getActivity(), new Observer<File>() {

                    @Override
                    public void onChanged(File imageFile) {
                        AbstractSticker sticker;

                        sticker = new DrawableSticker(drawable, imageFile.getAbsolutePath());

                        if (watermarkMode) {
                            sticker.setWatermark(true);
                            stickerEditor.reset();
                        }

                        stickerEditor.addSticker(sticker);
                    }
                });
            } else {
                // The only branch that skips saving; the host gets the raw crop, and nothing
                // happens if no listener is set.
                if (listener != null) {
                    listener.onCropped(croppedBitmap);
                }
            }
        }

        // Runs right away, before any asynchronous save above has posted its file.
        super.applyActions();
    }

    @Override
    public void cancelActions() {
        super.cancelActions();
    }

    /**
     * Only the first picked image is used, and an empty list changes nothing. The grid and wheel
     * are hidden and the crop view and buttons shown, the circle button only when the oval is
     * allowed.
     */
    @Override
    public void onPickFinished(List images) {
        Logger.debug("ImageEditorPictureAddFragment.finishPickImages");

        if (images.size() > 0) {
            IImageInfo imageInfo;

            imageInfo = (IImageInfo) images.get(0);

            imageRecycler.setVisibility(View.GONE);
            progressWheel.setVisibility(View.GONE);
            cropView.setVisibility(View.VISIBLE);
            cropSquareButton.setVisibility(View.VISIBLE);

            if (!ovalDisabled) {
                cropCircleButton.setVisibility(View.VISIBLE);
            }

            // onResourceReady hands the decoded bitmap to the crop view itself so cropping works
            // on it; both callbacks return false, so Glide still completes its own handling and
            // loads into the crop view's ImageView.
            Glide.with(this)
                .asBitmap()
                .load(imageInfo.getUri())
                .listener(new com.bumptech.glide.request.RequestListener() {

                    @Override
                    public boolean onLoadFailed(
                        GlideException e,
                        Object model,
                        com.bumptech.glide.request.target.Target target,
                        boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                        Object resource,
                        Object model,
                        com.bumptech.glide.request.target.Target target,
                        com.bumptech.glide.load.DataSource dataSource,
                        boolean isFirstResource) {
                        return showBitmap((Bitmap) resource, model, target, dataSource, isFirstResource);
                    }

                    public boolean showBitmap(
                        Bitmap resource,
                        Object model,
                        com.bumptech.glide.request.target.Target target,
                        com.bumptech.glide.load.DataSource dataSource,
                        boolean isFirstResource) {

                        cropView.setImageBitmap(resource);
                        return false;
                    }
                })
                .into(cropView.getImageView());
        }
    }

    /**
     * Implemented by the host activity, which receives rectangle crops when the oval is disabled.
     */
    public interface OnCroppedImageListener {
        void onCropped(Bitmap image);
    }
}
