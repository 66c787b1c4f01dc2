package com.evlalor;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.font.FontInfo;

import java.io.File;

public interface ITextSticker extends ISticker {

    /**
     * Gets the text of this sticker.
     *
     * @return string of text.
     */
    @Nullable String getText();

    /**
     * Gets the text color of this sticker.
     *
     * @return int value of text color.
     */
    int getTextColor();

    /**
     * Sets the text of this sticker.
     *
     * @param text string of new text.
     * @return this sticker with the new text.
     */
    @NonNull
    ITextSticker setText(@Nullable String text);

    /**
     * Sets the text color of this sticker.
     *
     * @param textColor int value of text color.
     * @return this sticker with the text color.
     */
    @NonNull
    ITextSticker setTextColor(int textColor);

    float getMinTextSizePixels();

    /**
     * The multiplier comes first and the extra spacing second. This is the reverse of
     * TextView.setLineSpacing(add, mult).
     */
    @NonNull
    ITextSticker setLineSpacing(float lineSpacingMultiplier, float lineSpacingExtra);

    TextShadowSettings getShadowSettings();

    @NonNull
    ITextSticker setShadowSettings(@NonNull TextShadowSettings ss);

    /**
     * Resizes the text of this sticker.
     *
     * @return this sticker with resized text.
     */
    @NonNull
    ITextSticker resizeText();

    /**
     * A null argument is accepted.
     */
    @NonNull
    ITextSticker setFontInfo(@Nullable FontInfo fontInfo);

    @NonNull
    ITextSticker setTextAlign(@NonNull Layout.Alignment textAlign);

    /**
     * This sets the upper bound used by resizeText when fitting the text.
     */
    @NonNull
    ITextSticker setMaxTextSize(float textSize);

    /**
     * This sets the lower bound for resizeText. getMinTextSizePixels reads it back in pixels.
     */
    @NonNull
    ITextSticker setMinTextSize(float textSize);

    /**
     * Each call flips the bold state, so calling it twice restores the original style.
     */
    @NonNull
    ITextSticker toggleBoldStyle();

    @NonNull
    ITextSticker toggleItalicStyle();

    @Override
    String getBundleName();

    @Override
    void saveInstance(Context ctx, File bundleDir, Bundle bundle);

    @Override
    void restoreInstance(Context ctx, File bundleDir, Bundle bundle);
}
