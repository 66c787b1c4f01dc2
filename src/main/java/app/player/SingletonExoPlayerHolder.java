package app.player;

import app.core.Logger;
import app.gl.VideoRenderer;

/**
 * Process-wide holder for one ExoPlayerWrapper and one GL VideoRenderer, each paired with the
 * object that attached it. attach overwrites the slot whatever it held before. detach returns the
 * piece and clears the slot only when the caller is the recorded owner, compared by identity. Any
 * other caller gets null and the piece stays in place. This lets several managers share one player
 * while only the creator can tear it down.
 */
public class SingletonExoPlayerHolder {

    public ExoPlayerWrapper exoPlayer = null;
    public VideoRenderer renderer;
    public static SingletonExoPlayerHolder instance;
    public Object playerOwner = null;
    public Object rendererOwner = null;

    /**
     * The instance is created lazily on first call, with no synchronization of its own.
     */
    public static SingletonExoPlayerHolder getInstance() {
        if (instance == null) {
            instance = new SingletonExoPlayerHolder();
        }
        return instance;
    }

    public void attachExoPlayer(ExoPlayerWrapper wrapper, Object owner) {
        this.exoPlayer = wrapper;
        this.playerOwner = owner;
    }

    public void attachRenderer(VideoRenderer renderer, Object owner) {
        this.renderer = renderer;
        this.rendererOwner = owner;
    }

    public ExoPlayerWrapper detachExoPlayer(Object owner) {
        // Identity comparison, so only the exact object passed to attachExoPlayer counts as owner.
        if (owner != playerOwner) {
            Logger.logWarn("SingletonExoPlayerHolde", "detachExoPlayer: is not owner: ");
            return null;
        }
        ExoPlayerWrapper tmpWrapper = exoPlayer;
        this.exoPlayer = null;
        this.playerOwner = null;
        return tmpWrapper;
    }

    public VideoRenderer detachRenderer(Object owner) {
        // The renderer uses the same identity-based owner check as the player, but a failed check
        // is logged as an error rather than a warning.
        if (owner != rendererOwner) {
            Logger.logError("SingletonExoPlayerHolde", "detachRenderer: is not owner: ");
            return null;
        }
        VideoRenderer tmpRenderer = renderer;
        this.renderer = null;
        this.rendererOwner = null;
        return tmpRenderer;
    }

    public ExoPlayerWrapper getExoPlayer() {
        return exoPlayer;
    }

    public VideoRenderer getRenderer() {
        return renderer;
    }

    public boolean hasExoPlayer() {
        return exoPlayer != null;
    }

    public boolean hasRenderer() {
        return renderer != null;
    }
}
