/*
 * Contract for binding and unbinding a service and querying its binding state, registering
 * FFMPEGServiceListener callbacks, running or cancelling a PlaybackController action, reading
 * AVInfo into an AVInfoListener, and forwarding saved state.
 */
package app.media.helpers;

import android.content.Context;
import android.os.Bundle;

import app.playback.PlaybackController;

import com.core.media.video.info.IVideoInfo;

public interface AppSettings {
    void registerListener(FFMPEGServiceListener listener, boolean create);
    
    void unregisterListener(FFMPEGServiceListener listener);

    void readAVInfo(Context context, IVideoInfo videoInfo, AVInfoListener listener, boolean async);

    void bindService(Context cx);

    void runAction(Context cx, PlaybackController action);

    boolean isBound();

    void unbindService();

    void cancelAction();

    boolean isBinding();

    void sendActivityInfo(Bundle savedState);
}
