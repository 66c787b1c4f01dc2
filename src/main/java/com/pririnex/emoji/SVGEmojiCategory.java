/*
 * Lists the SVG files of one directory as a single emoji category, built on the first getEmojis
 * call and then cached. Its icon is drawn from the file 001.svg in that directory. Unlike the GIF
 * category it adds no download entry and keeps no update listener, so a deletion changes the
 * cached list without any notification.
 */
package com.pririnex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import svg.PathParser;

import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;

@Keep
public class SVGEmojiCategory implements EmojiCategory {
    private final File svgStickersDir;
    private List<Emoji> emojiList;

    public SVGEmojiCategory(File svgStickersDir) {
        this.svgStickersDir = svgStickersDir;
    }

    @Override
    public Drawable getIconDrawable(Context context) {
        // The icon always comes from this fixed file name, so the directory needs that file for
        // the icon to parse.
        File fileInfo = new File(svgStickersDir, "001.svg");
        return PathParser.fromFile(fileInfo).toDrawable();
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

        File dir = new File(this.svgStickersDir.getAbsolutePath());
        // A null result, for a missing or unreadable directory, leaves the category empty.
        File[] files = dir.listFiles();

        if (files != null) {
            for (File item : files) {
                if (isSVGFile(item)) {
                    emojiList.add(new SVGEmoji(item));
                }
            }
        }
    }

    private boolean isSVGFile(File fileInfo) {
        if (fileInfo.isDirectory()) {
            return false;
        }
        // A case-insensitive match on the svg suffix, with no dot required.
        return fileInfo.getName().toLowerCase().endsWith("svg");
    }

    public void deleteEmoji(Emoji emoji) {
        emojiList.remove(emoji);
    }

    @Override
    public void setCategoryUpdateListener(CategoryUpdateListener listener) {

    }
}
