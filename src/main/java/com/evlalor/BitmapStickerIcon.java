package com.evlalor;

import android.graphics.drawable.Drawable;

import app.sticker.StickerTouchListener;

/**
 * A control icon drawn at one corner of the selected sticker (delete, lock, resize, tune, edit);
 * touches on it go to its icon event.
 */
public class BitmapStickerIcon extends DrawableSticker {

    /**
     * getBundleName returns this name for icons.
     */
    public static final String BUNDLE_NAME = "BitmapStickerIcon";

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    /**
     * StickerView draws the icon as a square of twice this radius around its corner. The extra
     * radius widens only the touch circle.
     */
    private float iconRadius;
    private float iconExtraRadius;
    /** One of the corner constants above. */
    private int position = LEFT_TOP;
    private StickerTouchListener iconEvent;

    /**
     * An icon made this way may have no drawable; StickerView skips drawing an icon whose drawable
     * is null.
     */
    public BitmapStickerIcon() {
    }

    /**
     * StickerView clamps a position outside 0..3 to the nearest corner.
     */
    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public void setIconRadius(float iconRadius) {
        this.iconRadius = iconRadius;
    }

    public void setIconExtraRadius(float iconExtraRadius) {
        this.iconExtraRadius = iconExtraRadius;
    }

    public void setIconEvent(StickerTouchListener iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    public float getIconExtraRadius() {
        return iconExtraRadius;
    }

    public int getPosition() {
        return position;
    }

    public StickerTouchListener getIconEvent() {
        return iconEvent;
    }
}
