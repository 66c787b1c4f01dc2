/*
 * Callback interface that receives an AVInfo together with an int index.
 */
package app.player.helpers;

import com.core.media.av.AVInfo;

public interface AVInfoListener {

    void onAVInfoReady(int index, AVInfo avInfo);

}
