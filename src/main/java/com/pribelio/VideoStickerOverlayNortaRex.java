/*
 * Renders the stickers of a sticker list, plus an optional watermark, into one transparent bitmap
 * at video resolution and hands that bitmap to the parent blend filter with setBitmap, so it can
 * be blended over the video frames. onInit creates the bitmap and canvas and only then registers
 * for list events. Every list event redraws the whole bitmap from scratch. Sticker coordinates are
 * in the sticker view's space, so the canvas is scaled by the ratio of video resolution to view
 * size while stickers draw. Player timestamps are passed on to the list in milliseconds, and
 * onDestroy recycles the bitmap and unregisters.
 */
package com.pribelio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Size;

import androidx.annotation.NonNull;

import com.solreno.gpuimage.GPUImageSourceOverBlendFilter;
import com.evlalor.ISticker;
import com.evlalor.IStickerList;
import com.evlalor.StickerListListener;

import app.core.Logger;
import persist.PersistUtils;
import app.util.PixelUtils;

import androidx.core.content.ContextCompat;

public class VideoStickerOverlayNortaRex extends GPUImageSourceOverBlendFilter implements StickerListListener {
    private final static String TAG = "VideoStickerOverlayGPUF";
    private final Context context;
    private Bitmap overlayBitmap;
    private Canvas overlayCanvas;
    /**
     * Size of the on-screen view that sticker coordinates refer to; together with resolution it
     * fixes scaleX and scaleY.
     */
    private Size stickerViewSize;
    private final IStickerList stickerList;
    /**
     * Drawable resource id for the watermark; -1 means no watermark is drawn.
     */
    private final int watermarkDrawableRes;
    private Size resolution;
    /**
     * Multiplier from view x to video x: a 1920 wide resolution over a 960 wide view gives 2, so a
     * sticker at view x 100 lands at pixel 200.
     */
    private float scaleX;
    private float scaleY;

    public VideoStickerOverlayNortaRex(Context context, Size stickerViewSize, Size resolution,
                                        IStickerList stickerList, int watermarkDrawableRes) {
        super();
        this.context = context;
        this.stickerViewSize = stickerViewSize;
        this.resolution = resolution;
        this.stickerList = stickerList;
        this.watermarkDrawableRes = watermarkDrawableRes;

        // Float division keeps fractional ratios; integer division would turn 1080/1920 into 0 and
        // collapse every sticker, and a zero view width would make the ratio infinite.
        scaleX = (float) resolution.getWidth() / (float) stickerViewSize.getWidth();
        scaleY = (float) resolution.getHeight() / (float) stickerViewSize.getHeight();
    }

    private void drawGuideLines(Canvas canvas) {
        final int guideLineCount = 8;

        Paint guideLinePaint = new Paint();
        guideLinePaint.setARGB(255, 255, 255, 255);
        guideLinePaint.setStyle(Paint.Style.STROKE);
        guideLinePaint.setStrokeWidth(PixelUtils.dpToPxFloat(context, .5f));
        guideLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        Paint centerPaint = new Paint();
        centerPaint.setARGB(255, 55, 55, 55);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(PixelUtils.dpToPxFloat(context, 1f));

        float refX = resolution.getWidth() / 2f;
        float refY = resolution.getHeight() / 2f;

        float xIncrement = resolution.getWidth() / (float) guideLineCount;
        float yIncrement = resolution.getHeight() / (float) guideLineCount;

        float currentX = xIncrement;
        float currentY = yIncrement;

        for (int i = 0; i < guideLineCount; i++) {
            // Vertical Lines
            canvas.drawLine(currentX, 0,
                    currentX, resolution.getHeight(),
                    guideLinePaint);
            // Horizontal Lines
            canvas.drawLine(0, currentY,
                    resolution.getWidth(), currentY, guideLinePaint);
            currentX += xIncrement;
            currentY += yIncrement;
        }

        // Horizontal center line
        canvas.drawLine(0, refY,
                resolution.getWidth(), refY, centerPaint);
        // Vertical center line
        canvas.drawLine(refX, 0,
                refX, resolution.getHeight(), centerPaint);
        // Diagonal line
        canvas.drawLine(0, 0,
                refX, refY, centerPaint);
    }

