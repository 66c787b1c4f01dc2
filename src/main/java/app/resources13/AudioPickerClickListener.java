/*
 * Click listener that passes the captured activity and the clicked view to
 * AudioPickerActivity.finishFromView.
 */
package app.resources13;

import android.view.View;

import com.evmera.AudioPickerActivity;

public final class AudioPickerClickListener implements View.OnClickListener {

    public final AudioPickerActivity activity;

    public AudioPickerClickListener(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPickerActivity.finishFromView(activity, v);
    }
}
