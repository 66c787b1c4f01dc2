/*
 * Exposes one SVGEmojiCategory as an EmojiProvider, forwarding the category, its icon and emoji
 * deletions to it.
 */
package com.pririnex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.emoji.api.EmojiProvider;

import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;

@Keep
public class SVGEmojiProvider implements EmojiProvider {
    private final SVGEmojiCategory svgEmojiCategory;

    public SVGEmojiProvider(SVGEmojiCategory svgEmojiCategory) {
        this.svgEmojiCategory = svgEmojiCategory;
    }

    @NonNull
    @Override
    public EmojiCategory[] getCategories() {
        // A new one-element array on each call around the same category, so all callers share its
        // cached list.
        return new EmojiCategory[]{this.svgEmojiCategory};
    }

    @Override
    public Drawable getIcon(Context context) {
        return this.svgEmojiCategory.getIconDrawable(context);
    }

    @Override
    public void deleteEmoji(Emoji emoji) {
        svgEmojiCategory.deleteEmoji(emoji);
    }
}
