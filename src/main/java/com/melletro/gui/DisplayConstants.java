package com.melletro.gui;

import com.melletro.videokit.AppPreferences.ThumbnailSizeType;

/**
 * Display settings shared by the list screens: the screen density and the thumbnail sizes chosen
 * in the preferences (video and image lists separately).
 */
public class DisplayConstants
{
	/**
	 * Stays 1.0 until rescaleConstants is called; the value is stored as given.
	 */
	public static float DENSITY = 1.0f;
	public static ThumbnailSizeType THUMBNAIL_SIZE = ThumbnailSizeType.MEDIUM;
	public static ThumbnailSizeType IMAGE_THUMBNAIL_SIZE = ThumbnailSizeType.MEDIUM;

	/**
	 * Changes only the density; both thumbnail sizes stay as they were.
	 */
	public static void rescaleConstants(float density) { DENSITY = density; }

	public static void setThumbnailSize(ThumbnailSizeType size) { THUMBNAIL_SIZE = size; }

	public static void setImageThumbnailSize(ThumbnailSizeType size) { IMAGE_THUMBNAIL_SIZE = size; }
}
