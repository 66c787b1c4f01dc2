/*
 * Single-method callback that receives a RecycleBinActivity instance.
 */
package app.recyclebin;

import com.alvovan.videokit.recycle.RecycleBinActivity;

public interface RecycleBinActivityListener {
    void onRecycleBinActivity(RecycleBinActivity activity);
}
