/*
 * Holds per-source rendering settings: background type, an ARGB background colour with cached
 * float channels, fill mode, a CanvasTransform, and a crop region kept both as a pixel Rect and as
 * a normalized RectF. A null cropRect means the full frame is used. Everything persists into one
 * flat Bundle, and the CanvasTransform writes its own prefixed keys into the same Bundle.
 * saveState keeps one snapshot, which restoreState applies once and then drops. cloneObject copies
 * through a Bundle round trip.
 */
package com.core.media.common.data;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Size;

import com.core.media.video.data.IVideoSource;

import persist.Persistable;
import persist.PersistUtils;

public class SourceCanvasSettings implements Persistable {
    public static final String BUNDLE_NAME = "SourceCanvasSettings";
    /**
     * Snapshot taken by saveState; it is null when no snapshot is pending.
     */
    private Bundle stateBundle = null;

    public static final int BG_TYPE_COLOR = 0;
    public static final int BG_TYPE_BLURRY_SOURCE = 1;
    public static final int BG_TYPE_STATIC_IMAGE = 2;

    public static final int FILLMODE_PRESERVE_ASPECT_FIT = 0;
    public static final int FILLMODE_PRESERVE_ASPECT_CROP = 1;

    private int backgroundType = BG_TYPE_BLURRY_SOURCE;
    private int backgroundColor = 0xFFFFFFFF;

    private int fillMode = FILLMODE_PRESERVE_ASPECT_FIT;

    /**
     * Colour channels scaled to 0..1, derived from backgroundColor by parseArgb and persisted
     * alongside it.
     */
    private float backgroundRed;
    private float backgroundGreen;
    private float backgroundBlue;
    private float backgroundAlpha;

    private CanvasTransform canvasTransform;

    private RectF cropRectF;
    private Rect cropRect = null;

    public SourceCanvasSettings() {
        canvasTransform = new CanvasTransform();
        this.cropRectF = new RectF(0, 0, 1, 1);
        this.cropRect = null; // Full video
        parseArgb();
    }

    private void parseArgb() {
        // The arithmetic shift sign-extends negative colours, but the 0xff mask keeps only the
        // wanted byte; for example 0xFF336699 gives red 0.2, green 0.4, blue 0.6 and alpha 1.
        this.backgroundRed = ((float)((this.backgroundColor >> 16) & 0xff)) / 255f;
        this.backgroundGreen = ((float)((this.backgroundColor >> 8) & 0xff)) / 255f;
        this.backgroundBlue = ((float)(this.backgroundColor & 0xff)) / 255f;
        this.backgroundAlpha = ((float)((this.backgroundColor >> 24) & 0xff)) / 255f;
    }

    /**
     * Requires cropRect to be non-null. The pixel rect is divided by the displayed size, and only
     * rotations of 90 and 270 swap the axes. Example: 1920x1080 at rotation 90 becomes 1080x1920,
     * so the rect (0, 0, 540, 960) maps to (0, 0, 0.5, 0.5).
     */
    private void updateFloatRect(final IVideoSource source) {
        Size res = source.getResolution();
        int rotation = source.getRotation();

        int resWidth = res.getWidth();
        int resHeight = res.getHeight();

        if (rotation == 90 || rotation == 270) {
            resWidth = res.getHeight();
            resHeight = res.getWidth();
        }

        this.cropRectF = new RectF((float)cropRect.left / resWidth,
                (float)cropRect.top / resHeight, (float)cropRect.right /
                resWidth, (float)cropRect.bottom / resHeight);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle savedInstanceState) {
        // CanvasTransform reads its own prefixed keys from the same bundle that saveInstance
        // filled.
        canvasTransform.restoreInstance(context, savedInstanceState);
        this.backgroundType = savedInstanceState.getInt(BUNDLE_NAME + ".backgroundType", BG_TYPE_BLURRY_SOURCE);
        this.backgroundColor = savedInstanceState.getInt(BUNDLE_NAME + ".backgroundColor", 0xFFFFFFFF);
        this.fillMode = savedInstanceState.getInt(BUNDLE_NAME + ".fillMode", FILLMODE_PRESERVE_ASPECT_FIT);
        // The float channels are read back directly rather than recomputed from the colour; the
        // default of 1 matches the opaque white default colour.
        this.backgroundRed = savedInstanceState.getFloat(BUNDLE_NAME + ".backgroundRed", 1);
        this.backgroundGreen = savedInstanceState.getFloat(BUNDLE_NAME + ".backgroundGreen", 1);
        this.backgroundBlue = savedInstanceState.getFloat(BUNDLE_NAME + ".backgroundBlue", 1);
        this.backgroundAlpha = savedInstanceState.getFloat(BUNDLE_NAME + ".backgroundAlpha", 1);
        this.cropRect = PersistUtils.restoreRect(savedInstanceState, BUNDLE_NAME + ".cropRect");
        this.cropRectF = PersistUtils.restoreRectF(savedInstanceState, BUNDLE_NAME + ".cropRectF");
    }

