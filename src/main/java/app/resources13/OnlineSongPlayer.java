/*
 * Plays an online song from a given activity and position, and takes a song listener.
 */
package app.resources13;

import androidx.fragment.app.FragmentActivity;

import com.evmera.models.OnlineSong;

public interface OnlineSongPlayer {
    void playSong(FragmentActivity activity, OnlineSong song, int position);

    void setSongListener(OnlineSongListener listener);
}
