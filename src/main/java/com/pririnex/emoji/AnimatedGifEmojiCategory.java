/*
 * Lists the GIF files of one directory as a single emoji category, with a download entry placed
 * first. The list is built on the first getEmojis call and then cached, so later file changes are
 * not seen by this instance. deleteEmoji removes an entry from the cached list and tells the
 * update listener.
 */
package com.pririnex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.resources4.DrawableIds;

import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;

@Keep
public class AnimatedGifEmojiCategory implements EmojiCategory {
    private final File gifStickersDir;
    private List<Emoji> emojiList;
    private CategoryUpdateListener updateListener = null;

    public AnimatedGifEmojiCategory(File gifStickersDir) {
        this.gifStickersDir = gifStickersDir;
    }

    @Override
    public Drawable getIconDrawable(Context context) {
        return context.getDrawable(DrawableIds.ic_assetstore_animated_stickers);
    }

    @NonNull
    @Override
    public Emoji[] getEmojis() {
        if (emojiList == null) {
            readEmojiList();
        }
        return emojiList.toArray(new Emoji[emojiList.size()]);
    }

    private void readEmojiList() {
        emojiList = new ArrayList<>();
        // Index 0 is always the download entry, so real GIFs start at index 1; a folder with three
        // GIFs yields four emojis.
        Emoji download = new DownloadEmoji(DownloadEmoji.TYPE_ANIMATED_GIF);
        emojiList.add(download);

        File dir = new File(this.gifStickersDir.getAbsolutePath());
        // listFiles returns null when the path is not a readable directory, which leaves only the
        // download entry.
        File[] files = dir.listFiles();

        if (files != null) {
            for (File item : files) {
                if (isGifFile(item)) {
                    emojiList.add(new AnimatedGifEmoji(item));
                }
            }
        }
    }

    private boolean isGifFile(File fileInfo) {
        if (fileInfo.isDirectory()) {
            return false;
        }
        // A case-insensitive suffix match on gif with no dot, so both a.GIF and a name such as
        // xgif pass.
        return fileInfo.getName().toLowerCase().endsWith("gif");
    }

    /**
     * Needs getEmojis to have built the list first. Removal matches by Emoji equality, which for
     * AnimatedGifEmoji and DownloadEmoji is object identity, so pass the same instance that
     * getEmojis returned.
     */
    public void deleteEmoji(Emoji emoji) {
        emojiList.remove(emoji);

        if (updateListener != null) {
            updateListener.onCategoryUpdated();
        }
    }

    @Override
    public void setCategoryUpdateListener(CategoryUpdateListener listener) {
        this.updateListener = listener;
    }
}
