/*
 * Mutable holder for one item's download state, kept as one of three int codes, plus a float
 * progress; the setters accept any int or float without checking either against those codes or a
 * range.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

@Keep
public class DownloadStatus  {

    public static final int STATUS_NOT_DOWNLOADED = 0;
    public static final int STATUS_DOWNLOAD_IN_PROGRESS = 1;
    public static final int STATUS_DOWNLOADED = 2;

    private int downLoadStatus = STATUS_NOT_DOWNLOADED;
    private float progress;

    public float getProgress() {
        return progress;
    }

    public int getStatus() {
        return downLoadStatus;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setStatus(int downLoadStatus) {
        this.downLoadStatus = downLoadStatus;
    }
}
