package app.player;

import android.content.Context;

import app.core.Logger;
import app.player2.PlayerListener;
import app.player2.SlideShowPlayer;
import app.player2.VideoPlayer;
import app.player2.VideoRenderer;
import slideshow.SlideShowRenderer;

/**
 * PlayerManager for slide shows that keeps its own player and renderer per instance rather than in
 * the shared holder. Whenever either getter finds its piece null it calls setUp, which builds both
 * anew. The player is attached to the renderer only from an index-change listener registered in
 * setUp. release pauses and frees the player, then frees the renderer, and nulls both so the next
 * getter rebuilds them.
 */
public class SlideShowPlayerManager implements PlayerManager {
    public final Context context;
    public SlideShowPlayer player;
    public VideoRenderer renderer;

    public SlideShowPlayerManager(Context context) {
        this.context = context;
    }

    @Override
    public VideoPlayer getPlayer() {
        // setUp replaces both fields, so a null player also causes a new renderer to be built, and
        // a null renderer a new player.
        if (player == null) {
            setUp(context);
        }
        return player;
    }

    @Override
    public VideoRenderer getRenderer() {
        if (renderer == null) {
            setUp(context);
        }
        return renderer;
    }

    public final void setUp(Context context) {
        Logger.logDebug("SlideShowPlayerManager","setUp: ");
        renderer = new SlideShowRenderer(context);
        player = new SlideShowPlayer();

        // The callback reads the fields when it fires, so it attaches whatever player and renderer
        // are current; setUp itself makes no initial attachment.
        player.addListener(new PlayerListener() {
            @Override
            public void onIndexChanged(int index) {
                getRendererOf(SlideShowPlayerManager.this).attachPlayer(getPlayerOf(SlideShowPlayerManager.this));
            }
        });
    }

    @Override
    public void release() {
        Logger.logDebug("SlideShowPlayerManager", "release: ");
        if (player != null) {
            // The player is paused before release, and the field is nulled so getPlayer builds a
            // new one next time.
            player.pause();
            player.release();
            Logger.debug("ExoPlayerManager.releasePlayer, exoPLayer released");
            player = null;
        }
        // The renderer is nulled after release so the next getRenderer builds a new one.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    public static VideoRenderer getRendererOf(SlideShowPlayerManager self) {
        return self.renderer;
    }

    public static SlideShowPlayer getPlayerOf(SlideShowPlayerManager self) {
        return self.player;
    }
}
