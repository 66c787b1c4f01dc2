package com.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import com.core.media.image.data.ExifData;
import com.core.media.video.info.IVideoMetaData;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

import persist.Persistable;

/**
 * Class representation of a given resolution in an image or video
 */
public class Resolution implements Serializable, Persistable {
	public static final String BUNDLE_NAME      = "Resolution";

	private static final float  DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO    = 1f;

	private int     width;
	private int     height;
	private int     rotation;
	private float   pixelWidthHeightRatio;

    public Resolution(int width, int height) {
        this.width  = width;
        this.height = height;
		rotation    = 0;
        pixelWidthHeightRatio = DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO;
    }

	public Resolution(int angle, int width, int height) {
        rotation    = angle;
        this.width  = width;
        this.height = height;
		pixelWidthHeightRatio = DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO;
	}

    public Resolution(int angle, int width, int height, float pixelWidthHeightRatio) {
		rotation    = angle;
        this.width  = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }


	public Resolution(Size size) {
		rotation = 0;
		width    = size.getWidth();
		height   = size.getHeight();
		pixelWidthHeightRatio = DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO;
	}

	public Resolution(ExifData metaData) {
		rotation = metaData.getRotation();
		width    = metaData.getWidth();
		height   = metaData.getHeight();
		pixelWidthHeightRatio = DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO;
	}

	public Resolution(IVideoMetaData metaData) {
		rotation = metaData.getRotation();
		width    = metaData.getWidth();
		height   = metaData.getHeight();
		pixelWidthHeightRatio = DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Resolution that = (Resolution) o;

		// All four fields must match, so equal sizes with different rotations are not equal.
		return !(  (this.width                   != that.width)
				||(this.height                  != that.height)
				||(this.rotation                != that.rotation)
				||(Float.compare(that.pixelWidthHeightRatio, pixelWidthHeightRatio) != 0 ));
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	/**
	 * Can overflow int for very large dimensions.
	 */
	public int getPixelCount() {
        return width * height;
    }

    /**
     * Uses the shorter side after applying a 90 or 270 rotation, e.g. 1920 x 1080 gives "1080p".
     */
    public String getPixelName() {
        int w = width;
        int h = height;

        if (rotation == 90 || rotation == 270) {
            w = height;
            h = width;
        }

        int p = Math.min(w, h);

        return String.format(Locale.US, "%dp", p);
    }

    /**
     * Returns the ratio between the horizontal size of one pixel and the vertical size
     * value = 1 is perfectly squared
     */
    public float getPixelWidthHeightRatio() {
        return pixelWidthHeightRatio;
    }

	/** Returns a popular name if is 720p, 1080p, 4K or 8K, otherwise the pixel name */
	public String getPopularName() {
	    // Compares pixel counts only, so any shape with the same area, such as 720 x 1280, gets
	    // the same name.
	    if (width * height == 1280 * 720)        return "HD";           // 720p
	    else if (width * height == 1920 * 1080)  return "Full HD";      // 1080p
        else if (width * height == 3840 * 2160)  return "4K";
        else if (width * height == 7680 * 4320)  return "8K";
        else return getPixelName();
	}

	/** @return the rotation value of the resolution */
	public int getRotation() {
		return rotation;
	}

	/**
	 * Returns basic size string ex. 63 x 41
	 */
	public String getSizeStr() {
		return new StringBuilder(64)
				.append(width).append(" x ").append(height)
				.toString();
	}

	/** @return true if the rotation is greater or equals to 0 */
	public boolean hasValidRotation() { return (rotation >=0); }

	/** @return true if width and height are greater than 0 */
	public boolean hasValidSize() { return ((width > 0)&&(height > 0));}

	/**
	 * Uses the same fields as equals, keeping the hash consistent with it.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(width, height, rotation, pixelWidthHeightRatio);
	}

	/** @return the height of the resolution */
	public int height() {
		return height;
	}

	@Override
	public void restoreInstance(Context ctx, Bundle bundle) {
		width  		          = bundle.getInt(BUNDLE_NAME + ".width");
		height 		          = bundle.getInt(BUNDLE_NAME + ".height");
		rotation	          = bundle.getInt(BUNDLE_NAME + ".rotation");
        pixelWidthHeightRatio = bundle.getFloat(BUNDLE_NAME + ".pixelWidthHeightRatio", DEFAULT_PIXEL_WIDTH_HEIGHT_RATIO);
	}

	@Override
	public void saveInstance(Bundle bundle) {
		bundle.putInt(BUNDLE_NAME + ".width",               width);
		bundle.putInt(BUNDLE_NAME + ".height",              height);
		bundle.putInt(BUNDLE_NAME + ".rotation",			rotation);
        bundle.putFloat(BUNDLE_NAME + ".pixelWidthHeightRatio", pixelWidthHeightRatio);
	}

	/**
     * @return true if the size is equals between this resolution and the specified.
     * Note that rotation is take in account to compare sizes.
     */
    public boolean sizeEquals(Resolution r) {
        int w1 = width;
        int h1 = height;
	    if (rotation == 90 || rotation == 270) {
            w1 = height;
            h1 = width;
        }

        int w2 = r.width;
        int h2 = r.height;
        if (r.getRotation() == 90 || r.getRotation() == 270) {
            w2 = r.height;
            h2 = r.width;
        }

	    return ((w1 == w2) && (h1 == h2));
    }


    public String toShortString() {
		return new StringBuilder(64)
				.append("Angle: ").append(rotation)
				.append(" Width: ").append(width)
				.append(" Height: ").append(height)
                .append(" pixelWidthHeightRatio: ").append(pixelWidthHeightRatio)
				.toString();
	}

	/**
	 * Leaves out pixelWidthHeightRatio, unlike toShortString.
	 */
	@Override
	public String toString() {
		return "Resolution{" +
				"width=" + width + ", " +
				"height=" + height + ", " +
				"rotation=" + rotation + "" +
				"}";
	}

	/** @return the width of the resolution */
	public int width() {
		return width;
	}



}
