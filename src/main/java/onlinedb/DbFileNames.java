/*
 * Holds the JSON database file names and directory names for fonts, songs and stickers, with
 * defaults, getters, setters and a builder that overrides selected names.
 */
package onlinedb;

public class DbFileNames {
    /**
     * These defaults stay in place for any name the builder does not set.
     */
    public String songsDbFileName = "_db_songs.json";
    public String fontsDbFileName = "db_fonts.json";
    public String stickersDbFileName = "db_stickers.json";
    public String fontsDirName = "Fonts";
    public String onlineSongsDirName = "OnlineSongs";
    public String stickersDirName = "Stickers";

    public String getFontsDbFileName() {
        return fontsDbFileName;
    }

    public String getSongsDbFileName() {
        return songsDbFileName;
    }

    public String getStickersDbFileName() {
        return stickersDbFileName;
    }

    public String getFontsDirName() {
        return fontsDirName;
    }

    public String getOnlineSongsDirName() {
        return onlineSongsDirName;
    }

    public String getStickersDirName() {
        return stickersDirName;
    }

    /* Builder */
    public static class Builder {

        /**
         * The builder fills one instance created in its constructor, and build returns that same
         * object rather than a copy. Later with calls on the builder therefore change an object
         * already built, and repeated build calls return the same instance.
         */
        public final DbFileNames settings;

        public Builder() {
            settings = new DbFileNames();
        }

        public Builder withFontsDbFileName(String fontsDbFileName) {
            settings.setFontsDbFileName(fontsDbFileName);
            return this;
        }

        public Builder withSongsDbFileName(String songsDbFileName) {
            settings.setSongsDbFileName(songsDbFileName);
            return this;
        }

        public Builder withStickersDbFileName(String stickersDbFileName) {
            settings.setStickersDbFileName(stickersDbFileName);
            return this;
        }

        public Builder withFontsDirName(String fontsDirName) {
            settings.setFontsDirName(fontsDirName);
            return this;
        }

        public Builder withOnlineSongsDirName(String onlineSongsDirName) {
            settings.setOnlineSongsDirName(onlineSongsDirName);
            return this;
        }

        public Builder withStickersDirName(String stickersDirName) {
            settings.setStickersDirName(stickersDirName);
            return this;
        }

        public DbFileNames build() {
            return settings;
        }
    }

    /* Setters */
    public final void setFontsDbFileName(String fontsDbFileName) {
        this.fontsDbFileName = fontsDbFileName;
    }

    public final void setSongsDbFileName(String songsDbFileName) {
        this.songsDbFileName = songsDbFileName;
    }

    public final void setStickersDbFileName(String stickersDbFileName) {
        this.stickersDbFileName = stickersDbFileName;
    }

    public final void setFontsDirName(String fontsDirName) {
        this.fontsDirName = fontsDirName;
    }

    public final void setOnlineSongsDirName(String onlineSongsDirName) {
        this.onlineSongsDirName = onlineSongsDirName;
    }

    public final void setStickersDirName(String stickersDirName) {
        this.stickersDirName = stickersDirName;
    }
}