    /**
     * Applies the snapshot at most once and then clears it, so further calls do nothing until
     * saveState runs again.
     */
    public void restoreState(final Context context) {
        if (stateBundle != null) {
            restoreInstance(context, stateBundle);
            stateBundle = null;
        }
    }

    public void saveState() {
        // A fresh bundle each time, so only the latest snapshot is kept.
        stateBundle = new Bundle();
        saveInstance(stateBundle);
    }

    public SourceCanvasSettings cloneObject() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        SourceCanvasSettings cs = new SourceCanvasSettings();
        // CanvasTransform.restoreInstance reads only the bundle, so a null context is accepted;
        // the new instance's transform is overwritten with the saved matrix and angle.
        cs.restoreInstance(null, bundle);
        return cs;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void saveInstance(final Bundle outState) {
        // Shares outState with CanvasTransform; the different key prefixes keep the entries apart.
        canvasTransform.saveInstance(outState);
        outState.putInt(BUNDLE_NAME + ".backgroundType", this.backgroundType);
        outState.putInt(BUNDLE_NAME + ".backgroundColor", this.backgroundColor);
        outState.putInt(BUNDLE_NAME + ".fillMode", this.fillMode);
        outState.putFloat(BUNDLE_NAME + ".backgroundRed", backgroundRed);
        outState.putFloat(BUNDLE_NAME + ".backgroundGreen", backgroundGreen);
        outState.putFloat(BUNDLE_NAME + ".backgroundBlue", backgroundBlue);
        outState.putFloat(BUNDLE_NAME + ".backgroundAlpha", backgroundAlpha);
        PersistUtils.saveRect(this.cropRect, outState, BUNDLE_NAME + ".cropRect");
        PersistUtils.saveRectF(this.cropRectF, outState, BUNDLE_NAME + ".cropRectF");
    }

    public void setCanvasTransform(CanvasTransform canvasTransform) {
        // Stores the reference, so later changes made through the passed object also change these
        // settings.
        this.canvasTransform = canvasTransform;
    }

    public CanvasTransform getCanvasTransform() {
        return canvasTransform;
    }

    public boolean isCropped() {
        // Only cropRect decides this; cropRectF is not consulted.
        return (this.cropRect != null);
    }

    public void resetCropRect() {
        this.cropRectF = new RectF(0, 0, 1, 1);
        this.cropRect = null; // Full video
    }

    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * This sets the crop rect bounds for the Rect coordinates system.
     * We must provide the current source, since its resolution and rotation
     * is needed to properly calculate the normalized float coordinates as well.
     */
    public void setCropRect(final IVideoSource source, final Rect rc) {
        // rc must be non-null, because updateFloatRect reads its fields. It is stored by
        // reference, and cropRectF is recomputed from it at once.
        this.cropRect = rc;

        updateFloatRect(source);
    }

    public RectF getCropRectF() {
        return cropRectF;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @param backgroundColor ARGB color for the background.
     * @return true if backgroundColor was changed, false otherwise.
     */
    public boolean setBackgroundColor(int backgroundColor) {
        boolean changed = this.backgroundColor != backgroundColor;
        this.backgroundColor = backgroundColor;
        // Recomputes the float channels so their getters match the new colour; the return value
        // reflects only the int comparison.
        parseArgb();
        return changed;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    /**
     * @param backgroundType Background type, can be BG_TYPE_* values.
     * @return true if backgroundType was changed, false otherwise.
     */
    public boolean setBackgroundType(int backgroundType) {
        boolean changed =  this.backgroundType != backgroundType;
        this.backgroundType = backgroundType;
        return changed;
    }

    public int getFillMode() {
        return fillMode;
    }

    /**
     * @param fillMode Filling mode, can be FILLMODE_* values.
     * @return true if fillMode was changed, false otherwise.
     */
    public boolean setFillMode(int fillMode) {
        boolean changed = this.fillMode != fillMode;
        this.fillMode = fillMode;
        return changed;
    }

    public float getBackgroundRed() {
        return backgroundRed;
    }

    public float getBackgroundGreen() {
        return backgroundGreen;
    }

    public float getBackgroundBlue() {
        return backgroundBlue;
    }

    public float getBackgroundAlpha() {
        return backgroundAlpha;
    }
}
