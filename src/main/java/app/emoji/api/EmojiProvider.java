package app.emoji.api;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;

/**
 * A source of emoji categories for the emoji/sticker panels: its categories, the tab icon, and
 * removal of one emoji.
 */
public interface EmojiProvider {
    /**
     * The panels show the categories this provider returns, in the order it gives.
     */
    EmojiCategory[] getCategories();

    Drawable getIcon(Context context);

    void deleteEmoji(Emoji emoji);
}
