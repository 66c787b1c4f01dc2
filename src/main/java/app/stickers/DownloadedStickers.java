/*
 * Collects downloaded sticker categories: each subfolder of the stickers directory that holds a
 * 001.svg file becomes an SVGEmojiCategory. If the directory cannot be listed, an error is logged
 * and an empty list is returned.
 */
package app.stickers;

import com.pririnex.emoji.SVGEmojiCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.Logger;
import rating.DirectoryConfig;

public abstract class DownloadedStickers {
    public static List listDownloadedCategories() {
        List downStickers = new ArrayList();
        File stickersDir = new File(DirectoryConfig.getInstance().getStickersDir().getAbsolutePath());
        File[] stickerCats = stickersDir.listFiles();
        if (stickerCats != null) {
            for (File stickerDir : stickerCats) {
                if (stickerDir.isDirectory() && new File(stickerDir, "001.svg").exists()) {
                    downStickers.add(new SVGEmojiCategory(stickerDir));
                }
            }
        } else {
            Logger.error("DownloadedStickersUtil.getDownloadedStickerCategoryList: files is null");
        }
        return downStickers;
    }
}
