/*
 * Exposes one AnimatedGifEmojiCategory as an EmojiProvider: its single category, its icon and its
 * deletions all come from or go to that category.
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
public class AnimatedGifProvider implements EmojiProvider {
    private final AnimatedGifEmojiCategory animatedGifEmojiCategory;

    public AnimatedGifProvider(AnimatedGifEmojiCategory animatedGifEmojiCategory) {
        this.animatedGifEmojiCategory = animatedGifEmojiCategory;
    }

    @NonNull
    @Override
    public EmojiCategory[] getCategories() {
        // A new one-element array on each call, always holding the same category instance, so
        // every caller shares its cached emoji list.
        return new EmojiCategory[]{this.animatedGifEmojiCategory};
    }

    @Override
    public Drawable getIcon(Context context) {
        return this.animatedGifEmojiCategory.getIconDrawable(context);
    }

    @Override
    public void deleteEmoji(Emoji emoji) {
        animatedGifEmojiCategory.deleteEmoji(emoji);
    }
}
