/*
 * Holds text metadata for one track and stores it in a single nested Bundle under
 * "AudioTag.Bundle". saveTags and restoreTags use the same key set, so a save followed by a
 * restore reproduces every field, including nulls.
 */
package com.core.media.audio.data;

import android.os.Bundle;

/**
 * 音频标签信息类
 *
 */
public class AudioTag {
    // 艺术家
    public String artist = null;

    // 作曲
    public String composer = null;

    // 专辑
    public String album = null;

    // 标题
    public String title = null;

    // 注释
    public String comment = null;

    // 年
    public String year = null;

    // 音轨
    public String trackNo = null;

    // 碟号
    public String discNo = null;

    // 流派
    public String genre = null;

    /**
     * 恢复标签数据
     */
    public void restoreTags(Bundle bundle) {
        // If no nested bundle was saved, the method returns early and every current field keeps
        // its value.
        Bundle audioBundle = bundle.getBundle("AudioTag.Bundle");
        if (audioBundle == null) {
            return;
        }

        // Once the nested bundle exists, each field is overwritten. A key that is absent reads as
        // null and clears that field.
        title = audioBundle.getString("AudioTag.title");
        artist = audioBundle.getString("AudioTag.artist");
        album = audioBundle.getString("AudioTag.album");
        genre = audioBundle.getString("AudioTag.genre");
        year = audioBundle.getString("AudioTag.year");
        trackNo = audioBundle.getString("AudioTag.trackNo");
        discNo = audioBundle.getString("AudioTag.discNo");
        composer = audioBundle.getString("AudioTag.composer");
        comment = audioBundle.getString("AudioTag.comment");
    }

    /**
     * 保存标签信息到指定对象中
     */
    public void saveTags(Bundle bundle) {
        // A new inner Bundle is built on each call, so a previous "AudioTag.Bundle" entry in the
        // target is replaced rather than merged.
        Bundle audioBunlde = new Bundle();
        audioBunlde.putString("AudioTag.title", title);
        audioBunlde.putString("AudioTag.artist", artist);
        audioBunlde.putString("AudioTag.album", album);
        audioBunlde.putString("AudioTag.genre", genre);
        audioBunlde.putString("AudioTag.year", year);
        audioBunlde.putString("AudioTag.trackNo", trackNo);
        audioBunlde.putString("AudioTag.discNo", discNo);
        audioBunlde.putString("AudioTag.composer", composer);
        audioBunlde.putString("AudioTag.comment", comment);

        bundle.putBundle("AudioTag.Bundle", audioBunlde);
    }
}
