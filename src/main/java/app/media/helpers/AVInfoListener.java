/*
 * Receives each AVInfo read with a progress value and bar flag, plus a SparseArray replacing the
 * cache.
 */
package app.media.helpers;

import android.util.SparseArray;

import com.core.media.av.AVInfo;

public interface AVInfoListener {
    void onAVInfoRead(int progress, AVInfo avInfo, boolean hasBar);

    void replaceCache(SparseArray<AVInfo> avInfoList);
}
