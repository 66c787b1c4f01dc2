/*
 * Holds the player's state, position, time of the last position update, playing flag, loaded
 * linked source and the piece of it at the current position. Public mutators take the write lock
 * and getters take the read lock; the update methods take no lock and rely on their caller holding
 * the write lock. Each change is posted to a main-looper Handler, so PlayerStateListeners run on
 * the main thread after the change, in the order the posts were made.
 */
package app.player2;

import android.os.Handler;
import android.os.Looper;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PlayerState {
    public PlaybackState state = PlaybackState.STATE_IDLE;
    /**
     * Stays Long.MIN_VALUE until the first updatePosition, normally from load.
     */
    public long positionMs = Long.MIN_VALUE;
    public long updateTimeMs = Long.MIN_VALUE;
    public boolean playing = false;
    public IVideoSource currentSource = null;
    /**
     * The whole linked source; currentSource is the single piece of it at the current position.
     */
    public ILinkedVideoSource source;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Plain list, read only by the notify methods, which run on the main thread.
     */
    public final List<PlayerStateListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private void notifyPosition(long positionMs) {
        for (PlayerStateListener listener : listeners) {
            listener.onPositionChanged(positionMs);
        }
    }

    private void notifySource(IVideoSource videoSource) {
        for (PlayerStateListener listener : listeners) {
            listener.onSourceChanged(videoSource);
        }
    }

    private void notifyPlaying(boolean isPlaying) {
        for (PlayerStateListener listener : listeners) {
            listener.onPlayingChanged(isPlaying);
        }
    }

    private void notifySourceUpdated() {
        for (PlayerStateListener listener : listeners) {
            listener.onVideoSourceUpdated(source);
        }
    }

    private void notifyState(PlaybackState playbackState) {
        for (PlayerStateListener listener : listeners) {
            listener.onStateChanged(playbackState);
        }
    }

    /**
     * Needs a non-null source with at least one piece, since it reads get(0). Main-thread
     * callbacks arrive as source changed, source updated, then state, playing and position, each
     * of the last three only if its value changed.
     */
    public void load(ILinkedVideoSource videoSource) {
        lock.writeLock().lock();
        source = videoSource;
        currentSource = source.get(0);
        postSource(currentSource);
        postSourceUpdated();
        updateState(PlaybackState.STATE_READY);
        updatePlaying(false);
        updatePosition(0, System.currentTimeMillis());
        lock.writeLock().unlock();
    }

    /**
     * Caller must hold the write lock. The update time is stored every call, but a post happens
     * only when the position differs: calling with 1000 twice posts once, yet the second call
     * still refreshes the timestamp that playback elapsed time is measured from.
     */
    public final void updatePosition(long positionMs, long updateTimeMs) {
        boolean changed = this.positionMs != positionMs;
        this.positionMs = positionMs;
        this.updateTimeMs = updateTimeMs;
        if (changed) {
            postPosition(positionMs);
        }
    }

    public void addListener(PlayerStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public long getPositionMs() {
        lock.readLock().lock();
        try {
            return positionMs;
        } finally {
            lock.readLock().unlock();
        }
    }

    public long getUpdateTimeMs() {
        lock.readLock().lock();
        try {
            return updateTimeMs;
        } finally {
            lock.readLock().unlock();
        }
    }

    public IVideoSource getCurrentSource(){
        lock.readLock().lock();
        try {
            return currentSource;
        } finally {
            lock.readLock().unlock();
        }
    }

    public PlaybackState getState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }


    public boolean isPlaying() {
        lock.readLock().lock();
        try {
            return playing;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * The value is captured when posted, so the listener sees it as it was at that moment, even if
     * it has changed again by then.
     */
    public final void postPosition(long positionMs) {
        handler.post(() -> notifyPosition(positionMs));
    }

    public final void postSource(IVideoSource videoSource) {
        handler.post(() -> notifySource(videoSource));
    }

    public final void postPlaying(boolean isPlaying) {
        handler.post(() -> notifyPlaying(isPlaying));
    }

    public final void postSourceUpdated() {
        handler.post(this::notifySourceUpdated);
    }

    @Override
    public String toString() {
        return "PlayerCurrentState{" + "state=" + state.getLabel() + ", currentPositionMs="
            + positionMs + ", isPlaying=" + playing + '}';
    }

    public final void postState(PlaybackState playbackState) {
        handler.post(() -> notifyState(playbackState));
    }

    /**
     * Returns at once when nothing is loaded. Past the duration it clamps and ends playback: with
     * duration 5000, advance(5033, now) stores 5000, sets ENDED and stops playing. The piece
     * lookup then passes the unclamped position times 1000, here 5033000, and posts a source
     * change only when a different object comes back.
     */
    public void advance(long positionMs, long updateTimeMs) {
        lock.writeLock().lock();
        if (source == null) {
            lock.writeLock().unlock();
            return;
        }
        // Strictly greater, so a position equal to the duration stays READY.
        if (positionMs > source.getDurationMs()) {
            updatePosition(source.getDurationMs(), updateTimeMs);
            updateState(PlaybackState.STATE_ENDED);
            updatePlaying(false);
        } else {
            updatePosition(positionMs, updateTimeMs);
        }
        IVideoSource newSource = source.getVideoSourceAt(positionMs * 1000L);

        if (currentSource != newSource) {
            currentSource = newSource;
            postSource(currentSource);
        }

        lock.writeLock().unlock();
    }

    /**
     * Write-locked wrapper around updatePlaying for callers outside this class.
     */
    public void setPlaying(boolean isPlaying) {
        lock.writeLock().lock();
        updatePlaying(isPlaying);
        lock.writeLock().unlock();
    }

    /**
     * Caller must hold the write lock; a post happens only when the flag actually flips.
     */
    public final void updatePlaying(boolean isPlaying) {
        boolean changed = playing != isPlaying;
        playing = isPlaying;
        if (changed) {
            postPlaying(playing);
        }
    }

    /**
     * Write-locked wrapper around updateState.
     */
    public void setState(PlaybackState newState) {
        lock.writeLock().lock();
        updateState(newState);
        lock.writeLock().unlock();
    }

    /**
     * Caller must hold the write lock; setting the same state again posts nothing.
     */
    public final void updateState(PlaybackState newState) {
        boolean changed = state != newState;
        state = newState;
        if (changed) {
            postState(state);
        }
    }


}
