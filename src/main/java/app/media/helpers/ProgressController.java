/*
 * Tracks progress state for a PlaybackController action. start resets the counters and sums the
 * action's int array into totalInputDuration. saveState and restoreState carry the five int fields
 * through a Bundle under matching keys. start leaves lastAdjustedInputProgress untouched, so only
 * a restore changes it.
 */
package app.media.helpers;

import android.os.Bundle;

import app.core.Logger;
import app.playback.PlaybackController;

public class ProgressController {
    public PlaybackController source = null;
    public int lastInputProgress = -1;
    public int lastAdjustedInputProgress = 0;
    public int currentInputIndex = -1;
    public int totalInputDuration = 0;
    public int inputProgressOffset = 0;
    
    public ProgressController() { }

    // Reads the saved values and writes them back into the same bundle.
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        
        // Missing keys fall back to the field initializer values, so a bundle without them resets
        // the fields rather than keeping their current values.
        this.lastInputProgress = savedInstanceState.getInt("m_LastInputProgress", -1);
        this.lastAdjustedInputProgress = savedInstanceState.getInt("m_LastAdjustedInputProgress", 0);
        this.currentInputIndex = savedInstanceState.getInt("m_CurrentInputIndex", -1);
        this.totalInputDuration = savedInstanceState.getInt("m_TotalInputDuration", 0);
        this.inputProgressOffset = savedInstanceState.getInt("m_InputProgressOffset", 0);
        savedInstanceState.putInt("m_LastInputProgress", this.lastInputProgress);
        savedInstanceState.putInt("m_LastAdjustedInputProgress", this.lastAdjustedInputProgress);
        savedInstanceState.putInt("m_CurrentInputIndex", this.currentInputIndex);
        savedInstanceState.putInt("m_TotalInputDuration", this.totalInputDuration);
        savedInstanceState.putInt("m_InputProgressOffset", this.inputProgressOffset);
    }

    public void saveState(Bundle outState) {
        // These key strings must match those in restoreState exactly, or restored fields silently
        // take their defaults.
        outState.putInt("m_LastInputProgress", this.lastInputProgress);
        outState.putInt("m_LastAdjustedInputProgress", this.lastAdjustedInputProgress);
        outState.putInt("m_CurrentInputIndex", this.currentInputIndex);
        outState.putInt("m_TotalInputDuration", this.totalInputDuration);
        outState.putInt("m_InputProgressOffset", this.inputProgressOffset);
    }


    public void start(PlaybackController action) {
        // A null action only logs; every field, including source, keeps its previous value.
        if (action == null) {
            Logger.error("FFMPEGProgressController.startControl, action is NULL!");
            return;
        }
        
        this.source = action;
        this.lastInputProgress = -1;
        this.currentInputIndex = 0;
        this.totalInputDuration = 0;
        this.inputProgressOffset = 0;
        // Example: entries 3000 and 2000 give totalInputDuration 5000; a null array leaves it at
        // 0, and a very large sum wraps around int.
        int[] durations = action.getShuffleOrder();
        if (durations != null) {
            int length = durations.length;
            for (int i = 0; i < length; ++i) {
                this.totalInputDuration += durations[i];
            }
        }

    }

}