    private void drawWatermarkOnCanvas() {
        Drawable drawable = ContextCompat.getDrawable(context, watermarkDrawableRes);
        // Only bitmap-backed drawables are drawn; any other drawable type is skipped without
        // drawing anything.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            int bitmapWidth = bitmapDrawable.getBitmap().getWidth();
            int bitmapHeight = bitmapDrawable.getBitmap().getHeight();

            // The same margin is used on both axes, converted from dp to pixels.
            int xOffset = PixelUtils.dpToPx(4);
            int yOffset = xOffset;

            // Places the watermark's top-left so its bottom-right corner sits one margin in from
            // the frame's corner; a 1920x1080 frame, a 200x100 bitmap and an 8 px margin give
            // 1712, 972. The canvas is unscaled here, so these are video pixels.
            int pixelsFromRight = resolution.getWidth() - (bitmapWidth + xOffset);
            int pixelsFromBottom = resolution.getHeight() - (bitmapHeight + yOffset);

            overlayCanvas.drawBitmap(bitmapDrawable.getBitmap(), pixelsFromRight, pixelsFromBottom, null);
        }
    }

    /**
     * Allocates the overlay at full video resolution with alpha, so undrawn areas stay transparent
     * in the blend, then fills it once.
     */
    private void initBitmap() {
        overlayBitmap = Bitmap.createBitmap(resolution.getWidth(), resolution.getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);
        refreshOverlayBitmap();
    }

    private void refreshOverlayBitmap() {
        // The save/restore pair limits the view-to-video scale to sticker drawing, so the later
        // watermark is placed in raw video pixels.
        overlayCanvas.save();
        overlayCanvas.scale(scaleX, scaleY);
        // CLEAR wipes every pixel to fully transparent, which is needed because the same bitmap is
        // reused; a transparent draw in the default mode would leave old sticker pixels in place.
        overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (int i = 0; i < stickerList.size(); ++i) {
            ISticker sticker = stickerList.get(i);
            // Null entries in the list are skipped rather than failing the redraw.
            if (sticker != null)
                sticker.draw(overlayCanvas);
        }
        overlayCanvas.restore();

        if (watermarkDrawableRes != -1) {
            // A failure while loading or drawing the watermark is logged, and the stickers are
            // still published below.
            try {
                drawWatermarkOnCanvas();
            } catch (Exception e) {
                Logger.errorWithThrowable("VideoStickerOverlayNortaRex", "drawWatermarkOnCanvas: ", e);
            }
        }
        // The same bitmap object is passed again after each redraw, so the blend filter picks up
        // the new pixels.
        super.setBitmap(overlayBitmap);
    }

    @Override
    public void onAllStickersRemoved() {
        refreshOverlayBitmap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard means a second destroy, or a destroy without onInit, does not touch a missing
        // or already recycled bitmap.
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        // Unregistering stops further list events from redrawing into the recycled bitmap.
        stickerList.removeOnStickerListEventsListener(this);
    }

    @Override
    public void onInit() {
        super.onInit();
        // The bitmap and canvas must exist before the listener is added, because every list
        // callback draws on overlayCanvas.
        initBitmap();
        stickerList.addOnStickerListEventsListener(this);
    }

    @Override
    public void onStickerAdded(@NonNull ISticker sticker) {
        refreshOverlayBitmap();
    }

    @Override
    public void onStickerDeleted(@NonNull ISticker sticker) {
        refreshOverlayBitmap();
    }

    @Override
    public void onStickerListRedrawRequired() {
        refreshOverlayBitmap();
    }

    @Override
    public void onStickerListUpdated() {
        refreshOverlayBitmap();
    }

    @Override
    public void onWatermarkAdded(@NonNull ISticker sticker) {

    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The sizes are restored and scaleX and scaleY are recomputed from them.
        resolution = PersistUtils.restoreSize(bundle, "resolution");
        stickerViewSize = PersistUtils.restoreSize(bundle, "stickerViewSize");
        // This is the same ratio as in the constructor; an overlay bitmap that already exists is
        // not reallocated and keeps its old size until initBitmap runs again.
        scaleX = (float) resolution.getWidth() / (float) stickerViewSize.getWidth();
        scaleY = (float) resolution.getHeight() / (float) stickerViewSize.getHeight();
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        // These keys must match the ones read in restoreInstance.
        PersistUtils.saveSize(resolution, bundle, "resolution");
        PersistUtils.saveSize(stickerViewSize, bundle, "stickerViewSize");
    }

    @Override
    public synchronized void setCurrentTimeStamp(long timestampUs) {
        super.setCurrentTimeStamp(timestampUs);
        // Timestamps arrive in microseconds and the list takes milliseconds; integer division
        // truncates, so 1,234,567 us becomes 1234 ms.
        stickerList.setCurrentPlayerTimeMs(timestampUs / 1000);
    }
}
