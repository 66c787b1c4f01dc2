/*
 * Describes the output canvas as an AspectRatio plus a resolution, which is the pixel length of
 * the shorter side. Output pixel sizes are derived from these two values, and the settings can be
 * seeded from a video source's dimensions as displayed after rotation. The AspectRatio persists in
 * a nested Bundle, and cloneObject copies by saving into a Bundle and restoring into a new
 * instance.
 */
package com.core.media.common.data;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import com.core.media.video.data.IVideoSource;

import persist.Persistable;

public class OutputCanvasSettings implements Persistable {
    public static final String BUNDLE_NAME = "OutputCanvasSettings";
    private int resolution = 1080;
    private AspectRatio aspectRatio;

    public OutputCanvasSettings() {
        aspectRatio = new AspectRatio(AspectRatio.ASPECT_RATIO_1_1);
    }

    /**
     * Quarter-turn rotations swap the dimensions so the ratio follows the displayed orientation;
     * for example 1920x1080 rotated 90 becomes AspectRatio(1080, 1920), which is vertical, so the
     * resolution is the width, 1080.
     */
    public static OutputCanvasSettings from(final IVideoSource videoSource) {
        OutputCanvasSettings stg = new OutputCanvasSettings();
        int resWidth = videoSource.getResolution().getWidth();
        int resHeight = videoSource.getResolution().getHeight();
        if (videoSource.getRotation() == 90 || videoSource.getRotation() == 270 ||
                videoSource.getRotation() == -90 || videoSource.getRotation() == -270) {
            resWidth = videoSource.getResolution().getHeight();
            resHeight = videoSource.getResolution().getWidth();
        }
        // Built from raw dimensions, so its id is ASPECT_RATIO_ORIGINAL rather than a preset.
        AspectRatio ar = new AspectRatio(resWidth, resHeight);
        stg.setAspectRatio(ar);
        if (stg.getAspectRatio().isHorizontal()) {
            stg.setResolution(resHeight);
        } else {
            stg.setResolution(resWidth);
        }
        return stg;
    }

    /**
     * Returns the fractions of source width and height that fit the target ratio inside the
     * source. Example: 1920x1080 with 1:1 gives ratio2 = 1920, which is not below 1080, so index 0
     * becomes 1080 / 1920 = 0.5625 and the region is 1080x1080.
     */
    private float[] getScaleAspectFit(int sourceWidth, int sourceHeight) {
        final float[] textureVertices = new float[2];
        textureVertices[0] = 1f;
        textureVertices[1] = 1f;
        // The height a region spanning the full source width would need at the target ratio.
        float ratio2 = (float) sourceWidth / aspectRatio.ratio();
        if (ratio2 < sourceHeight) {
            textureVertices[1] = ratio2 / sourceHeight;
        } else {
            textureVertices[0] = sourceHeight * aspectRatio.ratio() / (float) sourceWidth;
        }
        return textureVertices;
    }

    public OutputCanvasSettings cloneObject() {
        OutputCanvasSettings outcs = new OutputCanvasSettings();
        Bundle bundle = new Bundle();
        this.saveInstance(bundle);
        // AspectRatio.restoreInstance does not use its context, so passing null works here.
        outcs.restoreInstance(null, bundle);
        return outcs;
    }

    /**
     * Example: 1920x1080 at rotation 90 with 16:9 becomes a 1080x1920 texture; ratio2 = 1080 /
     * 1.778 = 607.5, which is below 1920, so the height fraction is 0.3164 and the result is
     * 1080x607 after the int casts truncate.
     */
    public Size getOutputSizeForResolution(int rotation, final int resWidth, final int resHeight) {
        int textureWidth = resWidth;
        int textureHeight = resHeight;

        if (rotation == 90 || rotation == 270 || rotation == -90 || rotation == -270) {
            textureHeight = resWidth;
            textureWidth = resHeight;
        }
        float[] textureVertices = getScaleAspectFit(textureWidth, textureHeight);
        int outWidth = (int)(textureVertices[0] * textureWidth);
        int outHeight = (int)(textureVertices[1] * textureHeight);
        return new Size(outWidth, outHeight);
    }

    public Size getOutputVideoResolution() {
        int resWidth, resHeight;
        // For horizontal ratios the resolution is the height; for example 1080 at 16:9 gives
        // 1920x1080, and 1080 at 9:16 gives 1080x1920. The casts truncate.
        if (aspectRatio.isHorizontal()) {
            resHeight = resolution;
            resWidth = (int) (resolution * aspectRatio.ratio());
        } else {
            resWidth = resolution;
            resHeight = (int) (resolution / aspectRatio.ratio());
        }
        return new Size(resWidth, resHeight);
    }

    public int getResolution() {
        return resolution;
    }

    /**
     * @param resolution Resolution in pixels of the smaller side for the video size.
     * @return true if resolution was changed, false otherwise.
     */
    public boolean setResolution(int resolution) {
        boolean changed = this.resolution != resolution;
        this.resolution = resolution;
        return changed;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /**
     * @param aspectRatio Aspect ratio as Width/Height.
     * @return true if aspect ratio was changed, false otherwise.
     */
    public boolean setAspectRatio(AspectRatio aspectRatio) {
        // equals is called on the argument, so null throws NullPointerException. A ratio with the
        // same shape but a different id also counts as a change.
        final boolean changed = !aspectRatio.equals(this.aspectRatio);
        this.aspectRatio = aspectRatio;
        return changed;
    }

    @Override
    public void restoreInstance(final Context context, final Bundle savedInstanceState) {
        // The aspect ratio is replaced only when the nested bundle exists; otherwise the previous
        // value is kept.
        Bundle scb = savedInstanceState.getBundle(BUNDLE_NAME + ".aspectRatio");
        if (scb != null) {
            aspectRatio = new AspectRatio(AspectRatio.ASPECT_RATIO_1_1);
            aspectRatio.restoreInstance(context, scb);
        }
        this.resolution = savedInstanceState.getInt(BUNDLE_NAME + ".resolution", 1080);
    }

    @Override
    public void saveInstance(final Bundle outState) {
        if (aspectRatio != null) {
            // A separate bundle keeps the AspectRatio keys apart from this object's own keys.
            Bundle scb = new Bundle();
            aspectRatio.saveInstance(scb);
            outState.putBundle(BUNDLE_NAME + ".aspectRatio", scb);
        }
        outState.putInt(BUNDLE_NAME + ".resolution", this.resolution);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public String toString() {
        return "OutputCanvasSettings{" +
                "resolution=" + resolution +
                ", aspectRatio=" + aspectRatio +
                '}';
    }
}
