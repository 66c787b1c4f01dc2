/*
 * Sticker list tied to video playback: each added sticker appears from the current player position
 * onward, and each playback time update passes the time to every sticker, then requests a single
 * redraw if any of them changed.
 */
package com.pribelio.model;

import com.core.media.video.data.ILinkedVideoSource;
import com.evlalor.ISticker;
import com.evlalor.ImageStickerList;

public class VideoStickerList extends ImageStickerList {

    private final ILinkedVideoSource videoSource;

    private long playerCurrentPos = 0;

    public VideoStickerList(ILinkedVideoSource videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public void add(ISticker sticker) {
        super.add(sticker);
        sticker.setPlayStartTime(playerCurrentPos);
        // Open end: a sticker added at 5000 ms shows from 5000 ms with no end time.
        sticker.setPlayEndTime(Long.MAX_VALUE);
    }

    @Override
    public void setCurrentPlayerTimeMs(long currPositionTimeMs) {
        // Stored before the early return, so stickers added while alwaysShowStickers is set still
        // start at the real position.
        this.playerCurrentPos = currPositionTimeMs;

        if (alwaysShowStickers) {
            return;
        }

        boolean needsUpdate = false;
        ISticker imageSticker;
        for (int i = 0; i < stickerList.size(); i++) {
            imageSticker = stickerList.get(i);
            //0# - set position for sticker
            imageSticker.setCurrentPlayTime(currPositionTimeMs);

            //1# check if update is needed
            if (imageSticker.isChanged()) {
                needsUpdate = true;
            }
        }

        if (needsUpdate) {
            notifyStickerListRedrawRequired();
        }
    }
}
