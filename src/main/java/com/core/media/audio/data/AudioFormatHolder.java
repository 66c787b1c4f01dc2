/*
 * Holds one audio container or codec name as a lowercase string, which starts as "aac". fromName
 * turns a name into a holder, and each setter overwrites the single format field.
 */
package com.core.media.audio.data;

/**
 * 音频格式类
 *
 */
public class AudioFormatHolder {
    public String format = "aac";

    /**
     * Always returns a new holder. A null name, an empty name or any unlisted name leaves the
     * default "aac". Matching is exact and case-sensitive, so "MP3" or " mp3" also gives "aac".
     */
    public static AudioFormatHolder fromName(String name) {
        AudioFormatHolder formatHolder = new AudioFormatHolder();
        if (name == null || name.isEmpty()) {
            return formatHolder;
        }
        if (name.contentEquals("aac")) {
            formatHolder.setAac();
        } else if (name.contentEquals("mp3")) {
            formatHolder.setMp3();
        } else if (name.contentEquals("wav")) {
            formatHolder.setWav();
        } else if (name.contentEquals("flac")) {
            formatHolder.setFlac();
        } else if (name.contentEquals("m4a")) {
            formatHolder.setM4a();
        } else if (name.contentEquals("ogg")) {
            formatHolder.setOgg();
        }
        return formatHolder;
    }

    public String getFormat() {
        return format;
    }

    public void setAac() {
        format = "aac";
    }

    public void setFlac() {
        format = "flac";
    }

    public void setM4a() {
        format = "m4a";
    }

    public void setMp3() {
        format = "mp3";
    }

    public void setOgg() {
        format = "ogg";
    }

    public void setWav() {
        format = "wav";
    }
}
