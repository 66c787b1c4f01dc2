package app.media.helpers;

import android.content.Context;
import android.os.Bundle;

import app.playback.PlaybackController;

import com.core.media.video.info.IVideoInfo;

/**
 * The create flag of setListener decides how the listener is registered.
 */
public interface AppSettings {
    void setListener(FFMPEGServiceListener listener, boolean create);
    
    void removeListener(FFMPEGServiceListener listener);

    /**
     * When async is true, loading may finish after this call returns. Results arrive through the
     * listener.
     */
    void load(Context context, IVideoInfo videoInfo, AVInfoListener listener, boolean async);

    void prepare(Context cx);

    void open(Context cx, PlaybackController action);

    boolean isPlaying();

    void stop();

    void pause();

    boolean isPaused();

    void restoreState(Bundle savedState);
}
