/*
 * Wraps an SVG file on disk as an Emoji that has no unicode text, code points, resource or
 * variants. Its drawable comes from parsing the file's paths with PathParser, and isSVG marks it
 * as vector content.
 */
package com.pririnex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import svg.PathParser;

import app.emoji2.Emoji;

@Keep
public class SVGEmoji implements Emoji {
    private final File svgFilePath;

    public SVGEmoji(File imageFilePath) {
        this.svgFilePath = imageFilePath;
    }

    public File getSvgFilePath() {
        return svgFilePath;
    }

    @Override
    public void destroy() {

    }

    @NonNull
    @Override
    public List<Emoji> getVariants() {
        return new ArrayList<>();
    }

    @Override
    public boolean hasVariants() {
        return false;
    }

    @NonNull
    @Override
    public Emoji getBase() {
        return null;
    }

    @Override
    public void setBase(Emoji emoji) {
    }

    @NonNull
    @Override
    public String getUnicode() {
        return "";
    }

    @Override
    public int[] getCodePoints() {
        return new int[0];
    }

    @Override
    public int getResource() {
        return 0;
    }

    @Override
    public int getLength() {
        return 0;
    }

    @NonNull
    @Override
    public Drawable getDrawable(Context context) {
        // This class caches nothing, so every call parses the file again.
        return PathParser.fromFile(svgFilePath).toDrawable();
    }

    @Override
    public boolean isSVG() {
        return true;
    }

    @Override
    public boolean isAnimatedGIF() {
        return false;
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(svgFilePath);
    }
}
