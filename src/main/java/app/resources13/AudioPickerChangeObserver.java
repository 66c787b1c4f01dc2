/*
 * Observes editor state events and hands each one, with the activity captured at construction, to
 * AudioPickerActivity.handleRewardStatus; it keeps a strong reference to that activity.
 */
package app.resources13;

import androidx.lifecycle.Observer;

import ads.rewarded.EditorStateEvent;
import com.evmera.AudioPickerActivity;

public final class AudioPickerChangeObserver implements Observer<EditorStateEvent> {

    public final AudioPickerActivity activity;

    public AudioPickerChangeObserver(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(EditorStateEvent event) {
        AudioPickerActivity.handleRewardStatus(activity, event);
    }
}
