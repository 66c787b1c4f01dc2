package app.player;

import app.player2.VideoPlayer;
import app.player2.VideoRenderer;

/**
 * Contract for building a player and its renderer on first use, and for freeing both later.
 */
public interface PlayerManager {

    VideoPlayer getPlayer();

    VideoRenderer getRenderer();

    void release();

}
