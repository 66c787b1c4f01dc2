/*
 * Lazily builds one shared ExoPlayer wrapper and one GL video renderer, stores both in the
 * process-wide SingletonExoPlayerHolder, and keeps them linked. getPlayer and getRenderer create
 * only what the holder lacks, and the creation runs under the static LOCK. Whichever of the two is
 * created second attaches the player to the renderer, so callers may ask for them in either order.
 * Each piece is registered with this manager as its owner. release stops and frees only the pieces
 * this instance owns, then clears them from the holder.
 */
package app.player;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import app.core.Logger;
import app.player2.VideoPlayer;
import app.player2.VideoRenderer;

import androidx.media3.exoplayer.ExoPlayer;

public class ExoPlayerManager implements PlayerManager {
    public final Context context;
    /**
     * Static so every manager instance serialises on the same monitor, matching the single holder
     * they all share.
     */
    public static final Object LOCK = new Object();

    public ExoPlayerManager(Context context) {
        this.context = context;
    }

    public VideoPlayer getPlayer() {
        // This unlocked check is a fast path; setUpPlayer repeats it under LOCK, so two callers
        // that both see no player still build only one.
        if (!SingletonExoPlayerHolder.getInstance().hasExoPlayer()) {
            setUpPlayer(context);
        }
        return SingletonExoPlayerHolder.getInstance().getExoPlayer();
    }

    public VideoRenderer getRenderer() {
        if (!SingletonExoPlayerHolder.getInstance().hasRenderer()) {
            setUpRenderer(context);
        }
        return SingletonExoPlayerHolder.getInstance().getRenderer();
    }

    public final void setUpPlayer(Context context) {
        synchronized (LOCK) {
            if (!SingletonExoPlayerHolder.getInstance().hasExoPlayer()) {
                ExoPlayer nExoPlayer = new ExoPlayer.Builder(context).build();
                nExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                // This manager is recorded as owner, so only this instance can later detach the
                // player in release.
                SingletonExoPlayerHolder.getInstance().attachExoPlayer(new ExoPlayerWrapper(nExoPlayer,context),this);

                // A renderer built before the player could not be attached to one then, so it is
                // attached to the new player here.
                if (SingletonExoPlayerHolder.getInstance().hasRenderer()) {
                    Logger.logDebug("ExoPlayerManager", "setUpRenderer: new renderer created and attached to player, renderer: ");
                    SingletonExoPlayerHolder.getInstance().getRenderer().attachPlayer(SingletonExoPlayerHolder.getInstance().getExoPlayer());
                }
                Logger.logDebug("ExoPlayerManager", "setUpPlayer new ExoPlayer created : ");
            } else {
                Logger.logDebug("ExoPlayerManager", "setUpPlayer using existing ExoPlayer: ");
            }
        }
    }

    public final void setUpRenderer(Context context) {
        synchronized (LOCK) {
            if (!SingletonExoPlayerHolder.getInstance().hasRenderer()) {
                app.gl.VideoRenderer renderer = new app.gl.VideoRenderer(context);
                // When the player already exists, the new renderer is attached before it is stored
                // in the holder.
                if (SingletonExoPlayerHolder.getInstance().hasExoPlayer()) {
                    Logger.logDebug("ExoPlayerManager", "setUpRenderer: new renderer created and attached to player, renderer: ");
                    renderer.attachPlayer(SingletonExoPlayerHolder.getInstance().getExoPlayer());
                }
                SingletonExoPlayerHolder.getInstance().attachRenderer(renderer, this);
            } else {
                // getRenderer skips setUpRenderer while a renderer exists, so this branch runs
                // only on direct calls; it re-attaches the existing renderer to the current
                // player.
                if (SingletonExoPlayerHolder.getInstance().hasExoPlayer()) {
                    SingletonExoPlayerHolder.getInstance().getRenderer().attachPlayer(SingletonExoPlayerHolder.getInstance().getExoPlayer());
                    Logger.logDebug("ExoPlayerManager", "setUpRenderer: exising renderer attached to player ");
                }
            }
        }
    }

    /**
     * A null from either detach means another manager owns that piece, so it is left running for
     * its owner. Both steps run under LOCK so no setUp can recreate a piece midway.
     */
    public void release() {
        synchronized (LOCK) {
            if (SingletonExoPlayerHolder.getInstance().hasExoPlayer()) {
                ExoPlayerWrapper wrapper = SingletonExoPlayerHolder.getInstance().detachExoPlayer(this);

                if (wrapper != null) {
                    Player exoPlayer = wrapper.getPlayerInstance();
                    // Playback is stopped before the player is released.
                    exoPlayer.stop();
                    exoPlayer.release();
                    Logger.debug("release, exoPLayer released: ");
                }
            } else {
                Logger.logDebug("ExoPlayerManager", "release: No player to be released!");
            }

            if (SingletonExoPlayerHolder.getInstance().hasRenderer()) {
                app.gl.VideoRenderer renderer = SingletonExoPlayerHolder.getInstance().detachRenderer(this);
                if (renderer != null) {
                    renderer.release();
                    Logger.logDebug("ExoPlayerManager", "release: renderer released: ");
                }
            } else {
                Logger.logDebug("ExoPlayerManager", "release: No renderer to be released!");
            }

        }
    }

}
