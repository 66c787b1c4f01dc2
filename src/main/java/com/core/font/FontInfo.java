/*
 * Holds a font's name, its path and whether that path points into the app's assets, and turns the
 * path into a Typeface through a shared cache keyed by path. saveInstance and restoreInstance
 * store the three values under keys prefixed with the bundle name. The path must be set, by the
 * constructor, a setter or a restore, before getTypeFace is called.
 */
package com.core.font;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import app.font.TypefaceCache;

import app.core.CrashReporter;
import persist.Persistable;

/**
 * Font info object consisting of font name and path
 */
public class FontInfo implements Persistable {

	public static final String BUNDLE_NAME = "FontInfo";
	private String fontName;
	private String fontPath;
	/**
	 * Starts as false, so a font loads from the file system unless setInAssets or a restored
	 * bundle says otherwise.
	 */
	private boolean inAssets = false;

	public FontInfo() {
	}

	public FontInfo(String fontName, String fontPath) {
		this.fontName = fontName;
		this.fontPath = fontPath;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public String getFontName() {
		return fontName;
	}

	public String getFontPath() {
		return fontPath;
	}

	/**
	 * Checks the cache by path first; on a miss it loads from assets or from a file depending on
	 * inAssets, caches the result and returns it. Any Throwable is reported and whatever was
	 * loaded so far is returned, which is null if creation failed, so callers must handle a null
	 * Typeface.
	 */
	public Typeface getTypeFace(Context context) {
		Typeface tempTypeface = null;
		try {
			tempTypeface = TypefaceCache.getInstance().get(fontPath);
			if (tempTypeface == null) {
				if (inAssets) {
					tempTypeface = Typeface.createFromAsset(context.getAssets(), fontPath);
				} else {
					tempTypeface = Typeface.createFromFile(fontPath);
				}
				TypefaceCache.getInstance().put(fontPath, tempTypeface);
			}
		} catch (Throwable t) {
			CrashReporter.reportException(t);
		}
		return tempTypeface;
	}

	public boolean isInAssets() {
		return inAssets;
	}

	@Override
	public void restoreInstance(Context context, Bundle bundle) {
		// The keys must match those written in saveInstance, or saved bundles can no longer be
		// read back.
		fontName = bundle.getString(BUNDLE_NAME + ".fontName");
		fontPath = bundle.getString(BUNDLE_NAME + ".fontPath");
		// A missing key yields false, the same as the field's default.
		inAssets = bundle.getBoolean(BUNDLE_NAME + ".inAssets", false);
	}

	@Override
	public void saveInstance(Bundle bundle) {
		bundle.putString(BUNDLE_NAME + ".fontName", fontName);
		bundle.putString(BUNDLE_NAME + ".fontPath", fontPath);
		bundle.putBoolean(BUNDLE_NAME + ".inAssets", inAssets);
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
	}

	public void setInAssets(boolean inAssets) {
		this.inAssets = inAssets;
	}
}
