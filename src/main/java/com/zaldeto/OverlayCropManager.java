/*
 * Serves as a crop viewer by placing a crop overlay view over the player container and turning its
 * selection into a crop rectangle for the editor's canvas manager. addCropOverlay must run before
 * setAspectRatio or applyCropping can act; until then both only log a warning. removeCropOverlay
 * detaches the overlay and clears the field. The player methods do nothing: isReady and isPlaying
 * return false, and the listener and toggle calls are empty. The methods that touch the overlay
 * are synchronized on this instance.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import app.core.Logger;
import com.core.media.common.data.AspectRatio;
import com.core.media.video.data.IVideoSource;
import com.ixvimex.VideoCropOverlayView;
import com.pribelio.IVideoEditor;
import editor.PlayerListener;
import editor.VideoCropViewer;

public class OverlayCropManager implements VideoCropViewer {
    public final Context context;
    public final FrameLayout container;
    public VideoCropOverlayView cropOverlayView = null;

    public OverlayCropManager(Context context, FrameLayout playerContainer) {
        this.context = context;
        container = playerContainer;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public synchronized void setAspectRatio(int widthRatio, int heightRatio) {
        if (cropOverlayView == null) {
            Logger.logWarn("OverlayCropManager", "setAspectRatio: Not ready!");
            return;
        }

        // A negative width ratio switches to a free crop; otherwise both ratios are set and
        // locked, so (16, 9) fixes the overlay to 16:9.
        if (widthRatio < 0)
            cropOverlayView.setFixedAspectRatio(false);
        else {
            cropOverlayView.setAspectRatioX(widthRatio);
            cropOverlayView.setAspectRatioY(heightRatio);
            cropOverlayView.setFixedAspectRatio(true);
        }
    }

    public synchronized void removeCropOverlay() {
        if (cropOverlayView != null) {
            container.removeView(cropOverlayView);
            cropOverlayView = null;
        }
    }

    public synchronized void addCropOverlay() {
        cropOverlayView = new VideoCropOverlayView(context);
        FrameLayout.LayoutParams cropOverlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        container.addView(cropOverlayView, cropOverlayParams);

        // The listener reads the field each time a layout happens, so it works on whichever
        // overlay is current and does nothing once the overlay has been removed.
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public synchronized void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (cropOverlayView != null) {
                    // The overlay's bitmap rect covers the whole container from its origin and is
                    // recomputed on every layout change.
                    Rect r = new Rect(0, 0, container.getWidth(), container.getHeight());

                    cropOverlayView.setBitmapRect(r);
                    cropOverlayView.invalidate();
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void removePlayerProgressListener(PlayerListener listener) {

    }

    @Override
    public void addPlayerProgressListener(PlayerListener listener) {

    }

    @Override
    public void togglePlayerState() {

    }

    @Override
    public synchronized void applyCropping(IVideoEditor editor, IVideoSource selectedSource, boolean commitChanges) {
        if (cropOverlayView == null)
            Logger.logWarn("OverlayCropManager", "setAspectRatio: Not ready!");
        else {
            Size srcSize = selectedSource.getResolution();
            int rotation = selectedSource.getRotation();
            int sourceWidth = srcSize.getWidth();
            int sourceHeight = srcSize.getHeight();

            // For a 90 or 270 degree rotation, width and height swap so the crop is computed in
            // the displayed orientation; for example, a 1920x1080 source rotated by 90 is treated
            // as 1080x1920.
            if (rotation == 90 || rotation == 270) {
                sourceWidth = srcSize.getHeight();
                sourceHeight = srcSize.getWidth();
            }

            Rect cropRect = cropOverlayView.calculateCropRect(sourceWidth, sourceHeight, cropOverlayView);

            // The crop rect is always set on the source. The aspect ratio and the saved state
            // change only on commit, with the ratio taken from the crop size, so an 800x600 crop
            // gives 800:600.
            editor.getCanvasManager().setCropRect(selectedSource, cropRect);

            if (commitChanges) {
                editor.getCanvasManager().setAspectRatio(new AspectRatio(cropRect.width(), cropRect.height()));
                editor.getCanvasManager().saveState();
            }
        }
    }
}
