/*
 * Gives player subclasses a shared listener list, the current linked source and a render callback,
 * and fans each player event out to every registered listener. Each notify method walks the list
 * while holding the player's own monitor, the same one addListener and removeListener take, so
 * registration changes and dispatches never overlap. Listeners run on whichever thread calls the
 * notify method.
 */
package app.player2;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BasePlayer implements VideoPlayer {
    public ILinkedVideoSource videoSource;
    /**
     * Copy-on-write list, so each loop below iterates over a snapshot taken when the loop starts.
     */
    public final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * SlideShowPlayer calls onRendered on this each tick it advances while playing, when it is
     * set.
     */
    public RenderListener videoSurfaceHolder;

    public void notifyIndexChanged(int index) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onIndexChanged(index);
            }
        }
    }

    public void notifyPlayingChanged(boolean playing) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onPlayingChanged(playing);
            }
        }
    }

    public void notifyStateChanged(PlaybackState playbackState) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onStateChanged(playbackState);
            }
        }
    }

    public void notifyMessage(String message) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onMessage(message);
            }
        }
    }

    public void notifyResolutionChanged(Resolution resolution) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onResolutionChanged(resolution);
            }
        }
    }

    public void notifyVideoSourceUpdated(ILinkedVideoSource videoSource) {
        synchronized (this) {
            for (PlayerListener listener : listeners) {
                listener.onVideoSourceUpdated(videoSource);
            }
        }
    }

    @Override
    public void addListener(PlayerListener listener) {
        synchronized (this) {
            // The contains check makes a second add of the same listener a no-op, so each listener
            // gets one call per event.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeListener(PlayerListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }


}
