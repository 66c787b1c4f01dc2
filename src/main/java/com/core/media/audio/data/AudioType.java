/*
 * Stores the audio's kinds as a bitmask and answers per-kind queries by testing single bits. It
 * persists the mask as one int under "audioType".
 */
package com.core.media.audio.data;

import android.os.Bundle;

/**
 * 音频类型类
 *
 */
public class AudioType {
    /**
     * Bit 0 is music, bit 1 ringtone, bit 2 notification and bit 3 alarm. The default of 1 means
     * music only.
     */
    public int audioType = 1;

    public boolean isAlarm() {
        return (audioType & (1 << 3)) > 0;
    }

    public boolean isMusic() {
        // A mask of 0 still counts as music, so an unset type never reports as no kind at all.
        if (audioType == 0) {
            return true;
        }
        return (audioType & (1 << 0)) > 0;
    }

    public boolean isNotification() {
        return (audioType & (1 << 2)) > 0;
    }

    public boolean isRingtone() {
        return (audioType & (1 << 1)) > 0;
    }

    /**
     * 恢复音频类型
     */
    public void restoreTypeFrom(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A bundle without the key restores the default 1 (music).
        audioType = bundle.getInt("audioType", 1);
    }

    /**
     * 保存音频类型到Bundle中
     */
    public void saveTypeTo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        bundle.putInt("audioType", audioType);
    }

    @Override
    public String toString() {
        // Each label is prefixed with a space. For example, 3 gives " Music Ringtone" and 0 gives
        // " Music".
        String type = "";
        if (isMusic()) type += " Music";
        if (isRingtone()) type += " Ringtone";
        if (isNotification()) type += " Notification";
        if (isAlarm()) type += " Alarm";
        return type;
    }
}
