/*
 * Receives play and menu requests for an online song at a position.
 */
package app.resources13;

import com.evmera.models.OnlineSong;

public interface OnlineSongListener {
    void onSongPlay(OnlineSong song, int position);

    void onSongMenu(OnlineSong song, int position);
}
