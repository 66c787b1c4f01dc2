/*
 * Wraps a GIF file on disk as an Emoji that has no unicode text, code points, resource or
 * variants. It reports itself as an animated GIF and exposes the file by path and by file Uri.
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

import app.emoji2.Emoji;

@Keep
public class AnimatedGifEmoji implements Emoji {
    private final File gifFilePath;

    public AnimatedGifEmoji(File gifFilePath) {
        this.gifFilePath = gifFilePath;
    }

    public File getGifFilePath() {
        return gifFilePath;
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

    @Override
    @NonNull
    public Drawable getDrawable(Context context) {
        // Drawable.createFromPath decodes the file as a bitmap, so this drawable is a still image;
        // only the file itself holds the animation.
        return Drawable.createFromPath(gifFilePath.getAbsolutePath());
    }

    @Override
    public boolean isSVG() {
        return false;
    }

    @Override
    public boolean isAnimatedGIF() {
        return true;
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(gifFilePath);
    }
}
