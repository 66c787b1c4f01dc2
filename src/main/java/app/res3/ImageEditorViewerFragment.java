/*
 * Shows the editor's current picture in a GPU-filtered view, with a sticker layer and a rect
 * overlay on top, and serves as the editor's viewer. Views are bound in onCreateView, and only
 * then does onActivityCreated take the editor from the host activity and set up the screen, which
 * is why initEditor must run before initView. Each bitmap the editor publishes through its
 * LiveData is fitted into the view with the applied filters. The editor then drives rendering,
 * filters, rotation, the overlay, the watermark and saving through the viewer callbacks. Between
 * onStart and onStop the fragment also listens for rect updates.
 */
package app.res3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.CrashReporter;
import app.core.Logger;

import com.solreno.NortaRexEditor;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;
import com.tortarel.IImageEditor;
import com.tortarel.exception.ImageEditorException;
import com.tortarel.alrezo.AlreZoRect;
import com.tortarel.alrezo.AlreZoUpdateListener;
import com.mivifen.alrezo.AlrezoLayout;
import com.evlalor.StickerView;

import gpu.filter.RotationData;
import app.editor.EditorActivity;
import viewers.ImageViewer;

import java.io.OutputStream;
import java.util.List;

public class ImageEditorViewerFragment
        extends Fragment
        implements NortaRexEditor.EditorUpdateListener, ImageViewer, AlreZoUpdateListener {

    public View rootView;

    public StickerView stickerView;

    public AlrezoLayout alrezoLayout;

    /**
     * Shared editor reference, set by initEditor and cleared in onDestroyView; most methods below
     * dereference it.
     */
    public IImageEditor imageEditor = null;
    public GPUImageView gpuImageView = null;
    public ProgressBar progressBar = null;

    /**
     * Lets hideProgressAsync change the progress bar on the main thread, whatever thread runs the
     * save callback.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static ImageEditorViewerFragment newInstance() {
        ImageEditorViewerFragment fragment = new ImageEditorViewerFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(
                LayoutIds.image_editor_viewer_fragment,
                container,
                false
        );

        progressBar = rootView.findViewById(EditorViewIds.img_editor_viewer_progress_bar);

        gpuImageView = rootView.findViewById(EditorViewIds.img_editor_gpu_image);
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        alrezoLayout = rootView.findViewById(EditorViewIds.alrezo_layout);
        // Tapping a rect toggles its state in the editor's manager; this uses imageEditor, which
        // initEditor sets after the view is created.
        alrezoLayout.setAlreZoRectClickListener(alreZoRect -> imageEditor.getAlreZoManager().toggleAlreZoRectState(alreZoRect));

        // Holding the compare button shows the image without filters
        final View compareButton = rootView.findViewById(EditorViewIds.img_editor_image_compare_with_original_btn);
        compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Reads the field into a local once so the null check and the call see the
                    // same editor.
                    final IImageEditor imageEditor1 = imageEditor;
                    if (imageEditor1 != null) {
                        imageEditor1.getFilterEditor().pauseFilters();
                        compareButton.setPressed(true);
                    }
                    // Returning false leaves the event unconsumed, so the button's own touch
                    // handling still runs; setPressed is called by hand to keep the pressed look
                    // while filters are paused.
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    final IImageEditor imageEditor1 = imageEditor;
                    if (imageEditor1 != null) {
                        imageEditor1.getFilterEditor().resumeFilters();
                        compareButton.setPressed(false);
                    }
                    return false;
                }

                return false;
            }
        });

        stickerView = rootView.findViewById(EditorViewIds.img_editor_sticker_view);

        Logger.info("ImageEditorViewerFragment.onCreateView-end");

        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        Logger.info("ImageEditorViewerFragment.onDestroyView");

        // Clears Glide's in-memory cache when the view goes away.
        com.bumptech.glide.Glide.get(getContext()).clearMemory();

        // Nulling the editor makes the next initEditor fetch and register it again instead of
        // returning early.
        imageEditor = null;
    }

    @Override public void onDetach() {
        super.onDetach();

        Logger.info("ImageEditorViewerFragment.onDetach");
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Logger.logDebug("ImageEditorViewerFragment", "onAttach");
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger.info("ImageEditorViewerFragment.onActivityCreated");

        // initView needs the editor that initEditor sets, so this order must stay.
        initEditor();
        initView();
    }

    public final void initEditor() {
        // Early return keeps this idempotent, so a second call adds no second LiveData observer.
        if (imageEditor != null) {
            return;
        }

        final FragmentActivity activity = getActivity();

        if (activity == null) {
            Logger.warn("ImageEditorViewerFragment.initEditor activity is null!");
            return;
        }

        // The host must be an EditorActivity; any other activity makes this cast throw.
        final EditorActivity editorActivity = (EditorActivity) activity;
        imageEditor = editorActivity.getImageEditor();

        imageEditor.setImageViewer(this);
        imageEditor.enableBrushEditor();
        imageEditor.enableStickerEditor();
        imageEditor.enableTextEditor();

        // Observing with the view lifecycle owner stops bitmap updates once the view is destroyed.
        imageEditor.getCurrentBitmapLiveData().observe(getViewLifecycleOwner(), bitmap -> onBitmapUpdated((Bitmap) bitmap));
    }

    public final void initView() {
        if (imageEditor == null) {
            Logger.warn("ImageEditorViewerFragment.initView, imageEditor is null!");
            return;
        }

        imageEditor.setStickerView(stickerView);
        // A new viewer (after the style or crop viewer) turns the picture as the applied rotation says.
        applyRotation(imageEditor.getEditorData().rotation);

        if (imageEditor.getEditorConfiguration().getAdsConfiguration().isWatermarkEnabled()) {
            final ViewGroup watermarkContainer = rootView.findViewById(EditorViewIds.watermark_fragment_container);

            if (watermarkContainer != null) {
                watermarkContainer.setVisibility(View.VISIBLE);

                final View watermarkLbl = watermarkContainer.findViewById(EditorViewIds.watermark_text);
                final View btnRemoveWm = watermarkContainer.findViewById(EditorViewIds.btn_remove_watermark);

                // Both the watermark label and its remove button send the same pro request with
                // true.
                final View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        imageEditor.processGoProRequest(true);
                    }
                };

                btnRemoveWm.setOnClickListener(clickListener);
                watermarkLbl.setOnClickListener(clickListener);
            }
        }
    }

    @Override public void onStart() {
        super.onStart();

        Logger.logDebug("ImageEditorViewerFragment", "onStart");

        // Covers a view that has no image yet, such as a recreated one: it shows the LiveData's
        // latest bitmap, but only if that bitmap is non-null and not recycled.
        if (gpuImageView.getImage() == null) {
            final Bitmap currentBitmap = (Bitmap) imageEditor.getCurrentBitmapLiveData().getValue();

            if (currentBitmap != null) {
                if (!currentBitmap.isRecycled()) {
                    showCurrentBitmap(currentBitmap);
                }

            }
        }

        // Paired with the removal in onStop, so rect updates arrive only while the fragment is
        // started.
        imageEditor.getAlreZoManager().addAlreZoUpdateListener(this);
    }

    @Override public void onStop() {
        super.onStop();

        Logger.info("ImageEditorViewerFragment.onStop");

        // Pauses the GPU view's rendering while the fragment is not visible.
        gpuImageView.onPause();

        imageEditor.getAlreZoManager().removeAlreZoUpdateListener(this);
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onEditorUpdate(int filterIndex, int progressValue) {

    }

    /**
     * Shows progress, then saves the rendered picture. If the view holds a bitmap of positive
     * size, e.g. 4000 x 3000, the save uses that size and both callbacks are forwarded. Otherwise
     * the size-less save is used and only onPictureSaved reaches the caller. In both branches the
     * progress bar is hidden after the picture is saved.
     */
    @Override
    public void saveToStream(OutputStream os, GPUImageView.OnPictureSavedListener callback) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        final Bitmap bitmap = gpuImageView.getImage();

        int imgWidth = 0;
        int imgHeight = 0;

        if (bitmap != null) {
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
        }

        if (imgWidth > 0 && imgHeight > 0) {
            gpuImageView.saveToStream(os, imgWidth, imgHeight, new GPUImageView.OnPictureSavedListener() {
                @Override public void onBitmapGenerated(Bitmap bitmap) {
                    callback.onBitmapGenerated(bitmap);
                }

                @Override public void onPictureSaved() {
                    callback.onPictureSaved();
                    hideProgressAsync();
                }
            });
        } else {
            gpuImageView.saveToStream(os, new GPUImageView.OnPictureSavedListener() {
                @Override public void onBitmapGenerated(Bitmap bitmap) {}

                @Override public void onPictureSaved() {
                    callback.onPictureSaved();
                    hideProgressAsync();
                }
            });
        }
    }

    private void onBitmapUpdated(Bitmap bitmap) {
        showCurrentBitmap(bitmap);

        // Drops the rects held by the manager each time a new bitmap is shown.
        imageEditor.getAlreZoManager().clearFaces();
    }

    @Override public void requestRender() {
        Logger.logDebug("ImageEditorViewerFragment", "requestRender: ");

        try {
            // Filters are refreshed only while the fragment is neither being removed nor detached;
            // the sticker layer is invalidated in either case.
            if (!isRemoving() && !isDetached()) {
                // Takes the editor's current filters, which may still be in progress, rather than
                // the applied ones used in showCurrentBitmap.
                final GPUImageFilterGroup appliedFilters = imageEditor.getFilterEditor().getCurrentFilters();
                gpuImageView.setFilter(appliedFilters);
                gpuImageView.requestRender();
            }

            stickerView.invalidate();
        } catch (Throwable e) {
            String debugInfo = "LifeCycle State: " + getLifecycle().getCurrentState();
            debugInfo += "imageEditor == null : " + (imageEditor == null);

            if (imageEditor != null) {
                debugInfo += "(filterEditor == null)" + (imageEditor.getFilterEditor() == null);
            }

            CrashReporter.reportException(new ImageEditorException(debugInfo, e));
        }
    }

    @Override public void applyFilterGroup(GPUImageFilterGroup filterGroup) {
        gpuImageView.setFilter(filterGroup);
    }

    public final void showCurrentBitmap(Bitmap currentBitmap) {
        if (currentBitmap == null) {
            Logger.warn("ImageEditorViewerFragment.showCurrentBitmap, is null: ");
            return;
        }

        Logger.logDebug("ImageEditorViewerFragment", "showCurrentBitmap: ");

        // The view takes the picture's shape, so the sticker and face-blur layers inside it cover just the picture.
        gpuImageView.setFittedImage(currentBitmap);

        final GPUImageFilterGroup appliedFilters = imageEditor.getFilterEditor().getAppliedFilters();

        final Size mediaResolution = imageEditor.getMediaResolution();

        // Filters are sized to the media resolution, not to the bitmap's own width and height,
        // which are logged below.
        appliedFilters.setImageSize(mediaResolution.getWidth(), mediaResolution.getHeight());

        Logger.warn("ImageEditorViewerFragment.showCurrentBitmap, bitmap size " + currentBitmap.getWidth() + " x " + currentBitmap.getHeight() + " bitmap: " + currentBitmap);

        gpuImageView.setFilter(appliedFilters);

        // A new fitted image can change the view's size, so layout is requested before rendering.
        gpuImageView.requestLayout();
        gpuImageView.requestRender();
    }

    @Override public void hideWatermark() {
        // Guards calls made before the view exists or after it was inflated elsewhere.
        if (rootView == null) {
            return;
        }

        final ViewGroup watermarkContainer = rootView.findViewById(EditorViewIds.watermark_fragment_container);

        if (watermarkContainer != null) {
            watermarkContainer.setVisibility(View.GONE);
        }
    }

    @Override public void onAlreZoRectsUpdated(List<AlreZoRect> alreZoRects) {
        alrezoLayout.setAlreZoRects(alreZoRects);
    }

    @Override public void showAlreZoLayout() {
        Logger.logDebug("ImageEditorViewerFragment", "showAlreZoLayout: ");

        // Sizes the overlay to the sticker view's width and height, so rect positions line up with
        // the area the stickers cover.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(stickerView.getViewWidth(), stickerView.getViewHeight());
        alrezoLayout.setLayoutParams(layoutParams);

        alrezoLayout.setVisibility(View.VISIBLE);
    }

    @Override public void hideAlreZoLayout() {
        Logger.logDebug("ImageEditorViewerFragment", "hideAlreZoLayout: ");
        alrezoLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the rotation and, when an image is already shown, fits it again so the view's shape
     * follows the new rotation; with no image, only the rotation is set.
     */
    @Override public void applyRotation(RotationData rotationData) {
        gpuImageView.setRotation(rotationData);
        if (gpuImageView.getImage() != null) {
            gpuImageView.setFittedImage(gpuImageView.getImage());
        }
        gpuImageView.requestLayout();
    }

    public final void hideProgressAsync() {
        if (progressBar != null) {
            // Posted to the main looper; any error while hiding is ignored, e.g. if the view is
            // already gone.
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    try {
                        progressBar.setVisibility(View.INVISIBLE);
                    } catch (Throwable ignored) {}
                }
            });
        }
    }
}
