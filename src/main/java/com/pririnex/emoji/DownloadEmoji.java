/*
 * A placeholder Emoji drawn as a download icon, which the GIF category puts first in its list. It
 * carries only a type code and has no file, Uri, text or variants.
 */
package com.pririnex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.resources4.DrawableIds;

import app.emoji2.Emoji;

@Keep
public class DownloadEmoji implements Emoji {
    /**
     * Type codes passed to the constructor and returned by getType; the constructor does not check
     * that a given value is one of them.
     */
    public static final int TYPE_ANIMATED_GIF = 1;
    public static final int TYPE_ONLINE_STICKER = 2;

    private final int type;

    public DownloadEmoji(int type) {
        this.type = type;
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

    @NonNull
    @Override
    public Drawable getDrawable(Context context) {
        // Loaded through Resources without a theme, so any theme attributes in the icon are not
        // resolved.
        return context.getResources().getDrawable(DrawableIds.ic_download);
    }

    @Override
    public boolean isSVG() {
        return false;
    }

    @Override
    public boolean isAnimatedGIF() {
        return false;
    }

    @Override
    public Uri getUri() {
        // No file backs this entry, so it has no Uri.
        return null;
    }

    public int getType() {
        return type;
    }
}
