/*
 * Declares the call that HiltActivityBase.inject makes on the cast component to fill an
 * AudioPickerActivity.
 */
package app.resources13;

import com.evmera.AudioPickerActivity;

public interface AudioPickerActivityInjector {

    public abstract void injectActivity(AudioPickerActivity activity);
}
