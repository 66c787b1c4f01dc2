/*
 * Declares the one call that fills an AudioPickerFragment's dependencies.
 */
package app.resources13;

import com.evmera.AudioPickerFragment;

public interface AudioFragmentInjector {

    public abstract void injectFragment(AudioPickerFragment fragment);
}
